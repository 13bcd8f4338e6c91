/*
 * Typed handle for the vehicle list layout. It holds eight view references, fixed at construction,
 * and three bindable variables whose setters a subclass must supply. The static inflate and bind
 * overloads all resolve to the activity_vehicle_list resource. The shorter overloads fill in the
 * default binding component and delegate to the deprecated ones that take a component. Callers get
 * an instance from these factories and then push values through the setters.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.model.VehicleDetail;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityVehicleListBinding extends ViewDataBinding {
    @NonNull
  public final CircleImageView ivBack;
    @NonNull
  public final CircleImageView ivIcon;
    @NonNull
  public final RecyclerView rvOption;
    @NonNull
  public final RecyclerView rvReport;
    @NonNull
  public final SearchView search;
    @NonNull
  public final TextView tvMain;
    @NonNull
  public final TextView tvNoDataFound;
    @NonNull
  public final View view;
    /**
     * The getters read these fields directly, while the subclass setters assign them and decide
     * which views to refresh.
     */
    @Bindable
  protected boolean mDataSet;
    @Bindable
  protected AlertUtils mInternet;
    @Bindable
  protected VehicleDetail mVehicle;

  /**
   * Each view argument is stored once. The local field count tells the base class how many
   * observable fields it should track.
   */
  protected ActivityVehicleListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CircleImageView ivBack, CircleImageView ivIcon, RecyclerView rvOption, RecyclerView rvReport
      , SearchView search, TextView tvMain, TextView tvNoDataFound, View view
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.rvOption = rvOption;
    this.rvReport = rvReport;
    this.search = search;
    this.tvMain = tvMain;
    this.tvNoDataFound = tvNoDataFound;
    this.view = view;
  }
  /**
   * Abstract, so the concrete binding can mark the matching views dirty when the value changes.
   */
  public abstract void setDataSet(boolean DataSet);
  public boolean getDataSet() {
    return mDataSet;
  }
  public abstract void setInternet(@Nullable AlertUtils Internet);
  @Nullable
  public AlertUtils getInternet() {
    return mInternet;
  }
  public abstract void setVehicle(@Nullable VehicleDetail Vehicle);
  @Nullable
  public VehicleDetail getVehicle() {
    return mVehicle;
  }

  @NonNull
  public static ActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_vehicle_list. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityVehicleListBinding>inflateInternal(inflater, com.galtanor.autogarage.R.layout.activity_vehicle_list, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityVehicleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot of false leave the inflated tree detached, so the caller must
    // add it somewhere.
    return ViewDataBinding.<ActivityVehicleListBinding>inflateInternal(inflater, com.galtanor.autogarage.R.layout.activity_vehicle_list, null, false, component);
  }
  public static ActivityVehicleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityVehicleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_vehicle_list.
    return (ActivityVehicleListBinding)bind(component, view, com.galtanor.autogarage.R.layout.activity_vehicle_list);
  }
}
