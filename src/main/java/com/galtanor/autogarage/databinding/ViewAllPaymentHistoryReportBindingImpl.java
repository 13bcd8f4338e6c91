/*
 * Binds one payment-history record to a report row showing a user image, date, name, mobile,
 * vehicle number and the total, paid and remaining amounts, with three tap targets. Setters store
 * the loader, presenter, record and handlers, set dirty bits under the object lock, and request a
 * rebind. executeBindings takes and clears those bits and refreshes only the views that depend on
 * them. The record is not observed, so edits inside it appear only after setDue is called again.
 * Taps on the image, vehicle number and due button reach _internalCallbackOnClick with source ids
 * 1, 2 and 3, which read the current record and forward to the handlers or the presenter.
 */
package com.galtanor.autogarage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;
import com.squareup.picasso.Picasso;

public class ViewAllPaymentHistoryReportBindingImpl extends ViewAllPaymentHistoryReportBinding implements com.galtanor.autogarage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions go to slots 10 to 16, and slots 1 to 9 hold the views
        // with expressions or listeners.
        sViewsWithIds.put(R.id.guid, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.tvDueBillT, 12);
        sViewsWithIds.put(R.id.tvPaidBillT, 13);
        sViewsWithIds.put(R.id.guidLast, 14);
        sViewsWithIds.put(R.id.view1, 15);
        sViewsWithIds.put(R.id.tvR, 16);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * There are three listener objects, one per tap target, and each is tied to its source id in
     * the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public ViewAllPaymentHistoryReportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots are the root plus the sixteen views unpacked by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewAllPaymentHistoryReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observed-object count of 0 means the record is never registered, so property changes
        // inside it do not trigger a rebind.
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[10]
            , (android.support.constraint.Guideline) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            );
        // Clears the tags that mapBindings used to find the views with expressions or listeners.
        this.ivCall.setTag(null);
        this.ivUser.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvDue.setTag(null);
        this.tvDueBill.setTag(null);
        this.tvModel.setTag(null);
        this.tvName.setTag(null);
        this.tvPaidBill.setTag(null);
        this.tvVehicleNo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 2);
        mCallback56 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which sets every text and image and attaches all three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask, so a full pass rebinds all views and reattaches the
                // listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (7 == variableId) {
            setPicasso((Picasso) variable);
        }
        else if (25 == variableId) {
            // The cast unboxes an Integer, so passing null throws here.
            setPosition((int) variable);
        }
        else if (10 == variableId) {
            setPresenter((com.galtanor.autogarage.adapter.ReceivedAmountActivityAdapter) variable);
        }
        else if (50 == variableId) {
            setDue((com.galtanor.autogarage.model.VehicleHistoryDetails) variable);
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
            // Bit 0x1 is only in the image mask 0x29, so a new loader reloads the picture and
            // leaves the texts as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Position is stored without a dirty bit because no binding or click path reads it.
        this.mPosition = Position;
    }
    @Override
    public void setPresenter(@Nullable com.galtanor.autogarage.adapter.ReceivedAmountActivityAdapter Presenter) {
        this.mPresenter = Presenter;
        // Bit 0x4 is in no mask, so this rebind changes no view, and the due-button callback reads
        // mPresenter at tap time.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDue(@Nullable com.galtanor.autogarage.model.VehicleHistoryDetails Due) {
        // The record is stored without updateRegistration, matching the zero observed-object
        // count.
        this.mDue = Due;
        synchronized(this) {
            // Bit 0x8 is in both masks, so a new record refreshes the texts and the image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.galtanor.autogarage.apputils.MyHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is registered, so no field change can reach this method, and it always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the mask cleared under the lock, so bits set during the
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Picasso picasso = mPicasso;
        String duetotal_amount = null;
        com.galtanor.autogarage.adapter.ReceivedAmountActivityAdapter presenter = mPresenter;
        java.lang.String duedate = null;
        com.galtanor.autogarage.model.VehicleHistoryDetails due1 = mDue;
        java.lang.String duepaid_amount = null;
        java.lang.String dueremain_amount = null;
        java.lang.String duevehicle_number = null;
        java.lang.String dueuser_mobile = null;
        java.lang.String dueuser_name = null;
        java.lang.String dueuser_profile = null;
        com.galtanor.autogarage.apputils.MyHandlers handlers = mHandlers;
        com.galtanor.autogarage.model.VehicleHistoryDetails due2 = mDue;

        // The mask 0x29 is full refresh 0x20 plus record 0x8 plus loader 0x1.
        if ((dirtyFlags & 0x29L) != 0) {


                if (due1 != null) {
                    // read due.user_profile
                    dueuser_profile = due1.getUser_profile();
                }
        }
        // The mask 0x28 is full refresh plus record. The rupee prefix is added after the null
        // check, so a null record or a null amount gives "₹ null", for example in all three amount
        // texts when the record is null.
        if ((dirtyFlags & 0x28L) != 0) {



                if (due2 != null) {
                    // read due.remain_amount
                    dueremain_amount = due2.getRemain_amount();
                    // read due.paid_amount
                    duepaid_amount = due2.getPaid_amount();
                    // read due.date
                    duedate = due2.getDate();
                    // read due.vehicle_number
                    duevehicle_number = due2.getVehicle_number();
                    // read due.user_mobile
                    dueuser_mobile = due2.getUser_mobile();
                    // read due.user_name
                    dueuser_name = due2.getUser_name();
                    // read due.total_amount
                    duetotal_amount = due2.getTotal_amount();
                }


                // read ("\u20b9 ") + (due.remain_amount)
                dueremain_amount = ("\u20b9 ") + (dueremain_amount);
                // read ("\u20b9 ") + (due.paid_amount)
                duepaid_amount = ("\u20b9 ") + (duepaid_amount);
                // read ("\u20b9 ") + (due.total_amount)
                duetotal_amount = ("\u20b9 ") + (duetotal_amount);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Going by the code, ivCall shows the remaining amount, tvDueBill the total, tvModel
            // the user name, tvName the mobile number and tvPaidBill the paid amount.
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.ivCall, dueremain_amount);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvDate, duedate);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvDueBill, duetotal_amount);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvModel, dueuser_name);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvName, dueuser_mobile);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvPaidBill, duepaid_amount);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvVehicleNo, duevehicle_number);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners are attached only on a full pass, because each callback reads the
            // current fields when tapped.
            this.ivUser.setOnClickListener(mCallback54);
            this.tvDue.setOnClickListener(mCallback56);
            this.tvVehicleNo.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // With a null record, setImage receives a null profile string and the current loader.
            com.galtanor.autogarage.model.WorkerModel.setImage(this.ivUser, dueuser_profile, picasso);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id selects which of the three taps happened.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handlers
                com.galtanor.autogarage.apputils.MyHandlers handlers = mHandlers;
                // due != null
                boolean dueJavaLangObjectNull = false;
                // due
                com.galtanor.autogarage.model.VehicleHistoryDetails due = mDue;



                handlersJavaLangObjectNull = (handlers) != (null);
                dueJavaLangObjectNull = (due) != (null);
                if (handlersJavaLangObjectNull) {
                    if (dueJavaLangObjectNull) {


                        // A vehicle-number tap needs both the handlers and the record, otherwise
                        // it is ignored.
                        handlers.goVehicleProfile(callbackArg_0, due.getVehicle_number());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.galtanor.autogarage.adapter.ReceivedAmountActivityAdapter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // due.user_mobile
                java.lang.String dueuser_mobile = null;
                // handlers
                com.galtanor.autogarage.apputils.MyHandlers handlers = mHandlers;
                // due != null
                boolean dueJavaLangObjectNull = false;
                // due
                com.galtanor.autogarage.model.VehicleHistoryDetails due = mDue;
                // due.user_mobile != null
                boolean dueJavaLangObjectNull1 = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                handlersJavaLangObjectNull = (handlers) != (null);
                dueJavaLangObjectNull = (due) != (null);
                // A null record makes the due-button tap do nothing, whatever the presenter or
                // handlers are.
                if (dueJavaLangObjectNull) {


                    dueuser_mobile = due.getUser_mobile();

                    dueJavaLangObjectNull1 = (dueuser_mobile) != (null);
                    // With a mobile number, the tap calls the presenter, or does nothing if there
                    // is no presenter.
                    if (dueJavaLangObjectNull1) {
                        if (presenterJavaLangObjectNull) {


                            presenter.onCall(callbackArg_0, dueuser_mobile);
                        }
                    }
                    else {
                        // Without a mobile number, the handlers get "not available" instead, if
                        // they are set.
                        if (handlersJavaLangObjectNull) {


                            handlers.onFack(callbackArg_0, "not available");
                        }
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handlers
                com.galtanor.autogarage.apputils.MyHandlers handlers = mHandlers;
                // due != null
                boolean dueJavaLangObjectNull = false;
                // due
                com.galtanor.autogarage.model.VehicleHistoryDetails due = mDue;



                handlersJavaLangObjectNull = (handlers) != (null);
                dueJavaLangObjectNull = (due) != (null);
                if (handlersJavaLangObjectNull) {
                    if (dueJavaLangObjectNull) {


                        // This callback is attached to ivUser, so passing the field is the same
                        // view that was tapped, together with the record's user id.
                        handlers.goUserProfile(ivUser, due.getUser_id());
                    }
                }
                break;
            }
        }
    }
}
