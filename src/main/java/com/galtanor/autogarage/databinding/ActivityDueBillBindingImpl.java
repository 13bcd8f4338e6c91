/*
 * Keeps the due-bill screen's views in step with its bound variables. Most setters store a value,
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and writes only the views whose mask they hit. The bound VehicleDueBill is observed, so changes
 * inside it reach onFieldChange and set the same kind of bits as setDue. Each arrow image gets its
 * own click listener, and both clicks return to _internalCallbackOnClick, which tells them apart
 * by source id and passes a target position to the handler.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtanor.autogarage.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements the callback Listener so that the arrow listeners built in the constructor route
 * their clicks, each tagged with a source id, to _internalCallbackOnClick.
 */
public class ActivityDueBillBindingImpl extends ActivityDueBillBinding implements com.galtanor.autogarage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids of layout views that take no bound value, each given a fixed slot from 6 to 11 in
        // the bindings array; slots 0 to 5 hold the root and the views that executeBindings
        // writes.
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
    private final ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityDueBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDueBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the due bill uses it, registered under
        // id 0 in setDue.
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[6]
            , (CircleImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[1]
            , (SearchView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (View) bindings[11]
            , (View) bindings[9]
            );
        this.ivLeftArrow.setTag(null);
        this.ivRightArrow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDueBill.setTag(null);
        this.rvOption.setTag(null);
        this.tvNoDataFound.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x100 alone falls in every mask executeBindings
                // tests (0x181, 0x120, 0x108, 0x100), so the next pass rewrites every bound view
                // and attaches the listeners again.
                mDirtyFlags = 0x100L;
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
        // Dispatches on the numeric variable id; an id this layout does not use changes nothing
        // and returns false. For ids 40 and 21 the value is cast to Boolean or Integer and unboxed
        // when passed to the setter, so null throws NullPointerException.
        boolean variableSet = true;
        if (15 == variableId) {
            setScroll((com.galtanor.autogarage.model.GarageList) variable);
        }
        else if (27 == variableId) {
            setInternet((com.galtanor.autogarage.apputils.AlertUtils) variable);
        }
        else if (49 == variableId) {
            setLayoutManager((LinearLayoutManager) variable);
        }
        else if (50 == variableId) {
            setDue((com.galtanor.autogarage.model.VehicleDueBill) variable);
        }
        else if (1 == variableId) {
            setHandler((com.galtanor.autogarage.apputils.MyHandlers) variable);
        }
        else if (40 == variableId) {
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

    @Override
    public void setScroll(@Nullable com.galtanor.autogarage.model.GarageList Scroll) {
        this.mScroll = Scroll;
    }
    @Override
    public void setInternet(@Nullable com.galtanor.autogarage.apputils.AlertUtils Internet) {
        this.mInternet = Internet;
    }
    @Override
    public void setLayoutManager(@Nullable LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        // Bit 0x8 is in mask 0x108, so the next pass installs this manager on rvOption and then
        // hands it to GarageList.scrollbars.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setDue(@Nullable com.galtanor.autogarage.model.VehicleDueBill Due) {
        // Moves the observer registered under local field 0 from the previous due bill to this
        // one, so later changes inside it call onFieldChange.
        updateRegistration(0, Due);
        this.mDue = Due;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.galtanor.autogarage.apputils.MyHandlers Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x10 is in none of the masks executeBindings tests; the new handler matters only
            // because the click path reads mHandler when an arrow is pressed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDataSet(boolean DataSet) {
        this.mDataSet = DataSet;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setSize(int Size) {
        this.mSize = Size;
        synchronized(this) {
            // Bit 0x40 is also in no mask; the size is read only on a right-arrow click, to
            // compute the last position.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDue((com.galtanor.autogarage.model.VehicleDueBill) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDue(com.galtanor.autogarage.model.VehicleDueBill Due, int fieldId) {
        // Field id 0 means the whole object changed and sets the same bit as setDue; field id 9
        // sets bit 0x80. Both bits are in mask 0x181, so either one makes the next pass re-read
        // tvNoDataFound's text. Any other field id is ignored and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setter that runs during this pass
        // sets fresh bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinearLayoutManager layoutManager = mLayoutManager;
        com.galtanor.autogarage.model.VehicleDueBill due = mDue;
        com.galtanor.autogarage.apputils.MyHandlers handler = mHandler;
        boolean dataSet = mDataSet;
        int size = mSize;
        java.lang.String cheInternet = null;
        int rvBillProductsAndroidVisibilityTvNoDataFoundAndroidVisibility = 0;
        int rvBillProductsAndroidVisibilityTvNoDataFoundAndroidVisibility2 = 0;

        if ((dirtyFlags & 0x181L) != 0) {



                // With no due bill, cheInternet stays null and the text view is given null.
                if (due != null) {
                    // read due.cheInternet
                    cheInternet = due.getCheInternet();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x120L) != 0) {

                // read (dataSet) ? 8 : 0
                rvBillProductsAndroidVisibilityTvNoDataFoundAndroidVisibility2 = (dataSet) ? 8 : 0;

                if((dirtyFlags & 0x120L) != 0) {
                    if(dataSet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read (dataSet) ? 0 : 8
                rvBillProductsAndroidVisibilityTvNoDataFoundAndroidVisibility = ((dataSet) ? 0 : 8);
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only when bit 0x100 is set, which happens after invalidateAll, so the listeners
            // are attached on a full refresh and not on every pass.
            this.ivLeftArrow.setOnClickListener(mCallback2);
            this.ivRightArrow.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.rvDueBill.setVisibility(rvBillProductsAndroidVisibilityTvNoDataFoundAndroidVisibility);
            this.tvNoDataFound.setVisibility(rvBillProductsAndroidVisibilityTvNoDataFoundAndroidVisibility2);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.rvOption.setLayoutManager(layoutManager);
            com.galtanor.autogarage.model.GarageList.scrollbars(this.rvOption, layoutManager);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Runs for bit 0x1, 0x80 or 0x100: a new due bill, a change to its field 9, or a full
            // refresh.
            TextViewBindingAdapter.setText(this.tvNoDataFound, cheInternet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.galtanor.autogarage.apputils.MyHandlers handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // layoutManager
        LinearLayoutManager layoutManager = mLayoutManager;
        // size
        int size = mSize;



        // Case 1, the left arrow, passes position 0; case 2, the right arrow, passes size minus
        // one, so size 5 targets 4 and size 0 gives -1. Both cases call onRecyclerLeftPosition
        // with both arrows and the current layout manager. A null handler makes the click do
        // nothing.
        switch(sourceId) {
            case 1: {
                // null handler
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onRecyclerLeftPosition(ivLeftArrow, ivRightArrow, 0, layoutManager);
                }
                break;
            }
            case 2: {
                // null handler
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onRecyclerLeftPosition(ivLeftArrow, ivRightArrow, (size) - (1), layoutManager);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): due
        flag 3 (0x8L): layoutManager
        flag 4 (0x10L): handler
        flag 5 (0x20L): dataSet
        flag 6 (0x40L): size
        flag 7 (0x80L): due.cheInternet
        flag 8 (0x100L): null
        flag 9 (0x200L): dataSet false
        flag 10 (0x400L): dataSet true
        flag 11 (0x800L): dataSet false
        flag 12 (0x1000L): dataSet true
    flag mapping end*/
}
