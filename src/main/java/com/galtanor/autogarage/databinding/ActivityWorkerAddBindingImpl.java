/*
 * Binds the worker-add screen's views to seven variables and keeps their visibility, text and
 * click listeners in step with those variables. setVariable picks a setter by variable id, and
 * each setter except setScroll stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the flags under the instance lock, then writes only the
 * views whose masks match those bits. A setter or invalidateAll must therefore run before a pass
 * for its value to show. The two arrow listeners call back into _internalCallbackOnClick, which
 * reads the handler, layout manager and size at click time rather than at bind time.
 */
package com.galtanor.autogarage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;

/**
 * Implements the click-callback Listener so that the two OnClickListener objects built with ids 1
 * and 2 can pass that id back to _internalCallbackOnClick.
 */
public class ActivityWorkerAddBindingImpl extends ActivityWorkerAddBinding implements com.galtanor.autogarage.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 38 of the bindings array for views found by id rather than by
     * binding tag; mapBindings fills those slots from it, and the constructor casts each slot to
     * its view type.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.ivIcon, 10);
        sViewsWithIds.put(R.id.tvMain, 11);
        sViewsWithIds.put(R.id.viewTop, 12);
        sViewsWithIds.put(R.id.search, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.rvWorker, 15);
        sViewsWithIds.put(R.id.ivSelect, 16);
        sViewsWithIds.put(R.id.ivEdit, 17);
        sViewsWithIds.put(R.id.tvWt, 18);
        sViewsWithIds.put(R.id.etWorkerName, 19);
        sViewsWithIds.put(R.id.tvNt, 20);
        sViewsWithIds.put(R.id.etnickName, 21);
        sViewsWithIds.put(R.id.tvCt, 22);
        sViewsWithIds.put(R.id.etContactNum, 23);
        sViewsWithIds.put(R.id.tvEt, 24);
        sViewsWithIds.put(R.id.etEmailId, 25);
        sViewsWithIds.put(R.id.tvWAt, 26);
        sViewsWithIds.put(R.id.etWorkerA, 27);
        sViewsWithIds.put(R.id.tvLt, 28);
        sViewsWithIds.put(R.id.etLocalArea, 29);
        sViewsWithIds.put(R.id.tvSt, 30);
        sViewsWithIds.put(R.id.etState, 31);
        sViewsWithIds.put(R.id.tvCityt, 32);
        sViewsWithIds.put(R.id.etCity, 33);
        sViewsWithIds.put(R.id.tvPt, 34);
        sViewsWithIds.put(R.id.etPassword, 35);
        sViewsWithIds.put(R.id.tvCpt, 36);
        sViewsWithIds.put(R.id.etCPassword, 37);
        sViewsWithIds.put(R.id.guid, 38);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout constraintLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackLeftArrow;
    @Nullable
    private final android.view.View.OnClickListener mCallbackRightArrow;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree into a 39-slot array: slot 0 is the root layout, 1 to 8 are
     * the tagged views and 9 to 38 are the id-mapped ones listed above.
     */
    public ActivityWorkerAddBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observed local fields to the superclass, then hands each slot to the superclass in
     * its parameter order; a slot out of order would fail its cast at runtime.
     */
    private ActivityWorkerAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[37]
            , (android.widget.AutoCompleteTextView) bindings[33]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[35]
            , (android.widget.AutoCompleteTextView) bindings[31]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[21]
            , (android.support.constraint.Guideline) bindings[38]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.ScrollView) bindings[6]
            , (android.support.v7.widget.SearchView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            );
        // Clears the binding tags on the views found by tag, slots 0 to 8, once each has been
        // stored in its field.
        this.btnClose.setTag(null);
        this.btnSave.setTag(null);
        this.ivLeftArrow.setTag(null);
        this.ivRightArrow.setTag(null);
        // The root layout is slot 0 and has no superclass field, so it is kept here.
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.rvOption.setTag(null);
        this.rvWorkerTypeList.setTag(null);
        this.scroll.setTag(null);
        this.tvNoDataFound.setTag(null);
        // Tags the root with this binding so the library can find the binding again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallbackLeftArrow = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 1);
        mCallbackRightArrow = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 2);
        // Runs last so the first pass finds every view and listener in place; it replaces the
        // all-ones starting flags with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone forces a full pass because it is part of the masks 0x82, 0xc4, 0x84,
                // 0x80 and 0x90, and the 0x2800 bits get set inside the 0xc4 block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; any set bit means a pass is still
        // owed.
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
        if (15 == variableId) {
            setScroll((com.galtanor.autogarage.model.GarageList) variable);
        }
        else if (27 == variableId) {
            setInternet((com.galtanor.autogarage.apputils.AlertUtils) variable);
        }
        else if (40 == variableId) {
            setDataSet((boolean) variable);
        }
        else if (21 == variableId) {
            setSize((int) variable);
        }
        else if (49 == variableId) {
            setLayoutManager((android.support.v7.widget.LinearLayoutManager) variable);
        }
        else if (1 == variableId) {
            setHandler((com.galtanor.autogarage.apputils.MyHandlers) variable);
        }
        else if (24 == variableId) {
            setDataCheck((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScroll(@Nullable com.galtanor.autogarage.model.GarageList Scroll) {
        this.mScroll = Scroll;
    }
    /**
     * Each setter stores its value, marks its bit under the lock, notifies listeners of its
     * variable id and then requests a rebind. Bit 0x2 is in mask 0x82, which recomputes the
     * no-data text.
     */
    public void setInternet(@Nullable com.galtanor.autogarage.apputils.AlertUtils Internet) {
        this.mInternet = Internet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in masks 0x84 and 0xc4, so a change recomputes the buttons, the scroll form, the
     * list and the no-data visibility.
     */
    public void setDataSet(boolean DataSet) {
        this.mDataSet = DataSet;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in no mask that executeBindings tests; the right-arrow click reads the size
     * directly when it fires.
     */
    public void setSize(int Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x10 matches mask 0x90, which resets rvOption's layout manager.
     */
    public void setLayoutManager(@Nullable android.support.v7.widget.LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in no tested mask; the handler is read only when an arrow is clicked, so a new
     * handler takes effect at the next click.
     */
    public void setHandler(@Nullable com.galtanor.autogarage.apputils.MyHandlers Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is part of mask 0xc4, so a dataCheck change recomputes the list and no-data
     * visibility even when dataSet has not changed.
     */
    public void setDataCheck(boolean DataCheck) {
        this.mDataCheck = DataCheck;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtanor.autogarage.apputils.AlertUtils internet = mInternet;
        boolean dataSet = mDataSet;
        int size = mSize;
        boolean internetNetworkAvaliableCheckTvNoDataFound = false;
        java.lang.String noDataText = null;
        android.support.v7.widget.LinearLayoutManager layoutManager = mLayoutManager;
        com.galtanor.autogarage.apputils.MyHandlers handler = mHandler;
        int tvNoDataFoundVisibility = 0;
        boolean dataDataCheck = mDataCheck;

        // Runs after invalidateAll or setInternet. With no AlertUtils the check stays false, so
        // the text falls back to the some_thing_wrong_try_again string; a passing check selects
        // please_wait.
        if ((dirtyFlags & 0x82L) != 0) {



                if (internet != null) {
                    // read internet.networkAvaliableCheck(tvNoDataFound)
                    internetNetworkAvaliableCheckTvNoDataFound = internet.isNetworkAvaliableCheck(tvNoDataFound);
                }
            if((dirtyFlags & 0x82L) != 0) {
                if(internetNetworkAvaliableCheckTvNoDataFound) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read internet.networkAvaliableCheck(tvNoDataFound) ? @string/please_wait : @string/some_thing_wrong_try_again
                noDataText = String.format(tvNoDataFound.getResources().getString(
                    internetNetworkAvaliableCheckTvNoDataFound ? R.string.please_wait : R.string.some_thing_wrong_try_again));
        }
        // These start at 0, the value of View.VISIBLE, but each is overwritten before use on any
        // pass that writes its view.
        int dataCheckGone = 0;
        int dataCheckVisible = 0;
        int dataSetDataSet = 0;
        int dataSetDataSetDataSetView8View0 = 0;
        // dataSet splits the flags. True sets 0x800 and 0x2000 so that dataCheck is consulted
        // below. False sets 0x400 and 0x1000, which skips the 0x2800 block and leaves both the
        // list and the no-data text GONE.
        if ((dirtyFlags & 0xc4L) != 0) {


                if((dirtyFlags & 0x84L) != 0) {
                    if(dataSet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(dataSet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read dataSet ? View.GONE : View.VISIBLE
                dataSetDataSetDataSetView8View0 = ((dirtyFlags & 0x84L) != 0)?
        (dataSet? View.GONE : View.VISIBLE):0;
        }
        // Reached only when dataSet is true. For example, dataCheck true gives dataCheckVisible
        // VISIBLE and dataCheckGone GONE, so the list shows and the no-data text hides; dataCheck
        // false swaps the two.
        if ((dirtyFlags & 0x2800L) != 0) {


                if((dirtyFlags & 0x2000L) != 0) {
                    if(dataDataCheck) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x800L) != 0) {
                    if(dataDataCheck) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read dataCheck ? View.GONE : View.VISIBLE
                dataCheckGone = ((dirtyFlags & 0x2000L) != 0)?
        (dataDataCheck? View.GONE : View.VISIBLE):0;
                // read dataCheck ? View.VISIBLE : View.GONE
                dataCheckVisible = ((dirtyFlags & 0x800L) != 0)?
        (dataDataCheck? View.VISIBLE : View.GONE):0;
        }
        // Combines both flags. When dataSet is false, the list and tvNoDataFound are both GONE
        // whatever dataCheck holds.
        if ((dirtyFlags & 0xc4L) != 0) {

                // read dataSet ? (dataCheck ? View.VISIBLE : View.GONE) : View.GONE
                dataSetDataSet = dataSet? dataCheckVisible : View.GONE;

                // read dataSet ? (dataCheck ? View.GONE : View.VISIBLE) : View.GONE
                tvNoDataFoundVisibility = dataSet? dataCheckGone : View.GONE;
        }
        // dataSet true hides the close and save buttons and the scroll form, and false shows them,
        // which is the opposite of the list's default state.
        if ((dirtyFlags & 0x84L) != 0) {
            this.btnClose.setVisibility(dataSetDataSetDataSetView8View0);
            this.btnSave.setVisibility(dataSetDataSetDataSetView8View0);
            this.scroll.setVisibility(dataSetDataSetDataSetView8View0);
        }
        // Listeners are attached only on a full pass, since the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x80L) != 0) {
            this.ivLeftArrow.setOnClickListener(mCallbackLeftArrow);
            this.ivRightArrow.setOnClickListener(mCallbackRightArrow);
        }
        // Applies after invalidateAll or setLayoutManager, and GarageList.scrollbars then receives
        // the same recycler and manager.
        if ((dirtyFlags & 0x90L) != 0) {
            this.rvOption.setLayoutManager(layoutManager);
            com.galtanor.autogarage.model.GarageList.scrollbars(this.rvOption, layoutManager);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.rvWorkerTypeList.setVisibility(dataSetDataSet);
            this.tvNoDataFound.setVisibility(tvNoDataFoundVisibility);
        }
        // The text is rewritten only when the network result may have changed, which means on a
        // full pass or after setInternet.
        if ((dirtyFlags & 0x82L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoDataFound, noDataText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // layoutManager
        android.support.v7.widget.LinearLayoutManager layoutManager = null;
        // size
        int size = 0;
        // size - 1
        int sizeInt1 = 0;
        // 0
        int int0 = 0;
        // layoutManager
        android.support.v7.widget.LinearLayoutManager layoutManager1 = null;
        // handler
        com.galtanor.autogarage.apputils.MyHandlers handler = null;
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;



        switch(sourceId) {
            // Left arrow: passes position 0, the first item.
            case 1: {
                // localize variables for thread safety
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // layoutManager
                layoutManager = mLayoutManager;






                // A null handler makes the click do nothing.
                if (handlerJavaLangObjectNull) {
                    handler.onRecyclerLeftPosition(ivLeftArrow, ivRightArrow, int0, layoutManager);
                }
                break;
            }
            // Right arrow: passes size - 1 as the last index, so a size of 5 gives 4 and a size of
            // 0 gives -1.
            case 2: {
                // localize variables for thread safety
                // layoutManager
                layoutManager1 = mLayoutManager;
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull1 = (handler) != (null);
                // size
                size = mSize;
                // size - 1
                sizeInt1 = (size) - (1);



                if (handlerJavaLangObjectNull1) {
                    handler.onRecyclerLeftPosition(ivLeftArrow, ivRightArrow, sizeInt1, layoutManager1);
                }
                break;
            }
        }
    }
}
