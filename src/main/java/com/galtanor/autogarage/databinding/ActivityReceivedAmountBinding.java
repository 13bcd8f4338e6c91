/*
 * Declares the binding type for the received-amount layout. It exposes the layout's views as final
 * fields and holds two bindable values, a data-set flag and an AlertUtils instance, whose setters
 * a subclass must supply. The static inflate and bind methods create or attach a binding for
 * layout activity_received_amount, and each short form passes the default component from
 * DataBindingUtil.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.galtanor.autogarage.apputils.AlertUtils;

public abstract class ActivityReceivedAmountBinding extends ViewDataBinding {

  @Bindable
  protected boolean mDataSet;
  @Bindable
  protected AlertUtils mInternet;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final RecyclerView rvPaymentHis;
  @NonNull
  public final SearchView search;
  @NonNull
  public final TextView tvMain;
  @NonNull
  public final TextView tvNoDataFound;
  @NonNull
  public final View view;

  /**
   * Stores the view references handed in by the subclass after the superclass has recorded the
   * component, root and local field count.
   */
  protected ActivityReceivedAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvPaymentHis, SearchView search, TextView tvMain,
      TextView tvNoDataFound, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvPaymentHis = rvPaymentHis;
    this.search = search;
    this.tvMain = tvMain;
    this.tvNoDataFound = tvNoDataFound;
    this.view = view;
  }

  /**
   * Abstract, so the concrete subclass decides how a new value marks the binding dirty; the getter
   * only returns the stored field.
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
   * With attachToRoot true the inflated layout is added to root; the cast assumes this layout's
   * binding is of this type.
   */
  @NonNull
  public static ActivityReceivedAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceivedAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityReceivedAmountBinding)ViewDataBinding.inflateInternal(inflater, com.galtanor.autogarage.R.layout.activity_received_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceivedAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceivedAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ActivityReceivedAmountBinding)ViewDataBinding.inflateInternal(inflater, com.galtanor.autogarage.R.layout.activity_received_amount, null, false, component);
  }

  public static ActivityReceivedAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceivedAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_received_amount; the layout id tells the
    // superclass which binding to build for it.
    return (ActivityReceivedAmountBinding)bind(component, view, com.galtanor.autogarage.R.layout.activity_received_amount);
  }
}
