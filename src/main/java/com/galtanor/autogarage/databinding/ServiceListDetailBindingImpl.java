/*
 * Fills one service-list row from a ServiceListDate record, loads its profile image with Picasso
 * and routes taps to the handler. The setters for the record, Picasso and handler set their own
 * dirty bit and request a rebind. executeBindings then snapshots and clears mDirtyFlags under a
 * lock and refreshes only the views whose inputs changed. Three click listeners are created once
 * in the constructor, attached on the first full pass, and all end in _internalCallbackOnClick,
 * which reads the current handler and record to open the user or vehicle profile. setGlobal and
 * setAlert only store their value.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.GlobalFiles;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.model.ServiceListDate;
import com.galtanor.autogarage.model.VehicleProfile;
import com.galtanor.autogarage.model.WorkerModel;
import com.squareup.picasso.Picasso;

public class ServiceListDetailBindingImpl extends ServiceListDetailBinding implements com.galtanor.autogarage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 12 are views with no bound expression; the constructor's casts rely on these
        // indices, with slots 0 to 7 holding the views the bindings read or write.
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.tvReminderDate, 9);
        sViewsWithIds.put(R.id.llEnd, 10);
        sViewsWithIds.put(R.id.ivCall, 11);
        sViewsWithIds.put(R.id.ivReject, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;

    public ServiceListDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 through 12, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ServiceListDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is not passed to the parent; it is the unnamed ImageView kept here as mboundView3
        // and used only as a click target.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the mapped views are cleared so each view carries no binding marker once it is
        // held as a field.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDetail.setTag(null);
        this.tvModelName.setTag(null);
        this.tvName.setTag(null);
        this.tvPayment.setTag(null);
        this.tvServiceName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 2);
        mCallback72 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 3);
        // Sets the 0x20 bit so the first pass attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full refresh: the 0x24 and 0x2c masks in
                // executeBindings both include it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 36, 7 and 47 are the same ones the matching setters pass to
        // notifyPropertyChanged; any id not listed returns false so the caller can tell it was
        // ignored.
        if (37 == variableId) {
            setGlobal((GlobalFiles) variable);
        }
        else if (39 == variableId) {
            setAlert((AlertUtils) variable);
        }
        else if (36 == variableId) {
            setServiceListDate((ServiceListDate) variable);
        }
        else if (7 == variableId) {
            setPicasso((Picasso) variable);
        }
        else if (47 == variableId) {
            setMyHandler((MyHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGlobal(@Nullable GlobalFiles Global) {
        // Stores only, with no dirty bit or rebind, because executeBindings never reads Global or
        // Alert.
        this.mGlobal = Global;
    }
    @Override
    public void setAlert(@Nullable AlertUtils Alert) {
        this.mAlert = Alert;
    }
    @Override
    public void setServiceListDate(@Nullable ServiceListDate ServiceListDate) {
        this.mServiceListDate = ServiceListDate;
        synchronized(this) {
            // Bit 0x4 falls in both masks 0x24 and 0x2c, so the text views and the profile image
            // are recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setPicasso(@Nullable Picasso Picasso) {
        this.mPicasso = Picasso;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x2c, so a new Picasso reruns the image load but leaves
            // the text views untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setMyHandler(@Nullable MyHandlers MyHandler) {
        this.mMyHandler = MyHandler;
        synchronized(this) {
            // Bit 0x10 is in neither mask, so the rebind changes no view; the click callbacks read
            // mMyHandler when tapped instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields into locals before checking them, so a setter running in
        // between cannot null them after the check; a tap does nothing until both handler and
        // record are set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galtanor.autogarage.apputils.MyHandlers myHandler = mMyHandler;
                com.galtanor.autogarage.model.ServiceListDate serviceListDate = mServiceListDate;
                // myHandler != null
                boolean myHandlerJavaLangObjectNull = false;
                myHandlerJavaLangObjectNull = (myHandler) != (null);
                boolean myHandlerJavaLangObjectNullServiceListDateJavaLangObjectNull = false;
                // myHandler != null && serviceListDate != null
                myHandlerJavaLangObjectNullServiceListDateJavaLangObjectNull = (myHandlerJavaLangObjectNull) && ((serviceListDate) != (null));

                if (myHandlerJavaLangObjectNullServiceListDateJavaLangObjectNull) {
                    // A tap on the icon opens the user profile for the record's user id.
                    myHandler.goUserProfile(ivIcon, serviceListDate.getUser_id());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galtanor.autogarage.apputils.MyHandlers myHandler = mMyHandler;
                com.galtanor.autogarage.model.ServiceListDate serviceListDate = mServiceListDate;
                // myHandler != null
                boolean myHandlerJavaLangObjectNull = false;
                myHandlerJavaLangObjectNull = (myHandler) != (null);
                boolean myHandlerJavaLangObjectNullServiceListDateJavaLangObjectNull = false;
                // myHandler != null && serviceListDate != null
                myHandlerJavaLangObjectNullServiceListDateJavaLangObjectNull = (myHandlerJavaLangObjectNull) && ((serviceListDate) != (null));

                if (myHandlerJavaLangObjectNullServiceListDateJavaLangObjectNull) {
                    // Cases 2 and 3 behave the same: tapping the vehicle number text or
                    // mboundView3 opens the vehicle profile, each passing tvServiceName as the
                    // view.
                    myHandler.goVehicleProfile(tvServiceName, serviceListDate.getVehicle_number());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.galtanor.autogarage.apputils.MyHandlers myHandler = mMyHandler;
                com.galtanor.autogarage.model.ServiceListDate serviceListDate = mServiceListDate;
                // myHandler != null
                boolean myHandlerJavaLangObjectNull = false;
                myHandlerJavaLangObjectNull = (myHandler) != (null);
                boolean myHandlerJavaLangObjectNullServiceListDateJavaLangObjectNull = false;
                // myHandler != null && serviceListDate != null
                myHandlerJavaLangObjectNullServiceListDateJavaLangObjectNull = (myHandlerJavaLangObjectNull) && ((serviceListDate) != (null));

                if (myHandlerJavaLangObjectNullServiceListDateJavaLangObjectNull) {
                    myHandler.goVehicleProfile(tvServiceName, serviceListDate.getVehicle_number());
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a setter that runs during this pass sets its bit
        // again and schedules another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceListDateUser_name = null;
        java.lang.String serviceListDateDue_bill = null;
        int serviceListDateIs_oil = 0;
        int serviceListDateIs_other = 0;
        int serviceListDateIs_service = 0;
        int serviceListDateIs_engine = 0;
        boolean serviceListDateIs_oilInt1 = false;
        boolean serviceListDateIs_otherInt1 = false;
        boolean serviceListDateIs_serviceInt1 = false;
        boolean serviceListDateIs_engineInt1 = false;
        java.lang.String javaLangStringFormatRsServiceListDateDue_bill = null;
        java.lang.String serviceListDateUser_profile = null;
        java.lang.String serviceListDateVehicle_model = null;
        java.lang.String serviceListDateVehicle_number = null;
        java.lang.String serviceTypes = null;
        com.galtanor.autogarage.model.ServiceListDate serviceListDate = mServiceListDate;
        com.squareup.picasso.Picasso picasso = mPicasso;
        com.galtanor.autogarage.apputils.MyHandlers myHandler = mMyHandler;

        // 0x2c is record (0x4), Picasso (0x8) and full pass (0x20); the inner 0x24 block skips
        // Picasso-only changes.
        if ((dirtyFlags & 0x2cL) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                // With a null record every string stays null and every is_ flag 0, so the text
                // views get null and serviceTypes is empty; String.format still renders the null
                // due_bill as the word null after the prefix.
                if (serviceListDate != null) {
                    // read serviceListDate.user_name
                    serviceListDateUser_name = serviceListDate.getUser_name();
                    // read serviceListDate.due_bill
                    serviceListDateDue_bill = serviceListDate.getDue_bill();
                    // read serviceListDate.is_oil
                    serviceListDateIs_oil = serviceListDate.getIs_oil();
                    // read serviceListDate.is_other
                    serviceListDateIs_other = serviceListDate.getIs_other();
                    // read serviceListDate.is_service
                    serviceListDateIs_service = serviceListDate.getIs_service();
                    // read serviceListDate.vehicle_model
                    serviceListDateVehicle_model = serviceListDate.getVehicle_model();
                    // read serviceListDate.is_engine
                    serviceListDateIs_engine = serviceListDate.getIs_engine();
                    // read serviceListDate.vehicle_number
                    serviceListDateVehicle_number = serviceListDate.getVehicle_number();
                }

                // read String.format("₹ %s", serviceListDate.due_bill)
                javaLangStringFormatRsServiceListDateDue_bill = java.lang.String.format("₹ %s", serviceListDateDue_bill);
                // read serviceListDate.is_oil == 1
                serviceListDateIs_oilInt1 = (serviceListDateIs_oil) == (1);
                // read serviceListDate.is_other == 1
                serviceListDateIs_otherInt1 = (serviceListDateIs_other) == (1);
                // read serviceListDate.is_service == 1
                serviceListDateIs_serviceInt1 = (serviceListDateIs_service) == (1);
                // read serviceListDate.is_engine == 1
                serviceListDateIs_engineInt1 = (serviceListDateIs_engine) == (1);
                if((dirtyFlags & 0x24L) != 0) {
                    if(serviceListDateIs_oilInt1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(serviceListDateIs_otherInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(serviceListDateIs_serviceInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(serviceListDateIs_engineInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // A service type counts only when its flag is exactly 1. For example is_service 1,
                // is_oil 1, is_engine 0, is_other 1 gives "Service, " + "Oil, " + "" + "Other" =
                // "Service, Oil, Other", while is_engine alone gives "Engine, " with its separator
                // still attached.
                java.lang.String stringOther = ((serviceListDateIs_otherInt1) ? ("Other") : (""));
                java.lang.String stringEngine = ((serviceListDateIs_engineInt1) ? ("Engine, ") : (""));
                java.lang.String stringServiceOil = ((serviceListDateIs_serviceInt1) ? ("Service, ") : ("")) + ((serviceListDateIs_oilInt1) ? ("Oil, ") : (""));
                // list of the service types that were done
                serviceTypes = stringServiceOil + stringEngine + stringOther;
            }
            // The profile value is read even on a Picasso-only change, because the image call
            // below needs both the value and the loader.
            if (serviceListDate != null) {
                // read serviceListDate.user_profile
                serviceListDateUser_profile = serviceListDate.getUser_profile();
            }
        }
        // The listeners are attached only on a full pass; they read state when tapped, so they
        // need no reattaching when variables change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivIcon.setOnClickListener(mCallback70);
            this.mboundView3.setOnClickListener(mCallback72);
            this.tvServiceName.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Runs when the record or Picasso changes and passes both current values, either of
            // which may be null.
            WorkerModel.setImage(this.ivIcon, serviceListDateUser_profile, picasso);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Every text view goes through the static VehicleProfile.setVehicle helper, and only
            // when the record changed or a full pass runs.
            VehicleProfile.setVehicle(this.tvDetail, serviceTypes);
            VehicleProfile.setVehicle(this.tvModelName, serviceListDateVehicle_model);
            VehicleProfile.setVehicle(this.tvName, serviceListDateUser_name);
            VehicleProfile.setVehicle(this.tvPayment, javaLangStringFormatRsServiceListDateDue_bill);
            VehicleProfile.setVehicle(this.tvServiceName, serviceListDateVehicle_number);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): serviceListDate
        flag 3 (0x8L): picasso
        flag 4 (0x10L): myHandler
        flag 5 (0x20L): null
    flag mapping end*/
}
