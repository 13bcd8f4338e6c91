/*
 * Declares a binding for the activity_garage_search layout. It holds public final references to
 * eight of that layout's views and one bindable boolean, dataSet, and it has static factories that
 * inflate or bind the layout through the Android data binding library. The constructor only stores
 * the view references it is handed, and the concrete subclass finds those views and implements
 * setDataSet. Each factory that takes no component argument supplies DataBindingUtil's default
 * component and forwards to the overload that takes the component as Object.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galtanor.autogarage.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityGarageSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final CircleImageView ivBack;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final View viewTop;

  /**
   * Written by the subclass's setDataSet and read back by getDataSet. The subclass's
   * executeBindings also reads it to choose which of rvOption and tvNoDataFound is visible.
   */
  @Bindable
  protected boolean mDataSet;

  /**
   * The subclass has already located every view. _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and the subclass passes 0.
   */
  protected ActivityGarageSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, EditText etSearch, CircleImageView ivBack, CircleImageView ivIcon,
      RecyclerView rvOption, TextView tvMain, TextView tvNoDataFound, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.rvOption = rvOption;
    this.tvMain = tvMain;
    this.tvNoDataFound = tvNoDataFound;
    this.viewTop = viewTop;
  }

  public abstract void setDataSet(boolean dataSet);

  public boolean getDataSet() {
    return mDataSet;
  }

  @NonNull
  public static ActivityGarageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which ends in inflateInternal with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   **/
  @NonNull
  @Deprecated
  public static ActivityGarageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
      // Passing a null parent and attachToRoot false means the returned root belongs to no
      // container, so the caller must add it to a view hierarchy itself.
      return (ActivityGarageSearchBinding)ViewDataBinding.<ActivityGarageSearchBinding>inflateInternal(inflater, R.layout.activity_garage_search, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGarageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   **/
  @NonNull
  @Deprecated
  public static ActivityGarageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root, and the binding still wraps
    // the layout's own top view.
    return (ActivityGarageSearchBinding)ViewDataBinding.<ActivityGarageSearchBinding>inflateInternal(inflater, R.layout.activity_garage_search, root, attachToRoot, bindingComponent);
  }

  public static ActivityGarageSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   **/
  @Deprecated
  public static ActivityGarageSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The component goes first, to match the parameter order of ViewDataBinding.bind, and the
    // result is narrowed to this type.
    return (ActivityGarageSearchBinding)bind(bindingComponent, view, R.layout.activity_garage_search);
  }
}
