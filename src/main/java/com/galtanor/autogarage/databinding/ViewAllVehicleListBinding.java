/*
 * Declares the binding for the view_all_vehicle_list layout. It holds one Guideline and eight
 * TextViews from that layout as public final fields, plus one bindable VehicleDetail variable
 * whose setter a subclass supplies. Callers get an instance through the static inflate or bind
 * factories, each of which ends in a ViewDataBinding call keyed by R.layout.view_all_vehicle_list,
 * and then read the view fields or call setVehiclelist.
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
import com.galtanor.autogarage.model.VehicleDetail;

public abstract class ViewAllVehicleListBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guid;
    @NonNull
    public final TextView tvMake;
    @NonNull
    public final TextView tvModel;
    @NonNull
    public final TextView tvMot;
    @NonNull
    public final TextView tvMt;
    @NonNull
    public final TextView tvTt;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvVehicleNo;
    @NonNull
    public final TextView tvVt;
    /**
     * Backing value for the vehiclelist variable; it stays null until a subclass setter assigns
     * it, and getVehiclelist returns it as is.
     */
    @Bindable
    protected VehicleDetail mVehiclelist;

    /**
     * The subclass passes in views it has already located, so each field is fixed at construction;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ViewAllVehicleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        Guideline guid, TextView tvMake, TextView tvModel, TextView tvMot, TextView tvMt, TextView tvTt, TextView tvType, TextView tvVehicleNo, TextView tvVt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guid = guid;
        this.tvMake = tvMake;
        this.tvModel = tvModel;
        this.tvMot = tvMot;
        this.tvMt = tvMt;
        this.tvTt = tvTt;
        this.tvType = tvType;
        this.tvVehicleNo = tvVehicleNo;
        this.tvVt = tvVt;
    }

    public abstract void setVehiclelist(@Nullable VehicleDetail vehiclelist);

    @Nullable
    public VehicleDetail getVehiclelist() {
        return mVehiclelist;
    }

    @NonNull
    public static ViewAllVehicleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAllVehicleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // Passes root and attachToRoot through to inflation, so the inflated view is added to root
        // only when attachToRoot is true.
        return ((ViewAllVehicleListBinding) ViewDataBinding.<ViewAllVehicleListBinding>inflateInternal(inflater, R.layout.view_all_vehicle_list, root, attachToRoot, component));
    }

    @NonNull
    public static ViewAllVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAllVehicleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned
        // binding's root view to a hierarchy itself.
        return ((ViewAllVehicleListBinding) ViewDataBinding.<ViewAllVehicleListBinding>inflateInternal(inflater, R.layout.view_all_vehicle_list, null, false, component));
    }

    public static ViewAllVehicleListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from view_all_vehicle_list instead of inflating a new one,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAllVehicleListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewAllVehicleListBinding) bind(component, view, R.layout.view_all_vehicle_list);
    }
}
