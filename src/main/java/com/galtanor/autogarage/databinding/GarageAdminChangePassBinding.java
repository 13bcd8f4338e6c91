/*
 * Exposes the views of the garage_admin_change_pass layout as typed final fields: three EditTexts
 * for the old, new and confirmed password, a save button and three TextViews. It also declares
 * four bindable variables: a GarageProfile, a Picasso instance, a GarageAdminProfileActivity and a
 * MyHandlers. Each variable has an abstract setter, left to a subclass, and a getter that returns
 * the stored field. The inflate and bind overloads create or attach the binding, and those without
 * a component argument use DataBindingUtil's default component.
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
import com.galtanor.autogarage.activity.GarageAdminProfileActivity;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.model.GarageProfile;
import com.squareup.picasso.Picasso;

public abstract class GarageAdminChangePassBinding extends ViewDataBinding {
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

  /**
   * Holds the value last stored by setGaragePass. This field and the three bindable fields below
   * may be null until their setters run.
   */
  @Bindable
  protected GarageProfile mGaragePass;

  @Bindable
  protected Picasso mPicasso;

  @Bindable
  protected GarageAdminProfileActivity mPassClick;

  @Bindable
  protected MyHandlers mHandler;

  protected GarageAdminChangePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etConfPass, EditText etNew, EditText etOldPass, TextView tvCt,
      TextView tvNt, TextView tvWt) {
    // Only the seven views are assigned here. The four bindable variables are not set by the
    // constructor, so their getters return null until a setter is called.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etConfPass = etConfPass;
    this.etNew = etNew;
    this.etOldPass = etOldPass;
    this.tvCt = tvCt;
    this.tvNt = tvNt;
    this.tvWt = tvWt;
  }

  /**
   * Abstract, like the other three setters. How each value reaches the views is decided by the
   * concrete subclass.
   */
  public abstract void setGaragePass(@Nullable GarageProfile garagePass);

  @Nullable
  public GarageProfile getGaragePass() {
    return mGaragePass;
  }

  public abstract void setPicasso(@Nullable Picasso picasso);

  @Nullable
  public Picasso getPicasso() {
    return mPicasso;
  }

  public abstract void setPassClick(@Nullable GarageAdminProfileActivity passClick);

  @Nullable
  public GarageAdminProfileActivity getPassClick() {
    return mPassClick;
  }

  public abstract void setHandler(@Nullable MyHandlers handler);

  @Nullable
  public MyHandlers getHandler() {
    return mHandler;
  }

  @NonNull
  public static GarageAdminChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarageAdminChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.garage_admin_change_pass through ViewDataBinding.inflateInternal with the
    // given component. With attachToRoot false, root is not given the new view as a child.
    return ViewDataBinding.<GarageAdminChangePassBinding>inflateInternal(inflater, R.layout.garage_admin_change_pass, root, attachToRoot, component);
  }

  @NonNull
  public static GarageAdminChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarageAdminChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<GarageAdminChangePassBinding>inflateInternal(inflater, R.layout.garage_admin_change_pass, null, false, component);
  }

  public static GarageAdminChangePassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarageAdminChangePassBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding obtained for the view, so the view must come from the
    // garage_admin_change_pass layout.
    return (GarageAdminChangePassBinding)bind(component, view, R.layout.garage_admin_change_pass);
  }
}
