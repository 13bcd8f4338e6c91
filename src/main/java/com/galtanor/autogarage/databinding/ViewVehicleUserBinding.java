/*
 * Declares the abstract binding for the vehicle user layout, holding its views as public final
 * fields together with the bound VehicleDetail. The static inflate and bind methods create
 * instances through the data binding library for R.layout.view_vehicle_user, and a concrete
 * subclass supplies setVehicle and the binding logic.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.model.VehicleDetail;

public abstract class ViewVehicleUserBinding extends ViewDataBinding {

    @Bindable
    protected VehicleDetail mVehicle;

    /**
     * The views arrive in the order the subclass maps them; each is stored once, and the final
     * fields cannot be replaced later.
     */
    protected ViewVehicleUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Guideline constGuid, EditText etNumber, ImageView ivDone, TextView tvMake, TextView tvModel, TextView tvType, TextView tvVehicleNo, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constGuid = constGuid;
        this.etNumber = etNumber;
        this.ivDone = ivDone;
        this.tvMake = tvMake;
        this.tvModel = tvModel;
        this.tvType = tvType;
        this.tvVehicleNo = tvVehicleNo;
        this.view = view;
    }

    @NonNull
    public final Guideline constGuid;
    @NonNull
    public final EditText etNumber;
    @NonNull
    public final ImageView ivDone;
    @NonNull
    public final TextView tvMake;
    @NonNull
    public final TextView tvModel;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvVehicleNo;
    @NonNull
    public final View view;

    /**
     * Implemented by the concrete subclass; a null vehicle is allowed.
     */
    public abstract void setVehicle(@Nullable VehicleDetail Vehicle);

    @Nullable
    public VehicleDetail getVehicle() {
        return mVehicle;
    }

    /**
     * Uses the default binding component; when attachToRoot is true the inflated view is added to
     * root.
     */
    @NonNull
    public static ViewVehicleUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because inflateInternal creates the binding registered for this layout.
     */
    @NonNull
    @Deprecated
    public static ViewVehicleUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewVehicleUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vehicle_user, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so no parent layout params are applied.
     */
    @NonNull
    public static ViewVehicleUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVehicleUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewVehicleUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vehicle_user, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view, which must come from this layout for the cast to hold.
     */
    public static ViewVehicleUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVehicleUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewVehicleUserBinding) bind(bindingComponent, view, R.layout.view_vehicle_user);
    }
}
