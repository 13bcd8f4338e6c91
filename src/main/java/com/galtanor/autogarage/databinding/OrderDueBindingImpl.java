/*
 * Binds an order_due row to a FavouriteShop, a Picasso instance and a MyHandlers handler. Setters
 * set dirty bits under a lock and request a rebind. executeBindings then loads the image, formats
 * the price with a rupee prefix, sets the shop name, and attaches the two click listeners once
 * after a full invalidate. Clicks on the image and the name come back to _internalCallbackOnClick,
 * which reads the handler and the order at click time and calls the matching handler method.
 */
package com.galtanor.autogarage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;

/**
 * The class implements the Listener so that both click callback objects can route back here by
 * source id.
 */
public class OrderDueBindingImpl extends OrderDueBinding implements com.galtanor.autogarage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvNum takes slot 4 because it has an id but no binding expression, and its tag is left as it
     * is.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvNum, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * mCallback46 carries source id 1 and is attached to ivUser. mCallback47 carries id 2 and is
     * attached to tvName.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public OrderDueBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots, indices 0 to 4, must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderDueBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 refers to the single observed local field, the due order registered in slot 0.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the views that have binding expressions, now that mapBindings has
        // found them.
        this.ivUser.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDue.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 2);
        // Both listeners are created before invalidateAll, so the first pass, which attaches them
        // under 0x8, finds them set.
        mCallback46 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x8 is the only bit that attaches the click listeners, and it is also part of the 0xb and
     * 0x9 masks, so it refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any input bit is set. The field starts as all ones until invalidateAll
     * narrows it to 0x8.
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
     * Sends each of the three known ids to its setter and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setPicasso((com.squareup.picasso.Picasso) variable);
        }
        else if (1 == variableId) {
            setHandler((com.galtanor.autogarage.apputils.MyHandlers) variable);
        }
        else if (19 == variableId) {
            setDueOrder((com.galtanor.autogarage.model.FavouriteShop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is part of only the 0xb mask, so a new Picasso reloads only the image.
     */
    @Override
    public void setPicasso(@Nullable com.squareup.picasso.Picasso Picasso) {
        this.mPicasso = Picasso;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in no mask, so setting a handler changes no view. The click callback reads
     * mHandler at the moment of the click.
     */
    @Override
    public void setHandler(@Nullable com.galtanor.autogarage.apputils.MyHandlers Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Registers the order as observed field 0 before storing it, so its notifications reach
     * onFieldChange.
     */
    @Override
    public void setDueOrder(@Nullable com.galtanor.autogarage.model.FavouriteShop DueOrder) {
        updateRegistration(0, DueOrder);
        this.mDueOrder = DueOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDueOrder((com.galtanor.autogarage.model.FavouriteShop) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 marks the order as dirty. Other property notifications return false and
     * cause no rebind.
     */
    private boolean onChangeDueOrder(com.galtanor.autogarage.model.FavouriteShop DueOrder, int fieldId) {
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
        // The bits are copied and cleared under the lock, so changes made during the pass set bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.squareup.picasso.Picasso picasso = mPicasso;
        com.galtanor.autogarage.apputils.MyHandlers handler = mHandler;
        java.lang.String dueOrderRequestPartsImage1 = null;
        com.galtanor.autogarage.model.FavouriteShop dueOrder = mDueOrder;
        java.lang.String stringFormat = null;
        java.lang.String dueOrderShopMrp1 = null;
        java.lang.String dueOrderShopName0 = null;

        // 0xb covers the order, Picasso and a full invalidate, which are all inputs of the image
        // load.
        if ((dirtyFlags & 0xbL) != 0) {



                if (dueOrder != null) {
                    // read dueOrder.request_parts_image
                    dueOrderRequestPartsImage1 = dueOrder.getRequest_parts_image();
                }
        }
        // Example: a shop_mrp of "250" is formatted as "₹ 250".
        if ((dirtyFlags & 0x9L) != 0) {

                if (dueOrder != null) {
                    // read dueOrder.shop_name
                    dueOrderShopName0 = dueOrder.getShop_name();
                    // read dueOrder.shop_mrp
                    dueOrderShopMrp1 = dueOrder.getShop_mrp();
                }


                // read String.format("₹ %s", dueOrder.shop_mrp)
                stringFormat = java.lang.String.format("\u20b9 %s", dueOrderShopMrp1);
        }
        // The listeners are attached only on a full invalidate, which is normally once after
        // construction, because the listener objects never change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivUser.setOnClickListener(mCallback46);
            this.tvName.setOnClickListener(mCallback47);
        }
        // The image loads through WorkerModel.setImage with the current Picasso, and this runs
        // again whenever either of them changes.
        if ((dirtyFlags & 0xbL) != 0) {

            com.galtanor.autogarage.model.WorkerModel.setImage(this.ivUser, dueOrderRequestPartsImage1, picasso);
        }
        // The text views depend only on the order, so a Picasso-only change leaves them untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvDue, stringFormat);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvName, dueOrderShopName0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.galtanor.autogarage.apputils.MyHandlers handler = mHandler;
        // dueOrder != null
        boolean dueOrderJavaLangObjectNull = false;
        // dueOrder
        com.galtanor.autogarage.model.FavouriteShop dueOrder = mDueOrder;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Source id 2 is the name click and calls partsProfile with the shop id. Id 1 is the image
        // click and calls showImage with the image path. Nothing happens if the handler or the
        // order is null at click time.
        switch(sourceId) {
            case 2: {
                // handler
                handler = mHandler;
                // dueOrder != null
                dueOrderJavaLangObjectNull = (dueOrder) != (null);
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    if (dueOrderJavaLangObjectNull) {
                        // read dueOrder.parts_shop_id

                        // read handler.partsProfile(tvName, dueOrder.parts_shop_id)
                        handler.partsProfile(tvName, dueOrder.getParts_shop_id());
                    }
                }
                break;
            }
            case 1: {
                // handler
                handler = mHandler;
                // dueOrder != null
                dueOrderJavaLangObjectNull = (dueOrder) != (null);
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    if (dueOrderJavaLangObjectNull) {
                        // read dueOrder.request_parts_image

                        // read handler.showImage(ivUser, dueOrder.request_parts_image)
                        handler.showImage(ivUser, dueOrder.getRequest_parts_image());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
