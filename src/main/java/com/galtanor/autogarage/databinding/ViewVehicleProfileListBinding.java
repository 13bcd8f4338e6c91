/*
 * Declares typed handles for the id-bearing views of the view_vehicle_profile_list layout and two
 * bindable variables, a VehicleServiceList and a MyHandlers, together with static factories that
 * inflate that layout or bind an existing view to it. A subclass supplies the views through the
 * protected constructor and implements both setters, while the getters return the protected
 * fields. Overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads that carry out inflation and binding.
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
import android.widget.Button;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.model.VehicleServiceList;

public abstract class ViewVehicleProfileListBinding extends ViewDataBinding {
  @NonNull
  public final Guideline constGuid;

  @NonNull
  public final Guideline constGuidLast;

  /**
   * Declared as Button rather than TextView, so callers get Button-typed access; tvStatus is typed
   * the same way.
   */
  @NonNull
  public final Button tvDeliverDate;

  @NonNull
  public final TextView tvDeliverDate2;

  @NonNull
  public final TextView tvDeliverDateTitle;

  @NonNull
  public final TextView tvDeliverDateTitle2;

  @NonNull
  public final TextView tvGarageName;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvMeter;

  @NonNull
  public final TextView tvServiceBill;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final Button tvStatus;

  @NonNull
  public final TextView tvVehicleNo;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Both variables start null and are written only by subclass setters. getVehicle and getHandlers
   * return the stored reference itself.
   */
  @Bindable
  protected VehicleServiceList mVehicle;

  @Bindable
  protected MyHandlers mHandlers;

  protected ViewVehicleProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline constGuid, Guideline constGuidLast, Button tvDeliverDate, TextView tvDeliverDate2,
      TextView tvDeliverDateTitle, TextView tvDeliverDateTitle2, TextView tvGarageName,
      TextView tvMake, TextView tvMeter, TextView tvServiceBill, TextView tvServiceType,
      Button tvStatus, TextView tvVehicleNo, View view, View view1) {
    // Fifteen view references arrive in the same order as the fields are declared. Because each
    // field is final, this constructor is the only place they can be set.
    super(_bindingComponent, _root, _localFieldCount);
    this.constGuid = constGuid;
    this.constGuidLast = constGuidLast;
    this.tvDeliverDate = tvDeliverDate;
    this.tvDeliverDate2 = tvDeliverDate2;
    this.tvDeliverDateTitle = tvDeliverDateTitle;
    this.tvDeliverDateTitle2 = tvDeliverDateTitle2;
    this.tvGarageName = tvGarageName;
    this.tvMake = tvMake;
    this.tvMeter = tvMeter;
    this.tvServiceBill = tvServiceBill;
    this.tvServiceType = tvServiceType;
    this.tvStatus = tvStatus;
    this.tvVehicleNo = tvVehicleNo;
    this.view = view;
    this.view1 = view1;
  }

  public abstract void setVehicle(@Nullable VehicleServiceList Vehicle);

  @Nullable
  public VehicleServiceList getVehicle() {
    return mVehicle;
  }

  public abstract void setHandlers(@Nullable MyHandlers Handlers);

  @Nullable
  public MyHandlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ViewVehicleProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVehicleProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVehicleProfileListBinding>inflateInternal(inflater, R.layout.view_vehicle_profile_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVehicleProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVehicleProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag produce a standalone view.
    return ViewDataBinding.<ViewVehicleProfileListBinding>inflateInternal(inflater, R.layout.view_vehicle_profile_list, null, false, component);
  }

  public static ViewVehicleProfileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVehicleProfileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is of another type.
    return (ViewVehicleProfileListBinding)bind(component, view, R.layout.view_vehicle_profile_list);
  }
}
