/*
 * Fills the garage edit-profile views from a GarageProfile and a Picasso instance. Setting either
 * variable ORs its bit into mDirtyFlags and requests a rebind. executeBindings then takes the bits
 * and refreshes the nine text views, the profile image, or both. The profile is observed through
 * slot 0, but only a notification that the whole object changed marks it dirty. Views with no
 * model value, such as the check boxes and buttons, are only located here.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;

public class GarageAdminEditProfileBindingImpl extends GarageAdminEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag take slots 11 to 31. Slots 1 to 10 hold the
        // bound views and slot 0 the root, which is why mapBindings asks for 32 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 11);
        sViewsWithIds.put(R.id.ivEdit, 12);
        sViewsWithIds.put(R.id.tvWt, 13);
        sViewsWithIds.put(R.id.tvNt, 14);
        sViewsWithIds.put(R.id.tvCt, 15);
        sViewsWithIds.put(R.id.tvEt, 16);
        sViewsWithIds.put(R.id.tvWAt, 17);
        sViewsWithIds.put(R.id.tvLt, 18);
        sViewsWithIds.put(R.id.tvSt, 19);
        sViewsWithIds.put(R.id.tvCityt, 20);
        sViewsWithIds.put(R.id.tvPt, 21);
        sViewsWithIds.put(R.id.tvVehicleType, 22);
        sViewsWithIds.put(R.id.rvVehicle, 23);
        sViewsWithIds.put(R.id.tvService, 24);
        sViewsWithIds.put(R.id.serviceCheck, 25);
        sViewsWithIds.put(R.id.engineCheck, 26);
        sViewsWithIds.put(R.id.oilCheck, 27);
        sViewsWithIds.put(R.id.otherCheck, 28);
        sViewsWithIds.put(R.id.guid, 29);
        sViewsWithIds.put(R.id.btnSave, 30);
        sViewsWithIds.put(R.id.btnClose, 31);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public GarageAdminEditProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 32 must cover the highest slot, 31, which holds btnClose.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private GarageAdminEditProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: btnClose comes from slot
        // 31 and btnSave from 30, while ivSelect is slot 1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[30]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.support.constraint.Guideline) bindings[29]
            , (android.widget.ImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[28]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            );
        // Tags are cleared on the ten views that take bound values, the ones read from slots 1 to
        // 10.
        this.etCity.setTag(null);
        this.etContactNum.setTag(null);
        this.etEmailId.setTag(null);
        this.etLocalArea.setTag(null);
        this.etPassword.setTag(null);
        this.etState.setTag(null);
        this.etWorkerA.setTag(null);
        this.etWorkerName.setTag(null);
        this.etnickName.setTag(null);
        this.ivSelect.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which both masks in executeBindings include, so the first pass writes
        // every text view and the image.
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
        // Ids 7 and 43 are the same ones setPicasso and setGarage report through
        // notifyPropertyChanged; any other id returns false.
        boolean variableSet = true;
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
        this.mPicasso = Picasso;
        synchronized(this) {
            // Bit 0x2 is in the 0x7 mask but not in 0x5. Example: with only 0x2 set, 0x7 & 0x2 is
            // nonzero and 0x5 & 0x2 is zero, so the image is set again and the text views are
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setGarage(@Nullable com.galtanor.autogarage.model.GarageProfile Garage) {
        // Moves observation slot 0 to the new profile so its notifications reach onFieldChange. A
        // null profile leaves nothing observed.
        updateRegistration(0, Garage);
        this.mGarage = Garage;
        synchronized(this) {
            // Bit 0x1 is in both masks, so a new profile refreshes both the text and the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGarage((com.galtanor.autogarage.model.GarageProfile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGarage(com.galtanor.autogarage.model.GarageProfile Garage, int fieldId) {
        // Only fieldId 0, sent when every property changes, marks the profile dirty. A
        // notification for one property returns false and requests no rebind, so the views keep
        // the old value until the whole object is announced or setGarage runs again.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a setter that runs during this pass
            // schedule another one.
            mDirtyFlags = 0;
        }
        com.squareup.picasso.Picasso picasso = mPicasso;
        com.galtanor.autogarage.model.GarageProfile garage = mGarage;
        java.lang.String garageOwner_name = null;
        java.lang.String garageShop_name = null;
        java.lang.String garageShop_city = null;
        java.lang.String garageShop_gst_number = null;
        java.lang.String garageShop_address = null;
        java.lang.String garageShop_mobile = null;
        java.lang.String garageLocal_area = null;
        java.lang.String garageShop_email = null;
        java.lang.String garageShop_state = null;
        java.lang.String garageShop_profile = null;

        // The outer mask covers the profile, picasso and first-pass bits. The inner 0x5 leaves out
        // picasso, so a Picasso change alone reads only shop_profile.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With no profile, all strings stay null and each view is still handed a null
                // value.
                if (garage != null) {
                    // read garage.owner_name
                    garageOwner_name = garage.getOwner_name();
                    // read garage.shop_name
                    garageShop_name = garage.getShop_name();
                    // read garage.shop_city
                    garageShop_city = garage.getShop_city();
                    // read garage.shop_gst_number
                    garageShop_gst_number = garage.getShop_gst_number();
                    // read garage.shop_address
                    garageShop_address = garage.getShop_address();
                    // read garage.shop_mobile
                    garageShop_mobile = garage.getShop_mobile();
                    // read garage.local_area
                    garageLocal_area = garage.getLocal_area();
                    // read garage.shop_email
                    garageShop_email = garage.getShop_email();
                    // read garage.shop_state
                    garageShop_state = garage.getShop_state();
                }
            }
        // shop_profile is read whenever any of the three bits is set, because the image depends on
        // both the profile and picasso.
        if(garage != null)
        {
            // read garage.shop_profile
            garageShop_profile = garage.getShop_profile();
        }
        }
        // Each string goes to VehicleProfile.setVehicle with its view. View names differ from the
        // data: etPassword gets the GST number, etWorkerA the address, etWorkerName the shop name
        // and etnickName the owner name.
        if ((dirtyFlags & 0x5L) != 0) {
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.etCity, garageShop_city);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.etContactNum, garageShop_mobile);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.etEmailId, garageShop_email);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.etLocalArea, garageLocal_area);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.etPassword, garageShop_gst_number);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.etState, garageShop_state);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.etWorkerA, garageShop_address);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.etWorkerName, garageShop_name);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.etnickName, garageOwner_name);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives the image string and the current picasso, either of which may be null.
            com.galtanor.autogarage.model.WorkerModel.setImage(this.ivSelect, garageShop_profile, picasso);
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
