/*
 * Copies a GarageProfile's fields into the profile screen's text views and loads its shop_profile
 * image through Picasso. Each setter records which variable changed as a bit in mDirtyFlags and
 * then requests a rebind. executeBindings later takes and clears those bits under the object lock
 * and refreshes only the views that depend on them. The garage is also registered as observed
 * local field 0, so a change notification from it with field id 0 sets the same bit that setGarage
 * sets. The constructor resolves every view, clears the tags used to find them, and forces a first
 * full pass through invalidateAll.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;

public class GarageAdminShowProfileBindingImpl extends GarageAdminShowProfileBinding  {

    /**
     * A null value means mapBindings has no included layouts to descend into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 13 to 24. The 13 tagged views fill slots 0 to 12,
        // for 25 slots in all. These slot numbers must match the indexes the private constructor
        // reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnEdit, 13);
        sViewsWithIds.put(R.id.tvWt, 14);
        sViewsWithIds.put(R.id.tvNt, 15);
        sViewsWithIds.put(R.id.tvCt, 16);
        sViewsWithIds.put(R.id.tvEt, 17);
        sViewsWithIds.put(R.id.tvWAt, 18);
        sViewsWithIds.put(R.id.tvLt, 19);
        sViewsWithIds.put(R.id.tvSt, 20);
        sViewsWithIds.put(R.id.tvCityt, 21);
        sViewsWithIds.put(R.id.tvPt, 22);
        sViewsWithIds.put(R.id.tvCPt, 23);
        sViewsWithIds.put(R.id.tvSPt, 24);
    }

    public GarageAdminShowProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 25-slot array. For example, R.id.tvWt lands
        // in slot 14, which the private constructor casts to TextView and passes as the last
        // argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private GarageAdminShowProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed garage. Each later argument
        // casts one array slot, so the slot order must match the superclass constructor's
        // parameter order exactly.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            );
        // Removes the tags that identified these views during mapping, now that the views are held
        // in fields.
        this.etCgst.setTag(null);
        this.etCity.setTag(null);
        this.etContactNum.setTag(null);
        this.etEmailId.setTag(null);
        this.etGst.setTag(null);
        this.etLocalArea.setTag(null);
        this.etSgst.setTag(null);
        this.etState.setTag(null);
        this.etWorkerA.setTag(null);
        this.etWorkerName.setTag(null);
        this.etnickName.setTag(null);
        this.ivSelect.setTag(null);
        this.scroll.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view can find
        // it.
        setRootTag(root);
        // Schedules the first binding pass. Without it the views would stay empty until a variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which both the 0x5 and 0x7 checks in executeBindings accept.
                // A full invalidation therefore refreshes the text views and the image even if
                // neither variable changed. It also replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a variable or from invalidation, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set a variable by its numeric id: 7 goes to setPicasso and 43 to
        // setGarage. Any other id leaves state untouched and returns false. A value of the wrong
        // type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 7: picasso, 43: garage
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
        // Picasso is not registered for observation, so only this setter marks bit 0x2. That bit
        // alone skips the text views and reloads only the image.
        this.mPicasso = Picasso;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setGarage(@Nullable com.galtanor.autogarage.model.GarageProfile Garage) {
        // Moves observation in local field 0 from the previous garage to this one, so
        // notifications from an older profile no longer reach onFieldChange. A null garage leaves
        // nothing observed.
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
        // Only local field 0 is registered, so any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGarage((com.galtanor.autogarage.model.GarageProfile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGarage(com.galtanor.autogarage.model.GarageProfile Garage, int fieldId) {
        // Only field id 0 marks the garage dirty. Notifications for any other property id return
        // false and leave the text views as they are.
        switch (fieldId) {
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
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets bits that survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.squareup.picasso.Picasso picasso = mPicasso;
        java.lang.String garageShopGstNumber = null;
        java.lang.String garageShopState = null;
        com.galtanor.autogarage.model.GarageProfile garage = mGarage;
        java.lang.String shopProfile = null;
        java.lang.String garageSgst = null;
        java.lang.String garageShopCity = null;
        java.lang.String garageCgst = null;
        java.lang.String garageShopMobile = null;
        java.lang.String garageShopName = null;
        java.lang.String garageOwnerName = null;
        java.lang.String garageLocalArea = null;
        java.lang.String garageShopAddress = null;
        java.lang.String garageShopEmail = null;

        // 0x7 matches any change, while 0x5 matches only a garage change or a full invalidation.
        // Example: after only setPicasso the flags are 0x2. Since 0x2 & 0x5 is 0, the text fields
        // are neither read nor written, but shop_profile is still read and the image is reloaded.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                // With a null garage every string stays null, so each text view is set to null.
                if (garage != null) {
                    // read garage.owner_name
                    garageOwnerName = garage.getOwner_name();
                    // read garage.shop_name
                    garageShopName = garage.getShop_name();
                    // read garage.shop_city
                    garageShopCity = garage.getShop_city();
                    // read garage.shop_gst_number
                    garageShopGstNumber = garage.getShop_gst_number();
                    // read garage.shop_address
                    garageShopAddress = garage.getShop_address();
                    // read garage.shop_mobile
                    garageShopMobile = garage.getShop_mobile();
                    // read garage.local_area
                    garageLocalArea = garage.getLocal_area();
                    // read garage.shop_email
                    garageShopEmail = garage.getShop_email();
                    // read garage.sgst
                    garageSgst = garage.getSgst();
                    // read garage.cgst
                    garageCgst = garage.getCgst();
                    // read garage.shop_state
                    garageShopState = garage.getShop_state();
                }
            }

                // shop_profile is read for any dirty bit because the image depends on both the
                // garage and picasso.
                if (garage != null) {
                    // read garage.shop_profile
                    shopProfile = garage.getShop_profile();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCgst, garageCgst);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, garageShopCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etContactNum, garageShopMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailId, garageShopEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etGst, garageShopGstNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLocalArea, garageLocalArea);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSgst, garageSgst);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etState, garageShopState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etWorkerA, garageShopAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etWorkerName, garageShopName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etnickName, garageOwnerName);
        }
        // Runs for any dirty bit and passes the current shop_profile and picasso together, so a
        // change to either one reloads ivSelect.
        if ((dirtyFlags & 0x7L) != 0) {

            com.galtanor.autogarage.model.WorkerModel.setImage(this.ivSelect, shopProfile, picasso);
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
