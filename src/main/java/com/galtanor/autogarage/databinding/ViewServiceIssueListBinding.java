/*
 * Declares the binding for the view_service_issue_list layout. It holds final references to the
 * layout's guideline and six text views, plus two bindable variables, a VehicleDetail and an
 * AlertUtils, each readable through a getter. Instances come from the static inflate and bind
 * methods, which pass the layout id to ViewDataBinding and cast the result back. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent(). The setters are abstract, so
 * the concrete subclass decides which variable changes mark views dirty and request a rebind.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.model.VehicleDetail;

public abstract class ViewServiceIssueListBinding extends android.databinding.ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so a binding always refers to
     * the views of the one layout instance it was built from.
     */
    @NonNull
    public final Guideline guid;
    @NonNull
    public final TextView tvIssueDate;
    @NonNull
    public final TextView tvIssueT;
    @NonNull
    public final TextView tvMake;
    @NonNull
    public final TextView tvModel;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvType;
    /**
     * Read by getVehicle and by the subclass when it copies values into the text views; written
     * only through setVehicle.
     */
    @Bindable
    protected VehicleDetail mVehicle;
    @Bindable
    protected AlertUtils mInternet;

    /**
     * Views arrive positionally in the same order as the fields, so a caller must pass them in
     * exactly this order.
     */
    protected ViewServiceIssueListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guid
        , TextView tvIssueDate
        , TextView tvIssueT
        , TextView tvMake
        , TextView tvModel
        , TextView tvNum
        , TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guid = guid;
        this.tvIssueDate = tvIssueDate;
        this.tvIssueT = tvIssueT;
        this.tvMake = tvMake;
        this.tvModel = tvModel;
        this.tvNum = tvNum;
        this.tvType = tvType;
    }

    public abstract void setVehicle(@Nullable VehicleDetail Vehicle);

    @Nullable
    public VehicleDetail getVehicle() {
        return mVehicle;
    }

    public abstract void setInternet(@Nullable AlertUtils Internet);

    @Nullable
    public AlertUtils getInternet() {
        return mInternet;
    }

    @NonNull
    public static ViewServiceIssueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewServiceIssueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false and a non-null root, LayoutInflater uses the root only to build
        // layout params for the returned view.
        return (ViewServiceIssueListBinding) ViewDataBinding.<ViewServiceIssueListBinding>inflateInternal(inflater, R.layout.view_service_issue_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewServiceIssueListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewServiceIssueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and no attach, the inflated view has no parent and gets no layout
        // params from a container.
        return (ViewServiceIssueListBinding) ViewDataBinding.<ViewServiceIssueListBinding>inflateInternal(inflater, R.layout.view_service_issue_list, null, false, bindingComponent);
    }

    public static ViewServiceIssueListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewServiceIssueListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from view_service_issue_list rather than inflating a
        // new one.
        return (ViewServiceIssueListBinding) bind(bindingComponent, view, R.layout.view_service_issue_list);
    }
}
