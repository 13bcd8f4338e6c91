/*
 * Declares the view fields and bindable variables for the payment-history report row, along with
 * static entry points that inflate or bind that layout. Each inflate and bind passes
 * R.layout.view_all_payment_history_report to ViewDataBinding, and the library builds the concrete
 * binding for that layout. Callers then supply the record, image loader, presenter and handlers
 * through the abstract setters, whose implementation decides which views to refresh. The getters
 * return the protected fields that those setters write.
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
import android.widget.TextView;

import com.galtanor.autogarage.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The public final view fields are assigned once in the constructor from the array the subclass
 * maps, so callers can reach any row view without calling findViewById.
 */
public abstract class ViewAllPaymentHistoryReportBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guid;

  @NonNull
  public final Guideline guidLast;

  @NonNull
  public final TextView ivCall;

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
  public final TextView tvPaidBill;

  @NonNull
  public final TextView tvPaidBillT;

  @NonNull
  public final TextView tvR;

  @NonNull
  public final TextView tvVehicleNo;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * The bindable fields are written only by the subclass setters and read by its executeBindings
   * and click code.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected com.galtanor.autogarage.model.VehicleHistoryDetails mDue;

  @Bindable
  protected com.squareup.picasso.Picasso mPicasso;

  @Bindable
  protected com.galtanor.autogarage.adapter.ReceivedAmountActivityAdapter mPresenter;

  @Bindable
  protected com.galtanor.autogarage.apputils.MyHandlers mHandlers;

  /**
   * The _localFieldCount argument is the number of observable objects the subclass tracks, and
   * each view argument arrives already cast from its bindings-array slot.
   */
  protected ViewAllPaymentHistoryReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guid, Guideline guidLast, TextView ivCall,
      CircleImageView ivUser, TextView tvDate, Button tvDue, TextView tvDueBill,
      TextView tvDueBillT, TextView tvModel, TextView tvName, TextView tvPaidBill,
      TextView tvPaidBillT, TextView tvR, TextView tvVehicleNo, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.tvPaidBill = tvPaidBill;
    this.tvPaidBillT = tvPaidBillT;
    this.tvR = tvR;
    this.tvVehicleNo = tvVehicleNo;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Position has a getter but only a subclass decides whether setting it causes a rebind.
   */
  public abstract void setPosition(int Position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * The record may be null, in which case the subclass binds its texts and image from null values.
   */
  public abstract void setDue(@Nullable com.galtanor.autogarage.model.VehicleHistoryDetails Due);

  @Nullable
  public com.galtanor.autogarage.model.VehicleHistoryDetails getDue() {
    return mDue;
  }

  public abstract void setPicasso(@Nullable com.squareup.picasso.Picasso Picasso);

  @Nullable
  public com.squareup.picasso.Picasso getPicasso() {
    return mPicasso;
  }

  public abstract void setPresenter(@Nullable com.galtanor.autogarage.adapter.ReceivedAmountActivityAdapter Presenter);

  @Nullable
  public com.galtanor.autogarage.adapter.ReceivedAmountActivityAdapter getPresenter() {
    return mPresenter;
  }

  public abstract void setHandlers(@Nullable com.galtanor.autogarage.apputils.MyHandlers Handlers);

  @Nullable
  public com.galtanor.autogarage.apputils.MyHandlers getHandlers() {
    return mHandlers;
  }

  /**
   * When attachToRoot is true the row is added to root, and otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewAllPaymentHistoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent that was set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAllPaymentHistoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because the library maps this layout id to a
    // ViewAllPaymentHistoryReportBinding subclass.
    return (ViewAllPaymentHistoryReportBinding)ViewDataBinding.<ViewAllPaymentHistoryReportBinding>inflateInternal(inflater, R.layout.view_all_payment_history_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewAllPaymentHistoryReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the row's root are not turned into layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAllPaymentHistoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewAllPaymentHistoryReportBinding)ViewDataBinding.<ViewAllPaymentHistoryReportBinding>inflateInternal(inflater, R.layout.view_all_payment_history_report, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated view_all_payment_history_report layout for the cast
   * to hold.
   */
  public static ViewAllPaymentHistoryReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAllPaymentHistoryReportBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewAllPaymentHistoryReportBinding)bind(bindingComponent, view, R.layout.view_all_payment_history_report);
  }
}
