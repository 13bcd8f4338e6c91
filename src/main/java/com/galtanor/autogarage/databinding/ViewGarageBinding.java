/*
 * Declares the view handles and four bindable inputs for the garage item layout
 * R.layout.view_garage, and lets a subclass decide how the inputs reach the views. A GarageList
 * supplies the shown data, a Picasso instance is handed to the image loader, and a
 * GarageListAdapter plus an int are kept for click handling. Every inflate and bind overload ends
 * in ViewDataBinding with that layout id, using the default DataBindingComponent unless one is
 * passed. The constructor stores the views once, in the order the subclass extracts them.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.GarageListAdapter;
import com.galtanor.autogarage.model.GarageList;
import com.squareup.picasso.Picasso;

/**
 * Callers work with this abstract type, and the concrete binding supplies the setters and the
 * click wiring.
 */
public abstract class ViewGarageBinding extends ViewDataBinding {

    @NonNull
    public final Guideline constGuid;

    @NonNull
    public final ConstraintLayout constProfile;

    @NonNull
    public final ConstraintLayout contMain;

    @NonNull
    public final ImageView ivUser;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvLocal;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvOwner;

    /**
     * Passed to the image loader along with the garage's profile path.
     */
    @Bindable
    protected Picasso mPicasso;

    /**
     * Defaults to 0. It is passed unchanged to the adapter on each click and is shown in no view.
     */
    @Bindable
    protected int mEnter;

    /**
     * Receives the click callbacks; while it is null, clicks do nothing.
     */
    @Bindable
    protected GarageListAdapter mPresent;

    /**
     * The source of every displayed text and of the image path.
     */
    @Bindable
    protected GarageList mGarage;

    /**
     * _localFieldCount is the number of observable objects the subclass watches; the view
     * arguments follow its bindings-array order.
     */
    protected ViewGarageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline constGuid, ConstraintLayout constProfile, ConstraintLayout contMain,
        ImageView ivUser, TextView tvEmail, TextView tvLocal, TextView tvName, TextView tvNumber,
        TextView tvOwner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constGuid = constGuid;
        this.constProfile = constProfile;
        this.contMain = contMain;
        this.ivUser = ivUser;
        this.tvEmail = tvEmail;
        this.tvLocal = tvLocal;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvOwner = tvOwner;
    }

    public abstract void setPicasso(@Nullable Picasso picasso);

    @Nullable
    public Picasso getPicasso() {
        return mPicasso;
    }

    public abstract void setEnter(int enter);

    public int getEnter() {
        return mEnter;
    }

    public abstract void setPresent(@Nullable GarageListAdapter present);

    @Nullable
    public GarageListAdapter getPresent() {
        return mPresent;
    }

    public abstract void setGarage(@Nullable GarageList garage);

    @Nullable
    public GarageList getGarage() {
        return mGarage;
    }

    /**
     * When attachToRoot is true the view is added to root; otherwise root only supplies the layout
     * parameters.
     */
    @NonNull
    public static ViewGarageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    @NonNull
    public static ViewGarageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewGarageBinding)ViewDataBinding.<ViewGarageBinding>inflateInternal(inflater, R.layout.view_garage, root, attachToRoot, bindingComponent);
    }

    /**
     * With no parent, the layout parameters of the root view are not applied, so the caller adds
     * the view to a container.
     */
    @NonNull
    public static ViewGarageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    @NonNull
    public static ViewGarageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ViewGarageBinding)ViewDataBinding.<ViewGarageBinding>inflateInternal(inflater, R.layout.view_garage, null, false, bindingComponent);
    }

    /**
     * Use this for a view already inflated from R.layout.view_garage; it uses the default
     * component.
     */
    public static ViewGarageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    public static ViewGarageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view's layout is view_garage.
        return (ViewGarageBinding)bind(bindingComponent, view, R.layout.view_garage);
    }
}
