/*
 * Declares the typed view handles and the two bindable inputs for the due-bill layout
 * R.layout.view_due_bill, and leaves to a subclass how those inputs reach the views, through the
 * abstract setters. Every inflate and bind overload ends in ViewDataBinding with that layout id,
 * and passes the default DataBindingComponent when the caller gives none. The constructor receives
 * views that were already located and stores each once, so every handle stays fixed for the life
 * of the binding. Callers set a VehicleDueBill and a dueamount flag, and the getters return the
 * last values the subclass stored.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.model.VehicleDueBill;

/**
 * Callers work with this abstract type, and the layout's concrete binding fills in the setters and
 * the view updates.
 */
public abstract class ViewDueBillBinding extends ViewDataBinding {

    @NonNull
    public final Guideline constGuid;

    @NonNull
    public final ConstraintLayout constMain;

    @NonNull
    public final EditText etNumber;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final TextView tvDue;

    @NonNull
    public final TextView tvInvoiceDate;

    @NonNull
    public final TextView tvPaid;

    @NonNull
    public final TextView tvPaidW;

    @NonNull
    public final TextView tvRemain;

    @NonNull
    public final TextView tvRemainW;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalW;

    @NonNull
    public final TextView tvVehicleNo;

    @NonNull
    public final View view;

    /**
     * Holds the last vehicle that setVehicle stored, and may be null; the getter returns it as it
     * is.
     */
    @Bindable
    protected VehicleDueBill mVehicle;

    /**
     * Stays false until setDueamount is called, and the subclass uses it to show or hide the paid,
     * remaining and total rows.
     */
    @Bindable
    protected boolean mDueamount;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may watch.
     * The view arguments arrive in the order the subclass pulls them from its mapped-views array.
     */
    protected ViewDueBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline constGuid, ConstraintLayout constMain, EditText etNumber, ImageView ivDone,
        TextView tvDue, TextView tvInvoiceDate, TextView tvPaid, TextView tvPaidW,
        TextView tvRemain, TextView tvRemainW, TextView tvTotal, TextView tvTotalW,
        TextView tvVehicleNo, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constGuid = constGuid;
        this.constMain = constMain;
        this.etNumber = etNumber;
        this.ivDone = ivDone;
        this.tvDue = tvDue;
        this.tvInvoiceDate = tvInvoiceDate;
        this.tvPaid = tvPaid;
        this.tvPaidW = tvPaidW;
        this.tvRemain = tvRemain;
        this.tvRemainW = tvRemainW;
        this.tvTotal = tvTotal;
        this.tvTotalW = tvTotalW;
        this.tvVehicleNo = tvVehicleNo;
        this.view = view;
    }

    /**
     * An implementation must store the value in mVehicle and schedule a rebind, because getVehicle
     * only reflects what it stores.
     */
    public abstract void setVehicle(@Nullable VehicleDueBill vehicle);

    @Nullable
    public VehicleDueBill getVehicle() {
        return mVehicle;
    }

    /**
     * An implementation must store the flag in mDueamount, which getDueamount reads back.
     */
    public abstract void setDueamount(boolean dueamount);

    public boolean getDueamount() {
        return mDueamount;
    }

    /**
     * When attachToRoot is true the view is added to root; otherwise root only supplies the layout
     * parameters.
     */
    @NonNull
    public static ViewDueBillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    @NonNull
    public static ViewDueBillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewDueBillBinding)ViewDataBinding.<ViewDueBillBinding>inflateInternal(inflater, R.layout.view_due_bill, root, attachToRoot, bindingComponent);
    }

    /**
     * With no parent, the layout parameters of the layout's root are not applied, so the caller
     * adds the returned root view to a container itself.
     */
    @NonNull
    public static ViewDueBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    @NonNull
    public static ViewDueBillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ViewDueBillBinding)ViewDataBinding.<ViewDueBillBinding>inflateInternal(inflater, R.layout.view_due_bill, null, false, bindingComponent);
    }

    /**
     * Use this for a view already inflated from R.layout.view_due_bill without binding; it uses
     * the default component.
     */
    public static ViewDueBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    public static ViewDueBillBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast to this type holds only when the view's layout is view_due_bill.
        return (ViewDueBillBinding)bind(bindingComponent, view, R.layout.view_due_bill);
    }
}
