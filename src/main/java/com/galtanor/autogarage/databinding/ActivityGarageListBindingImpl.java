/*
 * Binds the garage-list screen's layout to its variables. Each setter stores a value, sets a dirty
 * bit and requests a rebind; executeBindings later reads those bits and updates only the views
 * each change affects. An internet helper picks the no-data message, a dataSet flag swaps
 * visibility between the report list and the no-data text, and a layout manager is installed on
 * the option list. The two arrow images get click listeners that route through
 * _internalCallbackOnClick to a handler, reading handler, layout manager and size at click time.
 * Every read or write of the dirty bits happens under the instance lock.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;

/**
 * Implements the click-callback listener interface so the two arrow listeners can call back into
 * _internalCallbackOnClick with their source ids.
 */
public class ActivityGarageListBindingImpl extends ActivityGarageListBinding implements com.galtanor.autogarage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have no binding expression and are found by id. Slots 1 to 5 are found
        // by their view tags instead, and the constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.ivIcon, 7);
        sViewsWithIds.put(R.id.tvMain, 8);
        sViewsWithIds.put(R.id.viewTop, 9);
        sViewsWithIds.put(R.id.search, 10);
        sViewsWithIds.put(R.id.view, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ActivityGarageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 12 covers indices 0 through 11, the highest index used by sViewsWithIds
        // and by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGarageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no variable here is observed for field changes, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.SearchView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Tags are cleared once the views are mapped; setRootTag then stores this binding on the
        // root view.
        this.ivLeftArrow.setTag(null);
        this.ivRightArrow.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvOption.setTag(null);
        this.rvReport.setTag(null);
        this.tvNoDataFound.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 1);
        // Both listeners must already exist here, because the full-invalidate pass this schedules
        // attaches them to the arrows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x80 alone makes every guarded block in
                // executeBindings run, because each mask there includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x80 left by invalidateAll, counts as pending until
            // executeBindings takes the flags and clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id not listed. A listed id casts the value to its setter's type,
        // so a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        // variable ids: 15 scroll, 27 internet, 49 layoutManager, 38 vehicle, 1 handler, 40 dataSet, 21 size
        if (15 == variableId) {
            setScroll((com.galtanor.autogarage.model.GarageList) variable);
        }
        else if (27 == variableId) {
            setInternet((com.galtanor.autogarage.apputils.AlertUtils) variable);
        }
        else if (49 == variableId) {
            setLayoutManager((android.support.v7.widget.LinearLayoutManager) variable);
        }
        else if (38 == variableId) {
            setVehicle((com.galtanor.autogarage.model.VehicleDetail) variable);
        }
        else if (1 == variableId) {
            setHandler((com.galtanor.autogarage.apputils.MyHandlers) variable);
        }
        else if (40 == variableId) {
            // A null Boolean throws NullPointerException here, because setDataSet unboxes it into
            // a primitive boolean.
            setDataSet((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only. No dirty bit is set and no rebind is requested.
     */
    public void setScroll(@Nullable com.galtanor.autogarage.model.GarageList Scroll) {
        this.mScroll = Scroll;
    }
    public void setInternet(@Nullable com.galtanor.autogarage.apputils.AlertUtils Internet) {
        // Bit 0x2 marks the no-data text for recomputation. notifyPropertyChanged reports id 27 to
        // property listeners, and requestRebind schedules executeBindings.
        this.mInternet = Internet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable android.support.v7.widget.LinearLayoutManager LayoutManager) {
        // Bit 0x4 reapplies the manager and scrollbars on rvOption. The arrow click path reads
        // mLayoutManager directly, so a click sees a new manager even before the rebind runs.
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setVehicle(@Nullable com.galtanor.autogarage.model.VehicleDetail Vehicle) {
        this.mVehicle = Vehicle;
    }
    public void setHandler(@Nullable com.galtanor.autogarage.apputils.MyHandlers Handler) {
        // The handler is read only when an arrow is clicked, so a new handler takes effect on the
        // next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setDataSet(boolean DataSet) {
        // Bit 0x20 reruns the visibility block: true shows rvReport and hides tvNoDataFound, and
        // false does the reverse.
        this.mDataSet = DataSet;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setSize(int Size) {
        // The right arrow reads size at click time and passes size - 1 as its target position.
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean networkAvailable = false;
        java.lang.String noDataText = null;
        int rvReportVisibility = 0;
        int tvNoDataFoundVisibility = 0;
        com.galtanor.autogarage.apputils.AlertUtils internet = mInternet;
        android.support.v7.widget.LinearLayoutManager layoutManager = mLayoutManager;
        boolean dataSet = mDataSet;

        // Runs on an internet change or a full invalidate. With a null helper, networkAvailable
        // stays false and the error text is chosen.
        if ((dirtyFlags & 0x82L) != 0) {
                if (internet != null) {
                    // read internet.isNetworkAvaliableCheck(view)
                    networkAvailable = internet.isNetworkAvaliableCheck(view);
                }
            if((dirtyFlags & 0x82L) != 0) {
                if(networkAvailable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // "please wait" while online, otherwise the error text
                noDataText = java.lang.String.format((networkAvailable) ? (tvNoDataFound.getResources().getString(R.string.please_wait)) : (tvNoDataFound.getResources().getString(R.string.some_thing_wrong_try_again)));
        }
        // Example: dataSet false gives rvReport GONE and tvNoDataFound VISIBLE.
        if ((dirtyFlags & 0xa0L) != 0) {
            if((dirtyFlags & 0xa0L) != 0) {
                if(dataSet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // read (dataSet) ? (View.VISIBLE) : (View.GONE)
                rvReportVisibility = ((dataSet) ? (View.VISIBLE) : (View.GONE));
                // read (dataSet) ? (View.GONE) : (View.VISIBLE)
                tvNoDataFoundVisibility = ((dataSet) ? (View.GONE) : (View.VISIBLE));
        }
        // The listeners are final, so they are attached only on the full-invalidate pass.
        if ((dirtyFlags & 0x80L) != 0) {
            this.ivLeftArrow.setOnClickListener(mCallback18);
            this.ivRightArrow.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The same manager set on rvOption is passed to GarageList.scrollbars.
            this.rvOption.setLayoutManager(layoutManager);
            com.galtanor.autogarage.model.GarageList.scrollbars(this.rvOption, layoutManager);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.rvReport.setVisibility(rvReportVisibility);
            this.tvNoDataFound.setVisibility(tvNoDataFoundVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Shares the 0x82 mask with the block that computes noDataText, so text is set only
            // when it was freshly computed.
            TextViewBindingAdapter.setText(this.tvNoDataFound, noDataText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.galtanor.autogarage.apputils.MyHandlers handler = mHandler;
        // layoutManager
        android.support.v7.widget.LinearLayoutManager layoutManager = mLayoutManager;
        // size
        int size = mSize;

        // Example: with size 5, the left arrow passes position 0 and the right arrow passes 4;
        // with size 0, the right arrow passes -1. A null handler makes either click do nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                    handler.onRecyclerLeftPosition(this.ivLeftArrow, this.ivRightArrow, 0, layoutManager);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                    // size - 1
                    handler.onRecyclerLeftPosition(this.ivLeftArrow, this.ivRightArrow, (size) - (1), layoutManager);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: internet
        0x4L: layoutManager
        0x10L: handler
        0x20L: dataSet
        0x40L: size
        0x80L: all (invalidateAll)
    flag mapping end*/
}
