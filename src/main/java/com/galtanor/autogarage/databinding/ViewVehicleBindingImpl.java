/*
 * Binds a vehicle row layout to a GarageList and a MyHandlers object. The setters store the value,
 * set a dirty bit and request a rebind. executeBindings later pushes four GarageList strings into
 * four text views and attaches one click listener to tvNum. A click is routed back through
 * _internalCallbackOnClick, which reads the current handler and vehicle at click time. mDirtyFlags
 * is the state shared between the setters, hasPendingBindings and executeBindings, and after
 * construction it is only touched under this object's lock.
 */
package com.galtanor.autogarage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.generated.callback.OnClickListener;

public class ViewVehicleBindingImpl extends ViewVehicleBinding implements com.galtanor.autogarage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has an id but no binding expression, so it is listed here to get slot 5 of
        // the six-slot array that mapBindings fills. The constructor reads slot 0 as the root
        // ConstraintLayout and slots 1 to 4 as text views.
        sViewsWithIds.put(R.id.guid, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback22;

    public ViewVehicleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewVehicleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count matches onFieldChange always returning false, so
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMake.setTag(null);
        this.tvModel.setTag(null);
        this.tvNum.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Bit 0x4 alone is enough because
                // executeBindings tests 0x6 for the text values, which 0x4 satisfies, and 0x4 for
                // the click listener.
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
        boolean variableSet = true;
        // Returns false for any id other than 47 or 38, so the caller can tell the variable does
        // not belong to this layout. The cast throws ClassCastException if the object has the
        // wrong type.
        if (47 == variableId) {
            setMyHandler((com.galtanor.autogarage.apputils.MyHandlers) variable);
        }
        else if (38 == variableId) {
            setVehicle((com.galtanor.autogarage.model.GarageList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyHandler(@Nullable com.galtanor.autogarage.apputils.MyHandlers MyHandler) {
        this.mMyHandler = MyHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Setting the handler only sets bit 0x1, which neither mask in executeBindings tests, so
        // no view changes. The new handler is picked up at the next click, because the callback
        // reads mMyHandler then.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setVehicle(@Nullable com.galtanor.autogarage.model.GarageList Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs while views are being
        // updated leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtanor.autogarage.apputils.MyHandlers myHandler = mMyHandler;
        java.lang.String vehicleShopMobile = null;
        com.galtanor.autogarage.model.GarageList vehicle = mVehicle;
        java.lang.String vehicleShopEmail = null;
        java.lang.String vehicleShopName = null;
        java.lang.String vehicleOwnerName = null;

        // Mask 0x6 covers a vehicle change (0x2) or a full rebind (0x4). For example, after
        // setVehicle the flags are 0x2, and 0x2 & 0x6 is nonzero, so all four texts are refreshed;
        // with a null vehicle each text is passed as null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (vehicle != null) {
                    // read vehicle.shop_mobile
                    vehicleShopMobile = vehicle.getShop_mobile();
                    // read vehicle.shop_email
                    vehicleShopEmail = vehicle.getShop_email();
                    // read vehicle.shop_name
                    vehicleShopName = vehicle.getShop_name();
                    // read vehicle.owner_name
                    vehicleOwnerName = vehicle.getOwner_name();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each view and its value go to VehicleProfile.setVehicle: tvMake gets shop_mobile,
            // tvModel gets shop_email, tvNum gets shop_name and tvType gets owner_name.
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvMake, vehicleShopMobile);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvModel, vehicleShopEmail);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvNum, vehicleShopName);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvType, vehicleOwnerName);
        }
        // The listener is set only on a full rebind, since mCallback22 never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvNum.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // myHandler != null
        boolean myHandlerJavaLangObjectNull = false;
        // myHandler
        com.galtanor.autogarage.apputils.MyHandlers myHandler = mMyHandler;
        // vehicle != null
        boolean vehicleJavaLangObjectNull = false;
        // myHandler.goVehicleProfile(tvNum, vehicle.shop_name)
        boolean myHandlerGoVehicleProfileTvNumVehicleShopName = false;
        // vehicle
        com.galtanor.autogarage.model.GarageList vehicle = mVehicle;
        // vehicle.shop_name
        java.lang.String vehicleShopName = null;



        // The handler is called only when both handler and vehicle are non-null; otherwise the
        // click does nothing. sourceId and the clicked view are not consulted, and tvNum is always
        // the view passed.
        myHandlerJavaLangObjectNull = (myHandler) != (null);
        vehicleJavaLangObjectNull = (vehicle) != (null);
        if (myHandlerJavaLangObjectNull) {
            if(vehicleJavaLangObjectNull) {


                myHandlerGoVehicleProfileTvNumVehicleShopName = true;
            }
        }
        if (myHandlerGoVehicleProfileTvNumVehicleShopName) {
                if (vehicle != null) {
                    // read vehicle.shop_name
                    vehicleShopName = vehicle.getShop_name();
                }


            myHandler.goVehicleProfile(tvNum, vehicleShopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myHandler
        flag 1 (0x2L): vehicle
        flag 2 (0x4L): null
      flag mapping end*/
}
