/*
 * Declares the binding for the view_vehicle layout. It holds final references to a guideline and
 * four text views, plus two bindable variables, a GarageList held as the vehicle and a MyHandlers
 * instance, each with a getter. Static inflate and bind methods resolve R.layout.view_vehicle
 * through ViewDataBinding, with the shorter overloads filling in
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, leaving dirty tracking and
 * rebinding to a concrete subclass.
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
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.model.GarageList;

public abstract class ViewVehicleBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final Guideline guid;
    @NonNull
    public final TextView tvMake;
    @NonNull
    public final TextView tvModel;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvType;
    /**
     * Holds a GarageList; getVehicle returns it exactly as it was last set.
     */
    @Bindable
    protected GarageList mVehicle;
    @Bindable
    protected MyHandlers mMyHandler;

    /**
     * Views are assigned positionally, so callers must pass them in field order.
     */
    protected ViewVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guid
        , TextView tvMake
        , TextView tvModel
        , TextView tvNum
        , TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guid = guid;
        this.tvMake = tvMake;
        this.tvModel = tvModel;
        this.tvNum = tvNum;
        this.tvType = tvType;
    }

    public abstract void setVehicle(@Nullable GarageList Vehicle);

    @Nullable
    public GarageList getVehicle() {
        return mVehicle;
    }

    public abstract void setMyHandler(@Nullable MyHandlers MyHandler);

    @Nullable
    public MyHandlers getMyHandler() {
        return mMyHandler;
    }

    @NonNull
    public static ViewVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root only supplies layout params unless attachToRoot is true, in which case
        // the view is also added to it.
        return (ViewVehicleBinding) ViewDataBinding.<ViewVehicleBinding>inflateInternal(inflater, R.layout.view_vehicle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no root, the returned view is detached and has no layout params from a container.
        return (ViewVehicleBinding) ViewDataBinding.<ViewVehicleBinding>inflateInternal(inflater, R.layout.view_vehicle, null, false, bindingComponent);
    }

    public static ViewVehicleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVehicleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from view_vehicle instead of creating one.
        return (ViewVehicleBinding) bind(bindingComponent, view, R.layout.view_vehicle);
    }
}
