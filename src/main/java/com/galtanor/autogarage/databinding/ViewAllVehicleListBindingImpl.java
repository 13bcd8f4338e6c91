/*
 * Concrete binding for view_all_vehicle_list. The static table maps each of nine view ids to a
 * slot, and mapBindings fills a ten-slot array with the root ConstraintLayout at slot 0 and those
 * views at their slots. The private constructor then hands the slots to the parent as its view
 * fields. The vehiclelist variable is accepted through setVariable or setVehiclelist and stored,
 * while the dirty-flag word records pending work that executeBindings takes and clears.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.model.VehicleDetail;

public class ViewAllVehicleListBindingImpl extends ViewAllVehicleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here decide which array index the constructor reads for each view: tvVt is
        // put at 1, so bindings[1] becomes the last parent argument, tvVt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvVt, 1);
        sViewsWithIds.put(R.id.tvTt, 2);
        sViewsWithIds.put(R.id.tvMt, 3);
        sViewsWithIds.put(R.id.tvMot, 4);
        sViewsWithIds.put(R.id.guid, 5);
        sViewsWithIds.put(R.id.tvVehicleNo, 6);
        sViewsWithIds.put(R.id.tvType, 7);
        sViewsWithIds.put(R.id.tvMake, 8);
        sViewsWithIds.put(R.id.tvModel, 9);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2;
     * hasPendingBindings reports true whenever any bit remains.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewAllVehicleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root plus the nine mapped views; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewAllVehicleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.constraint.Guideline) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the views are collected; setRootTag then ties the root to
        // this binding and invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only id 44 is accepted; any other id leaves the binding untouched and returns false.
        boolean variableSet = true;
        // 44: id of the "vehiclelist" binding variable
        if (44 == variableId) {
            setVehiclelist((VehicleDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVehiclelist(@Nullable VehicleDetail Vehiclelist) {
        // Only stores the value for getVehiclelist; no dirty bit is set and no rebind is requested
        // here.
        this.mVehiclelist = Vehiclelist;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so every
        // change notification is answered with false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending flags under the lock so a concurrent invalidateAll is not
        // lost; the copied flags drive no view update in this method.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
