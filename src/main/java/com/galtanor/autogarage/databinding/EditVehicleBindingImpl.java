/*
 * Fills the vehicle edit form. It finds the layout's views, tracks pending work in a two-bit dirty
 * mask and writes four VehicleProfile strings into the model and number EditTexts and the brand
 * and type TextViews. setVehicle or invalidateAll sets a bit and requests a rebind.
 * executeBindings then swaps the mask to zero under the lock and, when either bit is set, passes
 * each string with its view to VehicleProfile.setVehicle. No observable fields are watched, so
 * only a setter call or an invalidation refreshes the views.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galtanor.autogarage.R;

public class EditVehicleBindingImpl extends EditVehicleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 11 of the bindings array receive the unbound views by id. Slots 0 to 4 (the
        // scroll view, vehicle number, type, brand and model) are located through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.tvTType, 7);
        sViewsWithIds.put(R.id.tvTBrand, 8);
        sViewsWithIds.put(R.id.tvTModel, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.btnSubmit, 11);
    }

    public EditVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 12 slots, one per indexed view, and the private constructor then casts each
        // slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EditVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Removes the mapping tags from the five bound views, then tags the root so the binding
        // can be recovered from it.
        this.etModel.setTag(null);
        this.etVehicleNo.setTag(null);
        this.scrollview.setTag(null);
        this.tvBrand.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices here because executeBindings refreshes every view when
                // either bit is set.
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
        // 38 is the variable id of vehicle
        if (38 == variableId) {
            setVehicle((com.galtanor.autogarage.model.VehicleProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicle(@Nullable com.galtanor.autogarage.model.VehicleProfile Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask inside the lock ensures that a setVehicle call made during this
            // pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vehicleStrMake = null;
        java.lang.String vehicleStrModelNo = null;
        java.lang.String vehicleStrVehicleNo = null;
        com.galtanor.autogarage.model.VehicleProfile vehicle = mVehicle;
        java.lang.String vehicleStrType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null vehicle leaves all four strings null, and each view is then given null.
                if (vehicle != null) {
                    // read vehicle.strMake
                    vehicleStrMake = vehicle.getStrMake();
                    // read vehicle.strModelNo
                    vehicleStrModelNo = vehicle.getStrModelNo();
                    // read vehicle.strVehicleNo
                    vehicleStrVehicleNo = vehicle.getStrVehicleNo();
                    // read vehicle.strType
                    vehicleStrType = vehicle.getStrType();
                }
        }
        // For example, a setVehicle call after the first pass leaves the mask at 0x1, and 0x1 &
        // 0x3 is non-zero, so all four views are rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.etModel, vehicleStrModelNo);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.etVehicleNo, vehicleStrVehicleNo);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvBrand, vehicleStrMake);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvType, vehicleStrType);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count passed to super is 0), so field changes never
        // request a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicle
        flag 1 (0x2L): null
    flag mapping end*/
}
