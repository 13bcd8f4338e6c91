/*
 * Declares the binding for the view_all_payment_history layout: fifteen view references fixed at
 * construction, five bindable variables and static inflate and bind factories. Each factory
 * inflates or binds that one layout and casts the result to this type, and the shorter forms
 * supply DataBindingUtil's default component. The setters are abstract, so storing a value and
 * scheduling a rebind are left to a concrete subclass, while the getters return the protected
 * fields. Unlike the due-bill row it has paid-bill views and no internet variable.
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
import com.galtanor.autogarage.adapter.DueAllBillActivityAdapter;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.model.VehicleDueBill;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewAllPaymentHistoryBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guid;
    @NonNull
    public final Guideline guidLast;
    /**
     * In this layout ivCall is a TextView, not an ImageView as in the due-bill row.
     */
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
    public final TextView tvVehicleNo;
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    // variables
    @Bindable
    protected Picasso mPicasso;
    /**
     * A plain int, so getPosition returns 0 until a position is set.
     */
    @Bindable
    protected int mPosition;
    @Bindable
    protected DueAllBillActivityAdapter mPresenter;
    @Bindable
    protected VehicleDueBill mDue;
    @Bindable
    protected MyHandlers mHandlers;

    /**
     * _localFieldCount tells the base how many observed fields it must track. The view arguments
     * come in the same alphabetical order as the fields they fill.
     */
    protected ViewAllPaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guid, Guideline guidLast, TextView ivCall, CircleImageView ivUser
        , TextView tvDate, Button tvDue, TextView tvDueBill, TextView tvDueBillT
        , TextView tvModel, TextView tvName, TextView tvPaidBill, TextView tvPaidBillT
        , TextView tvVehicleNo, View view, View view1) {
        // The super call must come first, and because the fields are final each one is set exactly
        // once here.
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
        this.tvVehicleNo = tvVehicleNo;
        this.view = view;
        this.view1 = view1;
    }
    public abstract void setPicasso(@Nullable com.squareup.picasso.Picasso Picasso);
    @Nullable
    public com.squareup.picasso.Picasso getPicasso() {
        return mPicasso;
    }
    public abstract void setPosition(int Position);
    public int getPosition() {
        return mPosition;
    }
    public abstract void setPresenter(@Nullable com.galtanor.autogarage.adapter.DueAllBillActivityAdapter Presenter);
    @Nullable
    public com.galtanor.autogarage.adapter.DueAllBillActivityAdapter getPresenter() {
        return mPresenter;
    }
    public abstract void setDue(@Nullable com.galtanor.autogarage.model.VehicleDueBill Due);
    @Nullable
    public com.galtanor.autogarage.model.VehicleDueBill getDue() {
        return mDue;
    }
    public abstract void setHandlers(@Nullable com.galtanor.autogarage.apputils.MyHandlers Handlers);
    @Nullable
    public com.galtanor.autogarage.apputils.MyHandlers getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static ViewAllPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false only uses root for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAllPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this one layout resource and returns its binding, which is then
        // cast to this type.
        return (ViewAllPaymentHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_all_payment_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewAllPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAllPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the inflated row is left detached.
        return (ViewAllPaymentHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_all_payment_history, null, false, bindingComponent);
    }
    public static ViewAllPaymentHistoryBinding bind(@NonNull View view) {
        // Binds a view hierarchy that already exists for this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAllPaymentHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passing the layout id lets the base match the given view against this layout before
        // returning the cast binding.
        return (ViewAllPaymentHistoryBinding)bind(bindingComponent, view, R.layout.view_all_payment_history);
    }
}
