/*
 * Declares the bound-view fields and the bindable variables for the activity_worker_add layout,
 * and leaves the variable setters to a subclass. The constructor stores the views it receives,
 * already found and cast by its caller, into public final fields that callers use directly. Each
 * getter returns its protected field, which this class never assigns, so it reads as 0, false or
 * null until a subclass setter stores something. The static inflate and bind methods all resolve
 * to activity_worker_add and cast the result to this type. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.model.GarageList;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityWorkerAddBinding extends ViewDataBinding {

    @NonNull
    public final Button btnClose;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditText etCPassword;
    @NonNull
    public final AutoCompleteTextView etCity;
    @NonNull
    public final EditText etContactNum;
    @NonNull
    public final EditText etEmailId;
    @NonNull
    public final EditText etLocalArea;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final AutoCompleteTextView etState;
    @NonNull
    public final EditText etWorkerA;
    @NonNull
    public final EditText etWorkerName;
    @NonNull
    public final EditText etnickName;
    @NonNull
    public final Guideline guid;
    @NonNull
    public final CircleImageView ivBack;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final CircleImageView ivIcon;
    @NonNull
    public final ImageView ivLeftArrow;
    @NonNull
    public final ImageView ivRightArrow;
    @NonNull
    public final CircleImageView ivSelect;
    @NonNull
    public final RecyclerView rvOption;
    @NonNull
    public final RecyclerView rvWorker;
    @NonNull
    public final RecyclerView rvWorkerTypeList;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final SearchView search;
    @NonNull
    public final TextView tvCityt;
    @NonNull
    public final TextView tvCpt;
    @NonNull
    public final TextView tvCt;
    @NonNull
    public final TextView tvEt;
    @NonNull
    public final TextView tvLt;
    @NonNull
    public final TextView tvMain;
    @NonNull
    public final TextView tvNoDataFound;
    @NonNull
    public final TextView tvNt;
    @NonNull
    public final TextView tvPt;
    @NonNull
    public final TextView tvSt;
    @NonNull
    public final TextView tvWAt;
    @NonNull
    public final TextView tvWt;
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
    @Bindable
    protected boolean mDataSet;
    @Bindable
    protected boolean mDataCheck;
    @Bindable
    protected AlertUtils mInternet;

    /**
     * _localFieldCount goes to the base class as the number of observed local fields. The subclass
     * supplies every view in this parameter order, and each one is stored unchanged.
     */
    protected ActivityWorkerAddBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose, Button btnSave, EditText etCPassword, AutoCompleteTextView etCity, EditText etContactNum, EditText etEmailId, EditText etLocalArea, EditText etPassword, AutoCompleteTextView etState, EditText etWorkerA, EditText etWorkerName, EditText etnickName, Guideline guid, CircleImageView ivBack, ImageView ivEdit, CircleImageView ivIcon, ImageView ivLeftArrow, ImageView ivRightArrow, CircleImageView ivSelect, RecyclerView rvOption, RecyclerView rvWorker, RecyclerView rvWorkerTypeList, ScrollView scroll, SearchView search, TextView tvCityt, TextView tvCpt, TextView tvCt, TextView tvEt, TextView tvLt, TextView tvMain, TextView tvNoDataFound, TextView tvNt, TextView tvPt, TextView tvSt, TextView tvWAt, TextView tvWt, View view, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.etCPassword = etCPassword;
        this.etCity = etCity;
        this.etContactNum = etContactNum;
        this.etEmailId = etEmailId;
        this.etLocalArea = etLocalArea;
        this.etPassword = etPassword;
        this.etState = etState;
        this.etWorkerA = etWorkerA;
        this.etWorkerName = etWorkerName;
        this.etnickName = etnickName;
        this.guid = guid;
        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.ivIcon = ivIcon;
        this.ivLeftArrow = ivLeftArrow;
        this.ivRightArrow = ivRightArrow;
        this.ivSelect = ivSelect;
        this.rvOption = rvOption;
        this.rvWorker = rvWorker;
        this.rvWorkerTypeList = rvWorkerTypeList;
        this.scroll = scroll;
        this.search = search;
        this.tvCityt = tvCityt;
        this.tvCpt = tvCpt;
        this.tvCt = tvCt;
        this.tvEt = tvEt;
        this.tvLt = tvLt;
        this.tvMain = tvMain;
        this.tvNoDataFound = tvNoDataFound;
        this.tvNt = tvNt;
        this.tvPt = tvPt;
        this.tvSt = tvSt;
        this.tvWAt = tvWAt;
        this.tvWt = tvWt;
        this.view = view;
        this.viewTop = viewTop;
    }

    /**
     * Abstract so that the subclass can store the value and mark its own dirty state before a
     * rebind; getSize sees only what that setter stored.
     */
    public abstract void setSize(int Size);

    public int getSize() {
        return mSize;
    }

    public abstract void setScroll(@Nullable GarageList Scroll);

    @Nullable
    public GarageList getScroll() {
        return mScroll;
    }

    public abstract void setHandler(@Nullable MyHandlers Handler);

    @Nullable
    public MyHandlers getHandler() {
        return mHandler;
    }

    public abstract void setLayoutManager(@Nullable LinearLayoutManager LayoutManager);

    @Nullable
    public LinearLayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /**
     * The boolean getters getDataSet and getDataCheck likewise return false until a subclass
     * setter stores a value.
     */
    public abstract void setDataSet(boolean DataSet);

    public boolean getDataSet() {
        return mDataSet;
    }

    public abstract void setDataCheck(boolean DataCheck);

    public boolean getDataCheck() {
        return mDataCheck;
    }

    public abstract void setInternet(@Nullable AlertUtils Internet);

    @Nullable
    public AlertUtils getInternet() {
        return mInternet;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters. Both cases go through the default binding component.
     */
    @NonNull
    public static ActivityWorkerAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkerAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for R.layout.activity_worker_add is of this type;
        // if it is not, the cast throws ClassCastException.
        return (ActivityWorkerAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_worker_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWorkerAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkerAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is attached nowhere.
        return (ActivityWorkerAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_worker_add, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from activity_worker_add; it builds the binding for that view
     * without inflating anything.
     */
    public static ActivityWorkerAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWorkerAddBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class is built for the view, and the result is cast
        // to this type.
        return (ActivityWorkerAddBinding)bind(bindingComponent, view, R.layout.activity_worker_add);
    }
}
