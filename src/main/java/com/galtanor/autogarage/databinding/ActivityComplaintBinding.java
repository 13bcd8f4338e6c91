/*
 * Declares the typed handle for the complaint screen layout. Final fields expose its views, and
 * @Bindable fields hold the values the layout reads. The static inflate and bind methods create an
 * instance from R.layout.activity_complaint. Every setter is abstract, so the concrete subclass
 * decides which values trigger a rebind, while the getters here just return the stored fields.
 * Callers first inflate or bind, then push values through the setters.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityComplaintBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView ivBack;
    @NonNull
    public final CircleImageView ivIcon;
    @NonNull
    public final ImageView ivLeftArrow;
    @NonNull
    public final ImageView ivRightArrow;
    @NonNull
    public final RecyclerView rvComplaint;
    @NonNull
    public final RecyclerView rvOption;
    @NonNull
    public final RecyclerView rvallComplaint;
    @NonNull
    public final SearchView search;
    @NonNull
    public final TextView tvMain;
    @NonNull
    public final TextView tvNoDataFound;
    @NonNull
    public final View view;
    @NonNull
    public final View viewTop;
    /**
     * Chooses which of rvallComplaint and tvNoDataFound is shown when the subclass rebinds.
     */
    @Bindable
    protected boolean mDataSet;
    @Bindable
    protected boolean mDataCheck;
    @Bindable
    protected AlertUtils mInternet;
    /**
     * Item count read by the right-arrow click, which turns it into the last position, size - 1.
     */
    @Bindable
    protected int mSize;
    @Bindable
    protected GarageList mScroll;
    @Bindable
    protected MyHandlers mHandler;
    /**
     * The same manager is installed on rvOption and passed to the arrow handler, so scrolling and
     * arrow clicks act on one object.
     */
    @Bindable
    protected LinearLayoutManager mLayoutManager;

    /**
     * Receives views the subclass has already located and keeps them in final fields, so callers
     * reach them without lookups. _localFieldCount tells ViewDataBinding how many observable
     * fields to track, and the subclass passes 0.
     */
    protected ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       CircleImageView ivBack, CircleImageView ivIcon,
                                       ImageView ivLeftArrow, ImageView ivRightArrow,
                                       RecyclerView rvComplaint, RecyclerView rvOption,
                                       RecyclerView rvallComplaint, SearchView search, TextView tvMain,
                                       TextView tvNoDataFound, View view, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.ivLeftArrow = ivLeftArrow;
        this.ivRightArrow = ivRightArrow;
        this.rvComplaint = rvComplaint;
        this.rvOption = rvOption;
        this.rvallComplaint = rvallComplaint;
        this.search = search;
        this.tvMain = tvMain;
        this.tvNoDataFound = tvNoDataFound;
        this.view = view;
        this.viewTop = viewTop;
    }

    public abstract void setDataSet(boolean dataSet);

    public boolean getDataSet() {
        return mDataSet;
    }

    public abstract void setDataCheck(boolean dataCheck);

    public boolean getDataCheck() {
        return mDataCheck;
    }

    public abstract void setInternet(@Nullable AlertUtils internet);

    @Nullable
    public AlertUtils getInternet() {
        return mInternet;
    }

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

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal both inflates R.layout.activity_complaint and binds it, so the returned
        // object's view fields are already filled.
        return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the inflated tree is detached; the caller must add
        // getRoot() to a window or parent.
        return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, null, false, component);
    }

    public static ActivityComplaintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityComplaintBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an already inflated view; the cast holds only if that view came from
        // R.layout.activity_complaint.
        return (ActivityComplaintBinding)bind(component, view, R.layout.activity_complaint);
    }
}
