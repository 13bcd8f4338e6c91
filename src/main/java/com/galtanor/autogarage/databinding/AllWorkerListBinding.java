/*
 * Declares the public face of the worker list row binding: final fields for its views, plus two
 * bindable variables, a User and a Picasso instance. The concrete subclass fills the fields and
 * implements the setters. The getters return the stored values directly. The static inflate and
 * bind factories all route to the ViewDataBinding helpers with R.layout.all_worker_list; the
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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
import android.widget.Button;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.model.User;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor arguments must arrive in declaration order, because each one is stored in the
 * field at the same position.
 */
public abstract class AllWorkerListBinding extends ViewDataBinding {

    @NonNull
    public final Guideline constGuid;

    @NonNull
    public final Guideline constGuidView;

    @NonNull
    public final ConstraintLayout constHead;

    @NonNull
    public final ConstraintLayout constProfile;

    @NonNull
    public final CircleImageView ivGarage;

    @NonNull
    public final CircleImageView ivUser;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDateT;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    /**
     * Typed as a Button despite the tv prefix, so any cast in a subclass must match the Button in
     * the layout.
     */
    @NonNull
    public final Button tvStatus;

    /**
     * The row's data source. It may be null, in which case the subclass passes null values to its
     * binding adapters.
     */
    @Bindable
    protected User mUser;

    /**
     * Image loader that the subclass hands to the image adapter together with the user's image
     * value.
     */
    @Bindable
    protected Picasso mPicasso;

    /**
     * The views are found and cast by the subclass before this constructor stores them.
     */
    protected AllWorkerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline constGuid, Guideline constGuidView, ConstraintLayout constHead,
            ConstraintLayout constProfile, CircleImageView ivGarage, CircleImageView ivUser,
            TextView tvDate, TextView tvDateT, TextView tvEmail, TextView tvName, TextView tvNumber,
            Button tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constGuid = constGuid;
        this.constGuidView = constGuidView;
        this.constHead = constHead;
        this.constProfile = constProfile;
        this.ivGarage = ivGarage;
        this.ivUser = ivUser;
        this.tvDate = tvDate;
        this.tvDateT = tvDateT;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvStatus = tvStatus;
    }

    /**
     * The subclass stores the user, marks it dirty and schedules a rebind, so the row text and
     * image update on the next pass.
     */
    public abstract void setUser(@Nullable User User);

    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * A change here affects only the image in the subclass, not the text views.
     */
    public abstract void setPicasso(@Nullable Picasso Picasso);

    @Nullable
    public Picasso getPicasso() {
        return mPicasso;
    }

    @NonNull
    public static AllWorkerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not track one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AllWorkerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row under the given parent. With attachToRoot false, as is usual for list
        // rows, the parent only supplies layout parameters.
        return ViewDataBinding.<AllWorkerListBinding>inflateInternal(inflater, R.layout.all_worker_list,
                root, attachToRoot, component);
    }

    @NonNull
    public static AllWorkerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent layout parameters until it is added
        // to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AllWorkerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false explicitly, matching the overload above.
        return ViewDataBinding.<AllWorkerListBinding>inflateInternal(inflater, R.layout.all_worker_list, null,
                false, component);
    }

    public static AllWorkerListBinding bind(@NonNull View view) {
        // Binds an already inflated row view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AllWorkerListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from R.layout.all_worker_list and casts the result to this type.
        return (AllWorkerListBinding)bind(component, view, R.layout.all_worker_list);
    }
}
