/*
 * Declares the typed binding for the view_ordered_parts layout: public final fields for a button,
 * two images, text labels, a guideline and three plain Views, plus four bindable variables. These
 * are a FavouriteShop named parts, a Picasso instance, a PartsManagmentOrderedAdapter presenter
 * and a MyHandlers handler. Each variable has a getter that only returns its protected field and
 * an abstract setter left to the concrete binding. Instances come from inflate, which builds views
 * from the layout, or bind, which wraps an already inflated view; overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtanor.autogarage.adapter.PartsManagmentOrderedAdapter;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.model.FavouriteShop;
import com.squareup.picasso.Picasso;

public abstract class ViewOrderedPartsBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final Button btnStatus;
    @NonNull
    public final Guideline guidPrcnt;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivPart;
    @NonNull
    public final TextView partMrp;
    @NonNull
    public final TextView partMrpT;
    @NonNull
    public final TextView partName;
    @NonNull
    public final TextView partNameT;
    @NonNull
    public final TextView partNewNameT;
    @NonNull
    public final TextView partPrice;
    @NonNull
    public final TextView partPriceT;
    @NonNull
    public final TextView partQut;
    @NonNull
    public final TextView partQutT;
    @NonNull
    public final TextView shopT;
    @NonNull
    public final TextView tvRequestDate;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @Bindable
    protected FavouriteShop mParts;
    @Bindable
    protected Picasso mPicasso;
    @Bindable
    protected PartsManagmentOrderedAdapter mPresenter;
    @Bindable
    protected MyHandlers mHandler;

    /**
     * Stores views in the order the subclass passes them; most parameters share the TextView type,
     * so swapping two arguments would still compile but point fields at the wrong views.
     */
    protected ViewOrderedPartsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnStatus, Guideline guidPrcnt, ImageView ivCancel, ImageView ivPart, TextView partMrp, TextView partMrpT, TextView partName, TextView partNameT, TextView partNewNameT, TextView partPrice, TextView partPriceT, TextView partQut, TextView partQutT, TextView shopT, TextView tvRequestDate, TextView tvShopName, View view1, View view2, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStatus = btnStatus;
        this.guidPrcnt = guidPrcnt;
        this.ivCancel = ivCancel;
        this.ivPart = ivPart;
        this.partMrp = partMrp;
        this.partMrpT = partMrpT;
        this.partName = partName;
        this.partNameT = partNameT;
        this.partNewNameT = partNewNameT;
        this.partPrice = partPrice;
        this.partPriceT = partPriceT;
        this.partQut = partQut;
        this.partQutT = partQutT;
        this.shopT = shopT;
        this.tvRequestDate = tvRequestDate;
        this.tvShopName = tvShopName;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    /**
     * Abstract like the other three setters, and null is accepted.
     */
    public abstract void setParts(@Nullable FavouriteShop parts);

    @Nullable
    public FavouriteShop getParts() {
        return mParts;
    }

    public abstract void setPicasso(@Nullable Picasso picasso);

    @Nullable
    public Picasso getPicasso() {
        return mPicasso;
    }

    public abstract void setPresenter(@Nullable PartsManagmentOrderedAdapter presenter);

    @Nullable
    public PartsManagmentOrderedAdapter getPresenter() {
        return mPresenter;
    }

    public abstract void setHandler(@Nullable MyHandlers handler);

    @Nullable
    public MyHandlers getHandler() {
        return mHandler;
    }

    @NonNull
    public static ViewOrderedPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot behaves as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewOrderedPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The generic call types the result as this binding class for R.layout.view_ordered_parts.
        return ViewDataBinding.<ViewOrderedPartsBinding>inflateInternal(inflater, com.galtanor.autogarage.R.layout.view_ordered_parts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewOrderedPartsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewOrderedPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the root is inflated on its own and must be attached
        // by the caller.
        return ViewDataBinding.<ViewOrderedPartsBinding>inflateInternal(inflater, com.galtanor.autogarage.R.layout.view_ordered_parts, null, false, bindingComponent);
    }
    public static ViewOrderedPartsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewOrderedPartsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from view_ordered_parts, the layout id passed along
        // here.
        return (ViewOrderedPartsBinding)bind(bindingComponent, view, com.galtanor.autogarage.R.layout.view_ordered_parts);
    }
}
