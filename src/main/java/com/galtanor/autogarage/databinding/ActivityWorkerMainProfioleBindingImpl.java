/*
 * Binds the worker profile screen. Its constructor unpacks a 31-slot view array into the layout's
 * views and two included layouts. Eight EditTexts show fields of a GarageProfile, and text
 * watchers write each edit back into that same object. Setters record each change as a bit in
 * mDirtyFlags and request a rebind; executeBindings then takes and clears those bits and updates
 * only the views they cover. Together the dataSet and clickonPass booleans decide which one is
 * shown: the show-profile include, the scroll area with its save button, or the change-password
 * include. Invalidation, pending checks and the lifecycle owner are passed on to both includes.
 */
package com.galtanor.autogarage.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.WorkerMainProfiole;
import com.galtanor.autogarage.model.GarageProfile;
import com.galtanor.autogarage.model.WorkerModel;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each bit of mDirtyFlags stands for one input, as the flag mapping at the end lists. Bits from
 * 0x100 upward never reach the field. They are only added to a local copy during executeBindings,
 * to remember which branch of a conditional was taken.
 */
public class ActivityWorkerMainProfioleBindingImpl extends ActivityWorkerMainProfioleBinding  {

    /**
     * Places the two included layouts under the root view at slot 0: worker_show_profile fills
     * slot 12 of the bindings array and worker_change_pass fills slot 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 31 matches the array size given to mapBindings, so slots 0 to 30 are valid.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"worker_show_profile", "worker_change_pass"},
            new int[] {12, 13},
            new int[] {R.layout.worker_show_profile,
                R.layout.worker_change_pass});
        // Views that have an id but no expression are located by id and stored in slots 14 to 30.
        // Slots 1 to 11 hold the tagged views whose tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 14);
        sViewsWithIds.put(R.id.ivUser, 15);
        sViewsWithIds.put(R.id.tvName, 16);
        sViewsWithIds.put(R.id.tvType, 17);
        sViewsWithIds.put(R.id.viewTop, 18);
        sViewsWithIds.put(R.id.rvOption, 19);
        sViewsWithIds.put(R.id.ivEdit, 20);
        sViewsWithIds.put(R.id.tvWt, 21);
        sViewsWithIds.put(R.id.tvNt, 22);
        sViewsWithIds.put(R.id.tvCt, 23);
        sViewsWithIds.put(R.id.tvEt, 24);
        sViewsWithIds.put(R.id.tvWAt, 25);
        sViewsWithIds.put(R.id.tvLt, 26);
        sViewsWithIds.put(R.id.tvSt, 27);
        sViewsWithIds.put(R.id.tvCityt, 28);
        sViewsWithIds.put(R.id.guid, 29);
        sViewsWithIds.put(R.id.btnClose, 30);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private InverseBindingListener etCityandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when etCity's text changes. It reads the current text and stores it with
        // setShop_city on the GarageProfile bound at that moment. With no garage bound the edit is
        // simply dropped. The watcher is attached only during a full rebind.
        @Override
        public void onChange() {
            // Inverse of GarageProfile.shop_city
            //         is GarageProfile.setShop_city((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCity);
            // localize variables for thread safety
            // garage != null
            boolean garageJavaLangObjectNull = false;
            // garage.setShop_city(callbackArg_0)
            GarageProfile garage = mGarage;
            garageJavaLangObjectNull = (garage) != (null);
            if (garageJavaLangObjectNull) {
                garage.setShop_city(callbackArg_0);
            }
        }
    };
    /**
     * Same path as the city watcher, sending etContactNum's text to setShop_mobile.
     */
    private InverseBindingListener etContactNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of GarageProfile.shop_mobile
            //         is GarageProfile.setShop_mobile((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etContactNum);
            // localize variables for thread safety
            // garage.setShop_mobile(callbackArg_0)
            GarageProfile garage = mGarage;
            // garage != null
            boolean garageJavaLangObjectNull = false;
            garageJavaLangObjectNull = (garage) != (null);
            if (garageJavaLangObjectNull) {
                garage.setShop_mobile(callbackArg_0);
            }
        }
    };
    /**
     * Same path, sending etEmailId's text to setShop_email.
     */
    private InverseBindingListener etEmailIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of GarageProfile.shop_email
            //         is GarageProfile.setShop_email((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmailId);
            // localize variables for thread safety
            // garage != null
            boolean garageJavaLangObjectNull = false;
            // garage.setShop_email(callbackArg_0)
            GarageProfile garage = mGarage;
            garageJavaLangObjectNull = (garage) != (null);
            if (garageJavaLangObjectNull) {
                garage.setShop_email(callbackArg_0);
            }
        }
    };
    /**
     * Same path, sending etLocalArea's text to setLocal_area.
     */
    private InverseBindingListener etLocalAreaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of GarageProfile.local_area
            //         is GarageProfile.setLocal_area((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etLocalArea);
            // localize variables for thread safety
            // garage.setLocal_area(callbackArg_0)
            GarageProfile garage = mGarage;
            // garage != null
            boolean garageJavaLangObjectNull = false;
            garageJavaLangObjectNull = (garage) != (null);
            if (garageJavaLangObjectNull) {
                garage.setLocal_area(callbackArg_0);
            }
        }
    };
    /**
     * Same path, sending etState's text to setShop_state.
     */
    private InverseBindingListener etStateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of GarageProfile.shop_state
            //         is GarageProfile.setShop_state((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etState);
            // localize variables for thread safety
            // garage.setShop_state(callbackArg_0)
            GarageProfile garage = mGarage;
            // garage != null
            boolean garageJavaLangObjectNull = false;
            garageJavaLangObjectNull = (garage) != (null);
            if (garageJavaLangObjectNull) {
                garage.setShop_state(callbackArg_0);
            }
        }
    };
    /**
     * Same path, sending etWorkerA's text to setShop_address.
     */
    private InverseBindingListener etWorkerAandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of GarageProfile.shop_address
            //         is GarageProfile.setShop_address((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etWorkerA);
            // localize variables for thread safety
            // garage.setShop_address(callbackArg_0)
            GarageProfile garage = mGarage;
            // garage != null
            boolean garageJavaLangObjectNull = false;
            garageJavaLangObjectNull = (garage) != (null);
            if (garageJavaLangObjectNull) {
                garage.setShop_address(callbackArg_0);
            }
        }
    };
    /**
     * Same path, sending etWorkerName's text to setShop_name.
     */
    private InverseBindingListener etWorkerNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of GarageProfile.shop_name
            //         is GarageProfile.setShop_name((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etWorkerName);
            // localize variables for thread safety
            // garage != null
            boolean garageJavaLangObjectNull = false;
            // garage.setShop_name(callbackArg_0)
            GarageProfile garage = mGarage;
            garageJavaLangObjectNull = (garage) != (null);
            if (garageJavaLangObjectNull) {
                garage.setShop_name(callbackArg_0);
            }
        }
    };
    /**
     * Same path, sending etnickName's text to setOwner_name; this is the only field written to the
     * owner rather than the shop.
     */
    private InverseBindingListener etnickNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of GarageProfile.owner_name
            //         is GarageProfile.setOwner_name((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etnickName);
            // localize variables for thread safety
            // garage.setOwner_name(callbackArg_0)
            GarageProfile garage = mGarage;
            // garage != null
            boolean garageJavaLangObjectNull = false;
            garageJavaLangObjectNull = (garage) != (null);
            if (garageJavaLangObjectNull) {
                garage.setOwner_name(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the root view using sIncludes and sViewsWithIds and fills a 31-slot array,
     * which the private constructor then unpacks.
     */
    public ActivityWorkerMainProfioleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 given to super is the number of observed local fields, matching the three cases in
     * onFieldChange: showprof, changepass and garage. Each slot is cast to the type the base class
     * expects, so if a slot holds another view type this throws a ClassCastException.
     */
    private ActivityWorkerMainProfioleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (Button) bindings[30]
            , (Button) bindings[11]
            , (WorkerChangePassBinding) bindings[13]
            , (TextView) bindings[10]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[8]
            , (TextView) bindings[9]
            , (EditText) bindings[7]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (Guideline) bindings[29]
            , (CircleImageView) bindings[14]
            , (ImageView) bindings[20]
            , (CircleImageView) bindings[2]
            , (CircleImageView) bindings[15]
            , (RecyclerView) bindings[19]
            , (NestedScrollView) bindings[1]
            , (WorkerShowProfileBinding) bindings[12]
            , (TextView) bindings[28]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[26]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            , (TextView) bindings[27]
            , (TextView) bindings[17]
            , (TextView) bindings[25]
            , (TextView) bindings[21]
            , (View) bindings[18]
            );
        // Clearing these tags removes the markers mapBindings used to locate the views.
        this.btnSave.setTag(null);
        this.etCity.setTag(null);
        this.etContactNum.setTag(null);
        this.etEmailId.setTag(null);
        this.etLocalArea.setTag(null);
        this.etState.setTag(null);
        this.etWorkerA.setTag(null);
        this.etWorkerName.setTag(null);
        this.etnickName.setTag(null);
        this.ivSelect.setTag(null);
        // Slot 0 is the root ConstraintLayout, the view under which sIncludes places both
        // includes.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scroll.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x80, which every mask in executeBindings includes, so the first pass fills all
        // text, visibility, image and watcher state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is assigned, not OR-ed. It replaces any earlier bits, including the all-ones
        // starting value, because on its own it covers every update.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The includes keep their own dirty state, so they are invalidated separately;
        // executeBindings runs them at its end.
        showprof.invalidateAll();
        changepass.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits under the same lock the setters use, then asks each include, so
            // a pending change in either include also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (showprof.hasPendingBindings()) {
            return true;
        }
        if (changepass.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps numeric variable ids to setters. An unknown id changes nothing and returns false.
        // The casts to boolean unbox the value, so passing null for id 48 or 40 throws a
        // NullPointerException.
        boolean variableSet = true;
        if (48 == variableId) {
            setClickonPass((boolean) variable);
        }
        else if (40 == variableId) {
            setDataSet((boolean) variable);
        }
        else if (30 == variableId) {
            setActivity((WorkerMainProfiole) variable);
        }
        else if (7 == variableId) {
            setPicasso((Picasso) variable);
        }
        else if (43 == variableId) {
            setGarage((GarageProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8. The next pass recomputes the visibility of btnSave, scroll and the
     * change-password include, but not showprof, because 0x8 lies outside the 0x90 mask.
     */
    public void setClickonPass(boolean ClickonPass) {
        this.mClickonPass = ClickonPass;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which lies in both the 0x98 and the 0x90 masks, so all four visibilities are
     * recomputed.
     */
    public void setDataSet(boolean DataSet) {
        this.mDataSet = DataSet;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit and sends no notification. executeBindings never reads mActivity, so
     * assigning it schedules no rebind.
     */
    public void setActivity(@Nullable WorkerMainProfiole Activity) {
        this.mActivity = Activity;
    }
    /**
     * Bit 0x40 falls only in the 0xc4 mask, so a new Picasso reloads the profile image without
     * rewriting the text fields.
     */
    public void setPicasso(@Nullable Picasso Picasso) {
        this.mPicasso = Picasso;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * updateRegistration(2, ...) moves the observation in local slot 2 from the previous
     * GarageProfile to this one, so onChangeGarage hears only the current garage. Bit 0x4 then
     * rereads the eight text fields and the image.
     */
    public void setGarage(@Nullable GarageProfile Garage) {
        updateRegistration(2, Garage);
        this.mGarage = Garage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to both includes so they use the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        showprof.setLifecycleOwner(lifecycleOwner);
        changepass.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result marks the
        // binding dirty and leads the base class to schedule a rebind; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeShowprof((WorkerShowProfileBinding) object, fieldId);
            case 1 :
                return onChangeChangepass((WorkerChangePassBinding) object, fieldId);
            case 2 :
                return onChangeGarage((GarageProfile) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1; other ids return false. No mask in executeBindings contains
     * 0x1, so the bit only keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeShowprof(WorkerShowProfileBinding Showprof, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as for showprof, using bit 0x2, which is also in no mask of executeBindings.
     */
    private boolean onChangeChangepass(WorkerChangePassBinding Changepass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A field-id-0 change on the observed GarageProfile sets 0x4, the same bit as setGarage, so
     * the text fields and the image are read from it again.
     */
    private boolean onChangeGarage(GarageProfile Garage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one consistent set of
        // values.
        boolean clickonPass = mClickonPass;
        boolean dataSet = mDataSet;
        Picasso picasso = mPicasso;
        GarageProfile garage = mGarage;
        int dataSetViewGONEViewVISIBLE = 0;
        String garageShopName = null;
        String garageOwnerName = null;
        String garageShopProfile = null;
        String garageShopAddress = null;
        String garageShopMobile = null;
        String garageLocalArea = null;
        String garageShopState = null;
        String garageShopCity = null;
        String garageShopEmail = null;
        int clickonPassViewGONEViewVISIBLE = 0;
        int clickonPassViewVISIBLEViewGONE = 0;
        int dataSetClickonPassViewGONEViewVISIBLEViewGONE = 0;
        int dataSetClickonPassViewVISIBLEViewGONEViewGONE = 0;

        // Runs when clickonPass, dataSet or everything changed. The dataSet branch is recorded as
        // extra local bits: 0x800 and 0x2000 when true, 0x400 and 0x1000 when false. Those bits
        // later decide whether clickonPass is evaluated.
        if ((dirtyFlags & 0x98L) != 0) {
                if (dataSet) {
                        dirtyFlags |= 0x800L | 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L | 0x1000L;
                }
                // showprof gets GONE only when dataSet is true and bit 0x10 or 0x80 is set;
                // otherwise the value stays VISIBLE. It is applied only under the same 0x90
                // condition.
                if ((dirtyFlags & 0x90L) != 0) {
                        dirtyFlags |= dataSet ? 0x8000L : 0x4000L;
                }
                // read DataSet ? View.GONE : View.VISIBLE
                dataSetViewGONEViewVISIBLE = ((dirtyFlags & 0x90L) != 0 && dataSet) ? (View.GONE) : (View.VISIBLE);
        }
        // Runs for a garage change, a Picasso change or a full rebind. The eight text values are
        // read only for a garage change or full rebind (0x84). shop_profile is read in all three
        // cases, because the image needs both the profile value and the Picasso instance. With a
        // null garage every value stays null.
        if ((dirtyFlags & 0xc4L) != 0) {

                if ((dirtyFlags & 0x84L) != 0) {

                    if (garage != null) {
                        // read garage.shop_name
                        garageShopName = garage.getShop_name();
                        // read garage.owner_name
                        garageOwnerName = garage.getOwner_name();
                        // read garage.shop_address
                        garageShopAddress = garage.getShop_address();
                        // read garage.shop_mobile
                        garageShopMobile = garage.getShop_mobile();
                        // read garage.local_area
                        garageLocalArea = garage.getLocal_area();
                        // read garage.shop_state
                        garageShopState = garage.getShop_state();
                        // read garage.shop_city
                        garageShopCity = garage.getShop_city();
                        // read garage.shop_email
                        garageShopEmail = garage.getShop_email();
                    }
                }

                if (garage != null) {
                    // read garage.shop_profile
                    garageShopProfile = garage.getShop_profile();
                }
        }

        // Reachable only when dataSet is true, since only that branch sets 0x800 and 0x2000. With
        // dataSet false, clickonPass is never consulted and both results stay 0, which is
        // View.VISIBLE; the next block then overrides them with GONE.
        if ((dirtyFlags & 0x2800L) != 0) {

                if ((dirtyFlags & 0x800L) != 0) {
                        dirtyFlags |= clickonPass ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                        dirtyFlags |= clickonPass ? 0x20000L : 0x10000L;
                }

                // read ClickonPass ? View.GONE : View.VISIBLE
                clickonPassViewGONEViewVISIBLE = ((dirtyFlags & 0x800L) != 0 && clickonPass) ? (View.GONE) : (View.VISIBLE);
                // read ClickonPass ? View.VISIBLE : View.GONE
                clickonPassViewVISIBLEViewGONE = ((dirtyFlags & 0x2000L) != 0 && !clickonPass) ? (View.GONE) : (View.VISIBLE);
        }
        // Combines the two flags. With dataSet and clickonPass both true, btnSave and scroll get
        // GONE and changepass gets VISIBLE. With dataSet true and clickonPass false it is the
        // reverse. With dataSet false all three get GONE while showprof becomes VISIBLE.
        if ((dirtyFlags & 0x98L) != 0) {

                // read DataSet ? (ClickonPass ? View.VISIBLE : View.GONE) : View.GONE
                dataSetClickonPassViewVISIBLEViewGONEViewGONE = (!dataSet) ? (View.GONE) : (clickonPassViewVISIBLEViewGONE);
                // read DataSet ? (ClickonPass ? View.GONE : View.VISIBLE) : View.GONE
                dataSetClickonPassViewGONEViewVISIBLEViewGONE = (dataSet) ? (clickonPassViewGONEViewVISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x98L) != 0) {
            // api target 1

            this.btnSave.setVisibility(dataSetClickonPassViewGONEViewVISIBLEViewGONE);
            this.changepass.getRoot().setVisibility(dataSetClickonPassViewVISIBLEViewGONEViewGONE);
            this.scroll.setVisibility(dataSetClickonPassViewGONEViewVISIBLEViewGONE);
        }
        // With a null garage, null is passed for every one of the eight fields.
        if ((dirtyFlags & 0x84L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etCity, garageShopCity);
            TextViewBindingAdapter.setText(this.etContactNum, garageShopMobile);
            TextViewBindingAdapter.setText(this.etEmailId, garageShopEmail);
            TextViewBindingAdapter.setText(this.etLocalArea, garageLocalArea);
            TextViewBindingAdapter.setText(this.etState, garageShopState);
            TextViewBindingAdapter.setText(this.etWorkerA, garageShopAddress);
            TextViewBindingAdapter.setText(this.etWorkerName, garageShopName);
            TextViewBindingAdapter.setText(this.etnickName, garageOwnerName);
        }
        // Only a full rebind (0x80) attaches the watchers. The constructor's invalidateAll causes
        // one, so all eight listeners are attached in the first pass; later passes without 0x80
        // leave them as they are.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etCity, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etContactNum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etContactNumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEmailId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailIdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLocalArea, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etLocalAreaandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etState, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etStateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etWorkerA, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etWorkerAandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etWorkerName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etWorkerNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etnickName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etnickNameandroidTextAttrChanged);
        }
        // Passes the image view, the shop_profile value (null when no garage is bound) and the
        // current Picasso to WorkerModel.setImage.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            WorkerModel.setImage(this.ivSelect, garageShopProfile, picasso);
        }
        // batch finished
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 1

            this.showprof.getRoot().setVisibility(dataSetViewGONEViewVISIBLE);
        }
        // Runs the includes after the parent's own views, each driven by its own dirty bits.
        executeBindingsOn(showprof);
        executeBindingsOn(changepass);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showprof
        flag 1 (0x2L): changepass
        flag 2 (0x4L): garage
        flag 3 (0x8L): clickonPass
        flag 4 (0x10L): dataSet
        flag 6 (0x40L): picasso
        flag 7 (0x80L): null
    flag mapping end*/
}
