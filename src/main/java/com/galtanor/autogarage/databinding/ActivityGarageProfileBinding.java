/*
 * Declares the view fields and bindable variables for the garage-profile layout, leaving the
 * variable setters to a subclass. Static factories inflate or bind that layout. Each inflate or
 * bind overload without a component argument delegates to the matching overload with
 * DataBindingUtil.getDefaultComponent(), and that overload casts the ViewDataBinding result to
 * this type. The getters return the protected fields, which only subclass setters assign.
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

import com.galtanor.autogarage.R;

/**
 * Callers reach each view with an id through its public final field, while the subclass supplies
 * the setters and the binding logic.
 */
public abstract class ActivityGarageProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnStatus;
  @NonNull
  public final android.support.constraint.ConstraintLayout constProfile;
  @NonNull
  public final android.support.constraint.Guideline guidVertical;
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivBack;
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivIcon;
  @NonNull
  public final android.widget.TextView tvAdd;
  @NonNull
  public final android.widget.TextView tvCall;
  @NonNull
  public final android.widget.TextView tvCity;
  @NonNull
  public final android.widget.TextView tvEmail;
  @NonNull
  public final android.widget.TextView tvGst;
  @NonNull
  public final android.widget.TextView tvGstNo;
  @NonNull
  public final android.widget.TextView tvJoining;
  @NonNull
  public final android.widget.TextView tvLocal;
  @NonNull
  public final android.widget.TextView tvMain;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvNumber;
  @NonNull
  public final android.widget.TextView tvOwner;
  @NonNull
  public final android.widget.TextView tvTtile;
  @NonNull
  public final android.widget.TextView tyJoiningT;
  @NonNull
  public final android.support.constraint.ConstraintLayout vconstAdd;
  @Bindable
  protected com.squareup.picasso.Picasso mPicasso;
  @Bindable
  protected com.galtanor.autogarage.activity.GarageProfileActivity mPresnter;
  @Bindable
  protected com.galtanor.autogarage.model.GarageProfile mGarage;

  /**
   * Each view field is assigned once here from a view the subclass takes out of its bindings
   * array, so the argument order must match the subclass's constructor call. _localFieldCount is
   * the number of observable variables the subclass tracks.
   */
  protected ActivityGarageProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnStatus
      , android.support.constraint.ConstraintLayout constProfile
      , android.support.constraint.Guideline guidVertical
      , de.hdodenhof.circleimageview.CircleImageView ivBack
      , de.hdodenhof.circleimageview.CircleImageView ivIcon
      , android.widget.TextView tvAdd
      , android.widget.TextView tvCall
      , android.widget.TextView tvCity
      , android.widget.TextView tvEmail
      , android.widget.TextView tvGst
      , android.widget.TextView tvGstNo
      , android.widget.TextView tvJoining
      , android.widget.TextView tvLocal
      , android.widget.TextView tvMain
      , android.widget.TextView tvName
      , android.widget.TextView tvNumber
      , android.widget.TextView tvOwner
      , android.widget.TextView tvTtile
      , android.widget.TextView tyJoiningT
      , android.support.constraint.ConstraintLayout vconstAdd
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStatus = btnStatus;
    this.constProfile = constProfile;
    this.guidVertical = guidVertical;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.tvAdd = tvAdd;
    this.tvCall = tvCall;
    this.tvCity = tvCity;
    this.tvEmail = tvEmail;
    this.tvGst = tvGst;
    this.tvGstNo = tvGstNo;
    this.tvJoining = tvJoining;
    this.tvLocal = tvLocal;
    this.tvMain = tvMain;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOwner = tvOwner;
    this.tvTtile = tvTtile;
    this.tyJoiningT = tyJoiningT;
    this.vconstAdd = vconstAdd;
  }
  public abstract void setPicasso(@Nullable com.squareup.picasso.Picasso Picasso);
  @Nullable
  public com.squareup.picasso.Picasso getPicasso() {
    // Returns the last value passed to the subclass setter, or null if none has been set.
    return mPicasso;
  }
  public abstract void setPresnter(@Nullable com.galtanor.autogarage.activity.GarageProfileActivity Presnter);
  @Nullable
  public com.galtanor.autogarage.activity.GarageProfileActivity getPresnter() {
    return mPresnter;
  }
  public abstract void setGarage(@Nullable com.galtanor.autogarage.model.GarageProfile Garage);
  @Nullable
  public com.galtanor.autogarage.model.GarageProfile getGarage() {
    return mGarage;
  }
  @NonNull
  public static ActivityGarageProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.activity_garage_profile. With attachToRoot true, the inflated view is
    // added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityGarageProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding created for the layout is not this type.
    return (ActivityGarageProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_garage_profile, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityGarageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityGarageProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root view is unattached and gets no parent
    // layout params.
    return (ActivityGarageProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_garage_profile, null, false, bindingComponent);
  }
  public static ActivityGarageProfileBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityGarageProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityGarageProfileBinding)bind(bindingComponent, view, R.layout.activity_garage_profile);
  }
}
