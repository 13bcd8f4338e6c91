/*
 * Typed handle for the vehicle profile layout. It exposes buttons, constraint layouts, a
 * guideline, image views, three recycler lists and a set of text views, all fixed at construction,
 * plus an included EditVehicleBinding. Four bindable variables (a vehicle profile, click handlers,
 * a Picasso instance and a session manager) are stored here, while their setters are left to a
 * subclass that marks the matching views dirty. The static inflate and bind overloads all resolve
 * to activity_vehicle_profile, and the shorter ones fill in the default binding component.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.model.VehicleProfile;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityVehicleProfileBinding extends ViewDataBinding {
    @NonNull
  public final Button btnDueBill;
    @NonNull
  public final Button btnPayment;
    @NonNull
  public final Button btnSetting;
    @NonNull
  public final Button btnVehicleList;
    @NonNull
  public final ConstraintLayout constButton;
    @NonNull
  public final Guideline constGuidView;
    @NonNull
  public final ConstraintLayout constHead;
    /**
     * Binding of the edit-vehicle layout included in this screen. It is held as a full binding
     * rather than a view, so its own variables can be set through it.
     */
    @NonNull
  public final EditVehicleBinding included;
    @NonNull
  public final ImageView ivBack;
    @NonNull
  public final CircleImageView ivUser;
    @NonNull
  public final RecyclerView rvDueBill;
    @NonNull
  public final RecyclerView rvHistortPayment;
    @NonNull
  public final RecyclerView rvVehicleList;
    @NonNull
  public final TextView tvInvoice;
    @NonNull
  public final TextView tvName;
    @NonNull
  public final TextView tvNoDataFound;
    @NonNull
  public final TextView tvNumber;
    @NonNull
  public final TextView tvPaid;
    @NonNull
  public final TextView tvSetting;
    @NonNull
  public final TextView tvTitle;
    @NonNull
  public final TextView tvVehicleList;
    @NonNull
  public final TextView tvVehicleMake;
    @NonNull
  public final TextView tvVehicleModel;
    @NonNull
  public final TextView tvVehicleNo;
    @NonNull
  public final TextView tvVehicleType;
    /**
     * The getters read these bindable fields directly. Only the concrete setters assign them and
     * schedule a rebind.
     */
    @Bindable
  protected VehicleProfile mVehicle;
    @Bindable
  protected MyHandlers mHandlers;
    /**
     * Held as a variable so expressions in the layout can load images through this Picasso
     * instance.
     */
    @Bindable
  protected Picasso mPicasso;
    /**
     * Gives layout expressions access to the session manager passed in by the caller.
     */
    @Bindable
  protected SessionManager mSession;

  /**
   * The parameter order must match the slot order the concrete subclass reads from its mapped
   * array. A swap would store a view in the wrong field or fail on the cast.
   */
  protected ActivityVehicleProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnDueBill, Button btnPayment, Button btnSetting, Button btnVehicleList
      , ConstraintLayout constButton, Guideline constGuidView, ConstraintLayout constHead
      , EditVehicleBinding included, ImageView ivBack, CircleImageView ivUser, RecyclerView rvDueBill
      , RecyclerView rvHistortPayment, RecyclerView rvVehicleList, TextView tvInvoice
      , TextView tvName, TextView tvNoDataFound, TextView tvNumber, TextView tvPaid, TextView tvSetting
      , TextView tvTitle, TextView tvVehicleList, TextView tvVehicleMake, TextView tvVehicleModel
      , TextView tvVehicleNo, TextView tvVehicleType
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDueBill = btnDueBill;
    this.btnPayment = btnPayment;
    this.btnSetting = btnSetting;
    this.btnVehicleList = btnVehicleList;
    this.constButton = constButton;
    this.constGuidView = constGuidView;
    this.constHead = constHead;
    this.included = included;
    // Registers the included binding as a child of this one, so its rebind requests go through
    // this parent instead of being scheduled on their own.
    setContainedBinding(this.included);
    this.ivBack = ivBack;
    this.ivUser = ivUser;
    this.rvDueBill = rvDueBill;
    this.rvHistortPayment = rvHistortPayment;
    this.rvVehicleList = rvVehicleList;
    this.tvInvoice = tvInvoice;
    this.tvName = tvName;
    this.tvNoDataFound = tvNoDataFound;
    this.tvNumber = tvNumber;
    this.tvPaid = tvPaid;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
    this.tvVehicleList = tvVehicleList;
    this.tvVehicleMake = tvVehicleMake;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleNo = tvVehicleNo;
    this.tvVehicleType = tvVehicleType;
  }
  /**
   * Abstract, so each concrete layout can decide which views depend on the vehicle and refresh
   * only those.
   */
  public abstract void setVehicle(@Nullable VehicleProfile Vehicle);
  @Nullable
  public VehicleProfile getVehicle() {
    return mVehicle;
  }
  /**
   * The handler object becomes available to click expressions only after the concrete binding's
   * next execution pass.
   */
  public abstract void setHandlers(@Nullable MyHandlers Handlers);
  @Nullable
  public MyHandlers getHandlers() {
    return mHandlers;
  }
  public abstract void setPicasso(@Nullable Picasso Picasso);
  @Nullable
  public Picasso getPicasso() {
    return mPicasso;
  }
  public abstract void setSession(@Nullable SessionManager Session);
  @Nullable
  public SessionManager getSession() {
    return mSession;
  }

  @NonNull
  public static ActivityVehicleProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityVehicleProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_vehicle_profile. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityVehicleProfileBinding>inflateInternal(inflater, com.galtanor.autogarage.R.layout.activity_vehicle_profile, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityVehicleProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityVehicleProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot of false leave the inflated tree detached, so the caller must
    // attach it.
    return ViewDataBinding.<ActivityVehicleProfileBinding>inflateInternal(inflater, com.galtanor.autogarage.R.layout.activity_vehicle_profile, null, false, component);
  }
  public static ActivityVehicleProfileBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityVehicleProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_vehicle_profile.
    return (ActivityVehicleProfileBinding)bind(component, view, com.galtanor.autogarage.R.layout.activity_vehicle_profile);
  }
}
