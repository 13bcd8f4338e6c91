/*
 * Declares the binding for the view_reports layout. It holds a guideline, four text views and two
 * bindable values: a MyHandlers and a VehicleDetail. Callers get an instance through inflate or
 * bind and supply the values through the abstract setters. The concrete subclass turns those
 * values into view updates, and the getters here only return what the setters last stored.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.model.VehicleDetail;

public abstract class ViewReportsBinding extends ViewDataBinding {
  /**
   * Stored by the subclass setter and read again each time the bound click fires, so it may stay
   * null until a handler is set.
   */
  @Bindable
  protected MyHandlers mMyHandler;

  @Bindable
  protected VehicleDetail mVehicle;

  @NonNull
  public final Guideline guid;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvType;

  /**
   * The subclass has already located each view in the inflated hierarchy before calling this.
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected ViewReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guid, TextView tvMake, TextView tvModel, TextView tvNum, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guid = guid;
    this.tvMake = tvMake;
    this.tvModel = tvModel;
    this.tvNum = tvNum;
    this.tvType = tvType;
  }

  public abstract void setMyHandler(@Nullable MyHandlers myHandler);

  @Nullable
  public MyHandlers getMyHandler() {
    return mMyHandler;
  }

  public abstract void setVehicle(@Nullable VehicleDetail vehicle);

  @Nullable
  public VehicleDetail getVehicle() {
    return mVehicle;
  }

  /**
   * Inflates view_reports with the default binding component. attachToRoot decides whether the new
   * hierarchy is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static ViewReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end in inflateInternal with R.layout.view_reports and differ only in root
   * and attachment.
   */
  @Deprecated
  @NonNull
  public static ViewReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewReportsBinding)ViewDataBinding.<ViewReportsBinding>inflateInternal(inflater, R.layout.view_reports, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static ViewReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewReportsBinding)ViewDataBinding.<ViewReportsBinding>inflateInternal(inflater, R.layout.view_reports, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_reports instead of inflating a new one.
   */
  public static ViewReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReportsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewReportsBinding)bind(component, view, R.layout.view_reports);
  }
}
