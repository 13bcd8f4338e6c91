/*
 * Binds a GarageProfile to the view_select_vehicle CheckBox. Its type_name goes to
 * VehicleProfile.setVehicle, and its isSelected string decides whether the box is checked.
 * setVehicle registers the profile as observed field 0, so both a new profile and a change the
 * profile itself reports set dirty bit 0x1 and lead to another executeBindings pass. Position and
 * activity are only stored.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewSelectVehicleBindingImpl extends ViewSelectVehicleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id here; the root and the CheckBox are both found through
     * mapBindings with this table empty.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * 0x1 marks the vehicle and 0x8 a full rebind; starting at -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public ViewSelectVehicleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSelectVehicleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that setVehicle registers.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            );
        this.checkService.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (25 == variableId) {
            // Casts by unboxing, so the value for id 25 must be a non-null Integer.
            setPosition((int) variable);
        }
        else if (30 == variableId) {
            setActivity((com.galtanor.autogarage.adapter.GarageAdminProfileActivityAdapter) variable);
        }
        else if (38 == variableId) {
            setVehicle((com.galtanor.autogarage.model.GarageProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Neither this setter nor setActivity sets a dirty bit or requests a rebind.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    public void setActivity(@Nullable com.galtanor.autogarage.adapter.GarageAdminProfileActivityAdapter Activity) {
        this.mActivity = Activity;
    }
    public void setVehicle(@Nullable com.galtanor.autogarage.model.GarageProfile Vehicle) {
        // Registration comes before the assignment, so the previous profile is replaced in
        // observed slot 0 by the new one.
        updateRegistration(0, Vehicle);
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVehicle((com.galtanor.autogarage.model.GarageProfile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVehicle(com.galtanor.autogarage.model.GarageProfile VehicleObj, int fieldId) {
        // field id 0 means every property of the vehicle changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed; any other field id is
            // ignored and returns false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and reset in one locked step, so bits set by a concurrent setter
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        com.galtanor.autogarage.model.GarageProfile vehicle = mVehicle;
        java.lang.String VehicleType_name = null;
        java.lang.String VehicleGetIsSelected = null;
        boolean javaLangStringVehicleIsSelectedEqualsstr_1 = false;

        // Mask 0x9 is a vehicle change or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {



                if (vehicle != null) {
                    // read Vehicle.type_name
                    VehicleType_name = vehicle.getType_name();
                    // read Vehicle.isSelected
                    VehicleGetIsSelected = vehicle.getIsSelected();
                }


                // The box is checked only when isSelected equals "1", compared ignoring case. "0",
                // any other text, a null isSelected or a null vehicle all leave the flag false.
                if (VehicleGetIsSelected != null) {
                    // read Vehicle.isSelected.equalsIgnoreCase("1")
                    javaLangStringVehicleIsSelectedEqualsstr_1 = VehicleGetIsSelected.equalsIgnoreCase("1");
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(javaLangStringVehicleIsSelectedEqualsstr_1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Label and checked state are both written on every pass that touches the vehicle, so a
        // profile whose isSelected changes away from "1" unchecks the box.
        if ((dirtyFlags & 0x9L) != 0) {

            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.checkService, VehicleType_name);
            CompoundButtonBindingAdapter.setChecked(this.checkService, javaLangStringVehicleIsSelectedEqualsstr_1);
        }
    }
}
