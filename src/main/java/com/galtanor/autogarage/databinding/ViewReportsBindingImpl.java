/*
 * Drives the view_reports card. It maps the inflated views, tracks which inputs changed in a bit
 * mask, and on each binding pass hands the vehicle's make, model, number and type to
 * VehicleProfile.setVehicle together with the four text views. Setters record a dirty bit and
 * request a rebind, and executeBindings later consumes the bits under a lock. A click on tvNum is
 * routed through the OnClickListener callback into _internalCallbackOnClick, which reads the
 * current handler and vehicle and passes the vehicle number to goVehicleProfile.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;

public class ViewReportsBindingImpl extends ViewReportsBinding implements com.galtanor.autogarage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guid, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    /**
     * Bit 0x1 marks the handler, 0x2 the vehicle and 0x4 a full rebind. Starting at -1 sets every
     * bit until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public ViewReportsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six slots: 0 is the root layout, 1 to 4 are the text views and 5 is
        // the guideline, matching the indices the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewReportsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Tags are cleared once the views have been mapped.
        this.mboundView0.setTag(null);
        this.tvMake.setTag(null);
        this.tvModel.setTag(null);
        this.tvNum.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x4 alone already covers every binding. Since
                // 0x4 & 0x6 is nonzero, the text views are refreshed too.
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
        // Returns false for unknown ids so the caller can tell the variable does not belong to
        // this layout.
        if (47 == variableId) {
            setMyHandler((com.galtanor.autogarage.apputils.MyHandlers) variable);
        }
        else if (38 == variableId) {
            setVehicle((com.galtanor.autogarage.model.VehicleDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyHandler(@Nullable com.galtanor.autogarage.apputils.MyHandlers MyHandler) {
        this.mMyHandler = MyHandler;
        synchronized(this) {
            // Only the handler bit is set. executeBindings never acts on 0x1 alone, so a new
            // handler changes no view and is picked up at the next click instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setVehicle(@Nullable com.galtanor.autogarage.model.VehicleDetail Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (count 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask inside the lock means a setter called during this pass sets its
            // bit for the next pass instead of having it lost.
            mDirtyFlags = 0;
        }
        com.galtanor.autogarage.apputils.MyHandlers myHandler = mMyHandler;
        com.galtanor.autogarage.model.VehicleDetail vehicle = mVehicle;
        java.lang.String vehicleGetVehicleType = null;
        java.lang.String vehicleGetStrVehicleNo = null;
        java.lang.String vehicleGetVehicleModel = null;
        java.lang.String vehicleGetVehicleMake = null;

        // Mask 0x6 covers a vehicle change or a full rebind. For example, a setVehicle after the
        // first pass leaves 0x2, so only the texts are rebound. With a null vehicle, all four
        // strings stay null and are still passed on.
        if ((dirtyFlags & 0x6L) != 0) {



                if (vehicle != null) {
                    // read Vehicle.vehicleType
                    vehicleGetVehicleType = vehicle.getVehicleType();
                    // read Vehicle.strVehicleNo
                    vehicleGetStrVehicleNo = vehicle.getStrVehicleNo();
                    // read Vehicle.vehicleModel
                    vehicleGetVehicleModel = vehicle.getVehicleModel();
                    // read Vehicle.vehicleMake
                    vehicleGetVehicleMake = vehicle.getVehicleMake();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvMake, vehicleGetVehicleMake);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvModel, vehicleGetVehicleModel);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvNum, vehicleGetStrVehicleNo);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvType, vehicleGetVehicleType);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Reached only on a full rebind, normally just the one started in the constructor.
            this.tvNum.setOnClickListener(mCallback61);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // myHandler != null
        boolean myHandlerJavaLangObjectNull = false;
        // myHandler
        com.galtanor.autogarage.apputils.MyHandlers myHandler = mMyHandler;
        // vehicle
        com.galtanor.autogarage.model.VehicleDetail vehicle = mVehicle;
        // myHandler != null
        myHandlerJavaLangObjectNull = (myHandler) != (null);
        // vehicle != null
        boolean vehicleJavaLangObjectNull = false;



        vehicleJavaLangObjectNull = (vehicle) != (null);
        // Handler and vehicle are read at click time, so a click with either one null does
        // nothing, and a handler set later applies without a rebind. sourceId is not checked
        // because this binding creates only one callback.
        if (myHandlerJavaLangObjectNull) {
            if (vehicleJavaLangObjectNull) {


                java.lang.String vehicleGetStrVehicleNo = vehicle.getStrVehicleNo();

                myHandler.goVehicleProfile(tvNum, vehicleGetStrVehicleNo);
            }
        }
    }
}
