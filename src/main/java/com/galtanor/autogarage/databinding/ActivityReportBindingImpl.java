/*
 * Binds a report screen's views to a TotalReports object, a session, a network check, a visibility
 * switch, a layout manager and fifteen click targets. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose inputs changed, using masks that all include the full-bind bit
 * 0x400. Clicks reach _internalCallbackOnClick through listener objects built once in the
 * constructor, and are routed by source id to the presenter or the handler using the field values
 * current at click time.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;

/**
 * Implementing the listener interface lets every clickable view funnel into one dispatch method,
 * _internalCallbackOnClick, keyed by the integer source id each listener object carries.
 */
public class ActivityReportBindingImpl extends ActivityReportBinding implements com.galtanor.autogarage.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots for views that are located only by id; the static block
     * fills slots 34 to 38, and the constructor passes those views to the superclass without
     * clearing their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 34 to 38 follow directly after the tagged slots 0 to 33, which is why the
        // constructor asks mapBindings for 39 entries.
        sViewsWithIds.put(R.id.ivBack, 34);
        sViewsWithIds.put(R.id.ivIcon, 35);
        sViewsWithIds.put(R.id.tvMain, 36);
        sViewsWithIds.put(R.id.search, 37);
        sViewsWithIds.put(R.id.view, 38);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener field wraps this binding with a fixed source id: mCallbackN carries id N minus
     * 2, so mCallback16 carries 14 and mCallback3 carries 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityReportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the length of the bindings array, covering slots 0 to 38, with slot 0 the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in a fixed order, each cast from its slot, so reordering
        // these arguments would attach views to the wrong fields. The leading 0 is the count of
        // observed fields, which matches onFieldChange never reacting to anything.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[34]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[35]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.support.v7.widget.SearchView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[38]
            );
        // All 34 views from slots 0 to 33 have their tag cleared here once they sit in their
        // slots; the id-only views in slots 34 to 38 are left alone.
        this.constOilDel.setTag(null);
        this.constPenOil.setTag(null);
        this.constReport.setTag(null);
        this.constTotalCan.setTag(null);
        this.constTotalPen.setTag(null);
        this.constTotalServ.setTag(null);
        this.custCancelOil.setTag(null);
        this.custDue.setTag(null);
        this.custTotal.setTag(null);
        this.custTotalComplt.setTag(null);
        this.custTotalDlvr.setTag(null);
        this.custTotalOil.setTag(null);
        this.custVehicle.setTag(null);
        this.ivLeftArrow.setTag(null);
        this.ivRightArrow.setTag(null);
        // The root layout from slot 0 is the one bound view kept in a field of this class rather
        // than the superclass.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvOption.setTag(null);
        this.tvCancelOil.setTag(null);
        this.tvDelOil.setTag(null);
        this.tvDueAmnt.setTag(null);
        this.tvNoDataFound.setTag(null);
        this.tvPenOil.setTag(null);
        this.tvReceived.setTag(null);
        this.tvTotalAmnt.setTag(null);
        this.tvTotalCmpl.setTag(null);
        this.tvTotalDlvr.setTag(null);
        this.tvTotalOil.setTag(null);
        this.tvTotalRec.setTag(null);
        this.tvTotalWorker.setTag(null);
        this.tvTotlCan.setTag(null);
        this.tvTotlPen.setTag(null);
        this.tvTotlSer.setTag(null);
        this.tvVehicle.setTag(null);
        this.tvWorker.setTag(null);
        // The root tag is set before any listener is created or any bind is requested.
        setRootTag(root);
        // listeners
        mCallback15 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 13);
        // Listeners are built after all views are in place and before invalidateAll, so the first
        // full bind can attach them.
        mCallback16 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 14);
        mCallback9 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 7);
        mCallback13 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 11);
        mCallback8 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 6);
        mCallback14 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 12);
        mCallback7 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 9);
        mCallback6 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 10);
        mCallback5 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 15);
        mCallback4 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 8);
        mCallback3 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 1);
        // Requests the first full bind; no view shows report data until executeBindings has run
        // once.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x400 is part of every mask in executeBindings, so this one
     * bit already forces every branch; for example 0x400 & 0x402 is nonzero, so all report texts
     * are rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The rebind is requested after the lock is released, so the lock is held only for the
        // flag update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen. It
        // returns true from construction until the first executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id to the typed setter and returns false for an unknown id, so a
     * caller can tell the variable was not taken. A value of the wrong type fails at its cast, and
     * for ids 40, 21 and 25 the boxed value is unboxed, so passing null there throws
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setPresenter((com.galtanor.autogarage.activity.ReportActivity) variable);
        }
        else if (2 == variableId) {
            setReports((com.galtanor.autogarage.model.TotalReports) variable);
        }
        else if (31 == variableId) {
            setSession((com.galtanor.autogarage.apputils.SessionManager) variable);
        }
        else if (49 == variableId) {
            setLayoutManager((android.support.v7.widget.LinearLayoutManager) variable);
        }
        else if (1 == variableId) {
            setHandler((com.galtanor.autogarage.apputils.MyHandlers) variable);
        }
        else if (15 == variableId) {
            setScroll((com.galtanor.autogarage.model.GarageList) variable);
        }
        else if (27 == variableId) {
            setInternet((com.galtanor.autogarage.apputils.AlertUtils) variable);
        }
        else if (40 == variableId) {
            setDataSet((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setSize((java.lang.Integer) variable);
        }
        else if (25 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter writes its field before setting its dirty bit. The presenter's bit 0x1 is in no
     * mask of executeBindings, so the presenter is used only when a click is dispatched.
     */
    @Override
    public void setPresenter(@Nullable com.galtanor.autogarage.activity.ReportActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id passed here is the same one setVariable uses to route to this setter.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies in masks 0x402 and 0x406, so new reports rewrite every report text and also
     * re-run the session test that chooses how the totals are shown.
     */
    @Override
    public void setReports(@Nullable com.galtanor.autogarage.model.TotalReports Reports) {
        this.mReports = Reports;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x4 appears only in mask 0x406, so a new session re-evaluates the session type and the
     * two total views, not the other report texts.
     */
    @Override
    public void setSession(@Nullable com.galtanor.autogarage.apputils.SessionManager Session) {
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears only in mask 0x408, which reattaches the manager to rvOption; the arrow
     * clicks also pass this manager to the handler.
     */
    @Override
    public void setLayoutManager(@Nullable android.support.v7.widget.LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in no mask of executeBindings; the handler is read only when an arrow is
     * clicked.
     */
    @Override
    public void setHandler(@Nullable com.galtanor.autogarage.apputils.MyHandlers Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores the value without setting a dirty bit or requesting a rebind.
     */
    @Override
    public void setScroll(@Nullable com.galtanor.autogarage.model.GarageList Scroll) {
        this.mScroll = Scroll;
    }
    /**
     * Bit 0x40 feeds mask 0x440, which repeats the network check and rewrites the no-data message.
     */
    @Override
    public void setInternet(@Nullable com.galtanor.autogarage.apputils.AlertUtils Internet) {
        this.mInternet = Internet;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x80 feeds mask 0x480, which flips the visibility of the report layout and the no-data
     * text.
     */
    @Override
    public void setDataSet(boolean DataSet) {
        this.mDataSet = DataSet;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * The size takes effect when the right arrow is clicked, because the click path reads mSize at
     * that moment.
     */
    @Override
    public void setSize(int Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }

    /**
     * Runs in two phases. First it computes every value whose inputs are dirty, adding branch bits
     * into the local copy of the flags. Then it pushes values to views under the same masks.
     * Fields are read into locals once, so a setter running during the pass cannot mix old and new
     * values within it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a setter that runs after the
        // clear sets a fresh bit and requests another pass, so no change is dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtanor.autogarage.activity.ReportActivity presenter = mPresenter;
        java.lang.String reportsOilDeliveredService = null;
        java.lang.String medreportsReceivedAmount = null;
        java.lang.String reportsOilTotalService = null;
        java.lang.String reportsTotalWorkers = null;
        java.lang.String reportsDeliveredService = null;
        java.lang.String reportsTotalServiceName = null;
        java.lang.String reportsDeliveredServiceName = null;
        java.lang.String reportsTotalWorkersName = null;
        java.lang.String reportsPendingService = null;
        java.lang.String reportsDueAmount = null;
        java.lang.String reportsDueAmountName = null;
        java.lang.String reportsTotalVehicleName = null;
        java.lang.String reportsCanceledService = null;
        java.lang.String reportsCompleteService = null;
        java.lang.String reportsOilPendingService = null;
        java.lang.String reportsTotalService = null;
        java.lang.String reportsOilDeliveredServiceName = null;
        java.lang.String reportsTotalVehicle = null;
        java.lang.String reportsCompleteServiceName = null;
        java.lang.String reportsReceivedAmountName = null;
        java.lang.String reportsOilTotalServiceName = null;
        java.lang.String reportsOilCanceledServiceName = null;
        java.lang.String reportsOilPendingServiceName = null;
        java.lang.String reportsOilCanceledService = null;
        java.lang.String reportsPendingServiceName = null;
        com.galtanor.autogarage.model.TotalReports reports = mReports;
        java.lang.String reportsCanceledServiceName = null;
        boolean sessionTypeSessionNot3 = false;
        com.galtanor.autogarage.apputils.SessionManager session = mSession;
        android.support.v7.widget.LinearLayoutManager layoutManager = mLayoutManager;
        com.galtanor.autogarage.apputils.MyHandlers handler = mHandler;
        com.galtanor.autogarage.apputils.AlertUtils internet = mInternet;
        // Both visibility locals start at 0, which equals View.VISIBLE, but they reach views only
        // when mask 0x480 is set, and that same mask assigns them.
        int dataSetViewVISIBLEGONE = 0;
        int dataSetViewGONEViewVISIBLE = 0;
        boolean internetIsNetworkAvaliableCheckView = false;
        java.lang.String internetIsNetworkAvaliableCheckViewTvNoDataFoundResourcesGetStringRStringPleaseWaitTvNoDataFoundResourcesGetStringRStringSomeThingWrongTryAgain = null;
        java.lang.String sessionTypeSession = null;
        boolean dataSet = mDataSet;
        java.lang.String reportsTotalAmountName = null;
        java.lang.String reportsTotalAmount = null;
        java.lang.String sessionTypeSessionNot3ReportsTotalAmountName0 = null;
        java.lang.String sessionTypeSessionNot3ReportsTotalAmount0 = null;
        int size = mSize;

        // 0x402 combines the full-bind bit with the reports bit. When reports is null every string
        // here stays null, and the views below receive null.
        if ((dirtyFlags & 0x402L) != 0) {

                if (reports != null) {
                    // read reports.oil_delivered_service
                    reportsOilDeliveredService = reports.getOil_delivered_service();
                    // read reports.received_amount
                    medreportsReceivedAmount = reports.getReceived_amount();
                    // read reports.oil_total_service
                    reportsOilTotalService = reports.getOil_total_service();
                    // read reports.total_workers
                    reportsTotalWorkers = reports.getTotal_workers();
                    // read reports.delivered_service
                    reportsDeliveredService = reports.getDelivered_service();
                    // read reports.total_service_name
                    reportsTotalServiceName = reports.getTotal_service_name();
                    // read reports.delivered_service_name
                    reportsDeliveredServiceName = reports.getDelivered_service_name();
                    // read reports.total_workers_name
                    reportsTotalWorkersName = reports.getTotal_workers_name();
                    // read reports.pending_service
                    reportsPendingService = reports.getPending_service();
                    // read reports.due_amount
                    reportsDueAmount = reports.getDue_amount();
                    // read reports.total_vehicle_name
                    reportsTotalVehicleName = reports.getTotal_vehicle_name();
                    // read reports.canceled_service
                    reportsCanceledService = reports.getCanceled_service();
                    // read reports.complete_service
                    reportsCompleteService = reports.getComplete_service();
                    // read reports.oil_pending_service
                    reportsOilPendingService = reports.getOil_pending_service();
                    // read reports.total_service
                    reportsTotalService = reports.getTotal_service();
                    // read reports.oil_delivered_service_name
                    reportsOilDeliveredServiceName = reports.getOil_delivered_service_name();
                    // read reports.total_vehicle
                    reportsTotalVehicle = reports.getTotal_vehicle();
                    // read reports.complete_service_name
                    reportsCompleteServiceName = reports.getComplete_service_name();
                    // read reports.due_amount_name
                    reportsDueAmountName = reports.getDue_amount_name();
                    // read reports.received_amount_name
                    reportsReceivedAmountName = reports.getReceived_amount_name();
                    // read reports.oil_total_service_name
                    reportsOilTotalServiceName = reports.getOil_total_service_name();
                    // read reports.oil_canceled_service_name
                    reportsOilCanceledServiceName = reports.getOil_canceled_service_name();
                    // read reports.oil_pending_service_name
                    reportsOilPendingServiceName = reports.getOil_pending_service_name();
                    // read reports.oil_canceled_service
                    reportsOilCanceledService = reports.getOil_canceled_service();
                    // read reports.pending_service_name
                    reportsPendingServiceName = reports.getPending_service_name();
                    // read reports.canceled_service_name
                    reportsCanceledServiceName = reports.getCanceled_service_name();
                }
        }
        // The mask includes the reports bit as well as the session bit, because the total amount
        // and its name are read from reports on this path.
        if ((dirtyFlags & 0x406L) != 0) {

                // The session is asked for its type with custTotal as the argument; a null session
                // leaves the type null.
                if (session != null) {
                    // read session.type_session(custTotal)
                    sessionTypeSession = session.getType_session(custTotal);
                }
            if((dirtyFlags & 0x406L) != 0) {
                if(sessionTypeSession != null) {
                    // read !session.type_session(custTotal).equalsIgnoreCase("3")
                    sessionTypeSessionNot3 = !sessionTypeSession.equalsIgnoreCase("3");
                }
                else {

                    // A null type counts as not "3", so with no session at all the real totals are
                    // read and shown.
                    sessionTypeSessionNot3 = true;
                }
                if((dirtyFlags & 0x406L) != 0) {
                    // The branch bits decide which totals are fetched below. A type other than "3"
                    // sets 0x1000 and 0x4000, so total_amount and total_amount_name are read. A
                    // type of "3" sets 0x800 and 0x2000, and the two reads are skipped.
                    if(sessionTypeSessionNot3) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // The network is checked against the plain view in slot 38, and the result picks the
        // message. Available gives the please_wait string, and unavailable or a null internet
        // object gives some_thing_wrong_try_again.
        if ((dirtyFlags & 0x440L) != 0) {

                if (internet != null) {
                    // read internet.isNetworkAvaliableCheck(view)
                    internetIsNetworkAvaliableCheckView = internet.isNetworkAvaliableCheck(this.view);
                }
            if((dirtyFlags & 0x440L) != 0) {
                // The chosen branch is recorded as a bit in the local flags only; mDirtyFlags was
                // already cleared.
                if(internetIsNetworkAvaliableCheckView) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read internet.isNetworkAvaliableCheck(view) ? tvNoDataFound.getResources().getString(R.string.please_wait) : tvNoDataFound.getResources().getString(R.string.some_thing_wrong_try_again)
                internetIsNetworkAvaliableCheckViewTvNoDataFoundResourcesGetStringRStringPleaseWaitTvNoDataFoundResourcesGetStringRStringSomeThingWrongTryAgain = internetIsNetworkAvaliableCheckView ? String.format(tvNoDataFound.getResources().getString(R.string.please_wait)) : String.format(tvNoDataFound.getResources().getString(R.string.some_thing_wrong_try_again));
        }
        // The two results are always opposites: true makes the report layout VISIBLE and the
        // no-data text GONE, and false does the reverse.
        if ((dirtyFlags & 0x480L) != 0) {

                // read dataSet ? View.VISIBLE : View.GONE
                dataSetViewVISIBLEGONE = dataSet ? View.VISIBLE : View.GONE;
                // read dataSet ? View.GONE : View.VISIBLE
                dataSetViewGONEViewVISIBLE = dataSet ? View.GONE : View.VISIBLE;
        }
        // Read only when this pass evaluated the session and found a type other than "3".
        if((dirtyFlags & 0x4000L) != 0) {
            if(reports != null) {
                // read reports.total_amount_name
                reportsTotalAmountName = reports.getTotal_amount_name();
            }
        }
        // Same gate as the name above, using 0x1000. With a type of "3" the amount stays null but
        // is never shown, because the line below substitutes "0".
        if((dirtyFlags & 0x1000L) != 0) {
            if(reports != null) {
                // read reports.total_amount
                reportsTotalAmount = reports.getTotal_amount();
            }
        }

        // Example: with type "3" both views get "0" whatever reports holds. With type "1" and a
        // total_amount of "500", tvTotalAmnt gets "500".
        if ((dirtyFlags & 0x406L) != 0) {

                // totals are shown only when the session type is not "3", otherwise "0"
                sessionTypeSessionNot3ReportsTotalAmountName0 = sessionTypeSessionNot3 ? reportsTotalAmountName : "0";
                sessionTypeSessionNot3ReportsTotalAmount0 = sessionTypeSessionNot3 ? reportsTotalAmount : "0";
        }

        // Listeners are attached only on a full bind. The listener objects are final and the click
        // path reads the current presenter, handler and session fields, so changing those later
        // needs no re-attach.
        if ((dirtyFlags & 0x400L) != 0) {

            this.constOilDel.setOnClickListener(mCallback12);
            this.constPenOil.setOnClickListener(mCallback10);
            this.constTotalCan.setOnClickListener(mCallback16);
            this.constTotalPen.setOnClickListener(mCallback14);
            this.custCancelOil.setOnClickListener(mCallback11);
            this.custDue.setOnClickListener(mCallback7);
            this.custTotal.setOnClickListener(mCallback9);
            this.custTotalComplt.setOnClickListener(mCallback15);
            this.custTotalDlvr.setOnClickListener(mCallback17);
            this.custTotalOil.setOnClickListener(mCallback13);
            this.custVehicle.setOnClickListener(mCallback5);
            this.ivLeftArrow.setOnClickListener(mCallback3);
            this.ivRightArrow.setOnClickListener(mCallback4);
            this.tvTotalRec.setOnClickListener(mCallback8);
            this.tvTotalWorker.setOnClickListener(mCallback6);

        }
        // Applies the pair computed earlier, so exactly one of the report layout and the no-data
        // text is visible after any bind that touched dataSet.
        if ((dirtyFlags & 0x480L) != 0) {

                // read dataSet ? View.VISIBLE : View.GONE
                this.constReport.setVisibility(dataSetViewVISIBLEGONE);
                // read dataSet ? View.GONE : View.VISIBLE
                this.tvNoDataFound.setVisibility(dataSetViewGONEViewVISIBLE);
        }
        // custTotal receives the total amount's name and tvTotalAmnt the amount itself. Both pass
        // through VehicleProfile.setVehicle, the same static method used for every report text
        // below.
        if ((dirtyFlags & 0x406L) != 0) {

            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.custTotal, sessionTypeSessionNot3ReportsTotalAmountName0);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvTotalAmnt, sessionTypeSessionNot3ReportsTotalAmount0);
        }
        // Writes 26 views from the strings read under the same mask; with reports null, every one
        // of them receives null.
        if ((dirtyFlags & 0x402L) != 0) {

            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.constOilDel, reportsOilDeliveredServiceName);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.constPenOil, reportsOilPendingServiceName);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.constTotalCan, reportsCanceledServiceName);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.constTotalPen, reportsPendingServiceName);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.constTotalServ, reportsTotalServiceName);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.custCancelOil, reportsOilCanceledServiceName);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.custDue, reportsDueAmountName);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.custTotalComplt, reportsCompleteServiceName);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.custTotalDlvr, reportsDeliveredServiceName);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.custTotalOil, reportsOilTotalServiceName);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.custVehicle, reportsTotalVehicleName);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvCancelOil, reportsOilCanceledService);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvDelOil, reportsOilDeliveredService);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvDueAmnt, reportsDueAmount);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvPenOil, reportsOilPendingService);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvReceived, medreportsReceivedAmount);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvTotalCmpl, reportsCompleteService);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvTotalDlvr, reportsDeliveredService);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvTotalOil, reportsOilTotalService);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvTotalRec, reportsReceivedAmountName);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvTotalWorker, reportsTotalWorkersName);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvTotlCan, reportsCanceledService);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvTotlPen, reportsPendingService);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvTotlSer, reportsTotalService);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvVehicle, reportsTotalVehicle);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvWorker, reportsTotalWorkers);
        }
        // rvOption gets the manager first, and then GarageList.scrollbars receives the same
        // RecyclerView and manager.
        if ((dirtyFlags & 0x408L) != 0) {

            this.rvOption.setLayoutManager(layoutManager);

                com.galtanor.autogarage.model.GarageList.scrollbars(this.rvOption, layoutManager);
        }
        // Uses the message chosen by the network check under the same mask, so the text and the
        // check always come from one pass.
        if ((dirtyFlags & 0x440L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoDataFound, internetIsNetworkAvaliableCheckViewTvNoDataFoundResourcesGetStringRStringPleaseWaitTvNoDataFoundResourcesGetStringRStringSomeThingWrongTryAgain);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.galtanor.autogarage.activity.ReportActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // handler
        com.galtanor.autogarage.apputils.MyHandlers handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // layoutManager
        android.support.v7.widget.LinearLayoutManager layoutManager = mLayoutManager;
        // session
        com.galtanor.autogarage.apputils.SessionManager session = mSession;
        // session != null
        boolean sessionJavaLangObjectNull = false;
        // size
        int size = mSize;
        // session.type_session(...)
        java.lang.String sessionTypeSession = null;



        // Source ids 1 and 2 are the left and right arrows and go to the handler. Ids 3 to 15 go
        // to the presenter's clickEvent with a code of the source id minus 2, except ids 4 and 7,
        // which test the session type first. Each call is skipped when its target is null.
        switch(sourceId) {
            case 1: {

                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // The left arrow passes position 0 together with both arrow views and the
                    // current layout manager.
                    handler.onRecyclerLeftPosition(ivLeftArrow, ivRightArrow, 0, layoutManager);
                }
                break;
            }
            case 2: {

                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // The right arrow targets size minus 1, taken from the latest setSize; for
                    // example, a size of 5 gives position 4.
                    handler.onRecyclerLeftPosition(ivLeftArrow, ivRightArrow, size - 1, layoutManager);
                }
                break;
            }
            case 3: {

                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.clickEvent(callbackArg_0, 1);
                }
                break;
            }
            // Unlike executeBindings, a null session or a null type here makes the click do
            // nothing. A type equal to "3", ignoring case, sends code 0, and any other type sends
            // 2.
            case 4: {

                // session != null
                sessionJavaLangObjectNull = (session) != (null);

                if (sessionJavaLangObjectNull) {

                    // session.type_session(tvTotalWorker)
                    sessionTypeSession = session.getType_session(tvTotalWorker);

                    if (sessionTypeSession != null) {
                        // presenter != null
                        presenterJavaLangObjectNull = (presenter) != (null);
                        if (!sessionTypeSession.equalsIgnoreCase("3")) {
                            if (presenterJavaLangObjectNull) {
                                presenter.clickEvent(callbackArg_0, 2);
                            }
                        }
                        else {
                            if (presenterJavaLangObjectNull) {
                                presenter.clickEvent(callbackArg_0, 0);
                            }
                        }
                    }
                }
                break;
            }
            case 5: {

                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.clickEvent(callbackArg_0, 3);
                }
                break;
            }
            case 6: {

                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.clickEvent(callbackArg_0, 4);
                }
                break;
            }
            // Same test as source id 4, but the session is asked with custTotal. A type other than
            // "3" sends code 3, "3" sends 0, and a null session or type does nothing.
            case 7: {

                // session != null
                sessionJavaLangObjectNull = (session) != (null);

                if (sessionJavaLangObjectNull) {

                    // session.type_session(custTotal)
                    sessionTypeSession = session.getType_session(custTotal);

                    if (sessionTypeSession != null) {
                        // presenter != null
                        presenterJavaLangObjectNull = (presenter) != (null);
                        if (!sessionTypeSession.equalsIgnoreCase("3")) {
                            if (presenterJavaLangObjectNull) {
                                presenter.clickEvent(callbackArg_0, 3);
                            }
                        }
                        else {
                            if (presenterJavaLangObjectNull) {
                                presenter.clickEvent(callbackArg_0, 0);
                            }
                        }
                    }
                }
                break;
            }
            case 8: {

                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.clickEvent(callbackArg_0, 6);
                }
                break;
            }
            case 9: {

                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.clickEvent(callbackArg_0, 7);
                }
                break;
            }
            case 10: {

                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.clickEvent(callbackArg_0, 8);
                }
                break;
            }
            case 11: {

                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.clickEvent(callbackArg_0, 9);
                }
                break;
            }
            case 12: {

                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.clickEvent(callbackArg_0, 10);
                }
                break;
            }
            case 13: {

                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.clickEvent(callbackArg_0, 11);
                }
                break;
            }
            case 14: {

                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.clickEvent(callbackArg_0, 12);
                }
                break;
            }
            case 15: {

                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.clickEvent(callbackArg_0, 13);
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered, so there is never a field change to react to and false
     * is returned unconditionally.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): reports
        flag 2 (0x4L): session
        flag 3 (0x8L): layoutManager
        flag 4 (0x10L): handler
        flag 6 (0x40L): internet
        flag 7 (0x80L): dataSet
        flag 8 (0x100L): size
        flag 10 (0x400L): all bindings
        flag 11 (0x800L): session type is "3"
        flag 12 (0x1000L): session type is not "3", reports.total_amount is read
        flag 13 (0x2000L): session type is "3"
        flag 14 (0x4000L): session type is not "3", reports.total_amount_name is read
        flag 15 (0x8000L): network unavailable
        flag 16 (0x10000L): network available
    flag mapping end*/
}
