/*
 * Defines the typed handle for the parts management screen's layout: final references to its views
 * plus nine bindable state values. Those values cover the presenter, handler, layout manager,
 * flags and size that the layout reads. The constructor stores the views and registers the
 * included order layout as a child binding. Setters are left abstract for a concrete subclass,
 * getters return the protected fields, and the static inflate and bind factories create or attach
 * an instance through ViewDataBinding.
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
import com.galtanor.autogarage.activity.PartsManagmentActivity;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.model.GarageList;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPartsManagmentBinding extends ViewDataBinding {
    @Bindable
    protected boolean mCheckDueList;

    @Bindable
    protected boolean mCheckList;

    @Bindable
    protected MyHandlers mHandler;

    @Bindable
    protected AlertUtils mInternet;

    @Bindable
    protected LinearLayoutManager mLayoutManager;

    @Bindable
    protected PartsManagmentActivity mPresnter;

    @Bindable
    protected GarageList mScroll;

    @Bindable
    protected boolean mSelectParts;

    @Bindable
    protected int mSize;

    /**
     * Binding of the included order layout, not a plain view. Its own views are reached through
     * it.
     */
    @NonNull
    public final AddOrderBinding includeOrder;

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
    public final RecyclerView rvOdered;

    @NonNull
    public final RecyclerView rvOption;

    @NonNull
    public final RecyclerView rvPartsActions;

    @NonNull
    public final SearchView search;

    @NonNull
    public final TextView tvMain;

    @NonNull
    public final TextView tvNodata;

    @NonNull
    public final View view;

    @NonNull
    public final View viewTop;

    /**
     * The view parameters arrive in the same order as the fields they fill. A subclass must pass
     * them in exactly this sequence.
     */
    protected ActivityPartsManagmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AddOrderBinding includeOrder, CircleImageView ivBack, CircleImageView ivIcon,
        ImageView ivLeftArrow, ImageView ivRightArrow, RecyclerView rvDueBill, RecyclerView rvOdered,
        RecyclerView rvOption, RecyclerView rvPartsActions, SearchView search, TextView tvMain,
        TextView tvNodata, View view, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeOrder = includeOrder;
        // Registers the included binding as a child so that its pending bindings and lifecycle
        // follow this parent binding.
        setContainedBinding(this.includeOrder);
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.ivLeftArrow = ivLeftArrow;
        this.ivRightArrow = ivRightArrow;
        this.rvDueBill = rvDueBill;
        this.rvOdered = rvOdered;
        this.rvOption = rvOption;
        this.rvPartsActions = rvPartsActions;
        this.search = search;
        this.tvMain = tvMain;
        this.tvNodata = tvNodata;
        this.view = view;
        this.viewTop = viewTop;
    }

    /**
     * Abstract so the concrete class can store the value and request a rebind of the expressions
     * that use it.
     */
    public abstract void setHandler(@Nullable MyHandlers handler);

    public abstract void setSize(int size);

    public abstract void setScroll(@Nullable GarageList scroll);

    public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

    public abstract void setPresnter(@Nullable PartsManagmentActivity presnter);

    public abstract void setSelectParts(boolean selectParts);

    public abstract void setCheckList(boolean checkList);

    public abstract void setCheckDueList(boolean checkDueList);

    public abstract void setInternet(@Nullable AlertUtils internet);

    /**
     * Returns the stored field. Before any setSize call this is 0, the int default.
     */
    public int getSize() {
        return mSize;
    }

    @Nullable
    public GarageList getScroll() {
        return mScroll;
    }

    @Nullable
    public MyHandlers getHandler() {
        return mHandler;
    }

    @Nullable
    public LinearLayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    @Nullable
    public PartsManagmentActivity getPresnter() {
        return mPresnter;
    }

    /**
     * The boolean getters return false until their setter is called, since fields start at their
     * defaults.
     */
    public boolean getSelectParts() {
        return mSelectParts;
    }

    public boolean getCheckList() {
        return mCheckList;
    }

    public boolean getCheckDueList() {
        return mCheckDueList;
    }

    @Nullable
    public AlertUtils getInternet() {
        return mInternet;
    }

    /**
     * Uses the app-wide default binding component and defers to the overload that names the layout
     * resource.
     */
    @NonNull
    public static ActivityPartsManagmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPartsManagmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_parts_managment under the given parent. attachToRoot decides
        // whether the result is added to that parent.
        return (ActivityPartsManagmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_parts_managment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPartsManagmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPartsManagmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root's layout params from the XML have
        // no parent to apply them against. The caller must add the view itself.
        return (ActivityPartsManagmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_parts_managment, null, false, bindingComponent);
    }

    /**
     * Wraps a view hierarchy that was already inflated from this layout instead of inflating a new
     * one.
     */
    public static ActivityPartsManagmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPartsManagmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Checks the view against the parts management layout id and casts the resulting binding
        // to this type.
        return (ActivityPartsManagmentBinding)bind(bindingComponent, view, R.layout.activity_parts_managment);
    }
}
