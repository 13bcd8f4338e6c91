/*
 * Base binding for the garage admin profile layout. It holds a final reference to each view in
 * that layout, including the bindings of two nested layouts, along with the bindable variables
 * that drive them. Storing a variable is left to abstract setters that a layout-specific subclass
 * implements; the getters here only return the stored fields. The static inflate and bind methods
 * are the entry points, and each one resolves to ViewDataBinding with the
 * activity_garage_admin_profile resource and returns a binding typed as this class.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.GarageAdminProfileActivity;
import com.galtanor.autogarage.model.GarageProfile;
import com.squareup.picasso.Picasso;

/**
 * Abstract, so instances come from the inflate and bind methods below, which return the concrete
 * binding for this layout.
 */
public abstract class ActivityGarageAdminProfileBinding extends ViewDataBinding {
    @NonNull
    public final Button btnClose;
    @NonNull
    public final Button btnSave;
    /**
     * A binding for a nested layout, not a view; the constructor registers it as contained so it
     * takes part in this binding's refresh.
     */
    @NonNull
    public final GarageAdminChangePassBinding changepass;
    @NonNull
    public final CheckBox engineCheck;
    @NonNull
    public final EditText etCgst;
    @NonNull
    public final TextView etCity;
    @NonNull
    public final EditText etContactNum;
    @NonNull
    public final EditText etEmailId;
    @NonNull
    public final EditText etGst;
    @NonNull
    public final EditText etLocalArea;
    @NonNull
    public final EditText etSgst;
    @NonNull
    public final TextView etState;
    @NonNull
    public final EditText etWorkerA;
    @NonNull
    public final EditText etWorkerName;
    @NonNull
    public final EditText etnickName;
    @NonNull
    public final Guideline guid;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivBack;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivSelect;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivUser;
    @NonNull
    public final CheckBox oilCheck;
    @NonNull
    public final CheckBox otherCheck;
    @NonNull
    public final RecyclerView rvOption;
    @NonNull
    public final RecyclerView rvOrderParts;
    @NonNull
    public final RecyclerView rvOrderPaymnt;
    @NonNull
    public final RecyclerView rvVehicle;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final CheckBox serviceCheck;
    @NonNull
    public final GarageAdminShowProfileBinding showprof;
    @NonNull
    public final TextView tvCityt;
    @NonNull
    public final TextView tvCpt;
    @NonNull
    public final TextView tvCt;
    @NonNull
    public final TextView tvEt;
    @NonNull
    public final TextView tvLt;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvNt;
    @NonNull
    public final TextView tvPt;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvSpt;
    @NonNull
    public final TextView tvSt;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvVehicleType;
    @NonNull
    public final TextView tvWAt;
    @NonNull
    public final TextView tvWt;
    @NonNull
    public final View viewTop;
  /**
   * Bindable state read by the layout. The booleans start false and the object references start
   * null until their setters run.
   */
  @Bindable
  protected boolean mDataSet;
  @Bindable
  protected boolean mClickonPass;
  @Bindable
  protected GarageProfile mGarage;
  @Bindable
  protected Picasso mPicasso;
  @Bindable
  protected GarageAdminProfileActivity mActivity;
  @Bindable
  protected boolean mOrderlist;
  @Bindable
  protected boolean mNodata;
  @Bindable
  protected boolean mPayment;

  /**
   * Receives every view already resolved, in one fixed parameter order. The caller must keep that
   * order, because many parameters share a type and a swap would still compile.
   */
  protected ActivityGarageAdminProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClose, Button btnSave,
      GarageAdminChangePassBinding changepass, CheckBox engineCheck, EditText etCgst,
      TextView etCity, EditText etContactNum, EditText etEmailId, EditText etGst,
      EditText etLocalArea, EditText etSgst, TextView etState, EditText etWorkerA,
      EditText etWorkerName, EditText etnickName, Guideline guid,
      de.hdodenhof.circleimageview.CircleImageView ivBack, ImageView ivEdit,
      de.hdodenhof.circleimageview.CircleImageView ivSelect,
      de.hdodenhof.circleimageview.CircleImageView ivUser, CheckBox oilCheck, CheckBox otherCheck,
      RecyclerView rvOption, RecyclerView rvOrderParts, RecyclerView rvOrderPaymnt,
      RecyclerView rvVehicle, NestedScrollView scroll, CheckBox serviceCheck,
      GarageAdminShowProfileBinding showprof, TextView tvCityt, TextView tvCpt, TextView tvCt,
      TextView tvEt, TextView tvLt, TextView tvName, TextView tvNoData, TextView tvNt,
      TextView tvPt, TextView tvService, TextView tvSpt, TextView tvSt, TextView tvType,
      TextView tvVehicleType, TextView tvWAt, TextView tvWt, View viewTop) {
    // _localFieldCount passes to the base class the number of observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.changepass = changepass;
    // Registers the nested binding as contained, so its pending changes are executed together with
    // this binding's.
    setContainedBinding(this.changepass);
    this.engineCheck = engineCheck;
    this.etCgst = etCgst;
    this.etCity = etCity;
    this.etContactNum = etContactNum;
    this.etEmailId = etEmailId;
    this.etGst = etGst;
    this.etLocalArea = etLocalArea;
    this.etSgst = etSgst;
    this.etState = etState;
    this.etWorkerA = etWorkerA;
    this.etWorkerName = etWorkerName;
    this.etnickName = etnickName;
    this.guid = guid;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivSelect = ivSelect;
    this.ivUser = ivUser;
    this.oilCheck = oilCheck;
    this.otherCheck = otherCheck;
    this.rvOption = rvOption;
    this.rvOrderParts = rvOrderParts;
    this.rvOrderPaymnt = rvOrderPaymnt;
    this.rvVehicle = rvVehicle;
    this.scroll = scroll;
    this.serviceCheck = serviceCheck;
    this.showprof = showprof;
    // The second nested binding gets the same registration.
    setContainedBinding(this.showprof);
    this.tvCityt = tvCityt;
    this.tvCpt = tvCpt;
    this.tvCt = tvCt;
    this.tvEt = tvEt;
    this.tvLt = tvLt;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvNt = tvNt;
    this.tvPt = tvPt;
    this.tvService = tvService;
    this.tvSpt = tvSpt;
    this.tvSt = tvSt;
    this.tvType = tvType;
    this.tvVehicleType = tvVehicleType;
    this.tvWAt = tvWAt;
    this.tvWt = tvWt;
    this.viewTop = viewTop;
  }

  /**
   * Abstract so the subclass decides how a new value is stored and rebound; the matching getter
   * returns mDataSet, which is false until set.
   */
  public abstract void setDataSet(boolean DataSet);

  public boolean getDataSet() {
    return mDataSet;
  }

  public abstract void setClickonPass(boolean ClickonPass);

  public boolean getClickonPass() {
    return mClickonPass;
  }

  /**
   * The profile model accepts null; getGarage returns whatever was last stored, or null by
   * default.
   */
  public abstract void setGarage(@Nullable GarageProfile Garage);

  @Nullable
  public GarageProfile getGarage() {
    return mGarage;
  }

  /**
   * Picasso is passed in as a variable rather than created here; getPicasso returns the stored
   * instance, or null.
   */
  public abstract void setPicasso(@Nullable Picasso Picasso);

  @Nullable
  public Picasso getPicasso() {
    return mPicasso;
  }

  /**
   * The hosting activity is held as a variable and stays referenced by this binding until it is
   * replaced by another value or null.
   */
  public abstract void setActivity(@Nullable GarageAdminProfileActivity Activity);

  @Nullable
  public GarageAdminProfileActivity getActivity() {
    return mActivity;
  }

  public abstract void setOrderlist(boolean Orderlist);

  public boolean getOrderlist() {
    return mOrderlist;
  }

  public abstract void setNodata(boolean Nodata);

  public boolean getNodata() {
    return mNodata;
  }

  public abstract void setPayment(boolean Payment);

  public boolean getPayment() {
    return mPayment;
  }

  /**
   * Inflates with the default component from DataBindingUtil; attachToRoot decides whether the new
   * root is added to root.
   */
  @NonNull
  public static ActivityGarageAdminProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the given component straight to inflateInternal; the three-argument
   * form delegates here with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityGarageAdminProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGarageAdminProfileBinding>inflateInternal(inflater, R.layout.activity_garage_admin_profile, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the overload below passes null and false, so the caller must attach
   * the root view itself.
   */
  @NonNull
  public static ActivityGarageAdminProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGarageAdminProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGarageAdminProfileBinding>inflateInternal(inflater, R.layout.activity_garage_admin_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityGarageAdminProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGarageAdminProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by the layout id and casts the result to this type.
    return (ActivityGarageAdminProfileBinding)bind(component, view, R.layout.activity_garage_admin_profile);
  }
}
