/*
 * Declares the binding for the service list layout: ten view references fixed at construction and
 * two bindable variables, a data-set flag and an AlertUtils instance, whose setters the subclass
 * implements. Instances come from the inflate overloads or from binding an existing view. Each of
 * these falls back to the default component when none is passed.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.AlertUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityServiceListBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView ivBack;

    @NonNull
    public final CircleImageView ivIcon;

    @NonNull
    public final LinearLayout llHead;

    /**
     * Its visibility is always the opposite of tvNoData's, and both follow mDataSet.
     */
    @NonNull
    public final RecyclerView rvOption;

    @NonNull
    public final RecyclerView rvTop;

    @NonNull
    public final SearchView search;

    @NonNull
    public final TextView tvMain;

    /**
     * Shows either a waiting message or a try-again message, chosen by a network check against
     * this view.
     */
    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewTop;

    /**
     * The getters below return the last value stored by the subclass setters; mDataSet is false
     * until it is set.
     */
    @Bindable
    protected boolean mDataSet;
    @Bindable
    protected AlertUtils mInternet;

    /**
     * Keeps the views the subclass located; _localFieldCount is passed on unchanged.
     */
    protected ActivityServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView ivBack, CircleImageView ivIcon, LinearLayout llHead, RecyclerView rvOption, RecyclerView rvTop, SearchView search, TextView tvMain, TextView tvNoData, TextView tvTitle, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.llHead = llHead;
        this.rvOption = rvOption;
        this.rvTop = rvTop;
        this.search = search;
        this.tvMain = tvMain;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
        this.viewTop = viewTop;
    }

    public abstract void setDataSet(boolean dataSet);

    public boolean getDataSet() {
        return mDataSet;
    }

    public abstract void setInternet(@Nullable AlertUtils internet);

    @Nullable
    public AlertUtils getInternet() {
        return mInternet;
    }

    @NonNull
    public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates activity_service_list with no parent and without attaching it.
        return ViewDataBinding.<ActivityServiceListBinding>inflateInternal(inflater, R.layout.activity_service_list, null, false, component);
    }

    public static ActivityServiceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the view against the activity_service_list layout id with the given component and
        // casts the result.
        return (ActivityServiceListBinding) bind(component, view, R.layout.activity_service_list);
    }
}
