/*
 * Declares the binding for view_service_date: a date TextView, a filter ImageView and a
 * NestedListView for service details, with one bindable ServiceList value. Instances come from
 * inflate or bind. The concrete subclass implements setShowDate, and getShowDate returns what it
 * last stored.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.NestedListView;
import com.galtanor.autogarage.model.ServiceList;

public abstract class ViewServiceDateBinding extends ViewDataBinding {
  /**
   * The binding only takes the date text from this value; the image and list are left to the
   * caller.
   */
  @Bindable
  protected ServiceList mShowDate;

  @NonNull
  public final ImageView ivFilter;

  /**
   * Callers reach the list directly; the binding never writes to it.
   */
  @NonNull
  public final NestedListView llServiceDetails;

  @NonNull
  public final TextView tvDate;

  /**
   * The subclass has already found all three views before calling this.
   */
  protected ViewServiceDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilter, NestedListView llServiceDetails, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.llServiceDetails = llServiceDetails;
    this.tvDate = tvDate;
  }

  public abstract void setShowDate(@Nullable ServiceList showDate);

  @Nullable
  public ServiceList getShowDate() {
    return mShowDate;
  }

  /**
   * Inflates view_service_date with the default component. attachToRoot decides whether the
   * hierarchy joins root.
   */
  @NonNull
  public static ViewServiceDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewServiceDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewServiceDateBinding)ViewDataBinding.<ViewServiceDateBinding>inflateInternal(inflater, R.layout.view_service_date, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  public static ViewServiceDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewServiceDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewServiceDateBinding)ViewDataBinding.<ViewServiceDateBinding>inflateInternal(inflater, R.layout.view_service_date, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_service_date.
   */
  public static ViewServiceDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewServiceDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewServiceDateBinding)bind(component, view, R.layout.view_service_date);
  }
}
