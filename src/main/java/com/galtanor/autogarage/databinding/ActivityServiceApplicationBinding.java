/*
 * Declares the typed binding for the service application layout, exposing its buttons, text
 * fields, images, headers, option list and an included customer-detail binding as final fields. It
 * carries four bindable variables, a GarageList, a LinearLayoutManager, a handler and an int size,
 * whose setters the concrete subclass implements. Instances come from the static inflate
 * overloads, which inflate R.layout.activity_service_application, or from bind on a view already
 * inflated from that layout.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.model.GarageList;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityServiceApplicationBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final Button btnType;
    @NonNull
    public final ConstraintLayout custDetails;
    /**
     * Binding of the included vehicle_service_cust_detail layout, not a plain view; the subclass
     * forwards invalidation, pending-binding checks, the lifecycle owner and binding passes to it.
     */
    @NonNull
    public final VehicleServiceCustDetailBinding custdetailC;
    @NonNull
    public final EditText etNumber;
    @NonNull
    public final CircleImageView ivBack;
    @NonNull
    public final ImageView ivDone;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final CircleImageView ivIcon;
    @NonNull
    public final ImageView ivLeftArrow;
    @NonNull
    public final ImageView ivRightArrow;
    @NonNull
    public final LinearLayout llHead;
    @NonNull
    public final LinearLayout llVehicalType;
    @NonNull
    public final LinearLayout llVehicleNo;
    @NonNull
    public final RecyclerView rvOption;
    @NonNull
    public final TextView tvBrand;
    @NonNull
    public final TextView tvHead;
    @NonNull
    public final TextView tvMain;
    @NonNull
    public final EditText tvModel;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final View viewTop;
    /**
     * Exposed through getScroll; the subclass's setScroll stores it without scheduling a rebind.
     */
    @Bindable
    protected GarageList mScroll;
    /**
     * Applied to rvOption during binding passes and passed to the handler on arrow clicks.
     */
    @Bindable
    protected LinearLayoutManager mLayoutManager;
    @Bindable
    protected MyHandlers mHandler;
    /**
     * Item count for the right arrow: its click passes size - 1 to the handler.
     */
    @Bindable
    protected int mSize;

    /**
     * Receives views already cast from the mapped binding array; the parameter order must match
     * the subclass's super call, since arguments are positional and several share a type, so a
     * swapped pair would compile but bind the wrong views.
     */
    protected ActivityServiceApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNext, Button btnType, ConstraintLayout custDetails, VehicleServiceCustDetailBinding custdetailC, EditText etNumber, CircleImageView ivBack, ImageView ivDone, ImageView ivEdit, CircleImageView ivIcon, ImageView ivLeftArrow, ImageView ivRightArrow, LinearLayout llHead, LinearLayout llVehicalType, LinearLayout llVehicleNo, RecyclerView rvOption, TextView tvBrand, TextView tvHead, TextView tvMain, EditText tvModel, TextView tvTitle, TextView tvType, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnType = btnType;
        this.custDetails = custDetails;
        this.custdetailC = custdetailC;
        // Marks this binding as the container of the included one, so the included binding's
        // rebind requests are routed through this binding.
        setContainedBinding(this.custdetailC);
        this.etNumber = etNumber;
        this.ivBack = ivBack;
        this.ivDone = ivDone;
        this.ivEdit = ivEdit;
        this.ivIcon = ivIcon;
        this.ivLeftArrow = ivLeftArrow;
        this.ivRightArrow = ivRightArrow;
        this.llHead = llHead;
        this.llVehicalType = llVehicalType;
        this.llVehicleNo = llVehicleNo;
        this.rvOption = rvOption;
        this.tvBrand = tvBrand;
        this.tvHead = tvHead;
        this.tvMain = tvMain;
        this.tvModel = tvModel;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.viewTop = viewTop;
    }

    public abstract void setScroll(@Nullable GarageList scroll);

    public abstract void setLayoutManager(@Nullable LinearLayoutManager LayoutManager);

    public abstract void setHandler(@Nullable MyHandlers handler);

    /**
     * Takes a primitive int; the generic setVariable path unboxes an Integer before calling it.
     */
    public abstract void setSize(int size);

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

    @NonNull
    public static ActivityServiceApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil; the four-argument
        // form takes it explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityServiceApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ActivityServiceApplicationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_application, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityServiceApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityServiceApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent and attachToRoot false leave the returned root view detached from any view
        // group.
        return (ActivityServiceApplicationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_application, null, false, _bindingComponent);
    }

    public static ActivityServiceApplicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceApplicationBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Casts the base class bind result for R.layout.activity_service_application to this type.
        return (ActivityServiceApplicationBinding)bind(_bindingComponent, view, R.layout.activity_service_application);
    }
}
