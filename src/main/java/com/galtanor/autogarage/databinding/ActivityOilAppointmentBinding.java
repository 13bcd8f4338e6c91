/*
 * Declares the typed view holder for the activity_oil_appointment layout, with one final field per
 * view that has an id and a nested binding for the included customer-detail block. It also
 * declares four bindable variables (a GarageList, a LinearLayoutManager, a MyHandlers handler and
 * an int size) whose setters are left abstract for the implementing subclass. The static inflate
 * and bind factories all end in ViewDataBinding calls keyed to R.layout.activity_oil_appointment,
 * and the cast in each assumes that layout produces this binding type.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.model.GarageList;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers obtain instances only through the static factories below, since the constructor is
 * protected and the class is abstract.
 */
public abstract class ActivityOilAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnType;

  @NonNull
  public final android.support.constraint.ConstraintLayout custDetails;

  /**
   * Unlike the other fields, this holds the binding object of an included layout rather than a
   * View, so its own views are reached through it.
   */
  @NonNull
  public final VehicleServiceCustDetailOilBinding custdetailO;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final CircleImageView ivBack;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llVehicalType;

  @NonNull
  public final LinearLayout llVehicleNo;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final EditText tvModel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewTop;

  /**
   * These four fields are written only by the subclass's setters; the getters below just read them
   * back.
   */
  @Bindable
  protected GarageList mScroll;

  @Bindable
  protected LinearLayoutManager mLayoutManager;

  @Bindable
  protected MyHandlers mHandler;

  @Bindable
  protected int mSize;

  /**
   * The view arguments arrive in a fixed order from the subclass, and _localFieldCount tells the
   * base class how many observable slots to track.
   */
  protected ActivityOilAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Button btnType, android.support.constraint.ConstraintLayout custDetails,
      VehicleServiceCustDetailOilBinding custdetailO, EditText etNumber, CircleImageView ivBack,
      ImageView ivDone, ImageView ivEdit, CircleImageView ivIcon, ImageView ivLeftArrow,
      ImageView ivRightArrow, LinearLayout llHead, LinearLayout llVehicalType,
      LinearLayout llVehicleNo, RecyclerView rvOption, TextView tvBrand, TextView tvHead,
      TextView tvMain, EditText tvModel, TextView tvTitle, TextView tvType, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnType = btnType;
    this.custDetails = custDetails;
    this.custdetailO = custdetailO;
    // Registers the included binding as a child, so it follows this binding's rebind and lifecycle
    // handling instead of running on its own.
    setContainedBinding(this.custdetailO);
    this.etNumber = etNumber;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.llHead = llHead;
    this.llVehicalType = llVehicalType;
    this.llVehicleNo = llVehicleNo;
    this.rvOption = rvOption;
    this.tvBrand = tvBrand;
    this.tvHead = tvHead;
    this.tvMain = tvMain;
    this.tvModel = tvModel;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewTop = viewTop;
  }

  /**
   * Left abstract so the subclass decides, per variable, whether storing a value also marks it
   * dirty and schedules a rebind.
   */
  public abstract void setScroll(@Nullable GarageList scroll);

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  public abstract void setHandler(@Nullable MyHandlers handler);

  public abstract void setSize(int size);

  /**
   * Returns the last stored value; reading it never triggers a rebind.
   */
  public int getSize() {
    return mSize;
  }

  @Nullable
  public GarageList getScroll() {
    return mScroll;
  }

  @Nullable
  public MyHandlers getHandler() {
    return mHandler;
  }

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  /**
   * Convenience overload that supplies the default binding component and forwards to the
   * component-taking variant.
   */
  @NonNull
  public static ActivityOilAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOilAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; either way the returned
    // binding wraps the layout's root view.
    return (ActivityOilAppointmentBinding)ViewDataBinding.<ActivityOilAppointmentBinding>inflateInternal(inflater, R.layout.activity_oil_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOilAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOilAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and the caller
    // must add it to a hierarchy.
    return (ActivityOilAppointmentBinding)ViewDataBinding.<ActivityOilAppointmentBinding>inflateInternal(inflater, R.layout.activity_oil_appointment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default binding component.
   */
  public static ActivityOilAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOilAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_oil_appointment layout, or the cast to this type cannot
    // hold.
    return (ActivityOilAppointmentBinding)bind(component, view, R.layout.activity_oil_appointment);
  }
}
