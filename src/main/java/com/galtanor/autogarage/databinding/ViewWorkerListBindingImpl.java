/*
 * Binds one worker row: a WorkerModel becomes text, visibility, enabled state and a profile image
 * on the row's views, and four click targets are routed to the WorkerListAdapter. Each setter, and
 * each change notification from the observed worker, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * inputs changed. Approval status sets the status button's label and visibility and the reject
 * icon's visibility, while a leaving date of "t" disables both. The variables other than worker
 * and picasso feed no view and are read only when a click fires.
 */
package com.galtanor.autogarage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.BR;
import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.GlobalFiles;

/**
 * Each of the four OnClickListener instances reports back through _internalCallbackOnClick with
 * its own source id.
 */
public class ViewWorkerListBindingImpl extends ViewWorkerListBinding implements com.galtanor.autogarage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to slots 10 to 15 of the bindings
     * array; slots 0 to 9 hold the root and the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guidVerticalf, 10);
        sViewsWithIds.put(R.id.tvName, 11);
        sViewsWithIds.put(R.id.tvOwner, 12);
        sViewsWithIds.put(R.id.tvGst, 13);
        sViewsWithIds.put(R.id.guidVertical, 14);
        sViewsWithIds.put(R.id.tyJoiningT, 15);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Each listener is created once in the constructor and attached in executeBindings:
     * mCallback20 (id 1) to tvEmail, mCallback18 (id 2) to tvGstNo, mCallback22 (id 3) to
     * btnStatus and mCallback19 (id 4) to ivReject.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ViewWorkerListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count, covering indices 0 to 9 for the bound views and 10 to 15
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ViewWorkerListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable locals; only the worker, at local 0, is registered, so
        // onFieldChange has a single case. The array indices here decide which view each
        // base-class field points at.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[8]
                , (android.support.constraint.Guideline) bindings[14]
                , (android.support.constraint.Guideline) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the binding tags that mapBindings read to find each bound view.
        this.btnStatus.setTag(null);
        this.ivProfile.setTag(null);
        this.ivReject.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        this.tvGstNo.setTag(null);
        this.tvJoining.setTag(null);
        this.tvLeaving.setTag(null);
        this.tvNumber.setTag(null);
        this.tyLeavingT.setTag(null);
        // Ties this binding to the root view so a later lookup of the binding from that view finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback20 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 4);
        // Forces a first full pass that fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: every mask tested in executeBindings
                // (0x189, 0x101, 0x181, 0x109, 0x100) contains 0x100, so this bit alone selects
                // every branch.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, because executeBindings resets the field to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are matched to setters, and an unknown id returns false to tell the caller
        // this binding has no such variable. The value must already have the setter's type, or the
        // cast throws ClassCastException.
        if (6 == variableId) {
            setWorker((com.galtanor.autogarage.model.WorkerModel) variable);
        }
        else if (27 == variableId) {
            setInternet((com.galtanor.autogarage.apputils.AlertUtils) variable);
        }
        else if (37 == variableId) {
            setGlobal((com.galtanor.autogarage.apputils.GlobalFiles) variable);
        }
        else if (7 == variableId) {
            setPicasso((com.squareup.picasso.Picasso) variable);
        }
        else if (25 == variableId) {
            setPosition((int) variable);
        }
        else if (34 == variableId) {
            setPresnter((com.galtanor.autogarage.adapter.WorkerListAdapter) variable);
        }
        else if (47 == variableId) {
            setMyHandler((com.galtanor.autogarage.apputils.MyHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorker(@Nullable com.galtanor.autogarage.model.WorkerModel Worker) {
        // Moves the property listener from the previous worker to this one under local 0, so the
        // record's own change notifications reach onFieldChange.
        updateRegistration(0, Worker);
        this.mWorker = Worker;
        synchronized(this) {
            // Bit 0x1 is in all three worker masks: 0x101 for text, 0x181 for status and 0x109 for
            // the image.
            mDirtyFlags |= 0x1L;
        }
        // Also notifies observers of this binding's own worker property before scheduling the
        // rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setInternet(@Nullable com.galtanor.autogarage.apputils.AlertUtils Internet) {
        this.mInternet = Internet;
        synchronized(this) {
            // No executeBindings mask contains 0x2, so this only changes what the tvEmail click
            // handler checks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setGlobal(@Nullable com.galtanor.autogarage.apputils.GlobalFiles Global) {
        this.mGlobal = Global;
        synchronized(this) {
            // 0x4 is in no view mask; the value is only copied into locals by the approve and
            // reject click cases.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setPicasso(@Nullable com.squareup.picasso.Picasso Picasso) {
        this.mPicasso = Picasso;
        synchronized(this) {
            // 0x8 is part of mask 0x109 only, so a new Picasso reloads just the profile image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No view mask contains 0x10; the position is only passed to workerActions on approve
            // or reject clicks.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setPresnter(@Nullable com.galtanor.autogarage.adapter.WorkerListAdapter Presnter) {
        this.mPresnter = Presnter;
        synchronized(this) {
            // 0x20 is in no view mask; the adapter is read only inside the click handlers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setMyHandler(@Nullable com.galtanor.autogarage.apputils.MyHandlers MyHandler) {
        this.mMyHandler = MyHandler;
        synchronized(this) {
            // 0x40 is in no view mask; the handler is used only by the tvEmail click when the
            // network check fails.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local 0, the worker, is observed; any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWorker((com.galtanor.autogarage.model.WorkerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorker(com.galtanor.autogarage.model.WorkerModel Worker, int fieldId) {
        // BR._all means the whole record changed, so it is handled like setting a new worker.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // worker.approve_status
            synchronized(this) {
                    // Field 33 sets only 0x80, which is in 0x181 but not 0x101 or 0x109. A status
                    // change from 0 to 1 therefore relabels and re-shows the buttons without
                    // rereading the name, dates or image.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Any other field change returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so every view in this pass sees the same values.
        com.galtanor.autogarage.model.WorkerModel worker = mWorker;
        com.galtanor.autogarage.apputils.AlertUtils internet = mInternet;
        com.squareup.picasso.Picasso picasso = mPicasso;
        int position = mPosition;
        com.galtanor.autogarage.adapter.WorkerListAdapter presnter = mPresnter;
        com.galtanor.autogarage.apputils.MyHandlers myHandler = mMyHandler;
        int workerApproveStatus = 0;
        java.lang.String workerLeavingDate = null;
        java.lang.String workerImage = null;
        java.lang.String workerEmailAddress = null;
        java.lang.String workerWorkerName = null;
        java.lang.String workerJoiningDate = null;
        java.lang.String workerMobileNumber = null;
        boolean workerWorkerNameNotNull = false;
        boolean statusButtonsEnabled = false;
        boolean approveStatusNotEquals5 = false;
        boolean approveStatusEquals1 = false;
        boolean approveStatusEquals0 = false;
        int leavingVisibility = 0;

        // 0x189 covers every source of worker data: the worker itself, its status field, picasso
        // for the image, and a full invalidate.
        if ((dirtyFlags & 0x189L) != 0) {
            // Text, dates and enabled state depend only on the whole worker or a full invalidate
            // (0x101).
            if ((dirtyFlags & 0x101L) != 0) {

                    // With a null worker every string stays null, so the name test fails and
                    // tvEmail shows the please_wait text.
                    if (worker != null) {
                        workerJoiningDate = worker.getJoining_date();
                        workerMobileNumber = worker.getMobile_number();
                        workerEmailAddress = worker.getEmail_address();
                        workerWorkerName = worker.getWorker_name();
                        workerLeavingDate = worker.getLeaving_date();
                    }

                    // read worker.worker_name != null
                    workerWorkerNameNotNull = workerWorkerName != null;
                // Bits at 0x200 and above are set only in this local copy and are never stored
                // back to mDirtyFlags. They record which branch a value took, so later steps
                // compute only what that branch needs; here that is whether to build the
                // name-with-nick string.
                if(workerWorkerNameNotNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }

                    // read worker.leaving_date equalsIgnoreCase "t"
                    boolean workerLeavingDateEqualsT = workerLeavingDate != null ? workerLeavingDate.equalsIgnoreCase("t") : false;
                // The comparison ignores case, so "t" and "T" both match; a null date counts as no
                // match.
                if(workerLeavingDateEqualsT) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                // A matching leaving date disables both btnStatus and ivReject.
                statusButtonsEnabled = !workerLeavingDateEqualsT;
            }
            // Status-driven values are recomputed under 0x181, which includes the status-only bit
            // 0x80.
            if ((dirtyFlags & 0x181L) != 0) {

                    // With a null worker the status stays 0, which gives the APPROVE label and
                    // hides the reject icon.
                    if (worker != null) {
                        // read worker.approve_status
                        workerApproveStatus = worker.getApprove_status();
                    }

                    // Only statuses 0, 1, 2 and 5 are special; any other number follows the
                    // default paths.
                    boolean approveStatusEquals5 = workerApproveStatus == 5;
                    approveStatusNotEquals5 = workerApproveStatus != 5;
                    approveStatusEquals1 = workerApproveStatus == 1;
                    approveStatusEquals0 = workerApproveStatus == 0;
                if(approveStatusEquals5) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                if(approveStatusNotEquals5) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if((dirtyFlags & 0x200000L) != 0) {
                    if(approveStatusNotEquals5) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // 0x80000 marks a status other than 1; the statusLabel line uses it to choose
                // APPROVE for 0 and CANCEL otherwise.
                if(approveStatusEquals1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                if((dirtyFlags & 0x80000L) != 0) {
                    if(approveStatusEquals0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // 0x200000 marks a status other than 0 and is read by rejectDefaultVisibility
                // below.
                if(approveStatusEquals0) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                // read worker.approve_status == 5 ? View.VISIBLE : View.GONE
                leavingVisibility = approveStatusEquals5 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The image is read when the worker, picasso or a full invalidate is dirty (0x109); a
            // status-only change skips it.
            if ((dirtyFlags & 0x109L) != 0 && worker != null) {
                // read worker.image
                workerImage = worker.getImage();
            }
        }

        // approve_status != 0: hidden for status 5, otherwise visible
        int rejectDefaultVisibility = (dirtyFlags & 0x200000L) != 0 && !approveStatusNotEquals5 ? android.view.View.GONE : android.view.View.VISIBLE;
        // Together with the status 1 override further down, the label is APPROVE for statuses 0
        // and 1 and CANCEL for any other value. For example, status 3 sets 0x80000 and is not 0,
        // which gives CANCEL.
        java.lang.String statusLabel = (dirtyFlags & 0x80000L) != 0 ? (approveStatusEquals0 ? "APPROVE" : "CANCEL") : null;

        java.lang.String workerNameWithNickName = null;
        // 0x4000000 is set only when the name is non-null. For example, name "N" with nick "K"
        // gives "N (K )", keeping the space before the closing parenthesis.
        if ((dirtyFlags & 0x4000000L) != 0) {
            java.lang.String workerNickName = worker != null ? worker.getNick_name() : null;
            // read worker.worker_name +" ("+worker.nick_name+" )"
            workerNameWithNickName = ((workerWorkerName + " (") + (workerNickName)) + " )";
        }

        int statusVisibility = 0;
        // 0x400 means the status is not 5. In that case status 2 makes the button INVISIBLE, so it
        // keeps its space, and any other status shows it.
        if ((dirtyFlags & 0x400L) != 0) {

                // read !(worker.approve_status == 2)
                boolean approveStatusNotEquals2 = workerApproveStatus != 2;
            if(approveStatusNotEquals2) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            // read !(worker.approve_status == 2) ? View.VISIBLE : View.INVISIBLE
            statusVisibility = approveStatusNotEquals2 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }

        int rejectVisibility = 0;
        // The final rules are these: status 5 removes the button (GONE), status 2 hides it but
        // keeps its space, and other statuses show it. The reject icon is GONE for 0 and 5 and
        // visible otherwise.
        if ((dirtyFlags & 0x181L) != 0) {
            if (!approveStatusNotEquals5) {
                statusVisibility = android.view.View.GONE;
            }
            if (approveStatusEquals1) {
                statusLabel = "APPROVE";
            }
            rejectVisibility = approveStatusEquals0 ? android.view.View.GONE : rejectDefaultVisibility;
        }
        else {
            // These values go unused when no status bit is set, because the view updates below
            // test the same 0x181 mask.
            statusVisibility = 0;
            rejectVisibility = 0;
            statusLabel = null;
        }

        java.lang.String emailText = null;
        if ((dirtyFlags & 0x101L) != 0) {
            // tvEmail holds the name line and falls back to the please_wait string resource while
            // the name is null.
            emailText = workerWorkerNameNotNull ? workerNameWithNickName : java.lang.String.format(this.tvEmail.getResources().getString(R.string.please_wait));
        }

        // View ids do not match their contents: tvEmail gets the name line, tvGstNo the mobile
        // number and tvNumber the email address, all through VehicleProfile.setVehicle.
        if ((dirtyFlags & 0x101L) != 0) {
            this.btnStatus.setEnabled(statusButtonsEnabled);
            this.ivReject.setEnabled(statusButtonsEnabled);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvEmail, emailText);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvGstNo, workerMobileNumber);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvJoining, workerJoiningDate);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvLeaving, workerLeavingDate);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvNumber, workerEmailAddress);
        }
        // Listeners are attached only on a full invalidate, which the constructor performs, since
        // the listener objects never change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnStatus.setOnClickListener(mCallback22);
            this.ivReject.setOnClickListener(mCallback19);
            this.tvEmail.setOnClickListener(mCallback20);
            this.tvGstNo.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The leaving-date label and value are both visible only for status 5.
            this.btnStatus.setVisibility(statusVisibility);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.btnStatus, statusLabel);
            this.ivReject.setVisibility(rejectVisibility);
            this.tvLeaving.setVisibility(leavingVisibility);
            this.tyLeavingT.setVisibility(leavingVisibility);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // Image loading goes through WorkerModel.setImage with the bound Picasso instance.
            com.galtanor.autogarage.model.WorkerModel.setImage(this.ivProfile, workerImage, picasso);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields it needs into locals, then does nothing while the adapter or
        // worker is null.
        switch(sourceId) {
            // The ivReject click calls workerActions with action code 0, the reject URL from
            // GlobalFiles, the reject prompt, the current status and the row position.
            case 4: {
                // localize variables for thread safety
                com.galtanor.autogarage.apputils.GlobalFiles global = mGlobal;
                int position = mPosition;
                com.galtanor.autogarage.adapter.WorkerListAdapter presnter = mPresnter;
                com.galtanor.autogarage.model.WorkerModel worker = mWorker;
                if (presnter != null && worker != null) {
                    java.lang.String workerId = worker.getWorker_id();
                    int approveStatus = worker.getApprove_status();
                    presnter.workerActions(ivReject, 0, workerId, "Do You Want to Reject?",worker,GlobalFiles.url_workers_reject_action,approveStatus,position);
                }
                break;
            }
            // For a tvEmail click, nothing happens when no internet helper is set. If the network
            // check fails, the handler shows the something-went-wrong message on tvEmail;
            // otherwise workerProfile is called with this worker's id.
            case 1: {
                // localize variables for thread safety
                com.galtanor.autogarage.apputils.MyHandlers myHandler = mMyHandler;
                com.galtanor.autogarage.adapter.WorkerListAdapter presnter = mPresnter;
                com.galtanor.autogarage.model.WorkerModel worker = mWorker;
                com.galtanor.autogarage.apputils.AlertUtils internet = mInternet;
                if (internet != null) {
                    if (!internet.isNetworkAvaliableCheck(tvEmail)) {
                        if (myHandler != null) {
                            java.lang.String.format(tvEmail.getResources().getString(R.string.some_thing_wrong_try_again));

                            myHandler.onFack(tvEmail,java.lang.String.format(tvEmail.getResources().getString(R.string.some_thing_wrong_try_again)));
                        }
                    }
                    else if (presnter != null && worker != null) {
                        java.lang.String workerId = worker.getWorker_id();

                        presnter.workerProfile(tvEmail,workerId);
                    }
                }
                break;
            }
            // The tvGstNo click passes the clicked view and the worker's mobile number to
            // callNumber.
            case 2: {
                // localize variables for thread safety
                com.galtanor.autogarage.model.WorkerModel worker = mWorker;
                com.galtanor.autogarage.adapter.WorkerListAdapter presnter = mPresnter;
                if (presnter != null && worker != null) {
                    java.lang.String mobileNumber = worker.getMobile_number();

                    presnter.callNumber(callbackArg_0,mobileNumber);
                }
                break;
            }
            // The btnStatus click makes the same call as reject, but with action code 2, the
            // active-action URL and the approve prompt.
            case 3: {
                // localize variables for thread safety
                com.galtanor.autogarage.apputils.GlobalFiles global = mGlobal;
                int position = mPosition;
                com.galtanor.autogarage.adapter.WorkerListAdapter presnter = mPresnter;
                com.galtanor.autogarage.model.WorkerModel worker = mWorker;
                if (presnter != null && worker != null) {
                    java.lang.String workerId = worker.getWorker_id();
                    int approveStatus = worker.getApprove_status();
                    presnter.workerActions(btnStatus, 2, workerId, "Do You Want to Approved?",worker,GlobalFiles.url_workers_active_action,approveStatus,position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): worker
        flag 1 (0x2L): internet
        flag 2 (0x4L): global
        flag 3 (0x8L): picasso
        flag 4 (0x10L): position
        flag 5 (0x20L): presnter
        flag 6 (0x40L): myHandler
        flag 7 (0x80L): worker.approve_status
        flag 8 (0x100L): null
    flag mapping end*/
}
