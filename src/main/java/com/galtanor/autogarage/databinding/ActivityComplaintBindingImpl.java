/*
 * Implements the complaint screen binding by tracking changed values in a bitmask and applying
 * only the matching view updates. Each setter that matters stores its value, sets its bit in
 * mDirtyFlags under a lock, announces the property and asks for a rebind. executeBindings later
 * snapshots and clears the mask, recomputes derived values and writes them to the views. Bit 0x80
 * forces a full pass, and the constructor sets it through invalidateAll. Clicks on the two arrow
 * images return through _internalCallbackOnClick, which forwards them to the handler with a target
 * position.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.model.GarageList;

public class ActivityComplaintBindingImpl extends ActivityComplaintBinding implements com.galtanor.autogarage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 6 to 12 are found by id,
     * while slots 0 to 5 hold the bound views the constructor later untags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.ivIcon, 7);
        sViewsWithIds.put(R.id.tvMain, 8);
        sViewsWithIds.put(R.id.viewTop, 9);
        sViewsWithIds.put(R.id.search, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.rvComplaint, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * This listener and mCallback27 share one dispatch method. The ids 1 and 2 they are built with
     * select the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    /**
     * Thirteen slots cover indices 0 to 12, the highest index used by sViewsWithIds and by the
     * casts below. sIncludes is null because no included layouts are mapped.
     */
    public ActivityComplaintBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot in the layout, or construction fails with
     * ClassCastException.
     */
    private ActivityComplaintBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.SearchView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            );
        // The bound views' tags are cleared once mapping is done, and setRootTag then stores this
        // binding on the root view.
        this.ivLeftArrow.setTag(null);
        this.ivRightArrow.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvOption.setTag(null);
        this.rvallComplaint.setTag(null);
        this.tvNoDataFound.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 1);
        // Both listeners are created once and reused; executeBindings only attaches them.
        mCallback28 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 0x80 alone is enough, because every block in
        // executeBindings tests a mask that contains it.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any setter's bit or the full-refresh bit has not yet been consumed by
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable by numeric id to its typed setter. An unknown id returns false, so
        // the caller knows this layout lacks that variable. For the boolean and int ids the value
        // is unboxed, so null there throws NullPointerException. For example, id 21 with 5 calls
        // setSize(5).
        boolean variableSet = true;
        // variable ids are the generated BR values
        if (15 == variableId) {
            setScroll((GarageList) variable);
        }
        else if (27 == variableId) {
            setInternet((AlertUtils) variable);
        }
        else if (49 == variableId) {
            setLayoutManager((LinearLayoutManager) variable);
        }
        else if (1 == variableId) {
            setHandler((MyHandlers) variable);
        }
        else if (24 == variableId) {
            setDataCheck((Boolean) variable);
        }
        else if (40 == variableId) {
            setDataSet((Boolean) variable);
        }
        else if (21 == variableId) {
            setSize((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value: no bit is set and no rebind is requested. executeBindings never reads
     * mScroll, so a new value changes no view.
     */
    public void setScroll(@Nullable GarageList Scroll) {
        this.mScroll = Scroll;
    }
    /**
     * Bit 0x2 later selects the tvNoDataFound text block. notifyPropertyChanged(27) uses the same
     * id that setVariable maps to this setter.
     */
    public void setInternet(@Nullable AlertUtils Internet) {
        this.mInternet = Internet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setHandler(@Nullable MyHandlers Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Like setScroll, this only stores the value; no pass is scheduled and executeBindings does
     * not read mDataCheck.
     */
    public void setDataCheck(boolean DataCheck) {
        this.mDataCheck = DataCheck;
    }
    /**
     * Bit 0x20 falls in the 0xa0 mask together with 0x80, so toggling dataSet swaps the visibility
     * of the list and the no-data text.
     */
    public void setDataSet(boolean DataSet) {
        this.mDataSet = DataSet;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40, but no block in executeBindings tests it. The new size is read only when the
     * right arrow is clicked.
     */
    public void setSize(int Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * The base class was given 0 local fields, so no observable is watched and every call returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen under the same lock the setters use. A setter that runs
        // during this pass therefore sets a fresh bit and schedules another rebind instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so that one pass works on a single, consistent set of
        // values.
        AlertUtils internet = mInternet;
        LinearLayoutManager layoutManager = mLayoutManager;
        java.lang.String noDataFoundText = null;
        MyHandlers handler = mHandler;
        boolean dataSet = mDataSet;
        int size = mSize;
        int dataSetViewVISIBLEViewGONE = 0;
        int android_widget_ViewdataSetGoneNoDataFoundVisibilityDataSetViewVISIBLEViewGONE = 0;
        boolean internetIsNetworkAvaliableCheckTvNoDataFound = false;

        // Runs when internet changed or on a full pass. With a null internet the check stays false
        // and the text becomes some_thing_wrong_try_again; a true result from
        // isNetworkAvaliableCheck(tvNoDataFound) gives please_wait.
        if ((dirtyFlags & 0x82L) != 0) {



                if (internet != null) {
                    // read internet.isNetworkAvaliableCheck(tvNoDataFound)
                    internetIsNetworkAvaliableCheckTvNoDataFound = internet.isNetworkAvaliableCheck(tvNoDataFound);
                }
            if((dirtyFlags & 0x82L) != 0) {
                if(internetIsNetworkAvaliableCheckTvNoDataFound) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read internet.isNetworkAvaliableCheck(tvNoDataFound) ? please_wait : some_thing_wrong_try_again
                noDataFoundText = internetIsNetworkAvaliableCheckTvNoDataFound ? java.lang.String.format(tvNoDataFound.getResources().getString(R.string.please_wait)) : java.lang.String.format(tvNoDataFound.getResources().getString(R.string.some_thing_wrong_try_again));
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {



                if((dirtyFlags & 0xa0L) != 0) {
                    if(dataSet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read dataSet ? View.VISIBLE : View.GONE
                dataSetViewVISIBLEViewGONE = ((dataSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read !dataSet ? View.VISIBLE : View.GONE
                android_widget_ViewdataSetGoneNoDataFoundVisibilityDataSetViewVISIBLEViewGONE = ((!dataSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full pass, since the same two listener objects serve
        // for the binding's whole life.
        if ((dirtyFlags & 0x80L) != 0) {

                this.ivLeftArrow.setOnClickListener(mCallback27);
                this.ivRightArrow.setOnClickListener(mCallback28);
        }
        // Runs when layoutManager changed or on a full pass. GarageList.scrollbars receives
        // rvOption and the manager before the manager is installed, and a null manager is passed
        // through unchanged.
        if ((dirtyFlags & 0x84L) != 0) {

                com.galtanor.autogarage.model.GarageList.scrollbars(this.rvOption, layoutManager);
                this.rvOption.setLayoutManager(layoutManager);
        }
        // dataSet true gives the list VISIBLE and the text GONE; false gives the reverse, so
        // exactly one of the two is shown.
        if ((dirtyFlags & 0xa0L) != 0) {

                this.rvallComplaint.setVisibility(dataSetViewVISIBLEViewGONE);
                this.tvNoDataFound.setVisibility(android_widget_ViewdataSetGoneNoDataFoundVisibilityDataSetViewVISIBLEViewGONE);
        }
        // The text is written even while tvNoDataFound is GONE, so it is already correct when
        // dataSet turns false.
        if ((dirtyFlags & 0x82L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoDataFound, noDataFoundText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id passed to the listener's constructor: 1 for the left arrow, 2 for the
        // right.
        switch(sourceId) {
            // Fields are copied to locals so a setter on another thread cannot change them between
            // the null check and the call. A null handler makes the click do nothing.
            case 1: {
                // localize variables for thread safety
                // handler
                MyHandlers handler = mHandler;
                // layoutManager
                LinearLayoutManager layoutManager = mLayoutManager;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // The left arrow targets position 0.
                    handler.onRecyclerLeftPosition(ivLeftArrow, ivRightArrow, 0, layoutManager);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                MyHandlers handler = mHandler;
                // layoutManager
                LinearLayoutManager layoutManager = mLayoutManager;
                // size
                int size = mSize;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // The right arrow asks for the last position, size - 1: size 5 passes 4, and
                    // size 0 passes -1.
                    handler.onRecyclerLeftPosition(ivLeftArrow, ivRightArrow, (size - 1), layoutManager);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scroll
        flag 1 (0x2L): internet
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): handler
        flag 4 (0x10L): dataCheck
        flag 5 (0x20L): dataSet
        flag 6 (0x40L): size
        flag 7 (0x80L): null
        flag 8 (0x100L): dataSet is false
        flag 9 (0x200L): dataSet is true
        flag 10 (0x400L): internet.isNetworkAvaliableCheck(tvNoDataFound) is false
        flag 11 (0x800L): internet.isNetworkAvaliableCheck(tvNoDataFound) is true
        flag 12 (0x1000L): dataSet is false
        flag 13 (0x2000L): dataSet is true
    flag mapping end*/
}
