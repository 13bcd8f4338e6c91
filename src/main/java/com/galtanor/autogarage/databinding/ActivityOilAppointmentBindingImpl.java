/*
 * Implements the appointment-screen binding: the constructor slots each view from the layout into
 * a fixed index, the setters record changes as bits in mDirtyFlags, and executeBindings later
 * applies only the parts whose bits are set. The left and right arrow images get click listeners
 * that call back into _internalCallbackOnClick, which reads the current handler, size and layout
 * manager at click time and forwards them to MyHandlers. The included customer-detail binding is
 * invalidated, queried for pending work, given the lifecycle owner and rebound alongside this one.
 * Flag reads and writes happen under a lock on this object.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ActivityOilAppointmentBindingImpl extends ActivityOilAppointmentBinding implements com.galtanor.autogarage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout is split into 23 binding slots; every index used by the tables and the
        // constructor below must stay under 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Slot 4 is the container view and slot 5 receives the binding of the included
        // vehicle_service_cust_detail_oil layout placed inside it.
        sIncludes.setIncludes(4, 
            new String[] {"vehicle_service_cust_detail_oil"},
            new int[] {5},
            new int[] {com.galtanor.autogarage.R.layout.vehicle_service_cust_detail_oil});
        // Maps view ids to slots for views found by id alone; these occupy slots 6 to 22, while
        // slots 0 to 3 are views the layout binds expressions to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtanor.autogarage.R.id.ivBack, 6);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.ivIcon, 7);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.llHead, 8);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvMain, 9);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvTitle, 10);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.viewTop, 11);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.llVehicleNo, 12);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvHead, 13);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.etNumber, 14);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.ivEdit, 15);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.ivDone, 16);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.btnNext, 17);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.llVehicalType, 18);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvType, 19);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvBrand, 20);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvModel, 21);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.btnType, 22);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // click callbacks for the arrows
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public ActivityOilAppointmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 23-entry array using the two static tables,
        // which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityOilAppointmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 gives one observed local field, id 0, used for the included binding in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[22]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (com.galtanor.autogarage.databinding.VehicleServiceCustDetailOilBinding) bindings[5]
            , (android.widget.EditText) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[11]
            );
        // Clearing the tags on the expression-bound views (and the root below) leaves their tags
        // empty for app code once mapping is done.
        this.custDetails.setTag(null);
        this.ivLeftArrow.setTag(null);
        this.ivRightArrow.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvOption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the values switched on in _internalCallbackOnClick to tell the
        // left arrow from the right arrow.
        mCallback68 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty at the end of construction, so the first executeBindings attaches
        // the listeners and the layout manager.
        invalidateAll();
    }

    /**
     * Begins with all bits set; the invalidateAll call at the end of the constructor replaces this
     * with just the invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the invalidate-all bit remains; executeBindings
                // tests it together with other bits through its masks.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated too, so a full refresh reaches its views as well.
        custdetailO.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is waiting; otherwise the answer comes from the included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (custdetailO.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to setters: 15 to scroll, 49 to layout manager, 1 to handler, 21 to
        // size; any other id returns false and stores nothing.
        if (15 == variableId) {
            setScroll((com.galtanor.autogarage.model.GarageList) variable);
        }
        else if (49 == variableId) {
            setLayoutManager((LinearLayoutManager) variable);
        }
        else if (1 == variableId) {
            setHandler((com.galtanor.autogarage.apputils.MyHandlers) variable);
        }
        else if (21 == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setSize((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScroll(@Nullable com.galtanor.autogarage.model.GarageList Scroll) {
        // Only stores the reference, without setting a dirty bit or requesting a rebind, and
        // executeBindings does not read this field.
        this.mScroll = Scroll;
    }
    public void setLayoutManager(@Nullable LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x4 is checked by the 0x24 mask in executeBindings, so the new manager reaches
            // rvOption on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.galtanor.autogarage.apputils.MyHandlers Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setSize(int Size) {
        this.mSize = Size;
        synchronized(this) {
            // Bit 0x10 is not tested in executeBindings; size takes effect because the click
            // callback reads mSize when the arrow is tapped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included layout observes on the same lifecycle.
        custdetailO.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding registered by the count given to super.
                return onChangeCustdetailO((com.galtanor.autogarage.databinding.VehicleServiceCustDetailOilBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustdetailO(com.galtanor.autogarage.databinding.VehicleServiceCustDetailOilBinding CustdetailO, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; any other field id returns false and
        // marks nothing dirty.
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
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs while bindings execute
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinearLayoutManager layoutManager = mLayoutManager;
        com.galtanor.autogarage.apputils.MyHandlers handler = mHandler;
        int size = mSize;

        // Listeners are attached only on a full invalidate, since the callback objects never
        // change after construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivLeftArrow.setOnClickListener(mCallback67);
            this.ivRightArrow.setOnClickListener(mCallback68);
        }
        // The mask 0x24 matches either a full invalidate (0x20) or a layout manager change (0x4);
        // for example, flags 0x4 pass because 0x4 & 0x24 = 0x4.
        if ((dirtyFlags & 0x24L) != 0) {
            this.rvOption.setLayoutManager(layoutManager);
            // Runs after the manager is set on rvOption, and receives the same manager, which may
            // be null.
            com.galtanor.autogarage.model.GarageList.scrollbars(this.rvOption, layoutManager);
        }
        // Gives the included binding its own bindings pass each time this one runs.
        executeBindingsOn(custdetailO);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.galtanor.autogarage.apputils.MyHandlers handler = mHandler;
        // size
        int size = mSize;
        // layoutManager
        LinearLayoutManager layoutManager = mLayoutManager;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Each case reads the handler again at click time, and a null handler makes the click do
        // nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler.onRecyclerLeftPosition(ivLeftArrow, ivRightArrow, 0, layoutManager)
                if (handlerJavaLangObjectNull) {


                    // The left arrow asks the handler for position 0, passing both arrow views and
                    // the current layout manager.
                    handler.onRecyclerLeftPosition(this.ivLeftArrow, this.ivRightArrow, 0, layoutManager);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler.onRecyclerLeftPosition(ivLeftArrow, ivRightArrow, size - 1, layoutManager)
                if (handlerJavaLangObjectNull) {


                    // The right arrow asks for the last index, size - 1; with a size of 5 it
                    // passes 4, and with a size of 0 it passes -1.
                    handler.onRecyclerLeftPosition(this.ivLeftArrow, this.ivRightArrow, (size) - (1), layoutManager);
                }
                break;
            }
        }
    }
    /* flag mapping
        0x1L: custdetailO
        0x4L: layoutManager
        0x8L: handler
        0x10L: size
        0x20L: invalidate all
    flag mapping end*/
}
