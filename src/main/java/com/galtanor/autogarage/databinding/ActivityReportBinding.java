/*
 * Declares the view references and bindable variables for the activity_report layout, and leaves
 * the setters for those variables to a concrete subclass. The static inflate and bind factories
 * hand the layout resource to ViewDataBinding, which returns the binding instance cast to this
 * type. That subclass passes the mapped views into the protected constructor, and its setters
 * store values in the protected fields that the getters here read back. Overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.ReportActivity;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.model.GarageList;
import com.galtanor.autogarage.model.TotalReports;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityReportBinding extends ViewDataBinding {
    /**
     * Each view field is final and is assigned once in the constructor from the references the
     * subclass passes in.
     */
    @NonNull
    public final TextView constOilDel;
    @NonNull
    public final TextView constPenOil;
    @NonNull
    public final ConstraintLayout constReport;
    @NonNull
    public final TextView constTotalCan;
    @NonNull
    public final TextView constTotalPen;
    @NonNull
    public final TextView constTotalServ;
    @NonNull
    public final TextView custCancelOil;
    @NonNull
    public final TextView custDue;
    @NonNull
    public final TextView custTotal;
    @NonNull
    public final TextView custTotalComplt;
    @NonNull
    public final TextView custTotalDlvr;
    @NonNull
    public final TextView custTotalOil;
    @NonNull
    public final TextView custVehicle;
    @NonNull
    public final CircleImageView ivBack;
    @NonNull
    public final CircleImageView ivIcon;
    @NonNull
    public final ImageView ivLeftArrow;
    @NonNull
    public final ImageView ivRightArrow;
    @NonNull
    public final RecyclerView rvOption;
    @NonNull
    public final SearchView search;
    @NonNull
    public final TextView tvCancelOil;
    @NonNull
    public final TextView tvDelOil;
    @NonNull
    public final TextView tvDueAmnt;
    @NonNull
    public final TextView tvMain;
    @NonNull
    public final TextView tvNoDataFound;
    @NonNull
    public final TextView tvPenOil;
    @NonNull
    public final TextView tvReceived;
    @NonNull
    public final TextView tvTotalAmnt;
    @NonNull
    public final TextView tvTotalCmpl;
    @NonNull
    public final TextView tvTotalDlvr;
    @NonNull
    public final TextView tvTotalOil;
    @NonNull
    public final TextView tvTotalRec;
    @NonNull
    public final TextView tvTotalWorker;
    @NonNull
    public final TextView tvTotlCan;
    @NonNull
    public final TextView tvTotlPen;
    @NonNull
    public final TextView tvTotlSer;
    @NonNull
    public final TextView tvVehicle;
    @NonNull
    public final TextView tvWorker;
    @NonNull
    public final View view;
    /**
     * Bindable state starts at Java defaults until a subclass setter stores a value: 0 for the
     * ints, false for mDataSet and null for the object references.
     */
    @Bindable
    protected int mSize;
    @Bindable
    protected int mPosition;
    @Bindable
    protected GarageList mScroll;
    @Bindable
    protected MyHandlers mHandler;
    @Bindable
    protected LinearLayoutManager mLayoutManager;
    @Bindable
    protected TotalReports mReports;
    @Bindable
    protected boolean mDataSet;
    /**
     * Because this is typed as ReportActivity, the binding keeps a reference to that activity for
     * as long as it holds the value.
     */
    @Bindable
    protected ReportActivity mPresenter;
    @Bindable
    protected AlertUtils mInternet;
    @Bindable
    protected SessionManager mSession;

    /**
     * The arguments are assigned by position. Many of them share the TextView type, so a caller
     * that passes them in the wrong order compiles but points fields at the wrong views.
     */
    protected ActivityReportBinding(Object bindingComponent, View root, int localFieldCount
            , TextView constOilDel
            , TextView constPenOil
            , ConstraintLayout constReport
            , TextView constTotalCan
            , TextView constTotalPen
            , TextView constTotalServ
            , TextView custCancelOil
            , TextView custDue
            , TextView custTotal
            , TextView custTotalComplt
            , TextView custTotalDlvr
            , TextView custTotalOil
            , TextView custVehicle
            , CircleImageView ivBack
            , CircleImageView ivIcon
            , ImageView ivLeftArrow
            , ImageView ivRightArrow
            , RecyclerView rvOption
            , SearchView search
            , TextView tvCancelOil
            , TextView tvDelOil
            , TextView tvDueAmnt
            , TextView tvMain
            , TextView tvNoDataFound
            , TextView tvPenOil
            , TextView tvReceived
            , TextView tvTotalAmnt
            , TextView tvTotalCmpl
            , TextView tvTotalDlvr
            , TextView tvTotalOil
            , TextView tvTotalRec
            , TextView tvTotalWorker
            , TextView tvTotlCan
            , TextView tvTotlPen
            , TextView tvTotlSer
            , TextView tvVehicle
            , TextView tvWorker
            , View view
    ) {
        // The superclass stores the component and root, and localFieldCount sets how many
        // observable fields it tracks for change callbacks.
        super(bindingComponent, root, localFieldCount);
        this.constOilDel = constOilDel;
        this.constPenOil = constPenOil;
        this.constReport = constReport;
        this.constTotalCan = constTotalCan;
        this.constTotalPen = constTotalPen;
        this.constTotalServ = constTotalServ;
        this.custCancelOil = custCancelOil;
        this.custDue = custDue;
        this.custTotal = custTotal;
        this.custTotalComplt = custTotalComplt;
        this.custTotalDlvr = custTotalDlvr;
        this.custTotalOil = custTotalOil;
        this.custVehicle = custVehicle;
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.ivLeftArrow = ivLeftArrow;
        this.ivRightArrow = ivRightArrow;
        this.rvOption = rvOption;
        this.search = search;
        this.tvCancelOil = tvCancelOil;
        this.tvDelOil = tvDelOil;
        this.tvDueAmnt = tvDueAmnt;
        this.tvMain = tvMain;
        this.tvNoDataFound = tvNoDataFound;
        this.tvPenOil = tvPenOil;
        this.tvReceived = tvReceived;
        this.tvTotalAmnt = tvTotalAmnt;
        this.tvTotalCmpl = tvTotalCmpl;
        this.tvTotalDlvr = tvTotalDlvr;
        this.tvTotalOil = tvTotalOil;
        this.tvTotalRec = tvTotalRec;
        this.tvTotalWorker = tvTotalWorker;
        this.tvTotlCan = tvTotlCan;
        this.tvTotlPen = tvTotlPen;
        this.tvTotlSer = tvTotlSer;
        this.tvVehicle = tvVehicle;
        this.tvWorker = tvWorker;
        this.view = view;
    }

    /**
     * The parent supplies layout parameters, and attachToRoot true also adds the inflated tree to
     * it.
     */
    @NonNull
    public static ActivityReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller pass a specific binding component. Every inflate overload ends in
     * inflateInternal with R.layout.activity_report, so the result is always a binding for that
     * layout.
     */
    @Deprecated
    @NonNull
    public static ActivityReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, bindingComponent);
    }

    /**
     * With no parent, this path passes null and false, so no parent layout parameters are applied
     * to the inflated root.
     */
    @NonNull
    public static ActivityReportBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds only because the layout ID passed here is activity_report.
        return (ActivityReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_report, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree that was already inflated, rather than inflating a new one; the view is
     * expected to be the root of an activity_report layout.
     */
    public static ActivityReportBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding's bind with the layout ID, which must match the layout the
        // view came from.
        return (ActivityReportBinding) bind(bindingComponent, view, R.layout.activity_report);
    }

    /**
     * Getters only read the stored field; they trigger no rebind and return the default until a
     * setter runs.
     */
    public int getSize() {
        return mSize;
    }

    /**
     * Setters are abstract here, so how a value is stored and whether it triggers a rebind is
     * decided by the subclass.
     */
    public abstract void setSize(int Size);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setPosition(int Position);

    @Nullable
    public GarageList getScroll() {
        return mScroll;
    }

    public abstract void setScroll(@Nullable GarageList Scroll);

    @Nullable
    public MyHandlers getHandler() {
        return mHandler;
    }

    public abstract void setHandler(@Nullable MyHandlers Handler);

    @Nullable
    public LinearLayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setLayoutManager(@Nullable LinearLayoutManager LayoutManager);

    @Nullable
    public TotalReports getReports() {
        return mReports;
    }

    public abstract void setReports(@Nullable TotalReports Reports);

    /**
     * Returns false before any setDataSet call, since the field is a primitive boolean.
     */
    public boolean getDataSet() {
        return mDataSet;
    }

    public abstract void setDataSet(boolean DataSet);

    @Nullable
    public ReportActivity getPresenter() {
        return mPresenter;
    }

    public abstract void setPresenter(@Nullable ReportActivity Presenter);

    @Nullable
    public AlertUtils getInternet() {
        return mInternet;
    }

    public abstract void setInternet(@Nullable AlertUtils Internet);

    @Nullable
    public SessionManager getSession() {
        return mSession;
    }

    /**
     * SessionManager, like the other object variables, may be null, so consumers of getSession
     * must handle an unset value.
     */
    public abstract void setSession(@Nullable SessionManager Session);
}
