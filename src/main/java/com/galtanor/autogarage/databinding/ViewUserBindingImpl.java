/*
 * Binds a garage entry to the user row and routes two clicks to a UserListAdapter. The dirty bits
 * are 0x1 for Picasso, 0x2 for the adapter, 0x4 for the garage and 0x8 for a full invalidation;
 * each setter sets its bit, notifies the property change and requests a rebind. executeBindings
 * takes and clears the bits under a lock. It reloads the image for mask 0xd, sets the name and
 * email text for 0xc, and attaches the click listeners only for 0x8. The listeners call back into
 * _internalCallbackOnClick with source id 1 or 2, which reads the adapter and garage fields at
 * click time.
 */
package com.galtanor.autogarage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.UserListAdapter;
import com.galtanor.autogarage.model.GarageList;
import com.galtanor.autogarage.model.VehicleProfile;
import com.squareup.picasso.Picasso;

public class ViewUserBindingImpl extends ViewUserBinding implements com.galtanor.autogarage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.constGuid, 5);
        sViewsWithIds.put(R.id.constProfile, 6);
        sViewsWithIds.put(R.id.tvEmail, 7);
    }

    /**
     * This initial all-ones value is overwritten by invalidateAll in the constructor before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public ViewUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivUser.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvOwner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 let _internalCallbackOnClick tell a root-row click from a number
        // click; the listeners are built before invalidateAll so the first pass can attach them.
        mCallback37 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three masks, so the first pass binds the image, the text and the
                // listeners together.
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
        // Unknown ids change nothing and return false.
        if (7 == variableId) {
            setPicasso((Picasso) variable);
        }
        else if (26 == variableId) {
            setPresent((UserListAdapter) variable);
        }
        else if (43 == variableId) {
            setGarage((GarageList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicasso(@Nullable Picasso Picasso) {
        this.mPicasso = Picasso;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPresent(@Nullable UserListAdapter Present) {
        this.mPresent = Present;
        synchronized(this) {
            // Bit 0x2 is in none of the executeBindings masks, so a new adapter triggers a pass
            // that updates no view; clicks still pick it up because they read mPresent directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setGarage(@Nullable GarageList Garage) {
        this.mGarage = Garage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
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
            // Snapshot and clear under one lock so that a setter running mid-pass keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.squareup.picasso.Picasso picasso = mPicasso;
        com.galtanor.autogarage.adapter.UserListAdapter present = mPresent;
        com.galtanor.autogarage.model.GarageList garage = mGarage;
        java.lang.String garageShopName = null;
        java.lang.String garageShopEmail = null;
        java.lang.String garageShopProfile = null;

        // Example: setPicasso alone gives 0x1; 0x1 & 0xd is non-zero, so the profile is re-read
        // and the image reloaded, but 0x1 & 0xc is 0, so the name and email are not re-read.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                if (garage != null) {
                    // read garage.shop_name
                    garageShopName = garage.getShop_name();
                    // read garage.shop_email
                    garageShopEmail = garage.getShop_email();
                }
            }

                // A null garage leaves the profile null, and null is still passed to the image
                // binding along with the current Picasso.
                if (garage != null) {
                    // read garage.shop_profile
                    garageShopProfile = garage.getShop_profile();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.galtanor.autogarage.model.WorkerModel.setImage(this.ivUser, garageShopProfile, picasso);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are set only on a full invalidation because the same two listener objects
            // serve every pass.
            this.mboundView0.setOnClickListener(mCallback36);
            this.tvNumber.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // tvName gets shop_name and tvOwner gets shop_email; tvNumber only carries a listener,
            // and no text is set on it here.
            VehicleProfile.setVehicle(this.tvName, garageShopName);
            VehicleProfile.setVehicle(this.tvOwner, garageShopEmail);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The fields are read at click time, so the latest adapter and garage set through
                // the setters are used even if no pass has run since.
                com.galtanor.autogarage.adapter.UserListAdapter present = mPresent;
                com.galtanor.autogarage.model.GarageList garage = mGarage;
                // present != null && garage != null
                boolean presentAndGarageNotNull = false;



                presentAndGarageNotNull = (present) != (null) && (garage) != (null);
                // If either the adapter or the garage is null, the click does nothing.
                if (presentAndGarageNotNull) {
                    present.onGarageClick(callbackArg_0, garage.getShop_id());
                }
                break;
            }
            case 2: {
                com.galtanor.autogarage.adapter.UserListAdapter present = mPresent;
                com.galtanor.autogarage.model.GarageList garage = mGarage;
                // present != null && garage != null
                boolean presentAndGarageNotNull = false;



                presentAndGarageNotNull = (present) != (null) && (garage) != (null);
                if (presentAndGarageNotNull) {
                    // Passes the clicked view and the garage's shop_mobile to the adapter.
                    present.callNumber(callbackArg_0, garage.getShop_mobile());
                }
                break;
            }
        }
    }
}
