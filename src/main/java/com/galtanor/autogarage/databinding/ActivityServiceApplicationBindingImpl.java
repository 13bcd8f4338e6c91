/*
 * Implements the service application binding: it maps 23 inflated views into the typed fields,
 * wires the left and right arrow images to two numbered click callbacks, and applies the layout
 * manager to the option RecyclerView during binding passes. A long dirty mask records which
 * variables changed; executeBindings snapshots it, updates only the views tied to set bits, then
 * always runs the included customer-detail binding's pass. Handler and size are read at click
 * time, so changing them schedules a pass that touches no view.
 */
package com.galtanor.autogarage.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.generated.callback.OnClickListener;
import com.galtanor.autogarage.model.GarageList;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityServiceApplicationBindingImpl extends ActivityServiceApplicationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Slot 4 is the custDetails layout that includes vehicle_service_cust_detail; the included
        // binding is stored at slot 5.
        sIncludes.setIncludes(4, 
            new String[] {"vehicle_service_cust_detail"},
            new int[] {5},
            new int[] {R.layout.vehicle_service_cust_detail});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 6 to 22; slots 0 to 3 are the root, rvOption and the two
        // arrow images, located by binding tags.
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.ivIcon, 7);
        sViewsWithIds.put(R.id.llHead, 8);
        sViewsWithIds.put(R.id.tvMain, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.viewTop, 11);
        sViewsWithIds.put(R.id.llVehicleNo, 12);
        sViewsWithIds.put(R.id.tvHead, 13);
        sViewsWithIds.put(R.id.etNumber, 14);
        sViewsWithIds.put(R.id.ivEdit, 15);
        sViewsWithIds.put(R.id.ivDone, 16);
        sViewsWithIds.put(R.id.btnNext, 17);
        sViewsWithIds.put(R.id.llVehicalType, 18);
        sViewsWithIds.put(R.id.tvType, 19);
        sViewsWithIds.put(R.id.tvBrand, 20);
        sViewsWithIds.put(R.id.tvModel, 21);
        sViewsWithIds.put(R.id.btnType, 22);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityServiceApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot index, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityServiceApplicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one local field, id 0, which onFieldChange treats as the included
        // binding.
        super(bindingComponent, root, 1
            , (Button) bindings[17]
            , (Button) bindings[22]
            , (ConstraintLayout) bindings[4]
            , (VehicleServiceCustDetailBinding) bindings[5]
            , (EditText) bindings[14]
            , (CircleImageView) bindings[6]
            , (ImageView) bindings[16]
            , (ImageView) bindings[15]
            , (CircleImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[20]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (EditText) bindings[21]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (View) bindings[11]
            );
        // Clears binding tags only on views located by tag; views found by id never carried one.
        this.custDetails.setTag(null);
        this.ivLeftArrow.setTag(null);
        this.ivRightArrow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvOption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Called after both callbacks and custdetailC exist, because it invalidates the included
        // binding and the pass it schedules attaches the callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 forces the listener step and, through the 0x24 mask, the layout manager
                // step on the next pass.
                mDirtyFlags = 0x20L;
        }
        custdetailC.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own mask is zero.
        if (custdetailC.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids: 15 scroll, 49 layout manager, 1 handler, 21 size; unknown ids return false. Id 21
        // needs a non-null Integer, since it is unboxed to int.
        if (15 == variableId) {
            setScroll((GarageList) variable);
        }
        else if (49 == variableId) {
            setLayoutManager((LinearLayoutManager) variable);
        }
        else if (1 == variableId) {
            setHandler((MyHandlers) variable);
        }
        else if (21 == variableId) {
            setSize((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScroll(@Nullable GarageList Scroll) {
        // Only stores the value: no dirty bit, notification or rebind, and executeBindings never
        // reads mScroll.
        this.mScroll = Scroll;
    }
    @Override
    public void setLayoutManager(@Nullable LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable MyHandlers Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSize(int Size) {
        this.mSize = Size;
        synchronized(this) {
            // Bit 0x10 is in no mask that executeBindings tests, so a new size only affects later
            // right-arrow clicks.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        custdetailC.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustdetailC((VehicleServiceCustDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustdetailC(VehicleServiceCustDetailBinding CustdetailC, int fieldId) {
        // Only field id 0 from the included binding marks it dirty; other field ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinearLayoutManager layoutManager = mLayoutManager;
        MyHandlers handler = mHandler;
        int size = mSize;
        // 0x24 combines layout manager (0x4) and full invalidation (0x20); for example, after
        // setLayoutManager alone the mask is 0x4, so the manager is applied but the listeners are
        // not re-attached.
        if ((dirtyFlags & 0x24L) != 0) {
            this.rvOption.setLayoutManager(layoutManager);
            // Receives the same view and manager just applied on the line above.
            GarageList.scrollbars(this.rvOption, layoutManager);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivLeftArrow.setOnClickListener(mCallback1);
            this.ivRightArrow.setOnClickListener(mCallback2);
        }
        // Runs on every pass regardless of the mask, so changes in the included binding are
        // applied whenever this binding executes.
        executeBindingsOn(custdetailC);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MyHandlers handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        LinearLayoutManager layoutManager = mLayoutManager;
        int size = mSize;

        // Id 1 is the left arrow, passing 0; id 2 is the right arrow, passing size - 1, e.g. 4
        // when size is 5 and -1 when size is 0. Both call onRecyclerLeftPosition, and a null
        // handler makes the click do nothing.
        switch(sourceId) {
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onRecyclerLeftPosition(this.ivLeftArrow, this.ivRightArrow, (size - 1), layoutManager);
                }
                break;
            }
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onRecyclerLeftPosition(this.ivLeftArrow, this.ivRightArrow, 0, layoutManager);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): custdetailC
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): handler
        flag 4 (0x10L): size
        flag 5 (0x20L): null
    flag mapping end*/
}
