/*
 * Declares the typed binding for the view_worker_list layout. It holds final references to fifteen
 * of its views and seven bindable variables: a worker, its list position, a WorkerListAdapter used
 * as presenter, handlers, two utility objects and a Picasso instance. Setters are abstract, so a
 * concrete subclass decides how each variable marks itself dirty and triggers a rebind, while the
 * getters only return the protected fields. The static inflate and bind overloads create or attach
 * an instance for that layout, and the overloads without a component pass DataBindingUtil's
 * default component.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.WorkerListAdapter;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.model.WorkerModel;
import com.squareup.picasso.Picasso;

public abstract class ViewWorkerListBinding extends ViewDataBinding {
    /**
     * View references are assigned once in the constructor and are final, so callers read them
     * directly, for example binding.tvName, without looking views up by id.
     */
    @NonNull
    public final TextView btnStatus;
    @NonNull
    public final Guideline guidVertical;
    @NonNull
    public final Guideline guidVerticalf;
    @NonNull
    public final ImageView ivProfile;
    @NonNull
    public final ImageView ivReject;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvGst;
    @NonNull
    public final TextView tvGstNo;
    @NonNull
    public final TextView tvJoining;
    @NonNull
    public final TextView tvLeaving;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvOwner;
    @NonNull
    public final TextView tyJoiningT;
    @NonNull
    public final TextView tyLeavingT;
    
    @Bindable
    protected GlobalFiles mGlobal;
    @Bindable
    protected AlertUtils mInternet;
    @Bindable
    protected MyHandlers mMyHandler;
    /**
     * A primitive, so getPosition returns 0, not null, until setPosition is called.
     */
    @Bindable
    protected int mPosition;
    @Bindable
    protected WorkerListAdapter mPresnter;
    @Bindable
    protected WorkerModel mWorker;
    @Bindable
    protected Picasso mPicasso;

    /**
     * _localFieldCount goes straight to the superclass; the views arrive already mapped from the
     * layout, in the order of the parameters.
     */
    protected ViewWorkerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnStatus
        , Guideline guidVertical
        , Guideline guidVerticalf
        , ImageView ivProfile
        , ImageView ivReject
        , TextView tvEmail
        , TextView tvGst
        , TextView tvGstNo
        , TextView tvJoining
        , TextView tvLeaving
        , TextView tvName
        , TextView tvNumber
        , TextView tvOwner
        , TextView tyJoiningT
        , TextView tyLeavingT
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStatus = btnStatus;
        this.guidVertical = guidVertical;
        this.guidVerticalf = guidVerticalf;
        this.ivProfile = ivProfile;
        this.ivReject = ivReject;
        this.tvEmail = tvEmail;
        this.tvGst = tvGst;
        this.tvGstNo = tvGstNo;
        this.tvJoining = tvJoining;
        this.tvLeaving = tvLeaving;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvOwner = tvOwner;
        this.tyJoiningT = tyJoiningT;
        this.tyLeavingT = tyLeavingT;
    }
    /**
     * Each abstract setter pairs with the getter that follows it, and that getter reads the
     * protected field of the same name.
     */
    public abstract void setGlobal(@Nullable GlobalFiles Global);
    @Nullable
    public GlobalFiles getGlobal() {
        return mGlobal;
    }

    public abstract void setInternet(@Nullable AlertUtils Internet);
    @Nullable
    public AlertUtils getInternet() {
        return mInternet;
    }

    public abstract void setMyHandler(@Nullable MyHandlers MyHandler);
    @Nullable
    public MyHandlers getMyHandler() {
        return mMyHandler;
    }

    public abstract void setPosition(int Position);
    public int getPosition() {
        return mPosition;
    }

    public abstract void setPresnter(@Nullable WorkerListAdapter Presnter);
    @Nullable
    public WorkerListAdapter getPresnter() {
        return mPresnter;
    }

    public abstract void setWorker(@Nullable WorkerModel Worker);
    @Nullable
    public WorkerModel getWorker() {
        return mWorker;
    }

    public abstract void setPicasso(@Nullable Picasso Picasso);
    @Nullable
    public Picasso getPicasso() {
        return mPicasso;
    }

    @NonNull
    public static ViewWorkerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not; with a parent and attachToRoot
        // false, the parent is used for layout params but the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewWorkerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both three- and four-argument inflate paths end here; the type argument makes the result
        // this binding class.
        return ViewDataBinding.<ViewWorkerListBinding>inflateInternal(inflater, R.layout.view_worker_list, root, attachToRoot, component);
    }
    @NonNull
    public static ViewWorkerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewWorkerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the view detached, with no parent layout
        // params applied.
        return ViewDataBinding.<ViewWorkerListBinding>inflateInternal(inflater, R.layout.view_worker_list, null, false, component);
    }
    /**
     * Binds a view that already exists instead of inflating a new one, using the default
     * component.
     */
    public static ViewWorkerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewWorkerListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the binding for view_worker_list is chosen, and the result is
        // then cast to this class.
        return (ViewWorkerListBinding)bind(component, view, R.layout.view_worker_list);
    }
}
