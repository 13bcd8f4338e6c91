/*
 * Fills five text views of the service-issue row from a VehicleDetail. The constructor maps the
 * layout's eight views into an array with mapBindings, passes them to the parent, clears their
 * tags, tags the root with this binding and calls invalidateAll. setVehicle sets dirty bit 0x2 and
 * requests a rebind, while invalidateAll sets 0x4. executeBindings takes and clears the flags
 * under a lock and pushes values through VehicleProfile.setVehicle whenever either bit is set.
 * setInternet only stores its argument, so it never schedules a rebind, and executeBindings never
 * reads it.
 */
package com.galtanor.autogarage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.model.VehicleDetail;
import com.galtanor.autogarage.model.VehicleProfile;

public class ViewServiceIssueListBindingImpl extends ViewServiceIssueListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvIssueT, 6);
        sViewsWithIds.put(R.id.guid, 7);
    }

    /**
     * Bit 0x2 means the vehicle changed and 0x4 means a full invalidation; the constructor's
     * invalidateAll replaces this initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ViewServiceIssueListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewServiceIssueListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange never has anything to track.
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Tags are cleared once the slots are mapped; setRootTag then marks the root so this
        // binding can later be looked up from the root view.
        this.mboundView0.setTag(null);
        this.tvIssueDate.setTag(null);
        this.tvMake.setTag(null);
        this.tvModel.setTag(null);
        this.tvNum.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any other id leaves both variables untouched and returns false.
        if (27 == variableId) {
            setInternet((AlertUtils) variable);
        }
        else if (38 == variableId) {
            setVehicle((VehicleDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInternet(@Nullable AlertUtils Internet) {
        this.mInternet = Internet;
    }
    @Override
    public void setVehicle(@Nullable VehicleDetail Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs during the pass
            // re-marks its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtanor.autogarage.model.VehicleDetail vehicle = mVehicle;
        java.lang.String vehicleStrVehicleNo = null;
        java.lang.String vehicleStrId = null;
        java.lang.String vehicleVehicleModel = null;
        java.lang.String vehicleStrNo = null;
        java.lang.String vehicleVehicleMake = null;

        // Mask 0x6 matches a vehicle change or a full invalidation; for example, after setVehicle
        // alone, 0x2 & 0x6 = 0x2, so all five getters are read. A null vehicle leaves every string
        // null, and those nulls are still passed to the views below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (vehicle != null) {
                    // read vehicle.strVehicleNo
                    vehicleStrVehicleNo = vehicle.getStrVehicleNo();
                    // read vehicle.strId
                    vehicleStrId = vehicle.getStrId();
                    // read vehicle.vehicleModel
                    vehicleVehicleModel = vehicle.getVehicleModel();
                    // read vehicle.strNo
                    vehicleStrNo = vehicle.getStrNo();
                    // read vehicle.vehicleMake
                    vehicleVehicleMake = vehicle.getVehicleMake();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Pairs as written: tvIssueDate gets strId, tvMake gets vehicleModel, tvModel gets
            // strNo, tvNum gets strVehicleNo and tvType gets vehicleMake; tvIssueT is not bound.
            VehicleProfile.setVehicle(this.tvIssueDate, vehicleStrId);
            VehicleProfile.setVehicle(this.tvMake, vehicleVehicleModel);
            VehicleProfile.setVehicle(this.tvModel, vehicleStrNo);
            VehicleProfile.setVehicle(this.tvNum, vehicleStrVehicleNo);
            VehicleProfile.setVehicle(this.tvType, vehicleVehicleMake);
        }
    }
}
