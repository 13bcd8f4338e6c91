/*
 * Exposes the views of the edit_vehicle layout as typed final fields and holds one bindable
 * VehicleProfile, vehicle, whose strings a subclass copies into two EditTexts and two TextViews.
 * The static inflate overloads create the view tree from the layout, and bind wraps a view that
 * has already been inflated. Every overload without a component argument delegates to its
 * component-taking counterpart, passing DataBindingUtil's default component. The constructor only
 * stores the views it receives.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.model.VehicleProfile;

public abstract class EditVehicleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etModel;

  @NonNull
  public final EditText etVehicleNo;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTBrand;

  @NonNull
  public final TextView tvTModel;

  @NonNull
  public final TextView tvTType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Holds the last value passed to setVehicle, which may be null. getVehicle returns it, and the
   * subclass reads it on each binding pass.
   */
  @Bindable
  protected VehicleProfile mVehicle;

  protected EditVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etModel, EditText etVehicleNo, ScrollView scrollview,
      TextView tvBrand, TextView tvName, TextView tvTBrand, TextView tvTModel, TextView tvTType,
      TextView tvType, View view, View view1) {
    // Registers the root view and the number of observed local fields with ViewDataBinding before
    // the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etModel = etModel;
    this.etVehicleNo = etVehicleNo;
    this.scrollview = scrollview;
    this.tvBrand = tvBrand;
    this.tvName = tvName;
    this.tvTBrand = tvTBrand;
    this.tvTModel = tvTModel;
    this.tvTType = tvTType;
    this.tvType = tvType;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * The implementation stores the profile, sets a dirty bit, notifies property listeners and
   * requests a rebind. The fields change on the next pass, not during this call.
   */
  public abstract void setVehicle(@Nullable VehicleProfile vehicle);

  @Nullable
  public VehicleProfile getVehicle() {
    return mVehicle;
  }

  @NonNull
  public static EditVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.edit_vehicle and returns the typed binding. With attachToRoot false, root
    // is not given the new view as a child.
    return ViewDataBinding.<EditVehicleBinding>inflateInternal(inflater, R.layout.edit_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static EditVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller is responsible for placing the
    // returned root in a hierarchy.
    return ViewDataBinding.<EditVehicleBinding>inflateInternal(inflater, R.layout.edit_vehicle, null, false, component);
  }

  public static EditVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view, so the view must have been inflated from
    // edit_vehicle.
    return (EditVehicleBinding)bind(component, view, R.layout.edit_vehicle);
  }
}
