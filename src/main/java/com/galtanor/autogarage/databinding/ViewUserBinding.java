/*
 * Declares the binding for the view_user layout. It holds final references to a guideline, an
 * inner ConstraintLayout, an ImageView and four text views, plus three bindable variables, a
 * Picasso instance, a UserListAdapter and a GarageList, each with a getter. Static inflate and
 * bind methods resolve R.layout.view_user through ViewDataBinding, and the shorter overloads
 * supply DataBindingUtil.getDefaultComponent(). The setters are abstract, so the subclass decides
 * how each variable marks views for rebinding and which clicks reach the adapter.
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
import com.galtanor.autogarage.adapter.UserListAdapter;
import com.galtanor.autogarage.model.GarageList;
import com.squareup.picasso.Picasso;

public abstract class ViewUserBinding extends android.databinding.ViewDataBinding {

    /**
     * Assigned once in the constructor from the positional arguments; the field is final, so
     * replacing a view requires a new binding.
     */
    @NonNull
    public final Guideline constGuid;
    @NonNull
    public final ConstraintLayout constProfile;
    @NonNull
    public final ImageView ivUser;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvOwner;
    /**
     * The subclass passes this along with the garage's profile value when it binds the image view.
     */
    @Bindable
    protected Picasso mPicasso;
    /**
     * Receives the click callbacks in the subclass, which reads this field at click time rather
     * than at bind time.
     */
    @Bindable
    protected UserListAdapter mPresent;
    /**
     * Source of the text, the image value and the ids used by the subclass's views and click
     * handlers.
     */
    @Bindable
    protected GarageList mGarage;

    /**
     * Argument order must match the field order, since each view is assigned positionally.
     */
    protected ViewUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline constGuid
        , ConstraintLayout constProfile
        , ImageView ivUser
        , TextView tvEmail
        , TextView tvName
        , TextView tvNumber
        , TextView tvOwner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constGuid = constGuid;
        this.constProfile = constProfile;
        this.ivUser = ivUser;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvOwner = tvOwner;
    }

    public abstract void setPicasso(@Nullable Picasso Picasso);

    @Nullable
    public Picasso getPicasso() {
        return mPicasso;
    }

    public abstract void setPresent(@Nullable UserListAdapter Present);

    @Nullable
    public UserListAdapter getPresent() {
        return mPresent;
    }

    public abstract void setGarage(@Nullable GarageList Garage);

    @Nullable
    public GarageList getGarage() {
        return mGarage;
    }

    @NonNull
    public static ViewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // LayoutInflater uses a non-null root only for layout params unless attachToRoot is true,
        // in which case the view is also added to it.
        return (ViewUserBinding) ViewDataBinding.<ViewUserBinding>inflateInternal(inflater, R.layout.view_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewUserBinding) ViewDataBinding.<ViewUserBinding>inflateInternal(inflater, R.layout.view_user, null, false, bindingComponent);
    }

    public static ViewUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from view_user instead of inflating a new one.
        return (ViewUserBinding) bind(bindingComponent, view, R.layout.view_user);
    }
}
