/*
 * Declares the typed handle for one due bill entry of the view_all_duebills layout. It holds final
 * fields for the entry's views and six bindable variables, among them the due bill, a position, an
 * image loader and handler objects. Each setter is abstract and left to a concrete subclass, while
 * the getters here return the stored fields. Static inflate and bind methods turn the layout
 * resource into an instance through the data binding library, using the default component unless
 * one is given.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.DueAllBillActivityAdapter;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.model.VehicleDueBill;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewAllDuebillsBinding extends ViewDataBinding {

  @Bindable
  protected VehicleDueBill mDue;

  @Bindable
  protected MyHandlers mHandlers;

  @Bindable
  protected AlertUtils mInternet;

  @Bindable
  protected Picasso mPicasso;

  /**
   * A primitive int, so it reads 0 until setPosition is called.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected DueAllBillActivityAdapter mPresenter;

  @NonNull
  public final EditText etPay;

  @NonNull
  public final Guideline guid;

  @NonNull
  public final Guideline guidLast;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final Button tvDue;

  @NonNull
  public final TextView tvDueBill;

  @NonNull
  public final TextView tvDueBillT;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVehicleNo;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Only views are passed in; the variables are not constructor arguments and have to be set
   * afterwards through the setters.
   */
  protected ViewAllDuebillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPay, Guideline guid, Guideline guidLast, ImageView ivCall, CircleImageView ivUser,
      TextView tvDate, Button tvDue, TextView tvDueBill, TextView tvDueBillT, TextView tvModel,
      TextView tvName, TextView tvVehicleNo, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPay = etPay;
    this.guid = guid;
    this.guidLast = guidLast;
    this.ivCall = ivCall;
    this.ivUser = ivUser;
    this.tvDate = tvDate;
    this.tvDue = tvDue;
    this.tvDueBill = tvDueBill;
    this.tvDueBillT = tvDueBillT;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvVehicleNo = tvVehicleNo;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Left abstract for the subclass to implement; the getter below returns whatever reference was
   * last stored in mDue.
   */
  public abstract void setDue(@Nullable VehicleDueBill due);

  @Nullable
  public VehicleDueBill getDue() {
    return mDue;
  }

  public abstract void setPicasso(@Nullable Picasso picasso);

  @Nullable
  public Picasso getPicasso() {
    return mPicasso;
  }

  public abstract void setPosition(int position);

  /**
   * Returns the stored index, which is 0 before any setPosition call.
   */
  public int getPosition() {
    return mPosition;
  }

  public abstract void setHandlers(@Nullable MyHandlers handlers);

  @Nullable
  public MyHandlers getHandlers() {
    return mHandlers;
  }

  public abstract void setPresenter(@Nullable DueAllBillActivityAdapter presenter);

  @Nullable
  public DueAllBillActivityAdapter getPresenter() {
    return mPresenter;
  }

  public abstract void setInternet(@Nullable AlertUtils internet);

  @Nullable
  public AlertUtils getInternet() {
    return mInternet;
  }

  /**
   * Builds a new view tree from the layout; when attachToRoot is false, root only lends its layout
   * parameters.
   */
  @NonNull
  public static ViewAllDuebillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAllDuebillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAllDuebillsBinding>inflateInternal(inflater, R.layout.view_all_duebills, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAllDuebillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The new view is created without a parent and is not attached to one.
   */
  @Deprecated
  @NonNull
  public static ViewAllDuebillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAllDuebillsBinding>inflateInternal(inflater, R.layout.view_all_duebills, null, false, component);
  }

  /**
   * Wraps an existing view that was built from this layout instead of inflating a new one.
   */
  public static ViewAllDuebillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAllDuebillsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAllDuebillsBinding)bind(component, view, R.layout.view_all_duebills);
  }
}
