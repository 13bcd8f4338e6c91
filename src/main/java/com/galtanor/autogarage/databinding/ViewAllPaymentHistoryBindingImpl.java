/*
 * Binds one due-bill record to a row whose root is a ConstraintLayout, holding a round user image
 * and text views for date, model, name, vehicle number and bill amounts. Setters store the Picasso
 * loader, the record and the handlers, set bits in a shared dirty mask under the object lock, and
 * ask for a rebind. executeBindings later takes and clears that mask and refreshes only the views
 * whose bits are set. The record is also observed, so property changes it reports set the same
 * bits. A tap on the vehicle number goes through one click callback to the handlers, together with
 * the record's vehicle number.
 */
package com.galtanor.autogarage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;
import com.squareup.picasso.Picasso;

/**
 * The OnClickListener callback objects call back into _internalCallbackOnClick with the source id
 * they were built with.
 */
public class ViewAllPaymentHistoryBindingImpl extends ViewAllPaymentHistoryBinding implements com.galtanor.autogarage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions go to slots 8 to 15 of the bindings array, while slot
        // 0 is the root and slots 1 to 7 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guid, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.tvDueBillT, 10);
        sViewsWithIds.put(R.id.tvPaidBillT, 11);
        sViewsWithIds.put(R.id.guidLast, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.ivCall, 14);
        sViewsWithIds.put(R.id.tvDue, 15);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * One listener instance is created in the constructor and attached on each full refresh, and
     * it reads the current record and handlers when tapped.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public ViewAllPaymentHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewAllPaymentHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed-object slot, slot 0, which setDue fills with the
        // record.
        super(bindingComponent, root, 1
            , (android.support.constraint.Guideline) bindings[8]
            , (android.support.constraint.Guideline) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.ivUser.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvDueBill.setTag(null);
        this.tvModel.setTag(null);
        this.tvName.setTag(null);
        this.tvPaidBill.setTag(null);
        this.tvVehicleNo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which sets every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask in executeBindings, so the next pass rebinds all
                // views and reattaches the listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set by a setter or a field change that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 7 picasso, 25 position, 10 presenter, 50 due, 52 handlers
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids select the matching setter, and an unknown id leaves the binding
        // unchanged and returns false.
        if (7 == variableId) {
            setPicasso((Picasso) variable);
        }
        else if (25 == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws here.
            setPosition((int) variable);
        }
        else if (10 == variableId) {
            setPresenter((com.galtanor.autogarage.adapter.DueAllBillActivityAdapter) variable);
        }
        else if (50 == variableId) {
            setDue((com.galtanor.autogarage.model.VehicleDueBill) variable);
        }
        else if (52 == variableId) {
            setHandlers((com.galtanor.autogarage.apputils.MyHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicasso(@Nullable Picasso Picasso) {
        this.mPicasso = Picasso;
        synchronized(this) {
            // Bit 0x2 only appears in mask 0x43, so a new loader reloads the user image and leaves
            // the texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    @Override
    public void setPresenter(@Nullable com.galtanor.autogarage.adapter.DueAllBillActivityAdapter Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setDue(@Nullable com.galtanor.autogarage.model.VehicleDueBill Due) {
        // Moves the observer in slot 0 from the old record to the new one, so later property
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Due);
        this.mDue = Due;
        synchronized(this) {
            // Bit 0x1 is in all three data masks, so a new record refreshes the image, the texts
            // and the amounts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.galtanor.autogarage.apputils.MyHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x10 is in no mask, because the click handler reads mHandlers only at tap time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed, and returning true tells the base class that a rebind
                // is needed.
                return onChangeDue((com.galtanor.autogarage.model.VehicleDueBill) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDue(com.galtanor.autogarage.model.VehicleDueBill Due, int fieldId) {
        // Field id 0 means every property changed, so the record is treated as new, using the same
        // bit as setDue.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock keeps bits that a setter adds during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Picasso picasso = mPicasso;
        String dueBillText = null;
        java.lang.String duedate = null;
        com.galtanor.autogarage.model.VehicleDueBill due1 = mDue;
        java.lang.String duestrDueBill = null;
        java.lang.String duestrVehicleModel = null;
        java.lang.String dueuser_profile = null;
        java.lang.String duestrVehicleNo = null;
        com.galtanor.autogarage.apputils.MyHandlers handlers = mHandlers;
        java.lang.String dueuser_name = null;

        // The mask 0x61 is full refresh 0x40 plus property 45 (0x20) plus record 0x1. If the
        // record is null, the concatenation yields "₹ null".
        if ((dirtyFlags & 0x61L) != 0) {


                if (due1 != null) {
                    // read due.strDueBill
                    duestrDueBill = due1.getStrDueBill();
                }


                // read ("\u20b9 ") + (due.strDueBill)
                dueBillText = ("\u20b9 ") + (duestrDueBill);
        }
        // The mask 0x43 is full refresh plus loader 0x2 plus record, which covers everything the
        // image depends on.
        if ((dirtyFlags & 0x43L) != 0) {



                if (due1 != null) {
                    // read due.user_profile
                    dueuser_profile = due1.getUser_profile();
                }
        }
        // The mask 0x41 is full refresh plus record.
        if ((dirtyFlags & 0x41L) != 0) {



                if (due1 != null) {
                    // read due.strVehicleNo
                    duestrVehicleNo = due1.getStrVehicleNo();
                    // read due.vehicle_model
                    duestrVehicleModel = due1.getVehicle_model();
                    // read due.strInvoiceDate
                    duedate = due1.getStrInvoiceDate();
                    // read due.user_name
                    dueuser_name = due1.getUser_name();
                }
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // A null record passes a null profile string to setImage along with the current
            // loader.
            com.galtanor.autogarage.model.WorkerModel.setImage(this.ivUser, dueuser_profile, picasso);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvDate, duedate);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvModel, duestrVehicleModel);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvName, dueuser_name);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvVehicleNo, duestrVehicleNo);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The same rupee-prefixed text goes to both the due and the paid amount views.
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvDueBill, dueBillText);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvPaidBill, dueBillText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is only set on a full refresh, which is enough because the callback
            // looks up mHandlers and mDue at tap time.
            this.tvVehicleNo.setOnClickListener(mCallback53);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        com.galtanor.autogarage.apputils.MyHandlers handlers = mHandlers;
        // due != null
        boolean dueJavaLangObjectNull = false;
        // due
        com.galtanor.autogarage.model.VehicleDueBill due = mDue;



        handlersJavaLangObjectNull = (handlers) != (null);
        dueJavaLangObjectNull = (due) != (null);
        // A tap does nothing unless both the handlers and the record are set, and otherwise it
        // passes the tapped view and the record's current vehicle number.
        if (handlersJavaLangObjectNull) {
            if (dueJavaLangObjectNull) {


                handlers.goVehicleProfile(callbackArg_0, due.getStrVehicleNo());
            }
        }
    }
}
