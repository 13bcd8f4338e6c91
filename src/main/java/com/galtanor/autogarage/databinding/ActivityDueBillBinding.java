/*
 * Declares the typed handle for the due bill screen. It exposes the views of
 * R.layout.activity_due_bill as final fields and holds its bound values in @Bindable fields.
 * Setters are abstract, so whichever subclass is instantiated decides when a value schedules a
 * rebind; the getters simply return the stored fields. The static inflate overloads build the view
 * tree and the binding together, while bind attaches to a view that is already inflated.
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
import com.galtanor.autogarage.model.VehicleDueBill;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDueBillBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView ivBack;
    @NonNull
    public final CircleImageView ivIcon;
    @NonNull
    public final ImageView ivLeftArrow;
    @NonNull
    public final ImageView ivRightArrow;
    @NonNull
    public final RecyclerView rvDueBill;
    @NonNull
    public final RecyclerView rvOption;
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
    @Bindable
    protected int mSize;
    @Bindable
    protected GarageList mScroll;
    @Bindable
    protected MyHandlers mHandler;
    @Bindable
    protected LinearLayoutManager mLayoutManager;
    /**
     * Holds the due bill record for this screen; null is allowed, as the getter's annotation
     * states.
     */
    @Bindable
    protected VehicleDueBill mDue;
    @Bindable
    protected boolean mDataSet;
    @Bindable
    protected AlertUtils mInternet;

    /**
     * Stores views a subclass has already located, so callers reach them without lookups. The
     * super call passes _localFieldCount so ViewDataBinding knows how many observable fields to
     * track.
     */
    protected ActivityDueBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CircleImageView ivBack, CircleImageView ivIcon, ImageView ivLeftArrow,
                                     ImageView ivRightArrow, RecyclerView rvDueBill, RecyclerView rvOption,
                                     SearchView search, TextView tvMain, TextView tvNoDataFound,
                                     View view, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.ivLeftArrow = ivLeftArrow;
        this.ivRightArrow = ivRightArrow;
        this.rvDueBill = rvDueBill;
        this.rvOption = rvOption;
        this.search = search;
        this.tvMain = tvMain;
        this.tvNoDataFound = tvNoDataFound;
        this.view = view;
        this.viewTop = viewTop;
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

    /**
     * Abstract like every setter here, so storing the value and marking it for a refresh both
     * happen in the subclass.
     */
    public abstract void setDue(@Nullable VehicleDueBill due);

    @Nullable
    public VehicleDueBill getDue() {
        return mDue;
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
    public static ActivityDueBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // params and the caller attaches the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDueBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal both inflates R.layout.activity_due_bill and binds it, so the returned
        // object's view fields are filled.
        return ViewDataBinding.<ActivityDueBillBinding>inflateInternal(inflater, R.layout.activity_due_bill, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDueBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDueBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the tree detached; the caller must add getRoot() itself.
        return ViewDataBinding.<ActivityDueBillBinding>inflateInternal(inflater, R.layout.activity_due_bill, null, false, component);
    }

    public static ActivityDueBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDueBillBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an existing view; the cast holds only if that view came from
        // R.layout.activity_due_bill.
        return (ActivityDueBillBinding)bind(component, view, R.layout.activity_due_bill);
    }
}
