/*
 * Declares typed access to the service_list_detail layout: eleven view references set once in the
 * constructor and five bindable variables that subclasses assign through the abstract setters. The
 * getters only return the stored fields, so each one gives null until its setter has run. The
 * static inflate and bind factories all go through ViewDataBinding with
 * R.layout.service_list_detail; the overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.model.ServiceListDate;
import com.squareup.picasso.Picasso;

public abstract class ServiceListDetailBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView ivCall;
  @NonNull
  public final android.widget.ImageView ivIcon;
  @NonNull
  public final android.widget.ImageView ivReject;
  @NonNull
  public final android.widget.LinearLayout llEnd;
  @NonNull
  public final TextView tvDate;
  @NonNull
  public final TextView tvDetail;
  @NonNull
  public final TextView tvModelName;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPayment;
  @NonNull
  public final TextView tvReminderDate;
  @NonNull
  public final TextView tvServiceName;
  // variables
  @Bindable
  protected ServiceListDate mServiceListDate;
  @Bindable
  protected Picasso mPicasso;
  @Bindable
  protected MyHandlers mMyHandler;
  @Bindable
  protected AlertUtils mAlert;
  @Bindable
  protected GlobalFiles mGlobal;

  /**
   * Each view argument arrives already cast from the subclass's mapped bindings array, in this
   * exact order; _localFieldCount is passed straight to the parent.
   */
  protected ServiceListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivCall
      , android.widget.ImageView ivIcon
      , android.widget.ImageView ivReject
      , android.widget.LinearLayout llEnd
      , TextView tvDate
      , TextView tvDetail
      , TextView tvModelName
      , TextView tvName
      , TextView tvPayment
      , TextView tvReminderDate
      , TextView tvServiceName
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCall = ivCall;
    this.ivIcon = ivIcon;
    this.ivReject = ivReject;
    this.llEnd = llEnd;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvModelName = tvModelName;
    this.tvName = tvName;
    this.tvPayment = tvPayment;
    this.tvReminderDate = tvReminderDate;
    this.tvServiceName = tvServiceName;
  }

  /**
   * Setting a new record is what makes the Impl recompute every text view and the profile image on
   * the next pass.
   */
  public abstract void setServiceListDate(@Nullable ServiceListDate serviceListDate);
  @Nullable
  public ServiceListDate getServiceListDate() {
    return mServiceListDate;
  }
  /**
   * A null Picasso is still passed through to the image helper in the Impl, so image loading
   * depends on that helper tolerating it.
   */
  public abstract void setPicasso(@Nullable Picasso picasso);
  @Nullable
  public Picasso getPicasso() {
    return mPicasso;
  }
  /**
   * The handler is read at click time by the Impl's callbacks, so replacing it changes the click
   * target without needing a view update.
   */
  public abstract void setMyHandler(@Nullable MyHandlers myHandler);
  @Nullable
  public MyHandlers getMyHandler() {
    return mMyHandler;
  }
  /**
   * In the Impl this setter only stores the value; no expression in the layout reads it.
   */
  public abstract void setAlert(@Nullable AlertUtils alert);
  @Nullable
  public AlertUtils getAlert() {
    return mAlert;
  }
  public abstract void setGlobal(@Nullable GlobalFiles global);
  @Nullable
  public GlobalFiles getGlobal() {
    return mGlobal;
  }
  @NonNull
  public static ServiceListDetailBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so app-wide binding adapters apply.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ServiceListDetailBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false a non-null root only supplies layout params; with true the inflated
    // view is added to root.
    return (ServiceListDetailBinding)android.databinding.ViewDataBinding.<ServiceListDetailBinding>inflateInternal(inflater, R.layout.service_list_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ServiceListDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ServiceListDetailBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a container itself.
    return (ServiceListDetailBinding)android.databinding.ViewDataBinding.<ServiceListDetailBinding>inflateInternal(inflater, R.layout.service_list_detail, null, false, bindingComponent);
  }
  public static ServiceListDetailBinding bind(@NonNull android.view.View view) {
    // The view must be the root of an already inflated service_list_detail layout.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ServiceListDetailBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build for the view before it is cast
    // to this type.
    return (ServiceListDetailBinding)bind(bindingComponent, view, R.layout.service_list_detail);
  }
}
