/*
 * Fills the garage-profile screen from a GarageProfile object, loading its image with a Picasso
 * instance and drawing a status button from its shop status. setGarage registers the profile as
 * observed local field 0, so the profile's change events come back through onFieldChange and
 * onChangeGarage as dirty bits, while setPicasso and setGarage set bits directly. executeBindings
 * takes and clears the bits under the lock, then refreshes only the text views, image or status
 * button the set bits cover. Status "1" shows PENDING, "0" shows CANCEL, and any other value or
 * null shows APPROVED.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;

public class ActivityGarageProfileBindingImpl extends ActivityGarageProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here have no binding expression and are found by id. Slots 1 to 11 are
        // found by their tags, which the constructor then clears.
        sViewsWithIds.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.constProfile, 13);
        sViewsWithIds.put(R.id.tvName, 14);
        sViewsWithIds.put(R.id.tvOwner, 15);
        sViewsWithIds.put(R.id.tvGst, 16);
        sViewsWithIds.put(R.id.guidVertical, 17);
        sViewsWithIds.put(R.id.tyJoiningT, 18);
        sViewsWithIds.put(R.id.vconstAdd, 19);
        sViewsWithIds.put(R.id.tvTtile, 20);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityGarageProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indices 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityGarageProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed GarageProfile that setGarage
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.support.constraint.Guideline) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.support.constraint.ConstraintLayout) bindings[19]
            );
        // Tags are cleared after mapping; setRootTag then stores this binding on the root view.
        this.btnStatus.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd.setTag(null);
        this.tvCall.setTag(null);
        this.tvCity.setTag(null);
        this.tvEmail.setTag(null);
        this.tvGstNo.setTag(null);
        this.tvJoining.setTag(null);
        this.tvLocal.setTag(null);
        this.tvMain.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested against the incoming flags includes 0x10. The 0x220 branch is
                // reached through bits the 0x19 block adds.
                mDirtyFlags = 0x10L;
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
        // Returns false for ids not listed. A value of the wrong type throws ClassCastException
        // from the cast.
        boolean variableSet = true;
        // variable ids: 7 picasso, 34 presnter, 43 garage
        if (7 == variableId) {
            setPicasso((com.squareup.picasso.Picasso) variable);
        }
        else if (34 == variableId) {
            setPresnter((com.galtanor.autogarage.activity.GarageProfileActivity) variable);
        }
        else if (43 == variableId) {
            setGarage((com.galtanor.autogarage.model.GarageProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPicasso(@Nullable com.squareup.picasso.Picasso Picasso) {
        this.mPicasso = Picasso;
        synchronized(this) {
            // Bit 0x2 reloads only the image, because 0x13 is the only output mask that includes
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setPresnter(@Nullable com.galtanor.autogarage.activity.GarageProfileActivity Presnter) {
        // Stores the presenter with no dirty bit and no rebind, so changing it starts no binding
        // pass.
        this.mPresnter = Presnter;
    }
    public void setGarage(@Nullable com.galtanor.autogarage.model.GarageProfile Garage) {
        // Moves the change listener from the previous profile to this one, so the new profile's
        // change events reach onFieldChange as local id 0.
        updateRegistration(0, Garage);
        this.mGarage = Garage;
        synchronized(this) {
            // Bit 0x1 refreshes every output: the texts, the image and the status button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the profile, exists. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGarage((com.galtanor.autogarage.model.GarageProfile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGarage(com.galtanor.autogarage.model.GarageProfile Garage, int fieldId) {
        // field id 0: whole object changed
        if (fieldId == 0) {
            // Returning true signals that a rebind is needed, and bit 0x1 makes that rebind
            // refresh everything.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // field id 12: shop_status changed
        else if (fieldId == 12) {
            synchronized(this) {
                    // A status-only change sets 0x8, which reruns just the status button through
                    // the 0x19 masks.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other field ids of the profile are ignored and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps bits set by a concurrent setter or
        // change event for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDatabindingDynamicMGarageShopAddress = null;
        java.lang.String androidDatabindingDynamicMGarageShopMobile = null;
        java.lang.String androidDatabindingDynamicMGarageShopCity = null;
        java.lang.String androidDatabindingDynamicMGarageOwnerName = null;
        java.lang.String androidDatabindingDynamicMGarageShopName = null;
        java.lang.String androidDatabindingDynamicMGarageShopGstNumber = null;
        java.lang.String androidDatabindingDynamicMGarageShopProfile = null;
        java.lang.String androidDatabindingDynamicMGarageShopJoiniingDate = null;
        java.lang.String androidDatabindingDynamicMGarageShopEmail = null;
        java.lang.String androidDatabindingDynamicMGarageLocalArea = null;
        java.lang.String shopStatus = null;
        boolean isPending = false;
        boolean isCancelled = false;
        Drawable statusDrawable = null;
        java.lang.String statusText = null;
        Drawable btnStatusBackground = null;
        java.lang.String btnStatusText = null;
        com.squareup.picasso.Picasso picasso = mPicasso;
        com.galtanor.autogarage.model.GarageProfile garage = mGarage;

        // The 0x1b mask is the union of every incoming bit tested inside, so the reads are skipped
        // when none of them is set.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Texts are read only for a whole-profile change or a full invalidate. A null profile
            // leaves them null, and those nulls are then passed to each text view.
            if ((dirtyFlags & 0x11L) != 0) {
                if (garage != null) {
                    // read garage.owner_name
                    androidDatabindingDynamicMGarageOwnerName = garage.getOwner_name();
                    // read garage.shop_name
                    androidDatabindingDynamicMGarageShopName = garage.getShop_name();
                    // read garage.shop_gst_number
                    androidDatabindingDynamicMGarageShopGstNumber = garage.getShop_gst_number();
                    // read garage.shop_address
                    androidDatabindingDynamicMGarageShopAddress = garage.getShop_address();
                    // read garage.shop_joiniing_date
                    androidDatabindingDynamicMGarageShopJoiniingDate = garage.getShop_joiniing_date();
                    // read garage.shop_mobile
                    androidDatabindingDynamicMGarageShopMobile = garage.getShop_mobile();
                    // read garage.local_area
                    androidDatabindingDynamicMGarageLocalArea = garage.getLocal_area();
                    // read garage.shop_city
                    androidDatabindingDynamicMGarageShopCity = garage.getShop_city();
                    // read garage.shop_email
                    androidDatabindingDynamicMGarageShopEmail = garage.getShop_email();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (garage != null) {
                    // read garage.shop_profile
                    androidDatabindingDynamicMGarageShopProfile = garage.getShop_profile();
                }
            }
            // Example: status "1" sets isPending. A null profile or a null status leaves isPending
            // false and takes the not-pending path.
            if ((dirtyFlags & 0x19L) != 0) {
                if (garage != null) {
                    // read garage.shop_status
                    shopStatus = garage.getShop_status();
                }
                if (shopStatus != null) {
                    // read garage.shop_status.equalsIgnoreCase("1")
                    isPending = shopStatus.equalsIgnoreCase("1");
                }
                // The 0x20 and 0x200 bits added on the not-pending path are what let the 0x220
                // block below run; a pending status skips it.
                if(isPending) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // not pending: status "0" shows cancel, anything else approved
        if ((dirtyFlags & 0x220L) != 0) {
            // Example: status "2" is not "0", so isCancelled is false and the button gets the
            // delivered drawable and APPROVED.
            if (shopStatus != null) {
                // read garage.shop_status.equalsIgnoreCase("0")
                isCancelled = shopStatus.equalsIgnoreCase("0");
            }
            if((dirtyFlags & 0x20L) != 0) {
                if(isCancelled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(isCancelled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // The 0x20 and 0x200 bits are always set together above, so the drawable and the text
            // are computed together.
            if ((dirtyFlags & 0x20L) != 0) {
                // read (isCancelled) ? (@drawable/cancel) : (@drawable/delivered)
                statusDrawable = ((isCancelled) ? (getDrawableFromResource(btnStatus, R.drawable.cancel)) : (getDrawableFromResource(btnStatus, R.drawable.delivered)));
            }
            if ((dirtyFlags & 0x200L) != 0) {
                statusText = (isCancelled) ? ("CANCEL") : ("APPROVED");
            }
        }
        // Pending takes priority. When the 0x220 block was skipped, statusDrawable and statusText
        // stay null but go unused, because isPending is true.
        if ((dirtyFlags & 0x19L) != 0) {
                // read (isPending) ? (@drawable/pending) : (statusDrawable)
                btnStatusBackground = ((isPending) ? (getDrawableFromResource(btnStatus, R.drawable.pending)) : (statusDrawable));
                btnStatusText = (isPending) ? ("PENDING") : (statusText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setBackground(this.btnStatus, btnStatusBackground);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.btnStatus, btnStatusText);
        }
        if ((dirtyFlags & 0x13L) != 0) {
                // Runs when either the profile or the Picasso instance changes. A null profile
                // passes a null image path.
                com.galtanor.autogarage.model.WorkerModel.setImage(ivIcon, androidDatabindingDynamicMGarageShopProfile, picasso);
        }
        // A status-only change (0x8) does not reach these texts; only 0x1 or 0x10 does.
        if ((dirtyFlags & 0x11L) != 0) {
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvAdd, androidDatabindingDynamicMGarageShopAddress);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvCall, androidDatabindingDynamicMGarageShopMobile);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvCity, androidDatabindingDynamicMGarageShopCity);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvEmail, androidDatabindingDynamicMGarageOwnerName);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvGstNo, androidDatabindingDynamicMGarageShopGstNumber);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvJoining, androidDatabindingDynamicMGarageShopJoiniingDate);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvLocal, androidDatabindingDynamicMGarageLocalArea);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvMain, androidDatabindingDynamicMGarageShopName);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvNumber, androidDatabindingDynamicMGarageShopEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: garage
        0x2L: picasso
        0x8L: garage.shop_status
        0x10L: all (invalidateAll)
    flag mapping end*/
}
