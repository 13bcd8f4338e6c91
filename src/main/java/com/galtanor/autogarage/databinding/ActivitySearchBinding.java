/*
 * Declares the typed binding for the search screen layout: it exposes the layout's three search
 * buttons and back image as final fields and holds one bindable handler variable. The concrete
 * subclass supplies setHandler and the click wiring. Callers get an instance through the static
 * inflate overloads, which inflate R.layout.activity_search, or through bind, which attaches to a
 * view already inflated from that layout.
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
import android.widget.ImageView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.MyHandlers;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGarageSearch;
    @NonNull
    public final Button btnUserSearch;
    @NonNull
    public final Button btnVehicleSearch;
    @NonNull
    public final ImageView ivBack;
    /**
     * Written by setHandler and read when a button click is dispatched, so a null value makes
     * clicks do nothing.
     */
    @Bindable
    protected MyHandlers mHandler;

    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnGarageSearch, Button btnUserSearch, Button btnVehicleSearch, ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGarageSearch = btnGarageSearch;
        this.btnUserSearch = btnUserSearch;
        this.btnVehicleSearch = btnVehicleSearch;
        this.ivBack = ivBack;
    }

    public abstract void setHandler(@Nullable MyHandlers handler);

    @Nullable
    public MyHandlers getHandler() {
        return mHandler;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil; the four-argument
        // form takes the component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned binding's root view is not
        // added to any view group.
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, _bindingComponent);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Casts the base class bind result for R.layout.activity_search to this type.
        return (ActivitySearchBinding)bind(_bindingComponent, view, R.layout.activity_search);
    }
}
