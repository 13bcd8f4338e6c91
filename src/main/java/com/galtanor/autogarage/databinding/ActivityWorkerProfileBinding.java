/*
 * Declares the binding for the activity_worker_profile layout. It holds the layout's views as
 * final fields, set once by the constructor, along with the bindable variables a concrete subclass
 * reads when binding them. The variable setters are abstract, so storing a value and scheduling a
 * rebind are left to the subclass; the getters only return the stored fields. The static inflate
 * and bind methods create an instance or attach one to an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take it
 * explicitly.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.WorkerProfileActivity;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.model.GarageProfile;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityWorkerProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnStatus;

  @NonNull
  public final ConstraintLayout constProfile;

  @NonNull
  public final Guideline guidVertical;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final RecyclerView rvPrevious;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGst;

  @NonNull
  public final TextView tvGstNo;

  @NonNull
  public final TextView tvJoining;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTtile;

  @NonNull
  public final TextView tyJoiningT;

  @Bindable
  protected GarageProfile mGarage;

  @Bindable
  protected AlertUtils mInternet;

  @Bindable
  protected Picasso mPicasso;

  @Bindable
  protected boolean mGetSet;

  @Bindable
  protected WorkerProfileActivity mPresenter;

  @Bindable
  protected GlobalFiles mGlobal;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields. The views
   * arrive already located in the inflated layout.
   */
  protected ActivityWorkerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnStatus, ConstraintLayout constProfile, Guideline guidVertical, ImageView ivBack,
      CircleImageView ivIcon, ImageView ivReject, RecyclerView rvPrevious, TextView tvAdd,
      TextView tvCity, TextView tvEmail, TextView tvGst, TextView tvGstNo, TextView tvJoining,
      TextView tvLocal, TextView tvMain, TextView tvName, TextView tvNoData, TextView tvNumber,
      TextView tvOwner, TextView tvPrevious, TextView tvStatus, TextView tvTtile,
      TextView tyJoiningT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStatus = btnStatus;
    this.constProfile = constProfile;
    this.guidVertical = guidVertical;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivReject = ivReject;
    this.rvPrevious = rvPrevious;
    this.tvAdd = tvAdd;
    this.tvCity = tvCity;
    this.tvEmail = tvEmail;
    this.tvGst = tvGst;
    this.tvGstNo = tvGstNo;
    this.tvJoining = tvJoining;
    this.tvLocal = tvLocal;
    this.tvMain = tvMain;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvNumber = tvNumber;
    this.tvOwner = tvOwner;
    this.tvPrevious = tvPrevious;
    this.tvStatus = tvStatus;
    this.tvTtile = tvTtile;
    this.tyJoiningT = tyJoiningT;
  }

  /**
   * Implemented by the subclass, which decides how the new value is stored and rebound; getGarage
   * only returns the stored reference.
   */
  public abstract void setGarage(@Nullable GarageProfile garage);

  @Nullable
  public GarageProfile getGarage() {
    return mGarage;
  }

  public abstract void setInternet(@Nullable AlertUtils internet);

  @Nullable
  public AlertUtils getInternet() {
    return mInternet;
  }

  public abstract void setPicasso(@Nullable Picasso picasso);

  @Nullable
  public Picasso getPicasso() {
    return mPicasso;
  }

  public abstract void setGetSet(boolean getSet);

  /**
   * The boolean variable's getter is named getGetSet. The field starts as false, so there is no
   * null case.
   */
  public boolean getGetSet() {
    return mGetSet;
  }

  public abstract void setPresenter(@Nullable WorkerProfileActivity presenter);

  @Nullable
  public WorkerProfileActivity getPresenter() {
    return mPresenter;
  }

  public abstract void setGlobal(@Nullable GlobalFiles global);

  @Nullable
  public GlobalFiles getGlobal() {
    return mGlobal;
  }

  /**
   * attachToRoot works as in LayoutInflater: when it is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityWorkerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_worker_profile and returns its binding typed as
    // this class.
    return ViewDataBinding.<ActivityWorkerProfileBinding>inflateInternal(inflater, R.layout.activity_worker_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated without being attached anywhere.
    return ViewDataBinding.<ActivityWorkerProfileBinding>inflateInternal(inflater, R.layout.activity_worker_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_worker_profile, using the default component.
   */
  public static ActivityWorkerProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkerProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding found for view matches this layout; the result is
    // then cast to this type.
    return (ActivityWorkerProfileBinding)bind(component, view, R.layout.activity_worker_profile);
  }
}
