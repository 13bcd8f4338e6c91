/*
 * Binds a VehicleDetail to a vehicle layout. The constructor maps the views once. setVehicle sets
 * a dirty bit and requests a rebind, and executeBindings later reads five getters and pushes each
 * string through VehicleProfile.setVehicle into an EditText and four TextViews. A long bitmask,
 * read and written under synchronized(this), is shared between the setters and the binding pass.
 * Bit 0x1 stands for the vehicle and bit 0x2 for a full invalidation.
 */
package com.galtanor.autogarage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;

@SuppressWarnings("unchecked")
public class ViewVehicleUserBindingImpl extends ViewVehicleUserBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression take array slots 6 to 8, after the root
        // and the five bound views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constGuid, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.ivDone, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ViewVehicleUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's views into a nine-slot array, sized for the highest slot, 8, plus one,
        // before the private constructor picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewVehicleUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // The mapping step has already put the views in the bindings array, so their tags are
        // cleared here.
        this.etNumber.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMake.setTag(null);
        this.tvModel.setTag(null);
        this.tvType.setTag(null);
        this.tvVehicleNo.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if no vehicle was ever set; in that
        // case executeBindings passes null strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, but 0x2 alone still falls inside the 0x3 mask that
                // executeBindings checks.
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
        // Only variable id 38 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was not handled.
        if (38 == variableId) {
            setVehicle((com.galtanor.autogarage.model.VehicleDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVehicle(@Nullable com.galtanor.autogarage.model.VehicleDetail Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            // Uses the same lock as executeBindings, so a vehicle set while a pass runs is kept
            // for the next pass rather than lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step; a setVehicle that arrives afterwards
        // sets the bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtanor.autogarage.model.VehicleDetail vehicle = mVehicle;
        java.lang.String vehicleType = null;
        java.lang.String vehicleVehicleNo = null;
        java.lang.String vehicleVehicleModel = null;
        java.lang.String vehicleStrNo = null;
        java.lang.String vehicleVehicleMake = null;

        // Mask 0x3 covers both the vehicle bit and the invalidate bit, so either cause rereads all
        // five getters.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vehicle, all five strings stay null and are still handed to the
                // views below.
                if (vehicle != null) {
                    // read vehicle.vehicleType
                    vehicleType = vehicle.getVehicleType();
                    // read vehicle.strVehicleNo
                    vehicleVehicleNo = vehicle.getStrVehicleNo();
                    // read vehicle.vehicleModel
                    vehicleVehicleModel = vehicle.getVehicleModel();
                    // read vehicle.strNo
                    vehicleStrNo = vehicle.getStrNo();
                    // read vehicle.vehicleMake
                    vehicleVehicleMake = vehicle.getVehicleMake();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view goes through the same static method, for example strNo into etNumber and
            // strVehicleNo into tvVehicleNo.
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.etNumber, vehicleStrNo);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvMake, vehicleVehicleMake);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvModel, vehicleVehicleModel);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvType, vehicleType);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvVehicleNo, vehicleVehicleNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicle
        flag 1 (0x2L): null
    flag mapping end*/
}
