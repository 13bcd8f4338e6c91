/*
 * Binds the oil variant of the customer detail layout, whose tree includes the oil due bill
 * layout, to the typed fields of its abstract parent. A static table of one include slot and the
 * view ids lets mapBindings fill a 25-entry array, and the constructor casts each entry into
 * place. The layout has no variables, so the only state is a long of dirty bits guarded by this
 * object's lock. Invalidation, pending checks, lifecycle ownership and each rebind pass are
 * forwarded to the included ccBind binding, which does the actual view updates.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;

public class VehicleServiceCustDetailOilBindingImpl extends VehicleServiceCustDetailOilBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-five slots in total: slot 1 is the include's container and slot 2 receives the
        // included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"activity_vehicle_due_bill_oil"},
            new int[] {2},
            new int[] {R.layout.activity_vehicle_due_bill_oil});
        // Plain-id views take slots 3 to 24; this layout has no profile head view, so there is one
        // slot fewer than in the non-oil variant.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHead, 3);
        sViewsWithIds.put(R.id.contShowType, 4);
        sViewsWithIds.put(R.id.tvTypeInfo, 5);
        sViewsWithIds.put(R.id.tvTypeInfoBasic, 6);
        sViewsWithIds.put(R.id.tvNumber, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.tvTypeTitle, 9);
        sViewsWithIds.put(R.id.constDetailMain, 10);
        sViewsWithIds.put(R.id.constDetail, 11);
        sViewsWithIds.put(R.id.textView, 12);
        sViewsWithIds.put(R.id.tvNo, 13);
        sViewsWithIds.put(R.id.text2, 14);
        sViewsWithIds.put(R.id.tvName, 15);
        sViewsWithIds.put(R.id.text3, 16);
        sViewsWithIds.put(R.id.tvNickName, 17);
        sViewsWithIds.put(R.id.constProfile, 18);
        sViewsWithIds.put(R.id.text4, 19);
        sViewsWithIds.put(R.id.ivProfile, 20);
        sViewsWithIds.put(R.id.text5, 21);
        sViewsWithIds.put(R.id.tvEmail, 22);
        sViewsWithIds.put(R.id.btnCustPrevious, 23);
        sViewsWithIds.put(R.id.btnCustNext, 24);
    }

    public VehicleServiceCustDetailOilBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is indexed by the slot numbers above, and each cast in the private constructor
        // depends on that numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private VehicleServiceCustDetailOilBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, namely ccBind as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[23]
            , (com.galtanor.autogarage.databinding.ActivityVehicleDueBillOilBinding) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[18]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            );
        // The root and the include container were found through their tags, which are cleared once
        // the views are held; setRootTag then attaches this binding to the root.
        this.constDueMain.setTag(null);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass so that the included binding is bound at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and overwrites whatever was pending.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so a full refresh reaches its views.
        ccBind.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending bit here short-circuits, and the nested binding is asked only when this
            // one is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ccBind.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so every call is a no-op that reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner.
        ccBind.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so other ids fall through to false.
                return onChangeCcBind((com.galtanor.autogarage.databinding.ActivityVehicleDueBillOilBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCcBind(com.galtanor.autogarage.databinding.ActivityVehicleDueBillOilBinding CcBind, int fieldId) {
        switch (fieldId) {
            // Field id 0 from ccBind marks bit 0x1 and asks for a rebind; other field ids are
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock lets changes that arrive mid-pass schedule a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout binds no expressions itself, so the pass just runs ccBind's pending
        // bindings.
        executeBindingsOn(ccBind);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ccBind
        flag 1 (0x2L): null
    flag mapping end*/
}
