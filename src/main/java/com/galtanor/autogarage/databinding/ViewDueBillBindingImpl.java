/*
 * Concrete due-bill binding: it maps the inflated views into an array, tracks changed inputs in a
 * bit mask, and on each rebind writes the vehicle's text and the rows' visibility into the views.
 * Setters and observed vehicle changes only set bits under a lock and request a rebind.
 * executeBindings later takes and clears the mask and updates just the views whose inputs are
 * marked. The bits are 0x1 for a new vehicle, 0x2 for dueamount, 0x4 for a change to the vehicle's
 * strDueBill property and 0x8 for a full refresh. The vehicle is observed through local slot 0, so
 * its property notices reach onFieldChange.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.model.VehicleDueBill;

public class ViewDueBillBindingImpl extends ViewDueBillBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have only plain ids go to slots 10 to 14 of the bindings array. Slots 0 to 9
        // are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constMain, 10);
        sViewsWithIds.put(R.id.constGuid, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.etNumber, 13);
        sViewsWithIds.put(R.id.ivDone, 14);
    }
    /**
     * The layout's root view, held so its binding tag can be cleared.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ViewDueBillBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: tag slots 0 to 9 plus id slots 10 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewDueBillBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed object, the vehicle, in
        // slot 0.
        super(bindingComponent, root, 1
            , (android.support.constraint.Guideline) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Tags are cleared once mapping is done; setRootTag then tags the root so this binding can
        // be found again from the view.
        this.mboundView0.setTag(null);
        this.tvDue.setTag(null);
        this.tvInvoiceDate.setTag(null);
        this.tvPaid.setTag(null);
        this.tvPaidW.setTag(null);
        this.tvRemain.setTag(null);
        this.tvRemainW.setTag(null);
        this.tvTotal.setTag(null);
        this.tvTotalW.setTag(null);
        this.tvVehicleNo.setTag(null);
        setRootTag(root);
        // The constructor ends with a full refresh, so the first pass shows the starting state: a
        // null vehicle and dueamount false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone makes every block in
                // executeBindings run: each mask tested there includes 0x8.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false, so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        // 38: vehicle
        if (38 == variableId) {
            setVehicle((VehicleDueBill) variable);
        }
        // 54: dueamount
        else if (54 == variableId) {
            // This unboxes the value, so a null Boolean throws NullPointerException.
            setDueamount((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicle(@Nullable VehicleDueBill Vehicle) {
        // Moves the observer from the previous vehicle to this one, or drops it for null, so later
        // property notices arrive at onFieldChange as slot 0.
        updateRegistration(0, Vehicle);
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 38 is the same variable id that setVariable maps to vehicle.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setDueamount(boolean Dueamount) {
        this.mDueamount = Dueamount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, the vehicle, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVehicle((com.galtanor.autogarage.model.VehicleDueBill) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVehicle(com.galtanor.autogarage.model.VehicleDueBill Vehicle, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind.
            return true;
        }
        // 45: strDueBill changed
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            // This sets only 0x4, so the next pass rewrites tvDue and leaves the other vehicle
            // texts alone.
            return true;
        }
        // Any other vehicle property returns false and causes no rebind, so a changed paid_amount,
        // for example, shows only after setVehicle or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked step means a setter that runs during
            // this pass marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dueamountVisibleGoneTvPaidAndroidIntBoolTrueVISIBLEGONE = 0;
        com.galtanor.autogarage.model.VehicleDueBill Vehicle = mVehicle;
        boolean dueamount = mDueamount;
        java.lang.String VehicleGetStrInvoiceDate = null;
        java.lang.String tvPaidWAndroidStringRsStringAndAmount = null;
        java.lang.String tvTotalWAndroidStringRsStringAndTotal_amount = null;
        java.lang.String tvDueAndroidStringRsStringAndVehicleStrDueBill = null;
        java.lang.String tvRemainWAndroidStringRsStringAndRemain = null;
        java.lang.String VehicleGetStrVehicleNo = null;

        // 0xd is vehicle (0x1), strDueBill (0x4) or full refresh (0x8). For example, a notice for
        // strDueBill alone gives 0x4, which passes here but skips the inner 0x9 block.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                    java.lang.String VehicleTotal_amount = null;
                    java.lang.String VehicleRemain_amount = null;
                    java.lang.String VehiclePaid_amount = null;

                    // With a null vehicle these locals stay null.
                    if (Vehicle != null) {
                        // read Vehicle.strInvoiceDate
                        VehicleGetStrInvoiceDate = Vehicle.getStrInvoiceDate();
                        // read Vehicle.total_amount
                        VehicleTotal_amount = Vehicle.getTotal_amount();
                        // read Vehicle.strVehicleNo
                        VehicleGetStrVehicleNo = Vehicle.getStrVehicleNo();
                        // read Vehicle.remain_amount
                        VehicleRemain_amount = Vehicle.getRemain_amount();
                        // read Vehicle.paid_amount
                        VehiclePaid_amount = Vehicle.getPaid_amount();
                    }

                    // read ("₹ ") + (Vehicle.total_amount)
                    tvTotalWAndroidStringRsStringAndTotal_amount = ("₹ ") + (VehicleTotal_amount);
                    // read ("₹ ") + (Vehicle.remain_amount)
                    tvRemainWAndroidStringRsStringAndRemain = ("₹ ") + (VehicleRemain_amount);
                    // read ("₹ ") + (Vehicle.paid_amount)
                    tvPaidWAndroidStringRsStringAndAmount = ("₹ ") + (VehiclePaid_amount);
            }

                // strDueBill is read outside the 0x9 block, so a strDueBill notice on its own
                // still refreshes tvDue.
                java.lang.String VehicleStrDueBill = null;
                if (Vehicle != null) {
                    // read Vehicle.strDueBill
                    VehicleStrDueBill = Vehicle.getStrDueBill();
                }

                // read ("₹ ") + (Vehicle.strDueBill)
                tvDueAndroidStringRsStringAndVehicleStrDueBill = ("₹ ") + (VehicleStrDueBill);
        }
        // 0xa is dueamount (0x2) or full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                if (dueamount) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // read dueamount ? View.VISIBLE : View.GONE
                dueamountVisibleGoneTvPaidAndroidIntBoolTrueVISIBLEGONE = ((dueamount) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // tvDue is written for any of 0x1, 0x4 or 0x8. With a null vehicle, Java string
            // concatenation makes the text the prefix followed by the word null.
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvDue, tvDueAndroidStringRsStringAndVehicleStrDueBill);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // These values are written only for a new vehicle or a full refresh, since none of
            // them depends on strDueBill.
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvInvoiceDate, VehicleGetStrInvoiceDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaidW, tvPaidWAndroidStringRsStringAndAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainW, tvRemainWAndroidStringRsStringAndRemain);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalW, tvTotalWAndroidStringRsStringAndTotal_amount);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvVehicleNo, VehicleGetStrVehicleNo);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // One value drives all six views. GONE for false also removes their layout space; true
            // makes them VISIBLE.
            this.tvPaid.setVisibility(dueamountVisibleGoneTvPaidAndroidIntBoolTrueVISIBLEGONE);
            this.tvPaidW.setVisibility(dueamountVisibleGoneTvPaidAndroidIntBoolTrueVISIBLEGONE);
            this.tvRemain.setVisibility(dueamountVisibleGoneTvPaidAndroidIntBoolTrueVISIBLEGONE);
            this.tvRemainW.setVisibility(dueamountVisibleGoneTvPaidAndroidIntBoolTrueVISIBLEGONE);
            this.tvTotal.setVisibility(dueamountVisibleGoneTvPaidAndroidIntBoolTrueVISIBLEGONE);
            this.tvTotalW.setVisibility(dueamountVisibleGoneTvPaidAndroidIntBoolTrueVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
