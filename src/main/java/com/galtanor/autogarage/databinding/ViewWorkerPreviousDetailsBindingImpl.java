/*
 * Fills a previous-shop row from a GarageProfile: the shop name goes to tvName, and the shop
 * profile image is loaded into ivGarage through Picasso. Setting either variable, or a
 * whole-object change notification from the profile, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings snapshots and clears those bits and updates only the views that depend
 * on them.
 */
package com.galtanor.autogarage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.BR;

public class ViewWorkerPreviousDetailsBindingImpl extends ViewWorkerPreviousDetailsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views; all three slots are found by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ViewWorkerPreviousDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are the root at 0, the image at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewWorkerPreviousDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local, the profile at index 0.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.ivGarage.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces a first full pass so both views are filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because both view masks in executeBindings, 0x7 and 0x5,
                // contain it.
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
        // Ids other than 7 and 6 return false to tell the caller this binding has no such
        // variable.
        if (7 == variableId) {
            setPicasso((com.squareup.picasso.Picasso) variable);
        }
        else if (6 == variableId) {
            setWorker((com.galtanor.autogarage.model.GarageProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPicasso(@Nullable com.squareup.picasso.Picasso Picasso) {
        this.mPicasso = Picasso;
        synchronized(this) {
            // 0x2 is in mask 0x7 but not 0x5, so a new Picasso reloads the image and leaves the
            // name untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setWorker(@Nullable com.galtanor.autogarage.model.GarageProfile Worker) {
        // Moves the change listener to the new profile under local 0 so its notifications reach
        // onFieldChange.
        updateRegistration(0, Worker);
        this.mWorker = Worker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWorker((com.galtanor.autogarage.model.GarageProfile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorker(com.galtanor.autogarage.model.GarageProfile Worker, int fieldId) {
        // Only a whole-object change (BR._all) triggers a rebind; a notification for any single
        // property returns false and leaves the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets a setter that runs during this pass
            // queue the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.squareup.picasso.Picasso picasso = mPicasso;
        com.galtanor.autogarage.model.GarageProfile worker = mWorker;
        java.lang.String previousShopName = null;
        java.lang.String previousShopProfile = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The name is read only when the profile or a full invalidate is dirty (0x5).
                if ((dirtyFlags & 0x5L) != 0 && worker != null) {
                    // read worker.previous_shop_name
                    previousShopName = worker.getPrevious_shop_name();
                }
                // The image path is read for any set bit, since 0x7 covers all three flags.
                if (worker != null) {
                    // read worker.previous_shop_profile
                    previousShopProfile = worker.getPrevious_shop_profile();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // After only setWorker the flags are 0x1 and both views update; after only setPicasso
            // they are 0x2 and just the image reloads. A null profile passes null to both.
            com.galtanor.autogarage.model.WorkerModel.setImage(this.ivGarage, previousShopProfile, picasso);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The name is applied through VehicleProfile.setVehicle only for mask 0x5.
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvName, previousShopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): worker
        flag 1 (0x2L): picasso
        flag 2 (0x4L): null
    flag mapping end*/
}
