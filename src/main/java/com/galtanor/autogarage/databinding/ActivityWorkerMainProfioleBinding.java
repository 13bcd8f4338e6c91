/*
 * Declares the bindable state and the view references for the worker main profile layout, while a
 * subclass supplies the setters. Each setter is abstract and each getter returns its protected
 * field, so those fields change only through a subclass. The static inflate and bind methods go
 * through ViewDataBinding with R.layout.activity_worker_main_profiole and cast the result to this
 * type. The two nested bindings, changepass and showprof, are registered as contained, so rebind
 * requests from either are forwarded to this binding.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.WorkerMainProfiole;
import com.galtanor.autogarage.model.GarageProfile;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityWorkerMainProfioleBinding extends ViewDataBinding {

    @Bindable
    protected boolean mDataSet;

    @Bindable
    protected boolean mClickonPass;

    @Bindable
    protected GarageProfile mGarage;

    @Bindable
    protected Picasso mPicasso;

    @Bindable
    protected WorkerMainProfiole mActivity;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnSave;

    /**
     * Holds the binding of an included layout rather than a View, so the views inside that layout
     * are reached through this binding.
     */
    @NonNull
    public final WorkerChangePassBinding changepass;

    @NonNull
    public final TextView etCity;

    @NonNull
    public final EditText etContactNum;

    @NonNull
    public final EditText etEmailId;

    @NonNull
    public final EditText etLocalArea;

    @NonNull
    public final TextView etState;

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
    public final CircleImageView ivSelect;

    @NonNull
    public final CircleImageView ivUser;

    @NonNull
    public final RecyclerView rvOption;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final WorkerShowProfileBinding showprof;

    @NonNull
    public final TextView tvCityt;

    @NonNull
    public final TextView tvCt;

    @NonNull
    public final TextView tvEt;

    @NonNull
    public final TextView tvLt;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNt;

    @NonNull
    public final TextView tvSt;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvWAt;

    @NonNull
    public final TextView tvWt;

    @NonNull
    public final View viewTop;

    /**
     * Takes the views in the order the subclass passes them; _localFieldCount sizes the superclass
     * table of observed fields.
     */
    protected ActivityWorkerMainProfioleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnClose,
        Button btnSave,
        WorkerChangePassBinding changepass,
        TextView etCity,
        EditText etContactNum,
        EditText etEmailId,
        EditText etLocalArea,
        TextView etState,
        EditText etWorkerA,
        EditText etWorkerName,
        EditText etnickName,
        Guideline guid,
        CircleImageView ivBack,
        ImageView ivEdit,
        CircleImageView ivSelect,
        CircleImageView ivUser,
        RecyclerView rvOption,
        NestedScrollView scroll,
        WorkerShowProfileBinding showprof,
        TextView tvCityt,
        TextView tvCt,
        TextView tvEt,
        TextView tvLt,
        TextView tvName,
        TextView tvNt,
        TextView tvSt,
        TextView tvType,
        TextView tvWAt,
        TextView tvWt,
        View viewTop) {
        // Must run first, because setContainedBinding below relies on the superclass state it sets
        // up.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.changepass = changepass;
        // Makes this binding the container of the nested binding, called just after the field is
        // assigned so the nested binding is already in place when its rebind requests are
        // forwarded here.
        setContainedBinding(this.changepass);
        this.etCity = etCity;
        this.etContactNum = etContactNum;
        this.etEmailId = etEmailId;
        this.etLocalArea = etLocalArea;
        this.etState = etState;
        this.etWorkerA = etWorkerA;
        this.etWorkerName = etWorkerName;
        this.etnickName = etnickName;
        this.guid = guid;
        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.ivSelect = ivSelect;
        this.ivUser = ivUser;
        this.rvOption = rvOption;
        this.scroll = scroll;
        this.showprof = showprof;
        setContainedBinding(this.showprof);
        this.tvCityt = tvCityt;
        this.tvCt = tvCt;
        this.tvEt = tvEt;
        this.tvLt = tvLt;
        this.tvName = tvName;
        this.tvNt = tvNt;
        this.tvSt = tvSt;
        this.tvType = tvType;
        this.tvWAt = tvWAt;
        this.tvWt = tvWt;
        this.viewTop = viewTop;
    }

    /**
     * The subclass implements the setter; the getter returns the protected field, which only a
     * subclass assigns.
     */
    public abstract void setDataSet(boolean DataSet);
    public boolean getDataSet() {
        return mDataSet;
    }

    public abstract void setClickonPass(boolean ClickonPass);
    public boolean getClickonPass() {
        return mClickonPass;
    }

    public abstract void setGarage(@Nullable GarageProfile Garage);
    @Nullable
    public GarageProfile getGarage() {
        return mGarage;
    }

    public abstract void setPicasso(@Nullable Picasso Picasso);
    @Nullable
    public Picasso getPicasso() {
        return mPicasso;
    }

    public abstract void setActivity(@Nullable WorkerMainProfiole Activity);
    @Nullable
    public WorkerMainProfiole getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityWorkerMainProfioleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil; when attachToRoot is true the
        // inflated view is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkerMainProfioleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal inflates this layout id and returns the binding
        // built for it.
        return (ActivityWorkerMainProfioleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_worker_main_profiole, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWorkerMainProfioleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is never attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkerMainProfioleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityWorkerMainProfioleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_worker_main_profiole, null, false, bindingComponent);
    }
    public static ActivityWorkerMainProfioleBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component; the cast expects the
        // view's layout to be activity_worker_main_profiole.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWorkerMainProfioleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityWorkerMainProfioleBinding)bind(bindingComponent, view, R.layout.activity_worker_main_profiole);
    }
}
