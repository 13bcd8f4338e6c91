/*
 * Typed binding for the activity_vehicle_due_bill layout, holding five fixed view references and
 * no bindable variables. The static inflate and bind methods give the layout id to the
 * ViewDataBinding helpers, which build the concrete subclass and fill these fields. With no
 * variables to observe, the binding serves only as typed access to the views.
 */
package com.galtanor.autogarage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.galtanor.autogarage.R;

public abstract class ActivityVehicleDueBillBinding extends android.databinding.ViewDataBinding {

    /**
     * Takes views the subclass has already located. scroll and scroll1 are typed as plain View, so
     * callers must cast them to reach anything more specific.
     */
    protected ActivityVehicleDueBillBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout constDueMain1
        , android.support.constraint.ConstraintLayout constSelectService
        , android.support.constraint.ConstraintLayout constraintLayout
        , android.view.View scroll
        , android.view.View scroll1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constDueMain1 = constDueMain1;
        this.constSelectService = constSelectService;
        this.constraintLayout = constraintLayout;
        this.scroll = scroll;
        this.scroll1 = scroll1;
    }
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout constDueMain1;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout constSelectService;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout constraintLayout;
    @android.support.annotation.NonNull
    public final android.view.View scroll;
    @android.support.annotation.NonNull
    public final android.view.View scroll1;
    @NonNull
    public static ActivityVehicleDueBillBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingUtil component. The overload that takes a component is
        // deprecated.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVehicleDueBillBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and returns
        // its binding.
        return (ActivityVehicleDueBillBinding)android.databinding.ViewDataBinding.<ActivityVehicleDueBillBinding>inflateInternal(inflater, R.layout.activity_vehicle_due_bill, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVehicleDueBillBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVehicleDueBillBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller must add the returned root view to a container itself.
        return (ActivityVehicleDueBillBinding)android.databinding.ViewDataBinding.<ActivityVehicleDueBillBinding>inflateInternal(inflater, R.layout.activity_vehicle_due_bill, null, false, bindingComponent);
    }
    public static ActivityVehicleDueBillBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from activity_vehicle_due_bill.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVehicleDueBillBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityVehicleDueBillBinding)bind(bindingComponent, view, R.layout.activity_vehicle_due_bill);
    }
}
