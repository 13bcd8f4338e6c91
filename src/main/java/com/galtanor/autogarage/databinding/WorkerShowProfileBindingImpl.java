/*
 * Keeps the profile screen's views in step with a GarageProfile and a Picasso instance, using a
 * bit mask of dirty flags. Bit 0x1 marks the garage, bit 0x2 marks picasso and bit 0x4 marks a
 * full refresh. Setters and observed changes to the garage OR a bit into the mask under the object
 * lock, then request a rebind. executeBindings takes and clears the mask in one locked step. It
 * rewrites the text views only when the garage or full-refresh bit is set, and it reloads the
 * image when any bit is set. The constructor maps the views by index, resets their tags and
 * invalidates everything, so the first pass fills every view.
 */
package com.galtanor.autogarage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;

public class WorkerShowProfileBindingImpl extends WorkerShowProfileBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions go to array slots 12 to 22. Slots 0 to 11
        // hold the bound views whose tags the constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnEdit, 12);
        sViewsWithIds.put(R.id.tvWt, 13);
        sViewsWithIds.put(R.id.tvNt, 14);
        sViewsWithIds.put(R.id.tvCt, 15);
        sViewsWithIds.put(R.id.tvEt, 16);
        sViewsWithIds.put(R.id.tvWAt, 17);
        sViewsWithIds.put(R.id.tvLt, 18);
        sViewsWithIds.put(R.id.tvSt, 19);
        sViewsWithIds.put(R.id.tvCityt, 20);
        sViewsWithIds.put(R.id.tvPt, 21);
        sViewsWithIds.put(R.id.tvJoining, 22);
    }

    public WorkerShowProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the view array, slots 0 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private WorkerShowProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means only the garage is observed, as slot 0 in setGarage. Each cast
        // index must match the superclass parameter order: for example, bindings[9] becomes etCity
        // and bindings[0] becomes the scroll view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            );
        // Tags on the bound views are reset to null once mapping is done.
        this.etCity.setTag(null);
        this.etContactNum.setTag(null);
        this.etEmailId.setTag(null);
        this.etGst.setTag(null);
        this.etJoining.setTag(null);
        this.etLocalArea.setTag(null);
        this.etState.setTag(null);
        this.etWorkerA.setTag(null);
        this.etWorkerName.setTag(null);
        this.etnickName.setTag(null);
        this.ivSelect.setTag(null);
        this.scroll.setTag(null);
        // Records this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Sets the full-refresh bit, so the first binding pass writes the text views and the image
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This works because 0x4 alone passes both the 0x5 and
                // the 0x7 tests in executeBindings, so every view is refreshed anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one that arrives between passes, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in the setters. Any other id returns
        // false, and nothing is stored.
        if (7 == variableId) {
            setPicasso((com.squareup.picasso.Picasso) variable);
        }
        else if (43 == variableId) {
            setGarage((com.galtanor.autogarage.model.GarageProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicasso(@Nullable com.squareup.picasso.Picasso Picasso) {
        // The value is stored before the bit is raised, so a binding pass that sees 0x2 also sees
        // the new instance.
        this.mPicasso = Picasso;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setGarage(@Nullable com.galtanor.autogarage.model.GarageProfile Garage) {
        // Moves the change listener of local field 0 onto the new garage, so its change notices
        // reach onFieldChange.
        updateRegistration(0, Garage);
        this.mGarage = Garage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the garage, is registered. Notices for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeGarage((com.galtanor.autogarage.model.GarageProfile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGarage(com.galtanor.autogarage.model.GarageProfile Garage, int fieldId) {
        // Only fieldId 0, the catch-all id, marks the garage dirty. A notice for a single other
        // property returns false and causes no rebind.
        if (fieldId == 0) {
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
            // Reading and clearing happen under one lock, so a bit set while views are being
            // written is kept for the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String garageShopProfile = null;
        com.squareup.picasso.Picasso picasso = mPicasso;
        java.lang.String garageShopMobile = null;
        java.lang.String garageShopState = null;
        com.galtanor.autogarage.model.GarageProfile garage = mGarage;
        java.lang.String garageShopEmail = null;
        java.lang.String garageShopAddress = null;
        java.lang.String garageOwnerName = null;
        java.lang.String garageShopCity = null;
        java.lang.String garageLocalArea = null;
        java.lang.String garageShopJoiniingDate = null;
        java.lang.String garageShopGstNumber = null;
        java.lang.String garageShopName = null;

        // 0x7 covers all three bits, so any pending change enters this block.
        if ((dirtyFlags & 0x7L) != 0) {
            // Only a garage change or a full refresh reads the text getters. A picasso-only mask,
            // 0x2, skips them.
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null garage every string stays null, and the text views below are
                // cleared.
                if (garage != null) {
                    // read garage.shop_mobile
                    garageShopMobile = garage.getShop_mobile();
                    // read garage.shop_state
                    garageShopState = garage.getShop_state();
                    // read garage.shop_email
                    garageShopEmail = garage.getShop_email();
                    // read garage.shop_address
                    garageShopAddress = garage.getShop_address();
                    // read garage.owner_name
                    garageOwnerName = garage.getOwner_name();
                    // read garage.shop_city
                    garageShopCity = garage.getShop_city();
                    // read garage.local_area
                    garageLocalArea = garage.getLocal_area();
                    // read garage.shop_joiniing_date
                    garageShopJoiniingDate = garage.getShop_joiniing_date();
                    // read garage.shop_gst_number
                    garageShopGstNumber = garage.getShop_gst_number();
                    // read garage.shop_name
                    garageShopName = garage.getShop_name();
                }
            }

                // The profile address is read for any dirty bit because the image depends on both
                // variables. With mask 0x2 this is the only getter called.
                if (garage != null) {
                    // read garage.shop_profile
                    garageShopProfile = garage.getShop_profile();
                }
        }
        // Mask 0x1 or 0x4 rewrites all ten text views together, even if only one garage field
        // changed.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, garageShopCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etContactNum, garageShopMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailId, garageShopEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etGst, garageShopGstNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etJoining, garageShopJoiniingDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLocalArea, garageLocalArea);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etState, garageShopState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etWorkerA, garageShopAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etWorkerName, garageShopName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etnickName, garageOwnerName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs when either variable changes. The address and the loader may each be null here,
            // and both are passed through without a check.
            com.galtanor.autogarage.model.WorkerModel.setImage(this.ivSelect, garageShopProfile, picasso);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): garage
        flag 1 (0x2L): picasso
        flag 2 (0x4L): null
    flag mapping end*/
}
