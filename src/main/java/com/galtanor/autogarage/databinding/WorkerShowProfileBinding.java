/*
 * Holds typed references to the views of the worker_show_profile layout, plus two bindable
 * variables, a GarageProfile and a Picasso instance, that feed those views. The static inflate and
 * bind methods pass the layout id to ViewDataBinding's inflateInternal or bind, which build the
 * concrete subclass. Callers then supply data through the abstract setters, and the subclass turns
 * each set into a scheduled rebind. The getters only return the last value stored by those
 * setters, so they stay null until a setter runs.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.model.GarageProfile;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come only from the static factory methods below. The subclass decides how
 * the variables reach the views.
 */
public abstract class WorkerShowProfileBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final Button btnEdit;
    @NonNull
    public final TextView etCity;
    @NonNull
    public final TextView etContactNum;
    @NonNull
    public final TextView etEmailId;
    @NonNull
    public final TextView etGst;
    @NonNull
    public final TextView etJoining;
    @NonNull
    public final TextView etLocalArea;
    @NonNull
    public final TextView etState;
    @NonNull
    public final TextView etWorkerA;
    @NonNull
    public final TextView etWorkerName;
    @NonNull
    public final TextView etnickName;
    @NonNull
    public final CircleImageView ivSelect;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final TextView tvCityt;
    @NonNull
    public final TextView tvCt;
    @NonNull
    public final TextView tvEt;
    @NonNull
    public final TextView tvJoining;
    @NonNull
    public final TextView tvLt;
    @NonNull
    public final TextView tvNt;
    @NonNull
    public final TextView tvPt;
    @NonNull
    public final TextView tvSt;
    @NonNull
    public final TextView tvWAt;
    @NonNull
    public final TextView tvWt;
    /**
     * Stored by the subclass setter and read during each binding pass. A null garage makes every
     * text field show null text.
     */
    @Bindable
    protected GarageProfile mGarage;
    /**
     * Handed with the profile image address to the image loader on every binding pass, so a null
     * value is passed through as is.
     */
    @Bindable
    protected Picasso mPicasso;

    /**
     * The view arguments are assigned in declaration order. The subclass must pass them in exactly
     * this order, or views land in the wrong fields. _localFieldCount is the number of observable
     * slots the superclass tracks.
     */
    protected WorkerShowProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       Button btnEdit, TextView etCity, TextView etContactNum, TextView etEmailId,
                                       TextView etGst, TextView etJoining, TextView etLocalArea, TextView etState,
                                       TextView etWorkerA, TextView etWorkerName, TextView etnickName,
                                       CircleImageView ivSelect, ScrollView scroll, TextView tvCityt, TextView tvCt,
                                       TextView tvEt, TextView tvJoining, TextView tvLt, TextView tvNt,
                                       TextView tvPt, TextView tvSt, TextView tvWAt, TextView tvWt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.etCity = etCity;
        this.etContactNum = etContactNum;
        this.etEmailId = etEmailId;
        this.etGst = etGst;
        this.etJoining = etJoining;
        this.etLocalArea = etLocalArea;
        this.etState = etState;
        this.etWorkerA = etWorkerA;
        this.etWorkerName = etWorkerName;
        this.etnickName = etnickName;
        this.ivSelect = ivSelect;
        this.scroll = scroll;
        this.tvCityt = tvCityt;
        this.tvCt = tvCt;
        this.tvEt = tvEt;
        this.tvJoining = tvJoining;
        this.tvLt = tvLt;
        this.tvNt = tvNt;
        this.tvPt = tvPt;
        this.tvSt = tvSt;
        this.tvWAt = tvWAt;
        this.tvWt = tvWt;
    }

    /**
     * Implementations also start observing the passed profile, so later changes to it can trigger
     * a rebind.
     */
    public abstract void setGarage(@Nullable GarageProfile garage);

    @Nullable
    public GarageProfile getGarage() {
        return mGarage;
    }

    public abstract void setPicasso(@Nullable Picasso picasso);

    @Nullable
    public Picasso getPicasso() {
        return mPicasso;
    }

    /**
     * Uses the default binding component. attachToRoot has LayoutInflater's meaning: when true,
     * the new view is added to root.
     */
    @NonNull
    public static WorkerShowProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkerShowProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this factory to worker_show_profile. Inflating a different layout
        // here would not yield this binding type.
        return ViewDataBinding.<WorkerShowProfileBinding>inflateInternal(inflater, R.layout.worker_show_profile, root, attachToRoot, component);
    }

    @NonNull
    public static WorkerShowProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkerShowProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is not attached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<WorkerShowProfileBinding>inflateInternal(inflater, R.layout.worker_show_profile, null, false, component);
    }

    /**
     * The view must be the root of an inflated worker_show_profile layout, because the lookup
     * below is keyed by that layout id.
     */
    public static WorkerShowProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkerShowProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind returns the base binding type, so the cast relies on the layout id
        // matching this class.
        return (WorkerShowProfileBinding)bind(component, view, R.layout.worker_show_profile);
    }
}
