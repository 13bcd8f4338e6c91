/*
 * Declares the binding for view_select_vehicle: a single CheckBox bound to three values, a list
 * position, a GarageAdminProfileActivityAdapter and a GarageProfile. Instances come from inflate
 * or bind. The concrete subclass implements the abstract setters, and the getters return what
 * those setters last stored.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.GarageAdminProfileActivityAdapter;
import com.galtanor.autogarage.model.GarageProfile;

public abstract class ViewSelectVehicleBinding extends ViewDataBinding {
  /**
   * A plain int, so it reads 0 until setPosition is called.
   */
  @Bindable
  protected int mPosition;

  /**
   * Only stored; setting it starts no rebind.
   */
  @Bindable
  protected GarageAdminProfileActivityAdapter mActivity;

  /**
   * The only value whose changes reach the CheckBox.
   */
  @Bindable
  protected GarageProfile mVehicle;

  @NonNull
  public final CheckBox checkService;

  /**
   * The subclass locates the CheckBox before passing it here.
   */
  protected ViewSelectVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkService = checkService;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setActivity(@Nullable GarageAdminProfileActivityAdapter activity);

  @Nullable
  public GarageAdminProfileActivityAdapter getActivity() {
    return mActivity;
  }

  public abstract void setVehicle(@Nullable GarageProfile vehicle);

  @Nullable
  public GarageProfile getVehicle() {
    return mVehicle;
  }

  /**
   * Inflates view_select_vehicle with the default component. attachToRoot decides whether the
   * hierarchy joins root.
   */
  @NonNull
  public static ViewSelectVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSelectVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewSelectVehicleBinding)ViewDataBinding.<ViewSelectVehicleBinding>inflateInternal(inflater, R.layout.view_select_vehicle, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  public static ViewSelectVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSelectVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewSelectVehicleBinding)ViewDataBinding.<ViewSelectVehicleBinding>inflateInternal(inflater, R.layout.view_select_vehicle, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_select_vehicle.
   */
  public static ViewSelectVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSelectVehicleBinding)bind(component, view, R.layout.view_select_vehicle);
  }
}
