/*
 * Declares the binding for the view_drawble_icon layout. An ImageView, a LinearLayout and a
 * TextView become public final fields. Four bindable variables (a TopListSelectOption adapter, a
 * String list, an int index and a SessionManager) are held for a subclass whose abstract setters
 * assign them. Getters return the stored values, and the static inflate and bind factories end in
 * ViewDataBinding calls keyed by R.layout.view_drawble_icon.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.TopListSelectOption;
import com.galtanor.autogarage.apputils.SessionManager;

public abstract class ViewDrawbleIconBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected TopListSelectOption mTopAdapter;
    @Bindable
    protected String mList;
    /**
     * A primitive, so it reads 0 until setIndex is called, and unlike the other variables it
     * cannot be cleared with null.
     */
    @Bindable
    protected int mIndex;
    @Bindable
    protected SessionManager mSession;

    /**
     * The views arrive already located by the caller; the fields are final and fixed from here on.
     */
    protected ViewDrawbleIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView ivImage, LinearLayout llMain, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.llMain = llMain;
        this.tvName = tvName;
    }

    /**
     * The setters are abstract so the implementing subclass decides how each assignment schedules
     * a rebind.
     */
    public abstract void setTopAdapter(@Nullable TopListSelectOption topAdapter);

    public abstract void setList(@Nullable String list);

    @Nullable
    public TopListSelectOption getTopAdapter() {
        return mTopAdapter;
    }

    @Nullable
    public String getList() {
        return mList;
    }

    public abstract void setIndex(int index);

    public int getIndex() {
        return mIndex;
    }

    public abstract void setSession(@Nullable SessionManager session);

    @Nullable
    public SessionManager getSession() {
        return mSession;
    }

    @NonNull
    public static ViewDrawbleIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewDrawbleIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // root and attachToRoot pass straight to inflation; the view joins root only when
        // attachToRoot is true.
        return ((ViewDrawbleIconBinding) ViewDataBinding.<ViewDrawbleIconBinding>inflateInternal(inflater, R.layout.view_drawble_icon, root, attachToRoot, component));
    }

    @NonNull
    public static ViewDrawbleIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewDrawbleIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent; the caller must add the binding's root view to a hierarchy.
        return ((ViewDrawbleIconBinding) ViewDataBinding.<ViewDrawbleIconBinding>inflateInternal(inflater, R.layout.view_drawble_icon, null, false, component));
    }

    public static ViewDrawbleIconBinding bind(@NonNull View view) {
        // Wraps a view already inflated from view_drawble_icon instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDrawbleIconBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewDrawbleIconBinding) bind(component, view, R.layout.view_drawble_icon);
    }
}
