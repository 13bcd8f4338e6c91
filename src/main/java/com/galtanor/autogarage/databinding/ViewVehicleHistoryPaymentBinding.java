/*
 * Declares typed view handles and a history variable for the view_vehicle_history_payment layout,
 * plus static factories that inflate that layout or attach it to an existing view. A subclass
 * fills the final view fields through the protected constructor and implements setHistory, while
 * getHistory returns whatever mHistory last held. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the actual inflation
 * or binding.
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
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.model.VehicleHistoryDetails;

public abstract class ViewVehicleHistoryPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline constGuid;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPaidAmount;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPaymentDateTitle;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvRemainAmount;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvVehicleNo;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Null until the subclass's setHistory assigns a value.
   */
  @Bindable
  protected VehicleHistoryDetails mHistory;

  protected ViewVehicleHistoryPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline constGuid, TextView tvPaid, TextView tvPaidAmount, TextView tvPaymentDate,
      TextView tvPaymentDateTitle, TextView tvRemain, TextView tvRemainAmount, TextView tvTotal,
      TextView tvTotalTitle, TextView tvVehicleNo, View view, View view1) {
    // The local field count goes to ViewDataBinding first. Every view field is final, so this
    // constructor is the only place they can be set.
    super(_bindingComponent, _root, _localFieldCount);
    this.constGuid = constGuid;
    this.tvPaid = tvPaid;
    this.tvPaidAmount = tvPaidAmount;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentDateTitle = tvPaymentDateTitle;
    this.tvRemain = tvRemain;
    this.tvRemainAmount = tvRemainAmount;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.tvVehicleNo = tvVehicleNo;
    this.view = view;
    this.view1 = view1;
  }

  public abstract void setHistory(@Nullable VehicleHistoryDetails History);

  @Nullable
  public VehicleHistoryDetails getHistory() {
    return mHistory;
  }

  @NonNull
  public static ViewVehicleHistoryPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVehicleHistoryPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVehicleHistoryPaymentBinding>inflateInternal(inflater, R.layout.view_vehicle_history_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVehicleHistoryPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVehicleHistoryPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached view.
    return ViewDataBinding.<ViewVehicleHistoryPaymentBinding>inflateInternal(inflater, R.layout.view_vehicle_history_payment, null, false, component);
  }

  public static ViewVehicleHistoryPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVehicleHistoryPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is of another type.
    return (ViewVehicleHistoryPaymentBinding)bind(component, view, R.layout.view_vehicle_history_payment);
  }
}
