/*
 * Concrete garage-item binding: it fills the text and image views from a GarageList and routes two
 * clicks to a GarageListAdapter. Setters store their value, set a bit in mDirtyFlags under a lock
 * and request a rebind. executeBindings then takes and clears the mask and updates only the views
 * whose inputs changed. The bits are 0x1 picasso, 0x2 enter, 0x4 present, 0x8 garage and 0x10 full
 * refresh. enter and present touch no view; the click handlers read them, together with garage, at
 * the moment of the click.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;

public class ViewGarageBindingImpl extends ViewGarageBinding implements com.galtanor.autogarage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with only plain ids go to slots 7 and 8; slots 0 to 6 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constGuid, 7);
        sViewsWithIds.put(R.id.constProfile, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Both listeners are created once, in the constructor. They carry the source ids 1 and 2 that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public ViewGarageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: tag slots 0 to 6 plus id slots 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewGarageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so edits inside a GarageList show
        // only after setGarage or invalidateAll.
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once mapping is done, and the root is retagged so the binding can be
        // found from the view.
        this.contMain.setTag(null);
        this.ivUser.setTag(null);
        this.tvEmail.setTag(null);
        this.tvLocal.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvOwner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 1);
        // Id 1 goes to the whole item and id 2 to the number view; both forward to
        // _internalCallbackOnClick on this binding.
        mCallback39 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 2);
        // This runs after the listeners exist, so the first pass, which attaches them under 0x10,
        // never installs null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes every mask in executeBindings (0x18, 0x19 and the 0x10-only listener
                // block).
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
        // An unknown id returns false, so the caller knows this layout lacks the variable.
        boolean variableSet = true;
        // 7: picasso
        if (7 == variableId) {
            setPicasso((com.squareup.picasso.Picasso) variable);
        }
        // 5: enter
        else if (5 == variableId) {
            // This unboxes the value, so a null Integer throws NullPointerException.
            setEnter((Integer) variable);
        }
        // 26: present
        else if (26 == variableId) {
            setPresent((com.galtanor.autogarage.adapter.GarageListAdapter) variable);
        }
        // 43: garage
        else if (43 == variableId) {
            setGarage((com.galtanor.autogarage.model.GarageList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicasso(@Nullable com.squareup.picasso.Picasso Picasso) {
        // This marks 0x1, which the 0x19 image block tests, so a new Picasso instance reloads only
        // the image.
        this.mPicasso = Picasso;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setEnter(int Enter) {
        // This marks only 0x2, which no block tests, so the pass it triggers changes no view; the
        // new value is used at the next click.
        this.mEnter = Enter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPresent(@Nullable com.galtanor.autogarage.adapter.GarageListAdapter Present) {
        // Like setEnter, this marks 0x4, which no view update reads; present matters only when a
        // click arrives.
        this.mPresent = Present;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setGarage(@Nullable com.galtanor.autogarage.model.GarageList Garage) {
        // 0x8 passes both the 0x18 text block and the 0x19 image block.
        this.mGarage = Garage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps any setter call during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.squareup.picasso.Picasso picasso = mPicasso;
        int enter = mEnter;
        com.galtanor.autogarage.adapter.GarageListAdapter present = mPresent;
        com.galtanor.autogarage.model.GarageList garage = mGarage;
        java.lang.String garageShopProfile = null;
        java.lang.String garageGetOwner_name = null;
        java.lang.String garageGetShop_name = null;
        java.lang.String garageGetShop_email = null;
        java.lang.String garageGetStrLocal = null;

        // 0x18 means a new garage or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

                if (garage != null) {
                    // read garage.owner_name
                    garageGetOwner_name = garage.getOwner_name();
                    // read garage.shop_name
                    garageGetShop_name = garage.getShop_name();
                    // read garage.shop_email
                    garageGetShop_email = garage.getShop_email();
                    // read garage.strLocal
                    garageGetStrLocal = garage.getStrLocal();
                }
        }
        // 0x19 adds picasso. For example, setPicasso alone gives 0x1, which passes this test but
        // not 0x18, so the texts are left as they are.
        if ((dirtyFlags & 0x19L) != 0) {

                if (garage != null) {
                    // read garage.shop_profile
                    garageShopProfile = garage.getShop_profile();
                }
        }
        // Listeners are attached only on a full refresh. Because they read current state at click
        // time, later setter calls need no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.contMain.setOnClickListener(mCallback38);
            this.tvNumber.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // This is called even when garage is null, with a null path.
            com.galtanor.autogarage.model.WorkerModel.setImage(this.ivUser, garageShopProfile, picasso);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Values go by position, not by view name: tvEmail gets owner_name and tvOwner gets
            // shop_email.
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvEmail, garageGetOwner_name);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvLocal, garageGetStrLocal);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvName, garageGetShop_name);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvOwner, garageGetShop_email);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // A click on the number view forwards the shop's mobile value and enter to the
            // adapter.
            case 2: {
                // enter
                int enter = mEnter;
                // garage
                com.galtanor.autogarage.model.GarageList garage = mGarage;
                // present != null
                boolean presentJavaLangObjectNull = false;
                // garage != null
                boolean garageJavaLangObjectNull = false;
                // present
                com.galtanor.autogarage.adapter.GarageListAdapter present = mPresent;
                // garage != null
                garageJavaLangObjectNull = (garage) != (null);



                presentJavaLangObjectNull = (present) != (null);
                // Both present and garage must be non-null; otherwise the click is ignored without
                // any notice.
                if (presentJavaLangObjectNull) {
                    if (garageJavaLangObjectNull) {


                        present.callNumber(callbackArg_0, garage.getShop_mobile(), enter);
                    }
                }
                break;
            }
            // A click on the whole item forwards the shop id and enter to the adapter.
            case 1: {
                // enter
                int enter = mEnter;
                // garage
                com.galtanor.autogarage.model.GarageList garage = mGarage;
                // present != null
                boolean presentJavaLangObjectNull = false;
                // garage != null
                boolean garageJavaLangObjectNull = false;
                // present
                com.galtanor.autogarage.adapter.GarageListAdapter present = mPresent;
                // garage.shop_id
                java.lang.String garageShopId = null;
                // garage != null
                garageJavaLangObjectNull = (garage) != (null);



                presentJavaLangObjectNull = (present) != (null);
                if (presentJavaLangObjectNull) {
                    if (garageJavaLangObjectNull) {


                        // shop_id is read only after the null checks, so a null garage never
                        // reaches this call.
                        garageShopId = garage.getShop_id();

                        // Passing contMain instead of callbackArg_0 makes no difference, because
                        // listener 1 is attached only to contMain.
                        present.onGarageClick(this.contMain, garageShopId, enter);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field notice ever triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
