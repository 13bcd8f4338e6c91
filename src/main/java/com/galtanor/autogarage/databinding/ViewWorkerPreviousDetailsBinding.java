/*
 * Declares the binding for a row showing a worker's previous shop: a circular image ivGarage and a
 * text view tvName, plus bindable Picasso and GarageProfile values that a subclass assigns through
 * setPicasso and setWorker. The static inflate and bind methods create this binding for layout
 * view_worker_previous_details. They either inflate the layout or attach to an existing view, and
 * they return the concrete instance built by ViewDataBinding.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.model.GarageProfile;
import com.squareup.picasso.Picasso;

public abstract class ViewWorkerPreviousDetailsBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivGarage;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Held here so the getters can return them; only the subclass setters assign them and flag a
     * rebind.
     */
    @Bindable
    protected Picasso mPicasso;
    @Bindable
    protected GarageProfile mWorker;

    /**
     * _localFieldCount is the number of observable variables the subclass tracks; the two views
     * come from the subclass's bindings array.
     */
    protected ViewWorkerPreviousDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView ivGarage
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGarage = ivGarage;
        this.tvName = tvName;
    }

    /**
     * Implementations store the profile, mark it dirty and request a rebind; getWorker returns
     * whatever was last set, or null.
     */
    public abstract void setWorker(@Nullable GarageProfile Worker);

    @Nullable
    public GarageProfile getWorker() {
        return mWorker;
    }

    public abstract void setPicasso(@Nullable com.squareup.picasso.Picasso Picasso);

    @Nullable
    public Picasso getPicasso() {
        return mPicasso;
    }

    @NonNull
    public static ViewWorkerPreviousDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ViewWorkerPreviousDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding; with attachToRoot true the
        // new view is added to root, as with LayoutInflater.
        return (ViewWorkerPreviousDetailsBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.galtanor.autogarage.R.layout.view_worker_previous_details, root, attachToRoot, component);
    }
    @NonNull
    public static ViewWorkerPreviousDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ViewWorkerPreviousDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ViewWorkerPreviousDetailsBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.galtanor.autogarage.R.layout.view_worker_previous_details, null, false, component);
    }
    public static ViewWorkerPreviousDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ViewWorkerPreviousDetailsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches to a view that is already inflated, which must come from this same layout.
        return (ViewWorkerPreviousDetailsBinding)bind(component, view, com.galtanor.autogarage.R.layout.view_worker_previous_details);
    }
}
