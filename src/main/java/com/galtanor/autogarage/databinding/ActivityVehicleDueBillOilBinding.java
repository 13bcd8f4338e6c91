/*
 * Typed binding for the activity_vehicle_due_bill_oil layout. It has the same constraint-layout
 * and scroll fields as the due-bill binding, except that scroll1 holds the binding of an included
 * layout instead of a plain view. The static inflate and bind methods pass the layout id to the
 * ViewDataBinding helpers, which build the concrete subclass and fill these fields. No bindable
 * variables are declared.
 */
package com.galtanor.autogarage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.galtanor.autogarage.R;

public abstract class ActivityVehicleDueBillOilBinding extends android.databinding.ViewDataBinding {

    /**
     * scroll1 arrives as a PreviousDueBinding, so the views inside it are reached through that
     * binding rather than as views of this layout.
     */
    protected ActivityVehicleDueBillOilBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout constDueMain1
        , android.support.constraint.ConstraintLayout constSelectService
        , android.support.constraint.ConstraintLayout constraintLayout
        , android.view.View scroll
        , com.galtanor.autogarage.databinding.PreviousDueBinding scroll1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constDueMain1 = constDueMain1;
        this.constSelectService = constSelectService;
        this.constraintLayout = constraintLayout;
        this.scroll = scroll;
        this.scroll1 = scroll1;
        // Registers the included binding as contained in this one, so the library handles it as
        // part of this binding's tree.
        setContainedBinding(this.scroll1);
    }
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout constDueMain1;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout constSelectService;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout constraintLayout;
    @android.support.annotation.NonNull
    public final android.view.View scroll;
    /**
     * Binding of the included layout. Use its fields to reach the views inside that layout.
     */
    @android.support.annotation.NonNull
    public final com.galtanor.autogarage.databinding.PreviousDueBinding scroll1;
    @NonNull
    public static ActivityVehicleDueBillOilBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingUtil component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVehicleDueBillOilBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_vehicle_due_bill_oil under root, attaching it only when attachToRoot
        // is true, and returns the binding cast to this type.
        return (ActivityVehicleDueBillOilBinding)android.databinding.ViewDataBinding.<ActivityVehicleDueBillOilBinding>inflateInternal(inflater, R.layout.activity_vehicle_due_bill_oil, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVehicleDueBillOilBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVehicleDueBillOilBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must add the returned root view to a container
        // itself.
        return (ActivityVehicleDueBillOilBinding)android.databinding.ViewDataBinding.<ActivityVehicleDueBillOilBinding>inflateInternal(inflater, R.layout.activity_vehicle_due_bill_oil, null, false, bindingComponent);
    }
    public static ActivityVehicleDueBillOilBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVehicleDueBillOilBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding for view using the activity_vehicle_due_bill_oil layout id.
        return (ActivityVehicleDueBillOilBinding)bind(bindingComponent, view, R.layout.activity_vehicle_due_bill_oil);
    }
}
