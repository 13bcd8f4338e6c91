/*
 * Binds one vehicle-service record and a click-handler object to a list-row layout, filling its
 * text views and a status badge. Setters store the record or the handlers, raise a dirty bit and
 * request a rebind. executeBindings later snapshots and clears the bits, derives every display
 * string and the badge drawable from the record's string flags, and pushes them to the views. Bits
 * 0x1 (record), 0x2 (handlers) and 0x4 (full refresh) are raised from outside; the higher bits are
 * set and read only inside executeBindings to remember which branch each condition took.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.generated.callback.OnClickListener;
import com.galtanor.autogarage.model.VehicleProfile;
import com.galtanor.autogarage.model.VehicleServiceList;

/**
 * Implements the listener interface so each of the four OnClickListener objects, built with a
 * source id from 1 to 4, calls back into _internalCallbackOnClick.
 */
public class ViewVehicleProfileListBindingImpl extends ViewVehicleProfileListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression get fixed slots 9 to 15 in the array that
        // mapBindings fills; slots 0 to 8 hold the root and the views located through binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvVehicleNo, 9);
        sViewsWithIds.put(R.id.tvMake, 10);
        sViewsWithIds.put(R.id.constGuid, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.constGuidLast, 13);
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.tvDeliverDateTitle2, 15);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback33;

    public ViewVehicleProfileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count, covering indexes 0 to 15 read by the private constructor; no
        // layout is included, so sIncludes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewVehicleProfileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is also why
        // onFieldChange returns false; the casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (Guideline) bindings[11]
            , (Guideline) bindings[13]
            , (Button) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (Button) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[12]
            , (View) bindings[14]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The binding tags are needed only to locate views during mapBindings, so they are cleared
        // once each view sits in its slot.
        this.mboundView0.setTag(null);
        this.tvDeliverDate.setTag(null);
        this.tvDeliverDate2.setTag(null);
        this.tvDeliverDateTitle.setTag(null);
        this.tvGarageName.setTag(null);
        this.tvMeter.setTag(null);
        this.tvServiceBill.setTag(null);
        this.tvServiceType.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        // Source ids map to views at bind time: 1 goes on tvMeter, 2 on tvDeliverDateTitle, 3 on
        // tvDeliverDate and 4 on tvStatus.
        mCallback32 = new OnClickListener(this, 3);
        mCallback31 = new OnClickListener(this, 2);
        mCallback33 = new OnClickListener(this, 4);
        // Starts with a full refresh so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits; 0x4 alone is enough because
                // the listener check and the 0x5 masks both include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits, and again
            // after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the two handled variables returns false and leaves the object unused.
        if (38 == variableId) {
            setVehicle((VehicleServiceList) variable);
        }
        else if (52 == variableId) {
            setHandlers((MyHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicle(@Nullable VehicleServiceList Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            // Bit 0x1 is part of the 0x5 mask, so a new record recomputes every text and the
            // status badge.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable MyHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x2 is in no view-updating mask, so a new handlers object changes no view; the
            // listeners pick it up when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during binding raises bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleServiceList vehicle = mVehicle;
        MyHandlers handlers = mHandlers;
        boolean vehicleIsDeliveredDone = false;
        java.lang.String vehicleComplete_status = null;
        boolean vehicleServiceBillJavaLangObjectNull = false;
        boolean vehicleIsStatusPending = false;
        boolean vehicleIsComplete = false;
        java.lang.String vehicleServiceType = null;
        java.lang.String vehicleStrMeter = null;
        java.lang.String vehicleService_bill = null;
        java.lang.String vehicleService_date = null;
        java.lang.String vehicleStrGarageName = null;

        // Runs on a new record or a full refresh. A null record leaves every read null, so each
        // flag stays false: the type text becomes empty, the bill shows zero, the delivered-date
        // view shows "-" and the badge falls through to "Complete".
        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String vehicleIs_other = null;
                java.lang.String vehicleIs_oil = null;
                java.lang.String vehicleIs_engine = null;
                java.lang.String vehicleIs_service = null;

                if (vehicle != null) {
                    // read vehicle.strMeter
                    vehicleStrMeter = vehicle.getStrMeter();
                    // read vehicle.is_other
                    vehicleIs_other = vehicle.getIs_other();
                    // read vehicle.is_oil
                    vehicleIs_oil = vehicle.getIs_oil();
                    // read vehicle.service_bill
                    vehicleService_bill = vehicle.getService_bill();
                    // read vehicle.service_date
                    vehicleService_date = vehicle.getService_date();
                    // read vehicle.strGarageName
                    vehicleStrGarageName = vehicle.getStrGarageName();
                    // read vehicle.is_engine
                    vehicleIs_engine = vehicle.getIs_engine();
                    // read vehicle.complete_status
                    vehicleComplete_status = vehicle.getComplete_status();
                    // read vehicle.is_service
                    vehicleIs_service = vehicle.getIs_service();
                }
                // Each service flag is a string that counts as set only when it equals "1",
                // ignoring case; null or any other value counts as unset.
                boolean vehicleIsOther = false;
                if (vehicleIs_other != null) {
                    // read vehicle.is_other.equalsIgnoreCase("1")
                    vehicleIsOther = vehicleIs_other.equalsIgnoreCase("1");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(vehicleIsOther) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
                boolean vehicleIsOil = false;
                if (vehicleIs_oil != null) {
                    // read vehicle.is_oil.equalsIgnoreCase("1")
                    vehicleIsOil = vehicleIs_oil.equalsIgnoreCase("1");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(vehicleIsOil) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                // read vehicle.service_bill != null
                vehicleServiceBillJavaLangObjectNull = vehicleService_bill != null;
            // Bit 0x10000 marks a non-null bill so its text is built below; 0x8000 marks the
            // zero-bill case.
            if((dirtyFlags & 0x5L) != 0) {
                if(vehicleServiceBillJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                boolean vehicleIsEngine = false;
                if (vehicleIs_engine != null) {
                    // read vehicle.is_engine.equalsIgnoreCase("1")
                    vehicleIsEngine = vehicleIs_engine.equalsIgnoreCase("1");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(vehicleIsEngine) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // Status "0" means pending and "1" complete; a null status leaves both false.
                if (vehicleComplete_status != null) {
                    // read vehicle.complete_status.equalsIgnoreCase("0")
                    vehicleIsStatusPending = vehicleComplete_status.equalsIgnoreCase("0");
                    // read vehicle.complete_status.equalsIgnoreCase("1")
                    vehicleIsComplete = vehicleComplete_status.equalsIgnoreCase("1");
                }
            // Bits 0x8 and 0x80000 both mean not pending and gate the cancel check below, which
            // runs only when pending has not already decided the badge.
            if((dirtyFlags & 0x5L) != 0) {
                if(vehicleIsStatusPending) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80000L;
                }
            }
            // The 0x2205 mask contains 0x5, so this runs every time this block does; the same
            // choice is repeated after the cancel check for the not-cancelled path.
            if((dirtyFlags & 0x2205L) != 0) {
                if(vehicleIsComplete) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // For example, is_service "1", is_oil "1" and the other two "0" yield "Service, "
                // + "Oil, " + "" + "", so the row shows "Service, Oil, " with the trailing
                // separator kept; all four unset yield an empty string.
                boolean vehicleIsService = false;
                if (vehicleIs_service != null) {
                    // read vehicle.is_service.equalsIgnoreCase("1")
                    vehicleIsService = vehicleIs_service.equalsIgnoreCase("1");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(vehicleIsService) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read vehicleIsOther ? "Other" : ""
                java.lang.String vehicleOtherText = vehicleIsOther ? "Other" : "";
                // read vehicleIsEngine ? "Engine, " : ""
                java.lang.String vehicleEngineText = vehicleIsEngine ? "Engine, " : "";
                // read (vehicleIsService ? "Service, " : "") + (vehicleIsOil ? "Oil, " : "")
                java.lang.String vehicleServiceOilText = (vehicleIsService ? "Service, " : "") + (vehicleIsOil ? "Oil, " : "");
                // read vehicleServiceOilText + vehicleEngineText + vehicleOtherText
                vehicleServiceType = vehicleServiceOilText + vehicleEngineText + vehicleOtherText;
        }
        boolean vehicleIsCancelled = false;
        // Reached only when the status is not pending; status "2", ignoring case, is treated as
        // cancelled.
        if ((dirtyFlags & 0x80008L) != 0) {

                if (vehicle != null) {
                    // read vehicle.complete_status
                    vehicleComplete_status = vehicle.getComplete_status();
                }
                if (vehicleComplete_status != null) {
                    // read vehicle.complete_status.equalsIgnoreCase("2")
                    vehicleIsCancelled = vehicleComplete_status.equalsIgnoreCase("2");
                }
            // 0x400/0x200 record cancelled or not for the text, 0x4000/0x2000 for the drawable;
            // only the not-cancelled bits lead on to the complete and delivered logic.
            if((dirtyFlags & 0x80000L) != 0) {
                if(vehicleIsCancelled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(vehicleIsCancelled) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        java.lang.String vehicleServiceBillText = null;
        // The text is the rupee sign, a space and the raw bill string, so a bill of "1500" shows
        // as that sign followed by 1500.
        if ((dirtyFlags & 0x10000L) != 0) {
                // read "\u20B9 " + vehicle.service_bill
                vehicleServiceBillText = "\u20B9 " + vehicleService_bill;
        }

        // A null bill shows the sign with 0; when the record is unchanged the text is nulled, and
        // the setter block below is skipped as well.
        if ((dirtyFlags & 0x5L) != 0) {
                // read (vehicle.service_bill != null) ? ("\u20B9 " + vehicle.service_bill) : "\u20B9 0"
                if (!vehicleServiceBillJavaLangObjectNull) {
                    vehicleServiceBillText = "\u20B9 0";
                }
        }
        else {
                vehicleServiceBillText = null;
        }

        // Reached for a status that is neither pending nor cancelled; it decides whether the badge
        // may show delivered.
        if((dirtyFlags & 0x2200L) != 0) {
                if (vehicleComplete_status != null) {
                    // read vehicle.complete_status.equalsIgnoreCase("1")
                    vehicleIsComplete = vehicleComplete_status.equalsIgnoreCase("1");
                }
            if((dirtyFlags & 0x2205L) != 0) {
                if(vehicleIsComplete) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        boolean vehicleIsDelivered = false;
        // The delivery status is read only for a completed service; "1", ignoring case, means
        // delivered.
        if ((dirtyFlags & 0x1000L) != 0) {
                java.lang.String vehicleDelivery_status = null;
                if (vehicle != null) {
                    // read vehicle.delivery_status
                    vehicleDelivery_status = vehicle.getDelivery_status();
                }
                if (vehicleDelivery_status != null) {
                    // read vehicle.delivery_status.equalsIgnoreCase("1")
                    vehicleIsDelivered = vehicleDelivery_status.equalsIgnoreCase("1");
                }
        }
        Drawable statusBackground = null;
        java.lang.String statusText = null;
        // vehicleIsDeliveredDone is true only when both status and delivery status are "1".
        // Example: status "1" with delivery "1" gives "Delivered" and the delivered drawable;
        // status "1" with delivery "0" gives "Complete" and the complete drawable.
        if((dirtyFlags & 0x2205L) != 0) {
                // read vehicleIsComplete ? vehicleIsDelivered : false
                if (vehicleIsComplete) {
                    vehicleIsDeliveredDone = vehicleIsDelivered;
                }
            // 0x2000 and 0x200 are the not-cancelled bits, so these choices matter only when
            // cancel did not decide the badge.
            if((dirtyFlags & 0x2000L) != 0) {
                if(vehicleIsDeliveredDone) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(vehicleIsDeliveredDone) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(vehicleIsDeliveredDone) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                if((dirtyFlags & 0x2000L) != 0) {
                    if(vehicleIsDeliveredDone) {
                            // read vehicleIsDeliveredDone ? @drawable/delivered : @drawable/complete
                            statusBackground = getDrawableFromResource(this.tvStatus, R.drawable.delivered);
                    }
                    else {
                            // read vehicleIsDeliveredDone ? @drawable/delivered : @drawable/complete
                            statusBackground = getDrawableFromResource(this.tvStatus, R.drawable.complete);
                    }
                }
                // read vehicleIsDeliveredDone ? "Delivered" : "Complete"
                statusText = (dirtyFlags & 0x200L) != 0 ? (vehicleIsDeliveredDone ? "Delivered" : "Complete") : null;
        }

        // Cancel overrides the complete or delivered text; in the else case the status is pending
        // or nothing changed, and the pending step below supplies the text when needed.
        if ((dirtyFlags & 0x80000L) != 0) {
                // read vehicleIsCancelled ? "Cancel" : statusText
                if (vehicleIsCancelled) {
                    statusText = "Cancel";
                }
        }
        else {
                statusText = null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read vehicleIsCancelled ? @drawable/cancel : statusBackground
                if (vehicleIsCancelled) {
                    statusBackground = getDrawableFromResource(this.tvStatus, R.drawable.cancel);
                }
        }
        else {
                statusBackground = null;
        }

        // Pending is applied last and so wins over everything: status "0" shows "Pending" with the
        // pending drawable. The resulting order is pending, then cancelled, then delivered, then
        // complete.
        long vehicleDirtyFlags = dirtyFlags & 0x5L;
        if (vehicleDirtyFlags != 0) {
                // read vehicleIsStatusPending ? @drawable/pending : statusBackground
                if (vehicleIsStatusPending) {
                    statusBackground = getDrawableFromResource(this.tvStatus, R.drawable.pending);
                }
                // read vehicleIsStatusPending ? "Pending" : statusText
                if (vehicleIsStatusPending) {
                    statusText = "Pending";
                }
        }
        else {
                statusBackground = null;
                statusText = null;
        }
        // read vehicle.delivered_date
        java.lang.String vehicleDelivered_date = (dirtyFlags & 0x4000000L) != 0 && vehicle != null ? vehicle.getDelivered_date() : null;
        // read vehicleIsDeliveredDone ? vehicle.delivered_date : "-"
        java.lang.String vehicleDeliverDate2 = vehicleDirtyFlags != 0 ? (!vehicleIsDeliveredDone ? "-" : vehicleDelivered_date) : null;

        // Listeners are attached only on a full refresh; since they read mHandlers and mVehicle
        // when clicked, they need no reattaching when either changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvDeliverDate.setOnClickListener(mCallback32);
            this.tvDeliverDateTitle.setOnClickListener(mCallback31);
            this.tvMeter.setOnClickListener(mCallback30);
            this.tvStatus.setOnClickListener(mCallback33);
        }
        // Every view updates together whenever the record changes or a full refresh runs;
        // tvDeliverDate2 gets the delivered date only for a complete, delivered service and "-"
        // otherwise, and tvStatus gets its background before its text.
        if (vehicleDirtyFlags != 0) {
            VehicleProfile.setVehicle(this.tvDeliverDate, vehicleService_date);
            VehicleProfile.setVehicle(this.tvDeliverDate2, vehicleDeliverDate2);
            VehicleProfile.setVehicle(this.tvGarageName, vehicleStrMeter);
            VehicleProfile.setVehicle(this.tvMeter, vehicleStrGarageName);
            VehicleProfile.setVehicle(this.tvServiceBill, vehicleServiceBillText);
            VehicleProfile.setVehicle(this.tvServiceType, vehicleServiceType);
            ViewBindingAdapter.setBackground(this.tvStatus, statusBackground);
            VehicleProfile.setVehicle(this.tvStatus, statusText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 1 opens the garage profile with the record's shop id and needs both handlers and
        // record. Sources 2, 3 and 4 share one rule: a status other than "1" reports that the
        // invoice is unavailable, an oil-service flag of "1" opens the oil view, any other
        // non-null flag opens the service view, and a null status or null flag does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                MyHandlers handlers = mHandlers;
                VehicleServiceList vehicle = mVehicle;

                if (handlers != null && vehicle != null) {
                    handlers.garageProfile(tvMeter, vehicle.getShopid());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MyHandlers handlers = mHandlers;
                VehicleServiceList vehicle = mVehicle;

                // A null record ignores the click entirely, even when handlers are set.
                if (vehicle != null) {
                    java.lang.String vehicleComplete_status = vehicle.getComplete_status();
                    if (vehicleComplete_status != null) {
                        if (!vehicleComplete_status.equalsIgnoreCase("1")) {
                            if (handlers != null) {
                                handlers.onFack(callbackArg_0, "Invoice is not available now");
                            }
                        }
                        else {
                            java.lang.String vehicleIs_oil_service = vehicle.getIs_oil_service();
                            if (vehicleIs_oil_service != null) {
                                if (vehicleIs_oil_service.equalsIgnoreCase("1")) {
                                    if (handlers != null) {
                                        handlers.onOilView(callbackArg_0, vehicle.getService_id());
                                    }
                                }
                                else if (handlers != null) {
                                    handlers.onServiceView(callbackArg_0, vehicle.getService_id());
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                MyHandlers handlers = mHandlers;
                VehicleServiceList vehicle = mVehicle;

                if (vehicle != null) {
                    java.lang.String vehicleComplete_status = vehicle.getComplete_status();
                    if (vehicleComplete_status != null) {
                        if (!vehicleComplete_status.equalsIgnoreCase("1")) {
                            if (handlers != null) {
                                handlers.onFack(callbackArg_0, "Invoice is not available now");
                            }
                        }
                        else {
                            java.lang.String vehicleIs_oil_service = vehicle.getIs_oil_service();
                            if (vehicleIs_oil_service != null) {
                                if (vehicleIs_oil_service.equalsIgnoreCase("1")) {
                                    if (handlers != null) {
                                        handlers.onOilView(callbackArg_0, vehicle.getService_id());
                                    }
                                }
                                else if (handlers != null) {
                                    handlers.onServiceView(callbackArg_0, vehicle.getService_id());
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                MyHandlers handlers = mHandlers;
                VehicleServiceList vehicle = mVehicle;

                if (vehicle != null) {
                    java.lang.String vehicleComplete_status = vehicle.getComplete_status();
                    if (vehicleComplete_status != null) {
                        if (!vehicleComplete_status.equalsIgnoreCase("1")) {
                            if (handlers != null) {
                                handlers.onFack(callbackArg_0, "Invoice is not available now");
                            }
                        }
                        else {
                            java.lang.String vehicleIs_oil_service = vehicle.getIs_oil_service();
                            if (vehicleIs_oil_service != null) {
                                if (vehicleIs_oil_service.equalsIgnoreCase("1")) {
                                    if (handlers != null) {
                                        handlers.onOilView(callbackArg_0, vehicle.getService_id());
                                    }
                                }
                                else if (handlers != null) {
                                    handlers.onServiceView(callbackArg_0, vehicle.getService_id());
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
