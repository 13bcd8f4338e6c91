/*
 * Declares the views and the three bindable variables of the order_due layout: a FavouriteShop due
 * order, a Picasso instance and a MyHandlers handler. The setters are abstract, and the getters
 * return the protected fields that the concrete subclass fills. The static inflate and bind
 * helpers resolve the layout and cast the result to this type, and the overloads without a
 * component pass the default one from DataBindingUtil.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Subclasses must implement the three setters and keep the protected fields current, because the
 * getters return those fields directly.
 */
public abstract class OrderDueBinding extends android.databinding.ViewDataBinding {
    /**
     * Circular image view of the row. The final view fields are assigned once by the constructor.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivUser;

    @NonNull
    public final TextView tvDue;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @Bindable
    protected com.galtanor.autogarage.model.FavouriteShop mDueOrder;
    @Bindable
    protected com.squareup.picasso.Picasso mPicasso;
    @Bindable
    protected com.galtanor.autogarage.apputils.MyHandlers mHandler;

    /**
     * The local field count tells the superclass how many observable objects the subclass may
     * register.
     */
    protected OrderDueBinding(Object _bindingComponent, View _root, int _localFieldCount, de.hdodenhof.circleimageview.CircleImageView ivUser, TextView tvDue, TextView tvName, TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUser = ivUser;
        this.tvDue = tvDue;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }
    /**
     * Each setter is implemented by the subclass, which also records its dirty bit and requests a
     * rebind.
     */
    public abstract void setDueOrder(@Nullable com.galtanor.autogarage.model.FavouriteShop DueOrder);
    @Nullable
    public com.galtanor.autogarage.model.FavouriteShop getDueOrder() {
        return mDueOrder;
    }
    public abstract void setPicasso(@Nullable com.squareup.picasso.Picasso Picasso);
    @Nullable
    public com.squareup.picasso.Picasso getPicasso() {
        return mPicasso;
    }
    public abstract void setHandler(@Nullable com.galtanor.autogarage.apputils.MyHandlers Handler);
    @Nullable
    public com.galtanor.autogarage.apputils.MyHandlers getHandler() {
        return mHandler;
    }

    /**
     * Passes the default binding component to the deprecated four-argument overload.
     */
    @NonNull
    public static OrderDueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the order_due layout under the given parent. The cast fails if the layout maps
        // to some other binding class.
        return (OrderDueBinding)ViewDataBinding.inflateInternal(inflater, com.galtanor.autogarage.R.layout.order_due, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and without attaching the result anywhere.
     */
    @NonNull
    public static OrderDueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and false for attach, so the caller must add the root view itself.
        return (OrderDueBinding)ViewDataBinding.inflateInternal(inflater, com.galtanor.autogarage.R.layout.order_due, null, false, bindingComponent);
    }
    /**
     * Binds a view that has already been inflated from order_due, using the default component.
     */
    public static OrderDueBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the superclass bind with this layout id and casts the result.
     */
    @Deprecated
    public static OrderDueBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (OrderDueBinding)bind(bindingComponent, view, com.galtanor.autogarage.R.layout.order_due);
    }
}
