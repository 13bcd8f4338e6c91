/*
 * Declares the abstract binding for the view_drawble_icon_pro layout. It holds the three bound
 * views and the four bindable variables, leaves the setters to a subclass, and offers static
 * factories that inflate or bind that layout through ViewDataBinding. Callers get an instance from
 * inflate or bind, then set the variables; the subclass turns those values into view updates.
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

public abstract class ViewDrawbleIconProBinding extends ViewDataBinding {

    /**
     * These views are assigned once, in the constructor, from the array the subclass builds.
     */
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final TextView tvName;
    /**
     * The subclass setters write these fields; the getters below read them without taking any
     * lock.
     */
    @Bindable
    protected SessionManager mSession;
    @Bindable
    protected String mList;
    /**
     * A primitive int, so getIndex returns 0 until setIndex is called.
     */
    @Bindable
    protected int mIndex;
    @Bindable
    protected TopListSelectOption mTopAdapter;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed through to
     * ViewDataBinding unchanged.
     */
    protected ViewDrawbleIconProBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImage
        , LinearLayout llMain
        , TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.llMain = llMain;
        this.tvName = tvName;
    }
    public abstract void setSession(@Nullable SessionManager Session);
    @Nullable
    public SessionManager getSession() {
        return mSession;
    }
    public abstract void setList(@Nullable String List);
    @Nullable
    public String getList() {
        return mList;
    }
    public abstract void setIndex(int Index);
    public int getIndex() {
        return mIndex;
    }
    public abstract void setTopAdapter(@Nullable TopListSelectOption TopAdapter);
    @Nullable
    public TopListSelectOption getTopAdapter() {
        return mTopAdapter;
    }
    /**
     * Fills in the default binding component and delegates to the four-argument overload.
     */
    @NonNull
    public static ViewDrawbleIconProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. You should use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ViewDrawbleIconProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and
        // returns the binding, which is cast here to this type.
        return (ViewDrawbleIconProBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_drawble_icon_pro, root, attachToRoot, component);
    }
    @NonNull
    public static ViewDrawbleIconProBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default binding component and delegates to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. You should use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ViewDrawbleIconProBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout params that would come from a
        // parent are not applied.
        return (ViewDrawbleIconProBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_drawble_icon_pro, null, false, component);
    }
    /**
     * Wraps a view already inflated from view_drawble_icon_pro instead of inflating a new one.
     */
    public static ViewDrawbleIconProBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. You should use {@link #bind(View)}
     */
    @Deprecated
    public static ViewDrawbleIconProBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id; the cast assumes the view was
        // inflated from that layout.
        return (ViewDrawbleIconProBinding)bind(component, view, R.layout.view_drawble_icon_pro);
    }
}
