/*
 * Binds one ordered-part row. A FavouriteShop supplies the part name, quantity, MRP, total price,
 * shop name, request date, new part name and image. Its request status chooses the status button's
 * text and background, and whether the cancel icon shows. Setters store a variable, OR a bit into
 * mDirtyFlags and request a rebind, and changes on the observed FavouriteShop arrive through
 * onFieldChange and set bits too. executeBindings takes and clears the bits under the lock and
 * rewrites only the views whose mask matches: 0x21 text, 0x25 image, 0x31 status, 0x20 the shop
 * click listener.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.PartsManagmentOrderedAdapter;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.generated.callback.OnClickListener;
import com.galtanor.autogarage.model.FavouriteShop;
import com.galtanor.autogarage.model.VehicleProfile;
import com.galtanor.autogarage.model.WorkerModel;
import com.squareup.picasso.Picasso;

/**
 * Implements OnClickListener.Listener so the click listener built in the constructor routes taps
 * back into _internalCallbackOnClick with its source id.
 */
public class ViewOrderedPartsBindingImpl extends ViewOrderedPartsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry ids but no binding expressions, each mapped to its slot in the bindings
     * array; slots 11 to 19 follow the bound views in slots 0 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shopT, 11);
        sViewsWithIds.put(R.id.partNameT, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.partQutT, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.partMrpT, 16);
        sViewsWithIds.put(R.id.view3, 17);
        sViewsWithIds.put(R.id.partPriceT, 18);
        sViewsWithIds.put(R.id.guidPrcnt, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback29;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects 20 views from root into an array: bound views by their tags and the views listed in
     * sViewsWithIds by id.
     */
    public ViewOrderedPartsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewOrderedPartsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, used by the FavouriteShop
        // registered in setParts; each cast must match the slot its view was mapped to.
        super(bindingComponent, root, 1
            , (Button) bindings[10]
            , (Guideline) bindings[19]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[13]
            , (View) bindings[15]
            , (View) bindings[17]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.btnStatus.setTag(null);
        this.ivCancel.setTag(null);
        this.ivPart.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.partMrp.setTag(null);
        this.partName.setTag(null);
        this.partNewNameT.setTag(null);
        this.partPrice.setTag(null);
        this.partQut.setTag(null);
        this.tvRequestDate.setTag(null);
        this.tvShopName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, replacing any pending bits; every mask tested in executeBindings
     * includes 0x20, so a full rebind follows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Routes a variable id to its setter: 10 presenter, 22 parts, 7 Picasso, 1 handler. Unknown
     * ids return false, and a value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setPresenter((PartsManagmentOrderedAdapter) variable);
        }
        else if (22 == variableId) {
            setParts((FavouriteShop) variable);
        }
        else if (7 == variableId) {
            setPicasso((Picasso) variable);
        }
        else if (1 == variableId) {
            setHandler((MyHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the presenter; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setPresenter(@Nullable PartsManagmentOrderedAdapter Presenter) {
        this.mPresenter = Presenter;
    }
    /**
     * updateRegistration(0, ...) moves the property-change listener from the previous
     * FavouriteShop to this one, so later changes reach onFieldChange as local field 0; bit 0x1
     * refreshes text, image and status.
     */
    @Override
    public void setParts(@Nullable FavouriteShop Parts) {
        updateRegistration(0, Parts);
        this.mParts = Parts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x4 appears only in the image mask 0x25, so a new Picasso reloads the part image and
     * nothing else.
     */
    @Override
    public void setPicasso(@Nullable Picasso Picasso) {
        this.mPicasso = Picasso;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in none of the masks executeBindings tests; the handler is read only when the
     * shop name is clicked.
     */
    @Override
    public void setHandler(@Nullable MyHandlers Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Local field 0 is the FavouriteShop registered in setParts; returning true makes the base
     * class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParts((FavouriteShop) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change of the whole object and sets 0x1, refreshing everything.
     * Field id 29 sets 0x10, which only the status mask 0x31 covers, so text and image stay as
     * they are. Other field ids return false and cause no rebind.
     */
    private boolean onChangeParts(FavouriteShop Parts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // Request status codes: "0" pending, "1" available, "2" purchased, "3" not available.
    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a setter running during this pass sets
        // bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavouriteShop parts = mParts;
        Picasso picasso = mPicasso;
        MyHandlers handler = mHandler;
        // Starts false because it is only assigned when the status is read further down.
        boolean requestStatusPurchased = false;
        String newPartsNameParts;
        String requestDatestr;
        Drawable partImageBackground;
        boolean hasNewPartsName;
        String requestStatusParts;
        boolean requestStatusPending;
        String requestPartsImageParts;
        String requestPartsNameParts;
        String shopMrpParts;
        String shopTotalPriceParts;
        String shopnamestr;
        String requestPartsQtyParts;

        // 0x35 joins the parts, Picasso, status-field and full-rebind bits; a handler change alone
        // (0x8) falls through to the nulls at the end.
        if ((dirtyFlags & 0x35L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                String partsImageStatusParts;
                String requestDate;
                if (parts != null) {
                    partsImageStatusParts = parts.getParts_image_status();
                    requestPartsNameParts = parts.getRequest_parts_name();
                    shopMrpParts = parts.getShop_mrp();
                    shopTotalPriceParts = parts.getShop_total_price();
                    shopnamestr = parts.getShop_name();
                    requestPartsQtyParts = parts.getRequest_parts_qty();
                    requestDate = parts.getRequested_date();
                    newPartsNameParts = parts.getNew_parts_name();
                }
                else {
                    requestDate = null;
                    newPartsNameParts = null;
                    partsImageStatusParts = null;
                    requestPartsNameParts = null;
                    shopMrpParts = null;
                    shopTotalPriceParts = null;
                    shopnamestr = null;
                    requestPartsQtyParts = null;
                }

                // An image status of "0" in any case picks the tvback background for the part
                // image; any other value or null picks edit_back_fat.
                boolean partsImageStatusParts0 = (partsImageStatusParts) != null ? partsImageStatusParts.equalsIgnoreCase("0") : false;
                if((dirtyFlags & 0x21L) != 0) {
                    if(partsImageStatusParts0) {
                                dirtyFlags |= 0x800000L;
                    }
                    else {
                                dirtyFlags |= 0x400000L;
                    }
                }
                requestDatestr = "Request Date " + requestDate;
                // A new part name equal to the text "null" in any case counts as absent and is
                // shown as "-"; otherwise it is shown after "new Part Name: ".
                boolean newPartsNameParts00 = (newPartsNameParts)!= null ? newPartsNameParts.equalsIgnoreCase("null") : false;
                int partImageBackgroundRes = ((partsImageStatusParts0) ? (R.drawable.tvback) : (R.drawable.edit_back_fat));
                partImageBackground = getDrawableFromResource(ivPart, partImageBackgroundRes);
                hasNewPartsName = !newPartsNameParts00;
                if((dirtyFlags & 0x21L) != 0) {
                    if(hasNewPartsName) {
                                dirtyFlags |= 0x200000L;
                    }
                    else {
                                dirtyFlags |= 0x100000L;
                    }
                }
            }
            else {
                // Status-only change (0x10): the text values are not read, and the text views are
                // not rewritten below because 0x21 is clear.
                requestDatestr = null;
                partImageBackground = null;
                newPartsNameParts = null;
                requestPartsNameParts = null;
                shopMrpParts = null;
                shopTotalPriceParts = null;
                shopnamestr = null;
                requestPartsQtyParts = null;
                hasNewPartsName = false;
            }

            // The image URL is read for a parts, Picasso or full rebind.
            if ((dirtyFlags & 0x25L) != 0 && parts != null) {
                requestPartsImageParts = parts.getRequest_parts_image();
            }
            else {
                requestPartsImageParts = null;
            }

            if ((dirtyFlags & 0x31L) != 0) {
                if (parts != null) {
                    requestStatusParts = parts.getRequest_status();
                }
                else {
                    requestStatusParts = null;
                }
                requestStatusPending = (requestStatusParts)!= null ? requestStatusParts.equalsIgnoreCase("0") : false;
                if((dirtyFlags & 0x31L) != 0) {
                    // Pending needs no further checks, so its bits enable none of the stages
                    // below; any other status sets 0x100, 0x4000 and 0x1000000, which enable the
                    // not-available, available-background and available-text checks.
                    if(requestStatusPending) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x2000000L;
                    }
                    else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x1000000L;
                    }
                }
            }
            else {
                requestStatusParts = null;
                requestStatusPending = false;
            }
        }
        else {
            requestDatestr = null;
            partImageBackground = null;
            newPartsNameParts = null;
            requestPartsNameParts = null;
            shopMrpParts = null;
            shopTotalPriceParts = null;
            requestStatusParts = null;
            shopnamestr = null;
            requestPartsQtyParts = null;
            requestPartsImageParts = null;
            hasNewPartsName = false;
            requestStatusPending = false;
        }
        String newpartsnamestr_new_Part_Name_str;
        if ((dirtyFlags & 0x200000L) != 0) {
            newpartsnamestr_new_Part_Name_str = ("new Part Name: "+newPartsNameParts);
        }
        else {
            newpartsnamestr_new_Part_Name_str = null;
        }
        boolean requestStatusAvailable;
        boolean requestStatusNotAvailable;
        // Runs only for a non-pending status. Example status "1": available is true, so 0x80000
        // and 0x8000000 are set instead of 0x40000 and 0x4000000, which keeps the purchased and
        // canceled branches below off.
        if ((dirtyFlags & 0x1004100L) != 0) {
            if (parts != null) {
                requestStatusParts = parts.getRequest_status();
            }
            if ((dirtyFlags & 0x1004000L) != 0) {
                requestStatusAvailable = (requestStatusParts)!= null ? requestStatusParts.equalsIgnoreCase("1") : false;
                if((dirtyFlags & 0x4000L) != 0) {
                    if(requestStatusAvailable) {
                                dirtyFlags |= 0x80000L;
                    }
                    else {
                                dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(requestStatusAvailable) {
                                dirtyFlags |= 0x8000000L;
                    }
                    else {
                                dirtyFlags |= 0x4000000L;
                    }
                }
            }
            else {
                requestStatusAvailable = false;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // Status "3" makes the cancel icon visible below, alongside pending.
                requestStatusNotAvailable = (requestStatusParts)!= null ? requestStatusParts.equalsIgnoreCase("3") : false;
                if((dirtyFlags & 0x1000L) != 0) {
                    if(requestStatusNotAvailable) {
                                dirtyFlags |= 0x80L;
                    }
                    else {
                                dirtyFlags |= 0x40L;
                    }
                }
            }
            else {
                requestStatusNotAvailable = false;
            }
        }
        else {
            requestStatusAvailable = false;
            requestStatusNotAvailable = false;
        }
        int cancelVisibility;
        if ((dirtyFlags & 0x31L) != 0) {
            // Example: status "0" or "3" gives VISIBLE; "1", "2", any other value or null gives
            // GONE.
            boolean showCancel = ((requestStatusPending) ? (true) : (requestStatusNotAvailable));
            if((dirtyFlags & 0x31L) != 0) {
                if(showCancel) {
                            dirtyFlags |= 0x800L;
                }
                else {
                            dirtyFlags |= 0x400L;
                }
            }
            cancelVisibility = ((showCancel) ? View.VISIBLE : View.GONE);
        }
        else {
            // Not applied: ivCancel's visibility is only set under the same 0x31 mask.
            cancelVisibility = 0;
        }
        String newpartsnamestr0 = null;

        if ((dirtyFlags & 0x21L) != 0) {
            newpartsnamestr0 = ((hasNewPartsName) ? (newpartsnamestr_new_Part_Name_str) : ("-"));
        }
        Drawable statusBackground;
        // Reached only when the status is neither pending nor available (0x40000 or 0x4000000).
        // Example: "2" gives the delivered background; "3", other values or null give cancel.
        if((dirtyFlags & 0x4040000L) != 0) {
            if (parts != null) {
                requestStatusParts = parts.getRequest_status();
            }
            if (requestStatusParts != null) {
                requestStatusPurchased = requestStatusParts.equalsIgnoreCase("2");
            }
            if((dirtyFlags & 0x4000000L) != 0) {
                if(requestStatusPurchased) {
                            dirtyFlags |= 0x2000L;
                }
                else {
                            dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x40000L) != 0) {
                if(requestStatusPurchased) {
                            dirtyFlags |= 0x20000L;
                }
                else {
                            dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x40000L) != 0) {
                statusBackground = ((requestStatusPurchased) ? (getDrawableFromResource(btnStatus, R.drawable.delivered)) : (getDrawableFromResource(btnStatus, R.drawable.cancel)));
            }
            else {
                statusBackground = null;
            }
        }
        else {
            statusBackground = null;
        }
        // Each later step can overwrite statusBackground: status "1" gets the pending drawable
        // here and status "0" gets the complete drawable in the next step.
        if((dirtyFlags & 0x4000L) != 0) {
            if (requestStatusAvailable) {
                statusBackground = getDrawableFromResource(btnStatus, R.drawable.pending);
            }
        }
        else {
            statusBackground = null;
        }
        if((dirtyFlags & 0x31L) != 0) {
            if (requestStatusPending) {
                statusBackground = getDrawableFromResource(btnStatus, R.drawable.complete);
            }
        }
        else {
            statusBackground = null;
        }
        String statusText;
        // 0x1000 is set above only for a status that is not pending, available or purchased; it
        // then picks "Not Available" for "3" and "Canceled" for anything else, including null.
        if((dirtyFlags & 0x1000L) != 0) {
            if (requestStatusParts != null) {
                requestStatusNotAvailable = requestStatusParts.equalsIgnoreCase("3");
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(requestStatusNotAvailable) {
                            dirtyFlags |= 0x80L;
                }
                else {
                            dirtyFlags |= 0x40L;
                }
            }
            statusText = ((requestStatusNotAvailable) ? ("Not Available") : ("Canceled"));
        }
        else {
            statusText = null;
        }
        // For "1" the else branch here clears the text and the next step sets "Available". For "2"
        // the text becomes "Purchased". For "3" and other values the text from above is kept.
        if((dirtyFlags & 0x4000000L) != 0) {
            if (requestStatusPurchased) {
                statusText = "Purchased";
            }
        }
        else {
            statusText = null;
        }
        if((dirtyFlags & 0x1000000L) != 0) {
            if (requestStatusAvailable) {
                statusText = "Available";
            }
        }
        else {
            statusText = null;
        }
        String statusButtonText = null;
        if((dirtyFlags & 0x31L) != 0) {
            // Example "0": the text is "Pending", with the complete background and a visible
            // cancel icon.
            statusButtonText = ((requestStatusPending) ? ("Pending") : (statusText));
        }
        // Status views are written only when parts, the status field or everything changed.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.setBackground(this.btnStatus, statusBackground);
            VehicleProfile.setVehicle(this.btnStatus, statusButtonText);
            this.ivCancel.setVisibility(cancelVisibility);
        }
        // Text and the part background are rewritten for a parts or full rebind; each string goes
        // to VehicleProfile.setVehicle together with its view.
        if ((dirtyFlags & 0x21L) != 0) {
            ViewBindingAdapter.setBackground(this.ivPart, partImageBackground);
            VehicleProfile.setVehicle(this.partMrp, shopMrpParts);
            VehicleProfile.setVehicle(this.partName, requestPartsNameParts);
            VehicleProfile.setVehicle(this.partNewNameT, newpartsnamestr0);
            VehicleProfile.setVehicle(this.partPrice, shopTotalPriceParts);
            VehicleProfile.setVehicle(this.partQut, requestPartsQtyParts);
            VehicleProfile.setVehicle(this.tvRequestDate, requestDatestr);
            VehicleProfile.setVehicle(this.tvShopName, shopnamestr);
        }
        // Reloads the part image on a parts, Picasso or full rebind, passing the current Picasso
        // to WorkerModel.setImage.
        if ((dirtyFlags & 0x25L) != 0) {
            WorkerModel.setImage(this.ivPart, requestPartsImageParts, picasso);
        }
        // Only a full rebind (0x20) attaches the listener; the constructor's invalidateAll makes
        // the first pass do it.
        if ((dirtyFlags & 0x20L) != 0) {
            this.tvShopName.setOnClickListener(mCallback29);
        }
    }

    /**
     * Only one callback exists, so sourceId is not checked. Nothing happens until both handler and
     * parts are set; then partsProfile gets the shop name view and the shop id of the current
     * parts.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
            // localize variables for thread safety
            MyHandlers handler = mHandler;
            FavouriteShop handlerParts = mParts;

            if (handler != null && handlerParts != null) {
                int handlerPartsShopId = handlerParts.getParts_shop_id();
                handler.partsProfile(this.tvShopName, handlerPartsShopId);
            }
    }
}
