/*
 * Declares the views of the worker registration layout as public final fields and offers static
 * factories that either inflate R.layout.activity_worker_registor or bind a view that is already
 * inflated. Being abstract, the class is created only through a subclass, which hands the views to
 * the protected constructor. It declares no binding variables or listeners of its own. Each
 * factory without a component argument supplies DataBindingUtil's default component and delegates
 * to its deprecated counterpart, which does the work through ViewDataBinding.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityWorkerRegistorBinding extends ViewDataBinding {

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
    public final ImageView ivEdit;

    @NonNull
    public final CircleImageView ivIcon;

    @NonNull
    public final CircleImageView ivSelect;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final TextView tvCityt;

    @NonNull
    public final TextView tvCpt;

    @NonNull
    public final TextView tvCt;

    @NonNull
    public final TextView tvEt;

    @NonNull
    public final TextView tvGt;

    @NonNull
    public final TextView tvLt;

    @NonNull
    public final TextView tvNt;

    @NonNull
    public final TextView tvPt;

    @NonNull
    public final TextView tvSelectGarage;

    @NonNull
    public final TextView tvSt;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWAt;

    @NonNull
    public final TextView tvWt;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * will register. Each view argument is stored as given in the field of the same name.
     */
    protected ActivityWorkerRegistorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSave, EditText etCPassword, AutoCompleteTextView etCity, EditText etContactNum,
        EditText etEmailId, EditText etLocalArea, EditText etPassword, AutoCompleteTextView etState,
        EditText etWorkerA, EditText etWorkerName, EditText etnickName, ImageView ivEdit,
        CircleImageView ivIcon, CircleImageView ivSelect, ScrollView scroll, TextView tvCityt,
        TextView tvCpt, TextView tvCt, TextView tvEt, TextView tvGt, TextView tvLt, TextView tvNt,
        TextView tvPt, TextView tvSelectGarage, TextView tvSt, TextView tvTitle, TextView tvWAt,
        TextView tvWt) {
        super(_bindingComponent, _root, _localFieldCount);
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
        this.ivEdit = ivEdit;
        this.ivIcon = ivIcon;
        this.ivSelect = ivSelect;
        this.scroll = scroll;
        this.tvCityt = tvCityt;
        this.tvCpt = tvCpt;
        this.tvCt = tvCt;
        this.tvEt = tvEt;
        this.tvGt = tvGt;
        this.tvLt = tvLt;
        this.tvNt = tvNt;
        this.tvPt = tvPt;
        this.tvSelectGarage = tvSelectGarage;
        this.tvSt = tvSt;
        this.tvTitle = tvTitle;
        this.tvWAt = tvWAt;
        this.tvWt = tvWt;
    }

    @NonNull
    public static ActivityWorkerRegistorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in here. As with LayoutInflater, root supplies layout
        // parameters and, when attachToRoot is true, becomes the parent of the inflated layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWorkerRegistorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast depends on that
        // layout mapping to this binding type.
        return (ActivityWorkerRegistorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_worker_registor, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWorkerRegistorBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWorkerRegistorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root view is detached, and its
        // layout parameters are not resolved against any parent.
        return (ActivityWorkerRegistorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_worker_registor, null, false, component);
    }

    public static ActivityWorkerRegistorBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated activity_worker_registor layout; the
        // default component is filled in here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWorkerRegistorBinding bind(@NonNull View view, @Nullable Object component) {
        // The component and view are forwarded to ViewDataBinding's bind together with this layout
        // id, and the result is cast to this type.
        return (ActivityWorkerRegistorBinding)bind(component, view, R.layout.activity_worker_registor);
    }
}
