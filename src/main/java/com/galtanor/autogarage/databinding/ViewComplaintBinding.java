/*
 * Declares the binding for the view_complaint layout. Seven TextViews become public final fields.
 * Three bindable variables, a ComplaintModel, a ComplaintActivityAdapter named presnter and a
 * MyHandlers, are held for a subclass whose setters fill them. Static inflate and bind factories
 * end in ViewDataBinding calls keyed by R.layout.view_complaint, and the non-deprecated overloads
 * add the default component.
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
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.ComplaintActivityAdapter;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.model.ComplaintModel;

public abstract class ViewComplaintBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvComplaint;
    @NonNull
    public final TextView tvCustName;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvSolved;
    @NonNull
    public final TextView tvSub;
    /**
     * The subclass reads this complaint's fields when it binds text and visibility; it is null
     * until set.
     */
    @Bindable
    protected ComplaintModel mComplaint;
    /**
     * The subclass reads this at click time and calls callNumber on it only when both it and the
     * complaint are non-null.
     */
    @Bindable
    protected ComplaintActivityAdapter mPresnter;
    /**
     * Also read at click time, to call goUserProfile; the click is skipped while it is null.
     */
    @Bindable
    protected MyHandlers mMyHandler;

    /**
     * The subclass decides which mapped slot feeds each parameter; the fields are final, so they
     * cannot be swapped after construction.
     */
    protected ViewComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView tvCancel, TextView tvComplaint, TextView tvCustName, TextView tvDate, TextView tvNumber, TextView tvSolved, TextView tvSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvComplaint = tvComplaint;
        this.tvCustName = tvCustName;
        this.tvDate = tvDate;
        this.tvNumber = tvNumber;
        this.tvSolved = tvSolved;
        this.tvSub = tvSub;
    }

    /**
     * The setters are abstract so the subclass can pair each assignment with its own dirty bit and
     * rebind request.
     */
    public abstract void setComplaint(@Nullable ComplaintModel complaint);

    public abstract void setPresnter(@Nullable ComplaintActivityAdapter presnter);

    @Nullable
    public ComplaintModel getComplaint() {
        return mComplaint;
    }

    @Nullable
    public ComplaintActivityAdapter getPresnter() {
        return mPresnter;
    }

    public abstract void setMyHandler(@Nullable MyHandlers myHandler);

    @Nullable
    public MyHandlers getMyHandler() {
        return mMyHandler;
    }

    @NonNull
    public static ViewComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        // root and attachToRoot pass straight to inflation, so the view joins root only when
        // attachToRoot is true.
        return ((ViewComplaintBinding) ViewDataBinding.<ViewComplaintBinding>inflateInternal(inflater, R.layout.view_complaint, root, attachToRoot, component));
    }

    @NonNull
    public static ViewComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller attaches the returned root view itself.
        return ((ViewComplaintBinding) ViewDataBinding.<ViewComplaintBinding>inflateInternal(inflater, R.layout.view_complaint, null, false, component));
    }

    public static ViewComplaintBinding bind(@NonNull View view) {
        // Binds a view already inflated from view_complaint rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewComplaintBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewComplaintBinding) bind(component, view, R.layout.view_complaint);
    }
}
