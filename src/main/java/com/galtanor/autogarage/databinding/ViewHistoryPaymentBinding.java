/*
 * Declares the typed binding for the view_history_payment layout: one public final field per view
 * with an id, plus a single bindable VehicleHistoryDetails variable. Callers get an instance from
 * inflate, which builds the view hierarchy from the layout and returns its binding, or from bind,
 * which wraps a view already inflated from this layout. The abstract setHistory is where a
 * subclass records the variable and schedules a refresh, while getHistory only reads mHistory
 * back. Each overload without a component argument passes DataBindingUtil's default component to
 * the overload that takes one.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtanor.autogarage.model.VehicleHistoryDetails;

public abstract class ViewHistoryPaymentBinding extends android.databinding.ViewDataBinding {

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
     * Starts as null and holds whatever setHistory last stored; getHistory returns it unchanged.
     */
    @Bindable
    protected VehicleHistoryDetails mHistory;

    /**
     * Receives views the subclass has already located and only stores them; _localFieldCount, the
     * number of observable fields the binding tracks, goes unchanged to ViewDataBinding.
     */
    protected ViewHistoryPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline constGuid, TextView tvPaid, TextView tvPaidAmount, TextView tvPaymentDate, TextView tvPaymentDateTitle, TextView tvRemain, TextView tvRemainAmount, TextView tvTotal, TextView tvTotalTitle, TextView tvVehicleNo, View view, View view1) {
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

    /**
     * Abstract so the concrete binding can store the value and also mark its views for refresh;
     * null is accepted.
     */
    public abstract void setHistory(@Nullable VehicleHistoryDetails history);

    @Nullable
    public VehicleHistoryDetails getHistory() {
        return mHistory;
    }

    @NonNull
    public static ViewHistoryPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters, as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHistoryPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewHistoryPaymentBinding>inflateInternal(inflater, com.galtanor.autogarage.R.layout.view_history_payment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHistoryPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHistoryPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attachment, so the returned root gets no layout
        // parameters from a container.
        return ViewDataBinding.<ViewHistoryPaymentBinding>inflateInternal(inflater, com.galtanor.autogarage.R.layout.view_history_payment, null, false, bindingComponent);
    }
    public static ViewHistoryPaymentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHistoryPaymentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from view_history_payment, the layout id passed along
        // here.
        return (ViewHistoryPaymentBinding)bind(bindingComponent, view, com.galtanor.autogarage.R.layout.view_history_payment);
    }
}
