/*
 * Base binding for the garage list layout. It holds final references to that layout's views and
 * declares the bindable variables they depend on, with abstract setters and plain getters. Its
 * static inflate and bind methods resolve to ViewDataBinding with the activity_garage_list
 * resource.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.model.GarageList;
import com.galtanor.autogarage.model.VehicleDetail;

public abstract class ActivityGarageListBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivBack;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivIcon;
    @NonNull
    public final ImageView ivLeftArrow;
    @NonNull
    public final ImageView ivRightArrow;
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
    @NonNull
    public final View viewTop;
  /**
   * Bindable state: mSize defaults to 0, mDataSet to false, and each object reference to null
   * until a setter runs.
   */
  @Bindable
  protected int mSize;
  @Bindable
  protected GarageList mScroll;
  @Bindable
  protected MyHandlers mHandler;
  @Bindable
  protected LinearLayoutManager mLayoutManager;
  @Bindable
  protected VehicleDetail mVehicle;
  @Bindable
  protected boolean mDataSet;
  @Bindable
  protected AlertUtils mInternet;

  /**
   * Views arrive already resolved, in a fixed order the subclass must match. Most parameters share
   * a type with a neighbour, so a swap would still compile.
   */
  protected ActivityGarageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView ivBack,
      de.hdodenhof.circleimageview.CircleImageView ivIcon, ImageView ivLeftArrow,
      ImageView ivRightArrow, RecyclerView rvOption, RecyclerView rvReport, SearchView search,
      TextView tvMain, TextView tvNoDataFound, View view, View viewTop) {
    // Passes the subclass's count of observable fields to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.rvOption = rvOption;
    this.rvReport = rvReport;
    this.search = search;
    this.tvMain = tvMain;
    this.tvNoDataFound = tvNoDataFound;
    this.view = view;
    this.viewTop = viewTop;
  }

  /**
   * The setter is abstract; getSize returns the last stored count, or 0 before any call.
   */
  public abstract void setSize(int Size);

  public int getSize() {
    return mSize;
  }

  public abstract void setScroll(@Nullable GarageList Scroll);

  @Nullable
  public GarageList getScroll() {
    return mScroll;
  }

  public abstract void setHandler(@Nullable MyHandlers Handler);

  @Nullable
  public MyHandlers getHandler() {
    return mHandler;
  }

  public abstract void setLayoutManager(@Nullable LinearLayoutManager LayoutManager);

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setVehicle(@Nullable VehicleDetail Vehicle);

  @Nullable
  public VehicleDetail getVehicle() {
    return mVehicle;
  }

  /**
   * getDataSet returns false until setDataSet has stored a value.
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

  /**
   * Inflates activity_garage_list with the default component; attachToRoot decides whether the new
   * root joins root.
   */
  @NonNull
  public static ActivityGarageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends at inflateInternal with the layout id; this one takes an explicit
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityGarageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGarageListBinding>inflateInternal(inflater, R.layout.activity_garage_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is inflated detached and the caller must attach it.
   */
  @NonNull
  public static ActivityGarageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGarageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGarageListBinding>inflateInternal(inflater, R.layout.activity_garage_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityGarageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGarageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts it to this type.
    return (ActivityGarageListBinding)bind(component, view, R.layout.activity_garage_list);
  }
}
