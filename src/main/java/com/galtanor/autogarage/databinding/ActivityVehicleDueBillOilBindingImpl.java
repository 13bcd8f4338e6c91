/*
 * Binds the due-bill activity layout by mapping the inflated tree into a five-slot array and
 * handing the slots to the parent constructor. Slot 1 hosts an included previous_due layout, whose
 * own binding lands in slot 4. The class holds no variables of its own. Its work is to pass
 * invalidation, pending-binding checks, the lifecycle owner and each execution pass on to that
 * included binding, while keeping two dirty bits under the object lock.
 */
package com.galtanor.autogarage.databinding;

import android.support.annotation.Nullable;
import android.view.View;

public class ActivityVehicleDueBillOilBindingImpl extends ActivityVehicleDueBillOilBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the count given to mapBindings: 0 is the root, 1 and 2 are constraint
        // layouts, 3 is the scroll view and 4 is the included binding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at index 1, and its previous_due layout is bound into
        // slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"previous_due"},
            new int[] {4},
            new int[] {com.galtanor.autogarage.R.layout.previous_due});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view has an id but no expressions, so mapBindings finds it by id and stores
        // it in slot 3.
        sViewsWithIds.put(com.galtanor.autogarage.R.id.scroll, 3);
    }

    public ActivityVehicleDueBillOilBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleDueBillOilBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the included binding;
        // onFieldChange sends its changes to onChangeScroll1.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (com.galtanor.autogarage.databinding.PreviousDueBinding) bindings[4]
            );
        // These tags only let mapBindings find the views; once the views sit in fields, the tags
        // are cleared.
        this.constDueMain1.setTag(null);
        this.constSelectService.setTag(null);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits, including the all-ones start value,
                // with the single 0x2 refresh flag.
                mDirtyFlags = 0x2L;
        }
        scroll1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding keeps its own flags, so it is asked separately, outside this lock.
        if (scroll1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes with the same owner as this one.
        scroll1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScroll1((com.galtanor.autogarage.databinding.PreviousDueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScroll1(com.galtanor.autogarage.databinding.PreviousDueBinding Scroll1, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, so hasPendingBindings reports true until the next execution
                    // clears the flags.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass.
        executeBindingsOn(scroll1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scroll1
        flag 1 (0x2L): null
    flag mapping end*/
}
