/*
 * Binds a ComplaintModel to the view_complaint views and routes two click events. Each setter
 * stores its variable, ORs in a dirty bit (presnter 0x1, myHandler 0x2, complaint 0x4), notifies
 * listeners and requests a rebind; invalidateAll sets 0x8. executeBindings takes and clears those
 * bits under the lock. It updates text and visibility when the complaint or a full invalidation is
 * pending, and attaches the two click listeners only on full invalidation. Clicks come back
 * through _internalCallbackOnClick, which reads the presnter, myHandler and complaint current at
 * that moment.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.galtanor.autogarage.adapter.ComplaintActivityAdapter;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.generated.callback.OnClickListener;
import com.galtanor.autogarage.model.ComplaintModel;
import com.galtanor.autogarage.model.VehicleProfile;

public class ViewComplaintBindingImpl extends ViewComplaintBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8, so the first
     * pass sees the full-invalidation bit.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * These click callbacks carry source ids 2 and 1; each is created once and reused, so
     * executeBindings always attaches the same objects.
     */
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback20;

    public ViewComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root at 0 and the seven TextViews at 1 to 7; the constructor reads
        // tvCancel from slot 7 and tvCustName from slot 1, for example.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound view's tag is reset to null once the views have been collected into the
        // array.
        this.tvCancel.setTag(null);
        this.tvComplaint.setTag(null);
        this.tvCustName.setTag(null);
        this.tvDate.setTag(null);
        this.tvNumber.setTag(null);
        this.tvSolved.setTag(null);
        this.tvSub.setTag(null);

        setRootTag(root);
        // Source id 2 routes to the tvNumber handler and 1 to the tvCustName handler in
        // _internalCallbackOnClick; both are built before invalidateAll schedules the first pass
        // that attaches them.
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit and replaces any pending variable bits; 0x8
            // satisfies both masks in executeBindings, so text, visibility and listeners are all
            // refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the variable id to the matching setter; an unknown id changes nothing and
        // yields false.
        boolean variableSet = true;
        // 34: "presnter", 47: "myHandler", 51: "complaint" binding variable ids
        if (34 == variableId) {
            setPresnter((ComplaintActivityAdapter) variable);
        } else if (47 == variableId) {
            setMyHandler((MyHandlers) variable);
        } else if (51 == variableId) {
            setComplaint((ComplaintModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresnter(@Nullable ComplaintActivityAdapter Presnter) {
        this.mPresnter = Presnter;
        synchronized (this) {
            // Bit 0x1 falls in neither mask in executeBindings, so setting presnter alone
            // refreshes no view; the new value takes effect at the next tvNumber click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setMyHandler(@Nullable MyHandlers MyHandler) {
        this.mMyHandler = MyHandler;
        synchronized (this) {
            // Bit 0x2 likewise touches no view; goUserProfile reads myHandler at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setComplaint(@Nullable ComplaintModel Complaint) {
        this.mComplaint = Complaint;
        synchronized (this) {
            // Bit 0x4 lies inside the 0xc mask, so the next pass rewrites the complaint text and
            // both visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so every change is reported as
        // unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The complaint is read once so the whole pass uses one value even if setComplaint runs
        // meanwhile.
        ComplaintModel complaint = mComplaint;
        java.lang.String complaintUserMobileString = null;
        java.lang.String complaintComplaintDateString = null;
        java.lang.String complaintComplaintsDetailsString = null;
        java.lang.String complaintUserNameString = null;
        java.lang.String complaintComplaintsSubjectString = null;
        int complaintStatus = 0;
        int cancelVisibility = 0;
        int solvedVisibility = 0;

        // 0xc is complaint (0x4) plus full invalidation (0x8). After setComplaint the flags are
        // 0x4, and 0x4 & 0xc is non-zero, so the fields are re-read. After only setPresnter, 0x1 &
        // 0xc is 0 and this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null complaint leaves every string null and the status at 0, so the cancel view is
            // hidden and the solved view shown.
            if (complaint != null) {
                complaintUserMobileString = complaint.getUser_mobile();
                complaintComplaintDateString = complaint.getComplaint_date();
                complaintComplaintsDetailsString = complaint.getComplaints_details();
                complaintStatus = complaint.getStatus();
                complaintUserNameString = complaint.getUser_name();
                complaintComplaintsSubjectString = complaint.getComplaints_subject();
            }

            // status 1 hides the "solved" view, status 0 hides the "cancel" view
            solvedVisibility = complaintStatus == 1 ? View.GONE : View.VISIBLE;
            // Any status other than 0 and 1, say 2, leaves both views VISIBLE.
            cancelVisibility = complaintStatus == 0 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvCancel.setVisibility(cancelVisibility);
            // Each text goes to VehicleProfile.setVehicle together with its view, and the string
            // may be null.
            VehicleProfile.setVehicle(this.tvComplaint, complaintComplaintsDetailsString);
            VehicleProfile.setVehicle(this.tvCustName, complaintUserNameString);
            VehicleProfile.setVehicle(this.tvDate, complaintComplaintDateString);
            VehicleProfile.setVehicle(this.tvNumber, complaintUserMobileString);
            this.tvSolved.setVisibility(solvedVisibility);
            VehicleProfile.setVehicle(this.tvSub, complaintComplaintsSubjectString);
        }
        // Listeners are attached only on full invalidation, which the constructor triggers, since
        // the callback objects never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvCustName.setOnClickListener(mCallback20);
            this.tvNumber.setOnClickListener(mCallback21);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // complaint != null
                boolean complaintJavaLangObjectNull = false;
                // presnter != null
                boolean presnterJavaLangObjectNull = false;
                // presnter
                ComplaintActivityAdapter presnter = mPresnter;
                // complaint
                ComplaintModel complaint = mComplaint;

                presnterJavaLangObjectNull = (presnter) != (null);
                complaintJavaLangObjectNull = (complaint) != (null);
                // Both checks must pass; if either presnter or complaint is null, the click is
                // ignored.
                if (presnterJavaLangObjectNull) {
                    if (complaintJavaLangObjectNull) {
                        presnter.callNumber(tvNumber, complaint.getUser_mobile());
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // complaint != null
                boolean complaintJavaLangObjectNull = false;
                // myHandler
                MyHandlers myHandler = mMyHandler;
                // complaint
                ComplaintModel complaint = mComplaint;
                // myHandler != null
                boolean myHandlerJavaLangObjectNull = false;

                myHandlerJavaLangObjectNull = (myHandler) != (null);
                complaintJavaLangObjectNull = (complaint) != (null);
                if (myHandlerJavaLangObjectNull) {
                    if (complaintJavaLangObjectNull) {
                        // Passes the complaint's user id, not its mobile number, together with the
                        // clicked view.
                        myHandler.goUserProfile(tvCustName, complaint.getUser_id());
                    }
                }
                break;
            }
        }
    }
}
