/*
 * Binds the garage admin profile screen to a GarageProfile, a Picasso instance and several boolean
 * screen-state flags, and keeps two included layouts (showprof and changepass) in step. Setters
 * and change notifications only record work: each sets a bit in mDirtyFlags under a lock and asks
 * for a rebind. executeBindings then takes and clears those bits, derives visibilities and field
 * values, and touches only the views whose input bits changed. The eleven InverseBindingListener
 * fields carry the reverse path: edits typed into the EditTexts are written back into whatever
 * GarageProfile is bound at that moment.
 */
package com.galtanor.autogarage.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.model.GarageProfile;
import com.galtanor.autogarage.model.WorkerModel;
import com.squareup.picasso.Picasso;

/**
 * Own dirty bits: 0x1 showprof, 0x2 garage, 0x4 changepass, 0x8 orderlist, 0x10 nodata, 0x40
 * picasso, 0x80 clickonPass, 0x100 payment, 0x200 dataSet, and 0x400 full invalidation. Higher
 * bits are only set inside executeBindings to record which branch a boolean took, so that later
 * steps there know which derived values to compute.
 */
public class ActivityGarageAdminProfileBindingImpl extends ActivityGarageAdminProfileBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 47 slots; the root at slot 0 hosts two included layouts, whose
        // bindings land in slots 24 and 25.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(0,
                new String[] {"garage_admin_show_profile", "garage_admin_change_pass"},
                new int[] {24, 25},
                new int[] {com.galtanor.autogarage.R.layout.garage_admin_show_profile, com.galtanor.autogarage.R.layout.garage_admin_change_pass});
        // Views that have an id but no expression are mapped to slots 26–46, so mapBindings can
        // place them in the array by id instead of by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtanor.autogarage.R.id.ivBack, 26);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.ivUser, 27);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvName, 28);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvType, 29);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.viewTop, 30);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.rvOption, 31);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.ivEdit, 32);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvWt, 33);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvNt, 34);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvCt, 35);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvEt, 36);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvWAt, 37);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvLt, 38);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvSt, 39);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvCityt, 40);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvPt, 41);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvCpt, 42);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvSpt, 43);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvService, 44);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.guid, 45);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.btnClose, 46);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCgstandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on etCgst, copying the current
        // text into the bound garage's cgst.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etCgst);
            GarageProfile garage = mGarage;
            // With no garage bound, the edit is dropped and not kept anywhere; once setGarage
            // runs, the next bind overwrites the field from the new model.
            if (garage != null) {
                garage.setCgst(text);
            }
        }
    };
    /**
     * Same write-back as etCgst, mapping etCity text to setShop_city.
     */
    private InverseBindingListener etCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etCity);
            GarageProfile garage = mGarage;
            if (garage != null) {
                garage.setShop_city(text);
            }
        }
    };
    /**
     * Same write-back, mapping etContactNum text to setShop_mobile.
     */
    private InverseBindingListener etContactNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etContactNum);
            GarageProfile garage = mGarage;
            if (garage != null) {
                garage.setShop_mobile(text);
            }
        }
    };
    /**
     * Same write-back, mapping etEmailId text to setShop_email.
     */
    private InverseBindingListener etEmailIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etEmailId);
            GarageProfile garage = mGarage;
            if (garage != null) {
                garage.setShop_email(text);
            }
        }
    };
    /**
     * Same write-back, mapping etGst text to setShop_gst_number.
     */
    private InverseBindingListener etGstandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etGst);
            GarageProfile garage = mGarage;
            if (garage != null) {
                garage.setShop_gst_number(text);
            }
        }
    };
    /**
     * Same write-back, mapping etLocalArea text to setLocal_area.
     */
    private InverseBindingListener etLocalAreaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etLocalArea);
            GarageProfile garage = mGarage;
            if (garage != null) {
                garage.setLocal_area(text);
            }
        }
    };
    /**
     * Same write-back, mapping etSgst text to setSgst.
     */
    private InverseBindingListener etSgstandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSgst);
            GarageProfile garage = mGarage;
            if (garage != null) {
                garage.setSgst(text);
            }
        }
    };
    /**
     * Same write-back, mapping etState text to setShop_state.
     */
    private InverseBindingListener etStateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etState);
            GarageProfile garage = mGarage;
            if (garage != null) {
                garage.setShop_state(text);
            }
        }
    };
    /**
     * Same write-back, mapping etWorkerA text to setShop_address.
     */
    private InverseBindingListener etWorkerAandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etWorkerA);
            GarageProfile garage = mGarage;
            if (garage != null) {
                garage.setShop_address(text);
            }
        }
    };
    /**
     * Same write-back, mapping etWorkerName text to setShop_name.
     */
    private InverseBindingListener etWorkerNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etWorkerName);
            GarageProfile garage = mGarage;
            if (garage != null) {
                garage.setShop_name(text);
            }
        }
    };
    /**
     * Same write-back, mapping etnickName text to setOwner_name.
     */
    private InverseBindingListener etnickNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etnickName);
            GarageProfile garage = mGarage;
            if (garage != null) {
                garage.setOwner_name(text);
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 47-slot array, using the include table and the
     * id table above, before the private constructor picks the slots apart.
     */
    public ActivityGarageAdminProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityGarageAdminProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields; it matches ids 0–2 handled in
        // onFieldChange (showprof, garage, changepass). The casts must follow the base
        // constructor's parameter order, so a slot index is tied to a layout position.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[23]
            , (com.galtanor.autogarage.databinding.GarageAdminChangePassBinding) bindings[25]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.support.constraint.Guideline) bindings[45]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[27]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[22]
            , (android.support.v7.widget.RecyclerView) bindings[31]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (android.support.v4.widget.NestedScrollView) bindings[4]
            , (android.widget.CheckBox) bindings[19]
            , (com.galtanor.autogarage.databinding.GarageAdminShowProfileBinding) bindings[24]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[30]
            );
        // Views located through binding tags get those tags cleared once they are mapped; the
        // id-only views in slots 26–46 are left as they are.
        this.btnSave.setTag(null);
        this.engineCheck.setTag(null);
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
        // Slot 0 is the root ConstraintLayout that also hosts both included layouts.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oilCheck.setTag(null);
        this.otherCheck.setTag(null);
        this.rvOrderParts.setTag(null);
        this.rvOrderPaymnt.setTag(null);
        this.rvVehicle.setTag(null);
        this.scroll.setTag(null);
        this.serviceCheck.setTag(null);
        this.tvNoData.setTag(null);
        this.tvVehicleType.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones starting value with just 0x400, so the first executeBindings does
        // a full pass, including installing the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending narrower bits are subsumed, since 0x400 is
                // part of every mask checked in executeBindings.
                mDirtyFlags = 0x400L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated separately
        // to redraw fully.
        showprof.invalidateAll();
        changepass.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or either included binding has any dirty bits; the
        // own check is done under the same lock the setters use.
        synchronized(this) {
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
        // Dispatches a variable id to its setter and returns false for any id not listed. The
        // boolean ids unbox their argument, so passing null for them throws NullPointerException
        // and a wrong type throws ClassCastException.
        boolean variableSet = true;
        if (42 == variableId) {
            setOrderlist((boolean) variable);
        }
        else if (46 == variableId) {
            setNodata((boolean) variable);
        }
        else if (30 == variableId) {
            setActivity((com.galtanor.autogarage.activity.GarageAdminProfileActivity) variable);
        }
        else if (7 == variableId) {
            setPicasso((com.squareup.picasso.Picasso) variable);
        }
        else if (43 == variableId) {
            setGarage((com.galtanor.autogarage.model.GarageProfile) variable);
        }
        else if (48 == variableId) {
            setClickonPass((boolean) variable);
        }
        else if (4 == variableId) {
            setPayment((boolean) variable);
        }
        else if (40 == variableId) {
            setDataSet((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each value setter follows one order: store the field, OR its bit under the lock, notify
     * listeners of the property, then schedule a rebind. For example, setOrderlist(true) adds 0x8,
     * which falls inside the 0x518, 0x418 and 0x688 masks in executeBindings.
     */
    public void setOrderlist(boolean Orderlist) {
        this.mOrderlist = Orderlist;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setNodata(boolean Nodata) {
        this.mNodata = Nodata;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Only stores the activity: no dirty bit and no rebind, and executeBindings never reads
     * mActivity, so calling this alone changes nothing on screen.
     */
    public void setActivity(@Nullable com.galtanor.autogarage.activity.GarageAdminProfileActivity Activity) {
        this.mActivity = Activity;
    }
    public void setPicasso(@Nullable com.squareup.picasso.Picasso Picasso) {
        this.mPicasso = Picasso;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setGarage(@Nullable com.galtanor.autogarage.model.GarageProfile Garage) {
        // Moves the change listener from the previous garage to the new one, so its notifications
        // arrive as local field 1 in onFieldChange; a null garage just removes the registration.
        updateRegistration(1, Garage);
        this.mGarage = Garage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setClickonPass(boolean ClickonPass) {
        this.mClickonPass = ClickonPass;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setPayment(boolean Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setDataSet(boolean DataSet) {
        this.mDataSet = DataSet;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        showprof.setLifecycleOwner(lifecycleOwner);
        changepass.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowprof((com.galtanor.autogarage.databinding.GarageAdminShowProfileBinding) object, fieldId);
            case 1 :
                return onChangeGarage((com.galtanor.autogarage.model.GarageProfile) object, fieldId);
            case 2 :
                return onChangeChangepass((com.galtanor.autogarage.databinding.GarageAdminChangePassBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowprof(com.galtanor.autogarage.databinding.GarageAdminShowProfileBinding Showprof, int fieldId) {
        // Only field id 0 marks the include dirty; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGarage(com.galtanor.autogarage.model.GarageProfile Garage, int fieldId) {
        // Only field id 0 sets 0x2, the same bit setGarage uses. A notification with another field
        // id is ignored, so the views are not refreshed from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangepass(com.galtanor.autogarage.databinding.GarageAdminChangePassBinding Changepass, int fieldId) {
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
        // Taking and clearing the bits under the lock means a setter that fires during binding
        // queues a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass works from one consistent set of values.
        boolean Orderlist = mOrderlist;
        boolean Nodata = mNodata;
        Picasso garagePicasso = mPicasso;
        GarageProfile garage = mGarage;
        boolean ClickonPass = mClickonPass;
        boolean Payment = mPayment;
        boolean DataSet = mDataSet;
        // 0x518 covers invalidation, payment, nodata and orderlist. Orderlist true sets 0x10000
        // and 0x400000, which later gate the payment steps; false sets 0x8000 and 0x200000
        // instead.
        long orderDirty = dirtyFlags & 0x518L;
        if (orderDirty != 0) {
            if (orderDirty != 0) {
                if (Orderlist) {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x400000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x200000L;
                }
            }
            if ((dirtyFlags & 0x100000000000L) != 0) {
                dirtyFlags |= Orderlist ? 67108864L : 33554432L;
            }
            // For 0x418 (invalidation, nodata or orderlist) with Orderlist true, bit 0x40000000000
            // is set, and it later switches on the Nodata-based visibility for tvNoData.
            if ((dirtyFlags & 0x418L) != 0) {
                if (Orderlist) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
        }
        String geGarageShop_address;
        boolean oilChecked;
        boolean serviceChecked;
        String geGarageShop_profile;
        boolean otherChecked;
        boolean engineChecked;
        String geGarageShop_gst_number;
        String geGarageShop_mobile;
        String geGarageLocal_area;
        String geGarageShop_state;
        String geGarageShop_city;
        String geGarageShop_email;
        String geGarageShop_name;
        String geGarageOwner_name;
        String geGarageCgst;
        String geGarageSgst;
        // 0x442 covers invalidation, picasso and garage. The garage getters run only for 0x402, so
        // a change to Picasso alone rereads just shop_profile for the image.
        if ((dirtyFlags & 0x442L) != 0) {
            long garageDirty = dirtyFlags & 0x402L;
            if (garageDirty != 0) {
                String geGarageIs_oil;
                String geGarageIs_service;
                String geGarageIs_other;
                String geGarageIs_engin;
                // With no garage bound, every text becomes null and every box unchecked, so the
                // views are blanked rather than left stale.
                if (garage != null) {
                    geGarageIs_oil = garage.getIs_oil();
                    geGarageOwner_name = garage.getOwner_name();
                    geGarageShop_name = garage.getShop_name();
                    geGarageShop_gst_number = garage.getShop_gst_number();
                    geGarageShop_address = garage.getShop_address();
                    geGarageShop_mobile = garage.getShop_mobile();
                    geGarageLocal_area = garage.getLocal_area();
                    geGarageCgst = garage.getCgst();
                    geGarageShop_state = garage.getShop_state();
                    geGarageShop_city = garage.getShop_city();
                    geGarageSgst = garage.getSgst();
                    geGarageIs_service = garage.getIs_service();
                    geGarageIs_other = garage.getIs_other();
                    geGarageIs_engin = garage.getIs_engin();
                    geGarageShop_email = garage.getShop_email();
                } else {
                    geGarageIs_oil = null;
                    geGarageIs_service = null;
                    geGarageOwner_name = null;
                    geGarageShop_name = null;
                    geGarageShop_gst_number = null;
                    geGarageShop_address = null;
                    geGarageShop_mobile = null;
                    geGarageLocal_area = null;
                    geGarageCgst = null;
                    geGarageShop_state = null;
                    geGarageShop_city = null;
                    geGarageSgst = null;
                    geGarageShop_email = null;
                    geGarageIs_other = null;
                    geGarageIs_engin = null;
                }
                // a flag counts as set only when it is "1"
                boolean isOil = (geGarageIs_oil != null) ? geGarageIs_oil.equalsIgnoreCase("1") : false;
                if (garageDirty != 0) {
                    dirtyFlags |= isOil ? 70368744177664L : 35184372088832L;
                }
                boolean isService = (geGarageIs_service != null) ? geGarageIs_service.equalsIgnoreCase("1") : false;
                if ((dirtyFlags & 0x402L) != 0) {
                    dirtyFlags |= isService ? 16384L : 8192L;
                }
                boolean isOther = (geGarageIs_other != null) ? geGarageIs_other.equalsIgnoreCase("1") : false;
                if ((dirtyFlags & 0x402L) != 0) {
                    dirtyFlags |= isOther ? 1099511627776L : 549755813888L;
                }
                boolean isEngin = (geGarageIs_engin != null) ? geGarageIs_engin.equalsIgnoreCase("1") : false;
                if ((dirtyFlags & 0x402L) != 0) {
                    dirtyFlags |= isEngin ? 68719476736L : 34359738368L;
                }
                // Example: is_oil "1" gives a checked oilCheck, while "0", "true" or null leave it
                // unchecked.
                oilChecked = isOil ? true : false;
                serviceChecked = isService ? true : false;
                otherChecked = isOther ? true : false;
                engineChecked = isEngin ? true : false;
            } else {
                geGarageOwner_name = null;
                geGarageShop_name = null;
                geGarageShop_gst_number = null;
                geGarageShop_address = null;
                geGarageShop_mobile = null;
                geGarageLocal_area = null;
                geGarageCgst = null;
                geGarageShop_state = null;
                geGarageShop_city = null;
                geGarageSgst = null;
                geGarageShop_email = null;
                oilChecked = false;
                serviceChecked = false;
                otherChecked = false;
                engineChecked = false;
            }
            // Read under 0x442, so swapping Picasso reloads the image with the current path.
            geGarageShop_profile = (garage != null) ? garage.getShop_profile() : null;
        } else {
            geGarageSgst = null;
            geGarageCgst = null;
            geGarageShop_gst_number = null;
            geGarageShop_email = null;
            geGarageShop_city = null;
            geGarageShop_mobile = null;
            geGarageLocal_area = null;
            geGarageOwner_name = null;
            geGarageShop_name = null;
            geGarageShop_address = null;
            geGarageShop_state = null;
            geGarageShop_profile = null;
            engineChecked = false;
            serviceChecked = false;
            otherChecked = false;
            oilChecked = false;
        }
        int showprofVisibility;
        int vehicleVisibility;
        // 0x688 covers invalidation, dataSet, clickonPass and orderlist. DataSet true sets
        // 0x100000 (when 0x680 is dirty), which feeds the clickonPass step, and 0x10000000, which
        // feeds the change-password step.
        if ((dirtyFlags & 0x688L) != 0) {
            if ((dirtyFlags & 0x680L) != 0) {
                if (DataSet) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x688L) != 0) {
                dirtyFlags |= DataSet ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x600L) != 0) {
                if (DataSet) {
                    dirtyFlags = dirtyFlags | 0x40000000L | 274877906944L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000000L | 137438953472L;
                }
            }
            // DataSet true shows rvVehicle and tvVehicleType and hides the showprof include; false
            // does the reverse.
            if ((dirtyFlags & 0x600L) != 0) {
                vehicleVisibility = DataSet ? View.VISIBLE : View.GONE;
                showprofVisibility = DataSet ? View.GONE : View.VISIBLE;
            } else {
                vehicleVisibility = 0;
                showprofVisibility = 0;
            }
        } else {
            vehicleVisibility = 0;
            showprofVisibility = 0;
        }
        int clickonPassVisibility;
        // Gives GONE only when DataSet was true (bit 0x100000) and ClickonPass is true, and
        // VISIBLE otherwise; the fallback 0 equals View.VISIBLE.
        if ((dirtyFlags & 0x10100000L) != 0) {
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= ClickonPass ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (ClickonPass) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0 && ClickonPass) {
                clickonPassVisibility = View.GONE;
            } else {
                clickonPassVisibility = View.VISIBLE;
            }
        } else {
            clickonPassVisibility = 0;
        }
        int saveVisibility;
        if ((dirtyFlags & 0x680L) != 0) {
            // Result for btnSave and scroll: DataSet false gives GONE; DataSet true with
            // ClickonPass false gives VISIBLE; DataSet and ClickonPass both true give GONE.
            saveVisibility = !DataSet ? View.GONE : clickonPassVisibility;
        } else {
            saveVisibility = 0;
        }
        int passVisibility;
        // Bit 0x100000000000 is set above only when DataSet and ClickonPass are both true;
        // Orderlist then decides, with true hiding the include.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            if ((dirtyFlags & 0x518L) != 0) {
                if (Orderlist) {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x400000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x200000L;
                }
            }
            if ((dirtyFlags & 0x100000000000L) != 0) {
                dirtyFlags |= Orderlist ? 67108864L : 33554432L;
            }
            if ((dirtyFlags & 0x418L) != 0) {
                if (Orderlist) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            passVisibility = Orderlist ? View.GONE : View.VISIBLE;
        } else {
            passVisibility = 0;
        }
        // When the DataSet step ran and ClickonPass is false, the change-password include is
        // hidden whatever Orderlist is.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (!ClickonPass) {
                passVisibility = View.GONE;
            }
        } else {
            passVisibility = 0;
        }
        // Example: DataSet true, ClickonPass true, Orderlist false gives VISIBLE; changing any one
        // of the three gives GONE.
        int changepassVisibility = ((dirtyFlags & 0x688L) != 0) ? (!DataSet ? View.GONE : passVisibility) : 0;
        // Reached only when Orderlist is true: Nodata true gives GONE, false gives VISIBLE.
        long nodataDirty = dirtyFlags & 0x40000000000L;
        int noDataVisibility;
        if (nodataDirty != 0) {
            if (nodataDirty != 0) {
                dirtyFlags |= Nodata ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x1020000L) != 0) {
                dirtyFlags |= Nodata ? 17179869184L : 8589934592L;
            }
            noDataVisibility = Nodata ? View.GONE : View.VISIBLE;
        } else {
            noDataVisibility = 0;
        }
        // With Orderlist true, Payment false sets 0x20000 and Payment true sets 0x1000000; either
        // one lands in the 0x1020000 mask checked next.
        if ((dirtyFlags & 0x410000L) != 0) {
            if ((dirtyFlags & 0x400000L) != 0) {
                dirtyFlags |= Payment ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= Payment ? 16777216L : 8388608L;
            }
        }
        // Orderlist false forces GONE, so tvNoData shows only when Orderlist is true and Nodata is
        // false.
        if ((dirtyFlags & 0x418L) != 0) {
            if (!Orderlist) {
                noDataVisibility = View.GONE;
            }
        } else {
            noDataVisibility = 0;
        }
        int paymentVisibility;
        if ((dirtyFlags & 0x1020000L) != 0) {
            if ((dirtyFlags & 0x40000000000L) != 0) {
                dirtyFlags |= Nodata ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x1020000L) != 0) {
                dirtyFlags |= Nodata ? 17179869184L : 8589934592L;
            }
            // Base visibility shared by both order lists: VISIBLE only when Nodata is true.
            paymentVisibility = !Nodata ? View.GONE : View.VISIBLE;
        } else {
            paymentVisibility = 0;
        }
        // The parts list takes the base value only when Payment is false.
        int partsVisibility = ((dirtyFlags & 0x400000L) != 0) ? (Payment ? View.GONE : paymentVisibility) : 0;
        // The payment list keeps the base value only when Payment is true.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (!Payment) {
                paymentVisibility = View.GONE;
            }
        } else {
            paymentVisibility = 0;
        }
        long listDirty = dirtyFlags & 0x518L;
        int orderPartsVisibility;
        int orderPaymentVisibility;
        // Orderlist false hides both lists. Example with Orderlist true and Nodata true: Payment
        // true shows only rvOrderPaymnt, Payment false shows only rvOrderParts. With Nodata false,
        // both stay hidden.
        if (listDirty != 0) {
            orderPartsVisibility = !Orderlist ? View.GONE : partsVisibility;
            orderPaymentVisibility = Orderlist ? paymentVisibility : View.GONE;
        } else {
            orderPartsVisibility = 0;
            orderPaymentVisibility = 0;
        }
        // Apply phase: each group of views is updated only when its own input mask is dirty, so
        // views that did not change are not touched.
        if ((dirtyFlags & 0x680L) != 0) {
            this.btnSave.setVisibility(saveVisibility);
            this.scroll.setVisibility(saveVisibility);
        }
        if ((dirtyFlags & 0x688L) != 0) {
            this.changepass.getRoot().setVisibility(changepassVisibility);
        }
        // Runs on a garage change or full invalidation, pushing every model field into its view,
        // including null texts when no garage is bound.
        if ((dirtyFlags & 0x402L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.engineCheck, engineChecked);
            TextViewBindingAdapter.setText(this.etCgst, geGarageCgst);
            TextViewBindingAdapter.setText(this.etCity, geGarageShop_city);
            TextViewBindingAdapter.setText(this.etContactNum, geGarageShop_mobile);
            TextViewBindingAdapter.setText(this.etEmailId, geGarageShop_email);
            TextViewBindingAdapter.setText(this.etGst, geGarageShop_gst_number);
            TextViewBindingAdapter.setText(this.etLocalArea, geGarageLocal_area);
            TextViewBindingAdapter.setText(this.etSgst, geGarageSgst);
            TextViewBindingAdapter.setText(this.etState, geGarageShop_state);
            TextViewBindingAdapter.setText(this.etWorkerA, geGarageShop_address);
            TextViewBindingAdapter.setText(this.etWorkerName, geGarageShop_name);
            TextViewBindingAdapter.setText(this.etnickName, geGarageOwner_name);
            CompoundButtonBindingAdapter.setChecked(this.oilCheck, oilChecked);
            CompoundButtonBindingAdapter.setChecked(this.otherCheck, otherChecked);
            CompoundButtonBindingAdapter.setChecked(this.serviceCheck, serviceChecked);
        }
        // The watchers are installed only on a full invalidation (0x400), not on setGarage; the
        // listeners read mGarage when they fire, so they follow whichever garage is bound later.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = (TextViewBindingAdapter.AfterTextChanged) null;
            TextViewBindingAdapter.setTextWatcher(this.etCgst, beforeTextChanged, onTextChanged, afterTextChanged, etCgstandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCity, beforeTextChanged, onTextChanged, afterTextChanged, etCityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etContactNum, beforeTextChanged, onTextChanged, afterTextChanged, etContactNumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEmailId, beforeTextChanged, onTextChanged, afterTextChanged, etEmailIdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etGst, beforeTextChanged, onTextChanged, afterTextChanged, etGstandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLocalArea, beforeTextChanged, onTextChanged, afterTextChanged, etLocalAreaandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSgst, beforeTextChanged, onTextChanged, afterTextChanged, etSgstandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etState, beforeTextChanged, onTextChanged, afterTextChanged, etStateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etWorkerA, beforeTextChanged, onTextChanged, afterTextChanged, etWorkerAandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etWorkerName, beforeTextChanged, onTextChanged, afterTextChanged, etWorkerNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etnickName, beforeTextChanged, onTextChanged, afterTextChanged, etnickNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            // Passes ivSelect, the shop_profile path and the current Picasso to
            // WorkerModel.setImage whenever the garage, Picasso or full invalidation bit is dirty.
            WorkerModel.setImage(this.ivSelect, geGarageShop_profile, garagePicasso);
        }
        if (listDirty != 0) {
            this.rvOrderParts.setVisibility(orderPartsVisibility);
            this.rvOrderPaymnt.setVisibility(orderPaymentVisibility);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.rvVehicle.setVisibility(vehicleVisibility);
            this.showprof.getRoot().setVisibility(showprofVisibility);
            this.tvVehicleType.setVisibility(vehicleVisibility);
        }
        if ((dirtyFlags & 0x418L) != 0) {
            this.tvNoData.setVisibility(noDataVisibility);
        }
        // The included layouts are bound after this layout's own views have been updated.
        executeBindingsOn(showprof);
        executeBindingsOn(changepass);
    }
}
