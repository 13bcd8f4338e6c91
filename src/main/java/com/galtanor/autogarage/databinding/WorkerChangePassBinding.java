/*
 * Declares the binding for the worker_change_pass layout: fixed references to a save Button, three
 * EditTexts for the old, new and confirmed password and three plain TextViews. It also holds four
 * bindable values whose setters a subclass implements: a GarageProfile holding the entered
 * passwords, a Picasso instance, a WorkerMainProfiole and a MyHandlers. Callers get an instance
 * from the static inflate methods or from bind for a view already inflated from this layout, then
 * supply the four values. The overloads without a component argument use DataBindingUtil's default
 * component.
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
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.WorkerMainProfiole;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.model.GarageProfile;
import com.squareup.picasso.Picasso;

public abstract class WorkerChangePassBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etConfPass;

  @NonNull
  public final EditText etNew;

  @NonNull
  public final EditText etOldPass;

  @NonNull
  public final TextView tvCt;

  @NonNull
  public final TextView tvNt;

  @NonNull
  public final TextView tvWt;

  @Bindable
  protected GarageProfile mGaragePass;

  @Bindable
  protected Picasso mPicasso;

  @Bindable
  protected WorkerMainProfiole mPassClick;

  @Bindable
  protected MyHandlers mHandler;

  /**
   * Views arrive in the order the subclass pulls them from its mapped array; swapping two
   * arguments of the same type would still compile but would store the wrong view.
   */
  protected WorkerChangePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etConfPass, EditText etNew, EditText etOldPass, TextView tvCt,
      TextView tvNt, TextView tvWt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etConfPass = etConfPass;
    this.etNew = etNew;
    this.etOldPass = etOldPass;
    this.tvCt = tvCt;
    this.tvNt = tvNt;
    this.tvWt = tvWt;
  }

  public abstract void setGaragePass(@Nullable GarageProfile GaragePass);

  @Nullable
  public GarageProfile getGaragePass() {
    return mGaragePass;
  }

  public abstract void setPicasso(@Nullable Picasso Picasso);

  @Nullable
  public Picasso getPicasso() {
    return mPicasso;
  }

  public abstract void setPassClick(@Nullable WorkerMainProfiole PassClick);

  @Nullable
  public WorkerMainProfiole getPassClick() {
    return mPassClick;
  }

  public abstract void setHandler(@Nullable MyHandlers Handler);

  @Nullable
  public MyHandlers getHandler() {
    return mHandler;
  }

  @NonNull
  public static WorkerChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static WorkerChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because the layout passed is worker_change_pass; with attachToRoot true
    // the inflated view is also added to root.
    return (WorkerChangePassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.worker_change_pass, root, attachToRoot, component);
  }
  @NonNull
  public static WorkerChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static WorkerChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied until the caller attaches
    // the view.
    return (WorkerChangePassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.worker_change_pass, null, false, component);
  }
  public static WorkerChangePassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static WorkerChangePassBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from worker_change_pass, since the result is cast to this
    // binding type.
    return (WorkerChangePassBinding)bind(component, view, R.layout.worker_change_pass);
  }
}
