/*
 * Binds one ordered-part row to a FavouriteShop model and a Picasso instance, and keeps a
 * presenter reference. Each setter records an input bit in mDirtyFlags under a lock and asks for a
 * rebind, and model property changes arrive through onFieldChange. executeBindings takes and
 * clears those bits, reads the model only for the view groups whose bits changed, then pushes
 * text, the part image and the status button into the views. The status string picks the button
 * text and background through a chain of derived bits: "0" gives Pending, "1" Available, "2"
 * Received, "3" Not Available, and any other value, including null, gives Canceled.
 */
package com.galtanor.autogarage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;

public class GarageViewOrderedPartsBindingImpl extends GarageViewOrderedPartsBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots 9 to 19 in the bindings
        // array, and the constructor casts those same indices, so a slot changed here must match
        // the cast list below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shopT, 9);
        sViewsWithIds.put(R.id.partNewNameT, 10);
        sViewsWithIds.put(R.id.partNameT, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.partQutT, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.partMrpT, 15);
        sViewsWithIds.put(R.id.view3, 16);
        sViewsWithIds.put(R.id.partPriceT, 17);
        sViewsWithIds.put(R.id.guidPrcnt, 18);
        sViewsWithIds.put(R.id.ivCancel, 19);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree into a 20-slot array, indices 0 to 19, which the private
     * constructor unpacks.
     */
    public GarageViewOrderedPartsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private GarageViewOrderedPartsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the parts model registered
        // in slot 0 by setParts. The casts must follow the superclass parameter order and match
        // the slot numbers above.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.support.constraint.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            );
        // Clears the tag of each view that carries a binding expression once mapBindings has found
        // it, and the root then receives the binding tag through setRootTag.
        this.btnStatus.setTag(null);
        this.ivPart.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.partMrp.setTag(null);
        this.partName.setTag(null);
        this.partPrice.setTag(null);
        this.partQut.setTag(null);
        this.tvRequestDate.setTag(null);
        this.tvShopName.setTag(null);
        setRootTag(root);
        // Called last so that the first binding pass runs after every view field is assigned.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of OR-ing it in. The field starts as all ones, so hasPendingBindings is
     * true before construction, and this narrows it to the full-rebind bit. 0x10 is in every group
     * mask (0x11, 0x15, 0x19, 0x1d), so it alone refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any input bit is set. Derived bits such as 0x80 or 0x2000 are set only on the
     * local copy inside executeBindings and never reach this field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends each of the three known ids to its typed setter and returns false for any other id. A
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setPresenter((com.galtanor.autogarage.adapter.PartsManagmentOrderedAdapter) variable);
        }
        else if (22 == variableId) {
            setParts((com.galtanor.autogarage.model.FavouriteShop) variable);
        }
        else if (7 == variableId) {
            setPicasso((com.squareup.picasso.Picasso) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored without a dirty bit or a rebind, because executeBindings never reads mPresenter.
     */
    @Override
    public void setPresenter(@Nullable com.galtanor.autogarage.adapter.PartsManagmentOrderedAdapter Presenter) {
        this.mPresenter = Presenter;
    }
    /**
     * Registers the model as observed local field 0 before storing it, so its change notifications
     * reach onFieldChange. 0x1 marks every model-driven group stale.
     */
    @Override
    public void setParts(@Nullable com.galtanor.autogarage.model.FavouriteShop Parts) {
        updateRegistration(0, Parts);
        this.mParts = Parts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * 0x4 appears only in the 0x15 and 0x1d masks, so a new Picasso reloads the part image and
     * leaves all text untouched.
     */
    @Override
    public void setPicasso(@Nullable com.squareup.picasso.Picasso Picasso) {
        this.mPicasso = Picasso;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only observed field, so every other id returns false and schedules
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParts((com.galtanor.autogarage.model.FavouriteShop) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 again, which refreshes every model-driven view. Id 29 sets 0x8, which
     * only the 0x19 and 0x1d masks include, so only the status text and background are recomputed.
     * Any other id returns false.
     */
    private boolean onChangeParts(com.galtanor.autogarage.model.FavouriteShop Parts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the same lock the setters use, so a change that
     * arrives during the pass sets fresh bits for the next pass and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass works from one snapshot, even if a
        // setter runs meanwhile.
        com.galtanor.autogarage.model.FavouriteShop parts = mParts;
        com.squareup.picasso.Picasso picasso = mPicasso;
        java.lang.String partsRequestPartsName = null;
        java.lang.String partsShopMrp = null;
        java.lang.String partsShopTotalPrice = null;
        java.lang.String partsShopName = null;
        java.lang.String partsRequestPartsQty = null;
        java.lang.String partsRequestedDate = null;
        java.lang.String requestDateText = null;
        java.lang.String partsRequestPartsImage = null;
        java.lang.String partsRequestStatus = null;
        boolean partsRequestStatusEquals0 = false;
        boolean partsRequestStatusEquals1 = false;
        boolean partsRequestStatusEquals2 = false;
        boolean partsRequestStatusEquals3 = false;
        android.graphics.drawable.Drawable btnStatusBackground = null;
        java.lang.String notAvailableOrCanceledText = null;
        java.lang.String statusText = null;
        java.lang.String btnStatusText = null;

        // Input bits are 0x1 for the model, 0x4 for Picasso, 0x8 for the status property and 0x10
        // for a full invalidate. 0x1d is set when any of them is.
        if ((dirtyFlags & 0x1dL) != 0) {

            // The plain text fields depend only on the model itself or a full invalidate.
            if ((dirtyFlags & 0x11L) != 0) {

                if (parts != null) {
                    // read parts.request_parts_name
                    partsRequestPartsName = parts.getRequest_parts_name();
                    // read parts.shop_mrp
                    partsShopMrp = parts.getShop_mrp();
                    // read parts.shop_total_price
                    partsShopTotalPrice = parts.getShop_total_price();
                    // read parts.shop_name
                    partsShopName = parts.getShop_name();
                    // read parts.request_parts_qty
                    partsRequestPartsQty = parts.getRequest_parts_qty();
                    // read parts.requested_date
                    partsRequestedDate = parts.getRequested_date();
                }

                // read "Request Date " + (parts.requested_date)
                requestDateText = "Request Date " + (partsRequestedDate);
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (parts != null) {
                    // read parts.request_parts_image
                    partsRequestPartsImage = parts.getRequest_parts_image();
                }
            }
            // With a null model or a null status, every equals flag stays false, and the chain
            // below ends at Canceled.
            if ((dirtyFlags & 0x19L) != 0) {

                if (parts != null) {
                    // read parts.request_status
                    partsRequestStatus = parts.getRequest_status();
                }

                // read parts.request_status.equalsIgnoreCase("0")
                if (partsRequestStatus != null) {
                    partsRequestStatusEquals0 = partsRequestStatus.equalsIgnoreCase("0");
                }
                // Status "0" sets 0x100 and 0x400. Any other value sets 0x80, the text chain, and
                // 0x200, the background chain, and later steps test these bits to decide whether
                // to check "1", "2" and "3".
                if ((dirtyFlags & 0x19L) != 0) {
                    if (partsRequestStatusEquals0) {
                            dirtyFlags |= 0x100L | 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L | 0x200L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x280L) != 0) {

                    // The status is read again here. A non-"1" status sets 0x2000 in the
                    // background chain and 0x20000 in the text chain, and each of these leads to
                    // the "2" test.
                    if (parts != null) {
                        // read parts.request_status
                        partsRequestStatus = parts.getRequest_status();
                    }

                    // read parts.request_status.equalsIgnoreCase("1")
                    if (partsRequestStatus != null) {
                        partsRequestStatusEquals1 = partsRequestStatus.equalsIgnoreCase("1");
                    }
                if((dirtyFlags & 0x200L) != 0) {
                    if(partsRequestStatusEquals1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x80L) != 0) {
                    if(partsRequestStatusEquals1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }
        if ((dirtyFlags & 0x22000L) != 0) {

                    // In the text chain, a status that is not "2" sets 0x8000, which leads to the
                    // "3" test.
                    if (parts != null) {
                        // read parts.request_status
                        partsRequestStatus = parts.getRequest_status();
                    }

                    // read parts.request_status.equalsIgnoreCase("2")
                    if (partsRequestStatus != null) {
                        partsRequestStatusEquals2 = partsRequestStatus.equalsIgnoreCase("2");
                    }
                if((dirtyFlags & 0x2000L) != 0) {
                    if(partsRequestStatusEquals2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x20000L) != 0) {
                    if(partsRequestStatusEquals2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read "2" ? @drawable/delivered : @drawable/cancel
                if ((dirtyFlags & 0x2000L) != 0) {
                    // This choice is reached only when the status is neither "0" nor "1", and the
                    // steps below leave it unchanged.
                    btnStatusBackground = partsRequestStatusEquals2 ? getDrawableFromResource(btnStatus, R.drawable.delivered) : getDrawableFromResource(btnStatus, R.drawable.cancel);
                }
        }
        // read "1" ? @drawable/pending : previous background
        if ((dirtyFlags & 0x200L) != 0) {
            // The pending drawable replaces whatever the "2" step chose.
            if (partsRequestStatusEquals1) {
                btnStatusBackground = getDrawableFromResource(btnStatus, R.drawable.pending);
            }
        }
        else {
            // Without 0x200 (status "0", or a pass where the status group is not dirty), the
            // background starts from null before the "0" check.
            btnStatusBackground = null;
        }
        // read "0" ? @drawable/complete : previous background
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: status "2" sets 0x200, and the "2" step picks delivered. Neither the "1"
            // nor the "0" check matches, so delivered is what gets applied.
            if (partsRequestStatusEquals0) {
                btnStatusBackground = getDrawableFromResource(btnStatus, R.drawable.complete);
            }
        }
        else {
            // This null is never applied, because the setter below runs only under the same 0x19
            // mask.
            btnStatusBackground = null;
        }
        // Reached only when the status is none of "0", "1" or "2". "3" gives Not Available, and
        // any other value, including null, gives Canceled.
        if ((dirtyFlags & 0x8000L) != 0) {

                    // read parts.request_status.equalsIgnoreCase("3")
                    if (partsRequestStatus != null) {
                        partsRequestStatusEquals3 = partsRequestStatus.equalsIgnoreCase("3");
                    }
                if((dirtyFlags & 0x8000L) != 0) {
                    if(partsRequestStatusEquals3) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read parts.request_status.equalsIgnoreCase("3") ? "Not Available" : "Canceled"
                    notAvailableOrCanceledText = partsRequestStatusEquals3 ? "Not Available" : "Canceled";
        }
        // read "2" ? "Received" : previous text
        if ((dirtyFlags & 0x20000L) != 0) {
            // The text chain mirrors the background chain: "2" gives Received, and otherwise the
            // text from the "3" step.
            statusText = partsRequestStatusEquals2 ? "Received" : notAvailableOrCanceledText;
        }
        // read "1" ? "Available" : previous text
        if ((dirtyFlags & 0x80L) != 0) {
            if (partsRequestStatusEquals1) {
                statusText = "Available";
            }
        }
        else {
            // Without 0x80 the text is null at this point, and the next step either replaces it
            // with Pending or never applies it.
            statusText = null;
        }
        // read "0" ? "Pending" : previous text
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: status "3" gives Not Available with the cancel drawable, and a null status
            // gives Canceled with the cancel drawable.
            btnStatusText = partsRequestStatusEquals0 ? "Pending" : statusText;
        }
        // The status button is written only when the model or the status property changed, or on a
        // full invalidate.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnStatus, btnStatusBackground);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.btnStatus, btnStatusText);
        }
        // The image is reloaded when the model, Picasso or everything changed, and the current
        // Picasso is passed to WorkerModel.setImage.
        if ((dirtyFlags & 0x15L) != 0) {

            com.galtanor.autogarage.model.WorkerModel.setImage(this.ivPart, partsRequestPartsImage, picasso);
        }
        // A status-only change (0x8) skips these text views, because only 0x1 and 0x10 are in this
        // mask.
        if ((dirtyFlags & 0x11L) != 0) {

            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.partMrp, partsShopMrp);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.partName, partsRequestPartsName);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.partPrice, partsShopTotalPrice);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.partQut, partsRequestPartsQty);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvRequestDate, requestDateText);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvShopName, partsShopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
