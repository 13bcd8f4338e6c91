/*
 * Fills the history payment layout from a VehicleHistoryDetails. setHistory stores the object,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later copies the date, the vehicle
 * number and three amounts into five text views, putting a fixed prefix string before each amount.
 * invalidateAll sets bit 0x2 to force the same pass. The two bits of mDirtyFlags are the state
 * shared between setters and executeBindings, and they are read and cleared under this object's
 * lock.
 */
package com.galtanor.autogarage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;

public class ViewVehicleHistoryPaymentBindingImpl extends ViewVehicleHistoryPaymentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These seven views have ids but no expressions. The map puts them in slots 6 to 12 of the
        // thirteen-slot bindings array, after the root at 0 and the five bound text views at 1 to
        // 5.
        sViewsWithIds.put(R.id.tvPaymentDateTitle, 6);
        sViewsWithIds.put(R.id.constGuid, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.tvTotalTitle, 9);
        sViewsWithIds.put(R.id.tvRemainAmount, 10);
        sViewsWithIds.put(R.id.tvPaidAmount, 11);
        sViewsWithIds.put(R.id.view1, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ViewVehicleHistoryPaymentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewVehicleHistoryPaymentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. For example, tvPaid comes from
        // slot 5, tvPaymentDate from 2, tvRemain from 4, tvTotal from 3 and tvVehicleNo from 1.
        // The 0 means no observable local fields, matching onFieldChange returning false.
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
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPaid.setTag(null);
        this.tvPaymentDate.setTag(null);
        this.tvRemain.setTag(null);
        this.tvTotal.setTag(null);
        this.tvVehicleNo.setTag(null);
        setRootTag(root);
        // Starts with a full-rebind flag, so the first executeBindings pass fills every bound text
        // view even if setHistory is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but executeBindings tests 0x3, so this alone refreshes all
                // five texts.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted. The cast throws ClassCastException for a value of another type,
        // and a null value passes through and clears the history.
        if (17 == variableId) {
            setHistory((com.galtanor.autogarage.model.VehicleHistoryDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHistory(@Nullable com.galtanor.autogarage.model.VehicleHistoryDetails History) {
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock keeps a concurrent setHistory's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringCurrencyHistoryTotalAmount = null;
        com.galtanor.autogarage.model.VehicleHistoryDetails history = mHistory;
        java.lang.String historyDate = null;
        java.lang.String javaLangStringCurrencyHistoryPaidAmount = null;
        java.lang.String javaLangStringCurrencyHistoryRemainAmount = null;
        java.lang.String historyTotalAmount = null;
        java.lang.String historyPaidAmount = null;
        java.lang.String historyRemainAmount = null;
        java.lang.String historyVehicleNumber = null;

        // Runs for a history change (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null history all five strings stay null. The three prefixed amounts still
                // become the prefix followed by "null", because Java string concatenation turns a
                // null operand into that text. Likewise a total of "1500" becomes the prefix
                // followed by 1500.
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


                // read ("\u20b9 ") + (history.total_amount)
                javaLangStringCurrencyHistoryTotalAmount = ("\u20b9 ") + (historyTotalAmount);
                // read ("\u20b9 ") + (history.paid_amount)
                javaLangStringCurrencyHistoryPaidAmount = ("\u20b9 ") + (historyPaidAmount);
                // read ("\u20b9 ") + (history.remain_amount)
                javaLangStringCurrencyHistoryRemainAmount = ("\u20b9 ") + (historyRemainAmount);
        }
        // Uses the same mask as above, so the values computed there are the ones written. Each
        // view and its string go to VehicleProfile.setVehicle, with the date and vehicle number
        // passed without the prefix.
        if ((dirtyFlags & 0x3L) != 0) {

            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvPaid, javaLangStringCurrencyHistoryPaidAmount);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvPaymentDate, historyDate);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvRemain, javaLangStringCurrencyHistoryRemainAmount);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvTotal, javaLangStringCurrencyHistoryTotalAmount);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvVehicleNo, historyVehicleNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
      flag mapping end*/
}
