/*
 * Keeps the worker profile screen's views in step with a GarageProfile, a connectivity helper, a
 * Picasso instance and a boolean. It also turns taps on the status button and the reject icon into
 * calls on WorkerProfileActivity.workerActions. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. Property changes inside the registered
 * GarageProfile reach the same bits through onFieldChange, and the click handlers read the
 * presenter and garage at click time.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.WorkerProfileActivity;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.model.GarageProfile;
import com.galtanor.autogarage.model.VehicleProfile;
import com.galtanor.autogarage.model.WorkerModel;
import com.squareup.picasso.Picasso;

/**
 * Implements the callback Listener so both click listeners built in the constructor route back
 * into _internalCallbackOnClick with their own source id.
 */
public class ActivityWorkerProfileBindingImpl extends ActivityWorkerProfileBinding implements com.galtanor.autogarage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expression to slots 15 to 23 of the bindings
     * array; the lower slots hold the root and the views that do have expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 15);
        sViewsWithIds.put(R.id.constProfile, 16);
        sViewsWithIds.put(R.id.tvName, 17);
        sViewsWithIds.put(R.id.tvOwner, 18);
        sViewsWithIds.put(R.id.tvGst, 19);
        sViewsWithIds.put(R.id.guidVertical, 20);
        sViewsWithIds.put(R.id.tyJoiningT, 21);
        sViewsWithIds.put(R.id.tvTtile, 22);
        sViewsWithIds.put(R.id.tvPrevious, 23);
    }
    /**
     * Bits of stale input: 0x1 garage, 0x2 presenter, 0x4 internet, 0x8 global, 0x10 picasso, 0x20
     * getSet, 0x40 garage property 12, 0x80 full refresh. Starting at -1 marks every bit dirty
     * until invalidateAll in the constructor narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Listener with source id 2, attached to ivReject during the first full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Listener with source id 1, attached to btnStatus during the first full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ActivityWorkerProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 24 slots, matching indexes 0 to 23 used by both constructors.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityWorkerProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; field 0 is the GarageProfile registered in
        // setGarage. Views are taken from fixed slots of the bindings array in the order the base
        // constructor expects.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[16]
            , (android.support.constraint.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // Bound views carry tags only so mapBindings can find them; once found they are cleared,
        // and setRootTag tags the root with this binding instead.
        this.btnStatus.setTag(null);
        this.ivIcon.setTag(null);
        this.ivReject.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPrevious.setTag(null);
        this.tvAdd.setTag(null);
        this.tvCity.setTag(null);
        this.tvEmail.setTag(null);
        this.tvGstNo.setTag(null);
        this.tvJoining.setTag(null);
        this.tvLocal.setTag(null);
        this.tvMain.setTag(null);
        this.tvNoData.setTag(null);
        this.tvNumber.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 1);
        // invalidateAll leaves only 0x80 set, so the first executeBindings refreshes every view
        // and is the only pass that attaches the two click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x80 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a property change inside the garage, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched against fixed numbers; an unknown id returns false so the caller can
        // tell the variable does not belong to this layout.
        if (10 == variableId) {
            setPresenter((com.galtanor.autogarage.activity.WorkerProfileActivity) variable);
        }
        else if (27 == variableId) {
            setInternet((com.galtanor.autogarage.apputils.AlertUtils) variable);
        }
        else if (37 == variableId) {
            setGlobal((com.galtanor.autogarage.apputils.GlobalFiles) variable);
        }
        else if (7 == variableId) {
            setPicasso((com.squareup.picasso.Picasso) variable);
        }
        else if (11 == variableId) {
            // Passing null for id 11 throws NullPointerException when the Boolean is unboxed for
            // setGetSet.
            setGetSet((Boolean) variable);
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
    public void setPresenter(@Nullable com.galtanor.autogarage.activity.WorkerProfileActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified with the same id that setVariable uses for the presenter, before
        // the rebind is requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setInternet(@Nullable com.galtanor.autogarage.apputils.AlertUtils Internet) {
        this.mInternet = Internet;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setGlobal(@Nullable com.galtanor.autogarage.apputils.GlobalFiles Global) {
        this.mGlobal = Global;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setPicasso(@Nullable com.squareup.picasso.Picasso Picasso) {
        this.mPicasso = Picasso;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setGetSet(boolean GetSet) {
        this.mGetSet = GetSet;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setGarage(@Nullable com.galtanor.autogarage.model.GarageProfile Garage) {
        // Registration comes first so that property changes on the new GarageProfile arrive at
        // onFieldChange as local field 0.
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
        switch (localFieldId) {
            case 0 :
                return onChangeGarage((com.galtanor.autogarage.model.GarageProfile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGarage(com.galtanor.autogarage.model.GarageProfile Garage, int fieldId) {
        // Field id 0 means the whole object changed, so 0x1 marks every garage-driven view. Id 12
        // sets only 0x40, which selects the status-driven views through mask 0xc1. Any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every block below works from one consistent set of
        // values.
        WorkerProfileActivity presenter = mPresenter;
        AlertUtils internet = mInternet;
        Picasso picasso = mPicasso;
        boolean getSet = mGetSet;
        GarageProfile garage = mGarage;
        boolean internetIsNetworkAvaliableCheckTvNoData = false;
        String strMsg = null;
        int getSetViewGONEViewVISIBLE = 0;
        int getSetViewVISIBLEViewINVISIBLE = 0;
        String garageOwnerName = null;
        String garageShopName = null;
        String garageShopGstNumber = null;
        String garageShopAddress = null;
        String garageShopJoiniingDate = null;
        String garageLocalArea = null;
        String garageShopCity = null;
        String garageShopEmail = null;
        String garageShopProfile = null;
        String garageShopStatus = null;
        boolean garageShopStatusEqualsIgnoreCase0 = false;
        boolean garageShopStatusEqualsIgnoreCase1 = false;
        boolean garageShopStatusEqualsIgnoreCase2 = false;
        int garageShopStatusEqualsIgnoreCase2ViewINVISIBLEViewVISIBLE = 0;
        int garageShopStatusEqualsIgnoreCase0ViewGONEViewVISIBLE = 0;
        String rejectOrApprovedText = null;
        int rejectOrApprovedColor = 0;
        String strDisplayText = null;
        int displayTextColor = 0;

        // Mask 0x84 means internet changed or a full refresh. With internet null the check stays
        // false and tvNoData gets the some_thing_wrong_try_again text; otherwise the helper's
        // result selects please_wait when true.
        if ((dirtyFlags & 0x84L) != 0) {
                if (internet != null) {
                    // read internet.isNetworkAvaliableCheck(tvNoData)
                    internetIsNetworkAvaliableCheckTvNoData = internet.isNetworkAvaliableCheck(tvNoData);
                }
            if((dirtyFlags & 0x84L) != 0) {
                if(internetIsNetworkAvaliableCheckTvNoData) {
                        // Bits from 0x100 upward live only in this local copy and record which way
                        // a condition went; of these only 0x400 and 0x40000 are read later.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if (internetIsNetworkAvaliableCheckTvNoData) {
                    strMsg = String.format(tvNoData.getResources().getString(R.string.please_wait));
                }
                else {
                    strMsg = String.format(tvNoData.getResources().getString(R.string.some_thing_wrong_try_again));
                }
        }
        // When getSet is true, rvPrevious is shown and tvNoData is removed (GONE). When false,
        // rvPrevious keeps its space as INVISIBLE and tvNoData is shown.
        if ((dirtyFlags & 0xa0L) != 0) {
            if((dirtyFlags & 0xa0L) != 0) {
                if(getSet) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
            }
                // read getSet ? View.GONE : View.VISIBLE
                getSetViewGONEViewVISIBLE = ((getSet) ? (View.GONE) : (View.VISIBLE));
                // read getSet ? View.VISIBLE : View.INVISIBLE
                getSetViewVISIBLEViewINVISIBLE = ((getSet) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // 0xd1 is the union of the three garage masks below: 0x81 for text fields, 0x91 for the
        // image (which also depends on picasso), and 0xc1 for status.
        if ((dirtyFlags & 0xd1L) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {
                // A null garage leaves every string null, and those nulls are still passed to the
                // text and image helpers further down.
                if (garage != null) {
                    garageOwnerName = garage.getOwner_name();
                    garageShopName = garage.getShop_name();
                    garageShopGstNumber = garage.getShop_gst_number();
                    garageShopAddress = garage.getShop_address();
                    garageShopJoiniingDate = garage.getShop_joiniing_date();
                    garageLocalArea = garage.getLocal_area();
                    garageShopCity = garage.getShop_city();
                    garageShopEmail = garage.getShop_email();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (garage != null) {
                    garageShopProfile = garage.getShop_profile();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (garage != null) {
                    garageShopStatus = garage.getShop_status();
                }
                // A null status or a null garage leaves all three comparisons false, so the screen
                // shows APPROVED in green with both btnStatus and ivReject visible.
                if (garageShopStatus != null) {
                    garageShopStatusEqualsIgnoreCase1 = garageShopStatus.equalsIgnoreCase("1");
                    garageShopStatusEqualsIgnoreCase2 = garageShopStatus.equalsIgnoreCase("2");
                    garageShopStatusEqualsIgnoreCase0 = garageShopStatus.equalsIgnoreCase("0");
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    // Only a status other than "1" sets 0x400 and 0x40000, the two markers that
                    // decide below whether the reject or approved text and colour are computed.
                    if(garageShopStatusEqualsIgnoreCase1) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(garageShopStatusEqualsIgnoreCase2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x400L) != 0) {
                    if(garageShopStatusEqualsIgnoreCase0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x40000L) != 0) {
                    if(garageShopStatusEqualsIgnoreCase0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(garageShopStatusEqualsIgnoreCase0) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read garage.shop_status.equalsIgnoreCase("2") ? View.INVISIBLE : View.VISIBLE
                garageShopStatusEqualsIgnoreCase2ViewINVISIBLEViewVISIBLE = ((garageShopStatusEqualsIgnoreCase2) ? (View.INVISIBLE) : (View.VISIBLE));
                // read garage.shop_status.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE
                garageShopStatusEqualsIgnoreCase0ViewGONEViewVISIBLE = ((garageShopStatusEqualsIgnoreCase0) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Example: with status "0" the result is REJECT, and with "2" or any other value that is
        // not "1" it is APPROVED. With "1" no marker is set and this value stays null, because
        // PENDING is shown instead.
        if ((dirtyFlags & 0x400L) != 0) {
                rejectOrApprovedText = ((garageShopStatusEqualsIgnoreCase0) ? ("REJECT") : ("APPROVED"));
        }
        if ((dirtyFlags & 0x40000L) != 0) {
                // Colour follows the same choice: colorPrimaryDark for status "0", green
                // otherwise, and left at 0 when the status is "1".
                rejectOrApprovedColor = ((garageShopStatusEqualsIgnoreCase0) ? (getColorFromResource(tvStatus, R.color.colorPrimaryDark)) : (getColorFromResource(tvStatus, R.color.green)));
        }
        // Status "1" takes precedence with PENDING and the pending colour; otherwise the reject or
        // approved pair is used. For example, status "2" gives APPROVED in green, btnStatus
        // INVISIBLE and ivReject VISIBLE.
        if ((dirtyFlags & 0xc1L) != 0) {
                // read garage.shop_status.equalsIgnoreCase("1") ? "PENDING" : rejectOrApprovedText
                strDisplayText = ((garageShopStatusEqualsIgnoreCase1) ? ("PENDING") : (rejectOrApprovedText));
                // read garage.shop_status.equalsIgnoreCase("1") ? @color/pending : rejectOrApprovedColor
                displayTextColor = ((garageShopStatusEqualsIgnoreCase1) ? (getColorFromResource(tvStatus, R.color.pending)) : (rejectOrApprovedColor));
        }

        // Listeners are attached only on a full refresh. They read the current fields when
        // clicked, so later setter calls do not need to reattach them.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btnStatus.setOnClickListener(mCallback34);
            this.ivReject.setOnClickListener(mCallback35);
        }
        // Status "0" removes ivReject (GONE) but keeps btnStatus. Status "2" hides btnStatus as
        // INVISIBLE, keeping its space, and keeps ivReject.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.btnStatus.setVisibility(garageShopStatusEqualsIgnoreCase2ViewINVISIBLEViewVISIBLE);
            this.ivReject.setVisibility(garageShopStatusEqualsIgnoreCase0ViewGONEViewVISIBLE);
            this.tvStatus.setTextColor(displayTextColor);
            VehicleProfile.setVehicle(this.tvStatus, strDisplayText);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Runs again when either the garage or picasso changes; null values are passed to
            // WorkerModel.setImage unchanged.
            WorkerModel.setImage(this.ivIcon, garageShopProfile, picasso);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.rvPrevious.setVisibility(getSetViewVISIBLEViewINVISIBLE);
            this.tvNoData.setVisibility(getSetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            VehicleProfile.setVehicle(this.tvAdd, garageShopAddress);
            VehicleProfile.setVehicle(this.tvCity, garageShopCity);
            VehicleProfile.setVehicle(this.tvEmail, garageOwnerName);
            VehicleProfile.setVehicle(this.tvGstNo, garageShopGstNumber);
            VehicleProfile.setVehicle(this.tvJoining, garageShopJoiniingDate);
            VehicleProfile.setVehicle(this.tvLocal, garageLocalArea);
            VehicleProfile.setVehicle(this.tvMain, garageShopName);
            VehicleProfile.setVehicle(this.tvNumber, garageShopEmail);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.tvNoData, strMsg);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener received in the constructor: 1 for btnStatus, 2 for
        // ivReject.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                GlobalFiles global = mGlobal;
                WorkerProfileActivity presenter = mPresenter;
                GarageProfile garage = mGarage;

                // Nothing happens while the presenter or the garage is unset. Approve passes
                // action code 2 with the worker-active URL, and the reject case passes 0 with the
                // worker-reject URL.
                if (presenter != null && garage != null) {
                    String strworkerId = garage.getStrworkerId();
                    presenter.workerActions(this.btnStatus, 2, strworkerId, "Do You Want to Approved?", garage, GlobalFiles.url_workers_active_action);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                GlobalFiles global = mGlobal;
                WorkerProfileActivity presenter = mPresenter;
                GarageProfile garage = mGarage;

                if (presenter != null && garage != null) {
                    String strworkerId = garage.getStrworkerId();
                    presenter.workerActions(this.btnStatus, 0, strworkerId, "Do You Want to Reject?", garage, GlobalFiles.url_workers_reject_action);
                }
                break;
            }
        }
    }
}
