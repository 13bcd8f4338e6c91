/*
 * Binds the customer detail screen layout to typed view fields; its view tree contains one
 * included layout that has its own binding. A static table of include slots and view ids lets
 * mapBindings fill a 26-entry array once, and the constructor casts those entries into the
 * superclass fields. The layout declares no variables, so the class only keeps a long of dirty
 * bits under this object's lock and runs a rebind pass that forwards to the included
 * vehicleDueBill binding. Invalidation, pending checks and the lifecycle owner are passed on to
 * that nested binding so both refresh together.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;

public class VehicleServiceCustDetailBindingImpl extends VehicleServiceCustDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the container that holds the include and slot 2 receives its binding; the size
        // 26 matches the array length given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"activity_vehicle_due_bill"},
            new int[] {2},
            new int[] {R.layout.activity_vehicle_due_bill});
        // Views found by plain id get the fixed slots 3 through 25, leaving slots 0 to 2 for the
        // root, the include container and the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHead, 3);
        sViewsWithIds.put(R.id.contShowType, 4);
        sViewsWithIds.put(R.id.tvTypeInfo, 5);
        sViewsWithIds.put(R.id.tvTypeInfoBasic, 6);
        sViewsWithIds.put(R.id.tvNumber, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.tvTypeTitle, 9);
        sViewsWithIds.put(R.id.constDetailMain, 10);
        sViewsWithIds.put(R.id.tvProfileHead, 11);
        sViewsWithIds.put(R.id.constDetail, 12);
        sViewsWithIds.put(R.id.textView, 13);
        sViewsWithIds.put(R.id.tvNo, 14);
        sViewsWithIds.put(R.id.text2, 15);
        sViewsWithIds.put(R.id.tvName, 16);
        sViewsWithIds.put(R.id.text3, 17);
        sViewsWithIds.put(R.id.tvNickName, 18);
        sViewsWithIds.put(R.id.constProfile, 19);
        sViewsWithIds.put(R.id.text4, 20);
        sViewsWithIds.put(R.id.ivProfile, 21);
        sViewsWithIds.put(R.id.text5, 22);
        sViewsWithIds.put(R.id.tvEmail, 23);
        sViewsWithIds.put(R.id.btnCustPrevious, 24);
        sViewsWithIds.put(R.id.btnCustNext, 25);
    }

    public VehicleServiceCustDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array indexed by the slot numbers above,
        // so each cast in the next constructor must agree with that table or the cast fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private VehicleServiceCustDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is watched as local field 0, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[24]
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[19]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.galtanor.autogarage.databinding.ActivityVehicleDueBillBinding) bindings[2]
            , (android.view.View) bindings[8]
            );
        // These two views were located through their binding tags rather than their ids; the tags
        // are cleared once the views are held in fields, and setRootTag then links the root view
        // back to this binding.
        this.constDueMain.setTag(null);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass after construction runs, even though no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag from the mapping below, and it replaces any
                // earlier bits rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, otherwise its views would keep stale values
        // after a full refresh.
        vehicleDueBill.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock first, and only when they are
            // clear does the nested binding decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vehicleDueBill.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is accepted and ignored, so the result is true for
        // any input.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes the same lifecycle as this one.
        vehicleDueBill.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, so any other id returns false and
                // triggers no rebind.
                return onChangeVehicleDueBill((com.galtanor.autogarage.databinding.ActivityVehicleDueBillBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVehicleDueBill(com.galtanor.autogarage.databinding.ActivityVehicleDueBillBinding VehicleDueBill, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports a change; any other field id from the nested
            // binding is ignored.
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
            // Reading and clearing the bits under one lock means that a change flagged during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout takes an expression, so the pass amounts to running the included
        // binding's pending work.
        executeBindingsOn(vehicleDueBill);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicleDueBill
        flag 1 (0x2L): null
    flag mapping end*/
}
