/*
 * Declares the binding for the service issue layout: eleven final view references taken from that
 * layout and seven bindable variables that feed them. The concrete subclass supplies every setter,
 * while the getters here return whatever was last stored. Callers get an instance from one of the
 * static inflate overloads or by binding a view that is already inflated. Each overload ends in
 * the variant that takes a component, and passes the default component when the caller gives none.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.model.GarageList;
import com.galtanor.autogarage.model.VehicleDetail;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityServiceIssueBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView ivBack;

    @NonNull
    public final CircleImageView ivIcon;

    @NonNull
    public final ImageView ivLeftArrow;

    /**
     * The two arrow images get click listeners in the subclass, and a tap reads mHandler,
     * mLayoutManager and mSize at that moment.
     */
    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final RecyclerView rvOption;

    /**
     * Shown or hidden according to mDataSet, always in the opposite state to tvNoDataFound.
     */
    @NonNull
    public final RecyclerView rvReport;

    @NonNull
    public final SearchView search;

    @NonNull
    public final TextView tvMain;

    @NonNull
    public final TextView tvNoDataFound;

    /**
     * Passed as the argument to the network check that picks the empty-list message.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View viewTop;

    /**
     * Last count given to setSize; the right-arrow click turns it into the position mSize - 1.
     */
    @Bindable
    protected int mSize;
    /**
     * mScroll and mVehicle are only stored by the subclass, and no binding step reads them.
     */
    @Bindable
    protected GarageList mScroll;
    @Bindable
    protected MyHandlers mHandler;
    @Bindable
    protected LinearLayoutManager mLayoutManager;
    @Bindable
    protected VehicleDetail mVehicle;
    @Bindable
    protected boolean mDataSet;
    @Bindable
    protected AlertUtils mInternet;

    /**
     * Keeps the views the subclass has already located; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ActivityServiceIssueBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView ivBack, CircleImageView ivIcon, ImageView ivLeftArrow, ImageView ivRightArrow, RecyclerView rvOption, RecyclerView rvReport, SearchView search, TextView tvMain, TextView tvNoDataFound, View view, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.ivLeftArrow = ivLeftArrow;
        this.ivRightArrow = ivRightArrow;
        this.rvOption = rvOption;
        this.rvReport = rvReport;
        this.search = search;
        this.tvMain = tvMain;
        this.tvNoDataFound = tvNoDataFound;
        this.view = view;
        this.viewTop = viewTop;
    }

    /**
     * Setters are abstract so the subclass can set the matching dirty bit and schedule a rebind as
     * it stores the value.
     */
    public abstract void setSize(int size);

    public int getSize() {
        return mSize;
    }

    public abstract void setScroll(@Nullable GarageList scroll);

    @Nullable
    public GarageList getScroll() {
        return mScroll;
    }

    public abstract void setHandler(@Nullable MyHandlers handler);

    @Nullable
    public MyHandlers getHandler() {
        return mHandler;
    }

    public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

    @Nullable
    public LinearLayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setVehicle(@Nullable VehicleDetail vehicle);

    @Nullable
    public VehicleDetail getVehicle() {
        return mVehicle;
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

    /**
     * Uses the default binding component; for example, inflate(inflater, parent, false) inflates
     * activity_service_issue without attaching it to parent.
     */
    @NonNull
    public static ActivityServiceIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityServiceIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_issue, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityServiceIssueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityServiceIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return ViewDataBinding.<ActivityServiceIssueBinding>inflateInternal(inflater, R.layout.activity_service_issue, null, false, component);
    }

    /**
     * Wraps a view that already holds the activity_service_issue layout, using the default
     * component.
     */
    public static ActivityServiceIssueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceIssueBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the view against the activity_service_issue layout id and casts the result to this
        // type.
        return (ActivityServiceIssueBinding) bind(component, view, R.layout.activity_service_issue);
    }
}
