/*
 * Fills a payment history row from one VehicleHistoryDetails. setHistory stores the object, sets a
 * dirty bit and requests a rebind. executeBindings later reads the total, paid and remaining
 * amounts, the date and the vehicle number, and passes them to five TextViews through
 * VehicleProfile.setVehicle. Two dirty bits are used: 0x1 means the history variable changed and
 * 0x2 means a full refresh from invalidateAll. mDirtyFlags is shared by the setter and the binding
 * pass, so each later read or write of it happens under the instance lock.
 */
package com.galtanor.autogarage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewHistoryPaymentBindingImpl extends ViewHistoryPaymentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 13-entry bindings array for views that are only
        // referenced, never written; slots 0 to 5 are absent here and hold the root and the five
        // TextViews that executeBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvPaymentDateTitle, 6);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.constGuid, 7);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.view, 8);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvTotalTitle, 9);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvRemainAmount, 10);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvPaidAmount, 11);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.view1, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    /**
     * The count 13 sizes the bindings array as slots 0 to 12, one per view the private constructor
     * reads.
     */
    public ViewHistoryPaymentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewHistoryPaymentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor; for example tvPaid comes from slot 5 and
        // tvVehicleNo from slot 1. localFieldCount is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Tags are reset only on slots 0 to 5, the views not listed in sViewsWithIds; the views
        // that are only referenced keep their tags.
        this.rootLayout.setTag(null);
        this.tvPaid.setTag(null);
        this.tvPaymentDate.setTag(null);
        this.tvRemain.setTag(null);
        this.tvTotal.setTag(null);
        this.tvVehicleNo.setTag(null);
        // Links this binding to the root view so that later lookups starting from the view can
        // find it.
        setRootTag(root);
        // Schedules the first binding pass; without it the TextViews keep their inflated text
        // until setHistory is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending 0x1 bit with 0x2, which
                // executeBindings handles the same way because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 17 returns false, telling the caller this layout has no such variable,
        // and the value is ignored.
        boolean variableSet = true;
        // 17 is the generated id of the "history" variable
        if (17 == variableId) {
            setHistory((com.galtanor.autogarage.model.VehicleHistoryDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable com.galtanor.autogarage.model.VehicleHistoryDetails History) {
        this.mHistory = History;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a requested full refresh is not
            // dropped.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 17 that history changed, then schedules the pass that
        // runs executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setHistory call made during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyTotalAmount = null;
        com.galtanor.autogarage.model.VehicleHistoryDetails history = mHistory;
        java.lang.String historyPaidAmount = null;
        java.lang.String historyDate = null;
        java.lang.String historyVehicleNumber = null;
        java.lang.String historyRemainAmount = null;
        java.lang.String javaLangStringRs = null;
        java.lang.String javaLangStringRs1 = null;
        java.lang.String javaLangStringRs2 = null;

        // Both bits lead to the same full recompute; after construction the flags are 0x2, and 0x2
        // & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null history each value stays null. Date and vehicle number go on as
                    // null, while each amount string becomes the rupee sign followed by the text
                    // null, per Java string concatenation.
                    if (history != null) {
                        // read history.total_amount
                        historyTotalAmount = history.getTotal_amount();
                        // read history.date
                        historyDate = history.getDate();
                        // read history.paid_amount
                        historyPaidAmount = history.getPaid_amount();
                        // read history.vehicle_number
                        historyVehicleNumber = history.getVehicle_number();
                        // read history.remain_amount
                        historyRemainAmount = history.getRemain_amount();
                    }


                    // rupee sign + history.total_amount
                    javaLangStringRs = "\u20b9 " + (historyTotalAmount);
                    // rupee sign + history.paid_amount
                    javaLangStringRs1 = "\u20b9 " + (historyPaidAmount);
                    // rupee sign + history.remain_amount
                    javaLangStringRs2 = "\u20b9 " + (historyRemainAmount);
        }
        // Uses the same mask as above, so the five setVehicle calls run exactly when the strings
        // were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvPaid, javaLangStringRs1);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvPaymentDate, historyDate);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvRemain, javaLangStringRs2);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvTotal, javaLangStringRs);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvVehicleNo, historyVehicleNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
