/*
 * Holds the views of the previous_due layout: the next and previous buttons, three linear layouts,
 * a NestedListView of due bills and two text views. It declares no bindable variables, so the
 * calling code fills these views directly through the public final fields. The static inflate and
 * bind helpers resolve the layout id and cast the result to this type.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtanor.autogarage.apputils.NestedListView;

/**
 * With no variables there are no setters, so callers write to the views directly through these
 * fields.
 */
public abstract class PreviousDueBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final Button btnDueNext;

    @NonNull
    public final Button btnDuePrevious;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llDue;

    @NonNull
    public final LinearLayout llpreviousDue;

    @NonNull
    public final NestedListView lvDueBill;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvDueMoney;

    /**
     * The superclass receives the local field count, and each view is stored once in its final
     * field.
     */
    protected PreviousDueBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDueNext, Button btnDuePrevious, LinearLayout llBottom, LinearLayout llDue, LinearLayout llpreviousDue, NestedListView lvDueBill, TextView textView, TextView tvDueMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDueNext = btnDueNext;
        this.btnDuePrevious = btnDuePrevious;
        this.llBottom = llBottom;
        this.llDue = llDue;
        this.llpreviousDue = llpreviousDue;
        this.lvDueBill = lvDueBill;
        this.textView = textView;
        this.tvDueMoney = tvDueMoney;
    }

    /**
     * Passes the default binding component to the deprecated overload.
     */
    @NonNull
    public static PreviousDueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates previous_due under the given parent. The cast fails if the layout maps to another
     * binding class.
     */
    @NonNull
    @Deprecated
    public static PreviousDueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PreviousDueBinding)ViewDataBinding.inflateInternal(inflater, com.galtanor.autogarage.R.layout.previous_due, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, and the caller must attach the root itself.
     */
    @NonNull
    public static PreviousDueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PreviousDueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PreviousDueBinding)ViewDataBinding.inflateInternal(inflater, com.galtanor.autogarage.R.layout.previous_due, null, false, bindingComponent);
    }
    /**
     * Binds a view that has already been inflated from previous_due.
     */
    public static PreviousDueBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the superclass bind with this layout id and casts the result.
     */
    @Deprecated
    public static PreviousDueBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PreviousDueBinding)bind(bindingComponent, view, com.galtanor.autogarage.R.layout.previous_due);
    }
}
