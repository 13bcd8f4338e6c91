/*
 * Binds a VehicleProfile, a Picasso instance, a SessionManager and a MyHandlers object onto the
 * vehicle profile screen, which embeds an edit_vehicle layout through its own EditVehicleBinding.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and refreshes only the views that depend
 * on them. Vehicle fields fill the text views and the avatar, the session type decides whether the
 * four billing views show, and a tap on the avatar goes through mCallback69 to the handlers. The
 * included binding is invalidated, checked for pending work and executed alongside this one.
 */
package com.galtanor.autogarage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityVehicleProfileBindingImpl extends ActivityVehicleProfileBinding implements com.galtanor.autogarage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view, at binding slot 0, holds one include: an edit_vehicle layout whose
        // binding lands in slot 12 of the 26-slot array that mapBindings builds.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"edit_vehicle"},
            new int[] {12},
            new int[] {com.galtanor.autogarage.R.layout.edit_vehicle});
        // These views carry ids but no binding expressions; they are mapped to slots 13 through 25
        // so that mapBindings can place them in the array passed to the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtanor.autogarage.R.id.ivBack, 13);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvTitle, 14);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.constHead, 15);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.constGuidView, 16);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.constButton, 17);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.btnVehicleList, 18);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvVehicleList, 19);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.btnSetting, 20);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvSetting, 21);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvNoDataFound, 22);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.rvVehicleList, 23);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.rvDueBill, 24);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.rvHistortPayment, 25);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    /**
     * Walks the inflated view tree once to collect all 26 views into an array, then hands that
     * array to the private constructor, which casts each slot to the type the base class expects.
     */
    public ActivityVehicleProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included EditVehicleBinding,
        // whose changes arrive in onFieldChange. Slot numbers must match the indices set in the
        // static block and in the layout, or the casts below fail.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[18]
            , (android.support.constraint.ConstraintLayout) bindings[17]
            , (android.support.constraint.Guideline) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[15]
            , (com.galtanor.autogarage.databinding.EditVehicleBinding) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[24]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag each bound view carried from the layout, which mapBindings used to locate
        // it.
        this.btnDueBill.setTag(null);
        this.btnPayment.setTag(null);
        this.ivUser.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInvoice.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvPaid.setTag(null);
        this.tvVehicleMake.setTag(null);
        this.tvVehicleModel.setTag(null);
        this.tvVehicleNo.setTag(null);
        this.tvVehicleType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with bit 0x20, the initial-binding bit, rather than ORing it in.
        // Every update test in executeBindings includes 0x20, so the next pass refreshes every
        // view and attaches the click listener.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when any bit of this binding is set or the included binding has
        // work of its own, so a caller waiting for false waits for both.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 7, 31, 38 and 52 are the same ids each setter passes to notifyPropertyChanged. Any
        // other id leaves all state alone and returns false, and a value of the wrong type makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setPicasso((com.squareup.picasso.Picasso) variable);
        }
        else if (31 == variableId) {
            setSession((com.galtanor.autogarage.apputils.SessionManager) variable);
        }
        else if (38 == variableId) {
            setVehicle((com.galtanor.autogarage.model.VehicleProfile) variable);
        }
        else if (52 == variableId) {
            setHandlers((com.galtanor.autogarage.apputils.MyHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicasso(@Nullable com.squareup.picasso.Picasso Picasso) {
        this.mPicasso = Picasso;
        // Bit 0x2 makes the next pass reload the avatar image; the other setters use 0x4 for the
        // session, 0x8 for the vehicle and 0x10 for the handlers. Setting the bit under the lock
        // keeps it from being lost while executeBindings clears the flags.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSession(@Nullable com.galtanor.autogarage.apputils.SessionManager Session) {
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setVehicle(@Nullable com.galtanor.autogarage.model.VehicleProfile Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.galtanor.autogarage.apputils.MyHandlers Handlers) {
        // No test in executeBindings checks 0x10, so a new handlers object changes no view. The
        // click callback reads mHandlers at the moment of the tap instead.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so that the included layout follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding and no other local field exists, so any other id
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.galtanor.autogarage.databinding.EditVehicleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.galtanor.autogarage.databinding.EditVehicleBinding Included, int fieldId) {
        // Only field id 0 from the included binding marks this binding dirty, with bit 0x1.
        // Returning true asks the base class to schedule a rebind; other field ids are ignored
        // here.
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
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and causes another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.squareup.picasso.Picasso picasso = mPicasso;
        java.lang.String image = null;
        java.lang.String userType = null;
        com.galtanor.autogarage.apputils.SessionManager session = mSession;
        com.galtanor.autogarage.model.VehicleProfile vehicle = mVehicle;
        java.lang.String userName = null;
        java.lang.String makeString = null;
        java.lang.String modelString = null;
        com.galtanor.autogarage.apputils.MyHandlers handlers = mHandlers;
        java.lang.String mobileString = null;
        java.lang.String vehicleNoString = null;
        java.lang.String mTypeString = null;
        boolean isTypeTwo = false;
        int paymentVisibility = 0;

        // 0x2a combines the initial, vehicle and Picasso bits, so the image is re-read when any of
        // them changed. The text fields inside need only 0x28, the initial and vehicle bits, and
        // with a null vehicle every string stays null.
        if ((dirtyFlags & 0x2aL) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                if (vehicle != null) {
                    userName = vehicle.getUser_name();
                    makeString = vehicle.getStrMake();
                    modelString = vehicle.getStrModelNo();
                    mobileString = vehicle.getUser_mobileNo();
                    vehicleNoString = vehicle.getStrVehicleNo();
                    mTypeString = vehicle.getStrType();
                }
            }

            if (vehicle != null) {
                // read vehicle.image
                image = vehicle.getImage();
            }
        }

        // 0x24 combines the initial and session bits. A null session or a null type string leaves
        // isTypeTwo false, and the comparison ignores case, so only a type of "2" makes it true.
        if ((dirtyFlags & 0x24L) != 0) {


            if (session != null) {
                // read session.getType_session(constButton)
                userType = session.getType_session(constButton);
            }

            if (userType != null) {
                // read userType.equalsIgnoreCase("2")
                isTypeTwo = userType.equalsIgnoreCase("2");
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (isTypeTwo) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // billing views are only shown for session type "2"
            paymentVisibility = isTypeTwo ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Also runs on a Picasso change when the vehicle is null, so WorkerModel.setImage can
            // receive a null image.
            com.galtanor.autogarage.model.WorkerModel.setImage(this.ivUser, image, picasso);
        }
        // The listener object never changes, so it is attached only during the initial pass.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivUser.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Example: session type "2" shows both buttons and both labels, while "1", a null type
            // or no session hides them with GONE, so they take no layout space.
            this.btnDueBill.setVisibility(paymentVisibility);
            this.btnPayment.setVisibility(paymentVisibility);
            this.tvInvoice.setVisibility(paymentVisibility);
            this.tvPaid.setVisibility(paymentVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Each value is null when the vehicle is null, and VehicleProfile.setVehicle receives
            // it as it is.
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvName, userName);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvNumber, mobileString);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvVehicleMake, makeString);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvVehicleModel, modelString);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvVehicleNo, vehicleNoString);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvVehicleType, mTypeString);
        }
        // Runs the included layout's pending bindings in the same pass, after this layout's views
        // are updated.
        executeBindingsOn(included);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        com.galtanor.autogarage.apputils.MyHandlers handlers = mHandlers;
        // vehicle
        com.galtanor.autogarage.model.VehicleProfile vehicle = mVehicle;
        // vehicle != null
        boolean vehicleJavaLangObjectNull = false;
        // vehicle.image
        java.lang.String vehicleImage = null;



        // Both objects are read once into locals when the tap happens, so the click uses the
        // current handlers and vehicle, and if either is null the tap does nothing. sourceId is
        // not checked because callback 1 is the only one.
        handlersJavaLangObjectNull = (handlers) != (null);
        vehicleJavaLangObjectNull = (vehicle) != (null);


        if (handlersJavaLangObjectNull) {
            if (vehicleJavaLangObjectNull) {



                vehicleImage = vehicle.getImage();

                handlers.showImage(ivUser, vehicleImage);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): picasso
        flag 2 (0x3L): session
        flag 3 (0x4L): vehicle
        flag 4 (0x5L): handlers
        flag 5 (0x6L): initial binding
        flag 6 (0x7L): session type is not "2"
        flag 7 (0x8L): session type is "2"
    flag mapping end*/
}
