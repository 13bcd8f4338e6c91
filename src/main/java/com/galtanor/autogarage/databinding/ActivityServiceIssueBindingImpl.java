/*
 * Implements the service issue binding by mapping the inflated layout into view slots, recording
 * changed variables in a bit mask and applying only the affected view updates when a binding pass
 * runs. A setter stores its value, sets its bit, notifies listeners of the property id and
 * requests a rebind. executeBindings then copies and clears the mask and uses it to pick which
 * blocks run. The two arrow images get listeners whose taps come back through
 * _internalCallbackOnClick, which reads the current handler, layout manager and size at tap time.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseIntArray;
import android.view.View;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.AlertUtils;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.model.GarageList;
import com.galtanor.autogarage.model.VehicleDetail;

public class ActivityServiceIssueBindingImpl extends ActivityServiceIssueBinding implements com.galtanor.autogarage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no bound expression map straight to slots 6 to 11; slots 0 to
        // 5 hold the root and the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    /**
     * Dirty bits: 0x2 internet, 0x4 layout manager, 0x10 handler, 0x20 data set, 0x40 size, 0x80
     * full rebind. The value -1 sets every bit until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public ActivityServiceIssueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 12 slots, which matches indices 0 to 11 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityServiceIssueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Bound views are found through layout tags, and those tags are cleared once the views are
        // held in fields.
        this.ivLeftArrow.setTag(null);
        this.ivRightArrow.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvOption.setTag(null);
        this.rvReport.setTag(null);
        this.tvNoDataFound.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with only the full-rebind bit, which every block in
            // executeBindings tests.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, that is, between a setter or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a property id to its setter and returns false for ids this layout does not
        // declare. Ids 40 and 21 are unboxed to boolean and int, so they need a non-null value.
        boolean variableSet = true;
        if (15 == variableId) {
            setScroll((com.galtanor.autogarage.model.GarageList) variable);
        } else if (27 == variableId) {
            setInternet((AlertUtils) variable);
        } else if (49 == variableId) {
            setLayoutManager((android.support.v7.widget.LinearLayoutManager) variable);
        } else if (38 == variableId) {
            setVehicle((com.galtanor.autogarage.model.VehicleDetail) variable);
        } else if (1 == variableId) {
            setHandler((MyHandlers) variable);
        } else if (40 == variableId) {
            setDataSet((boolean) variable);
        } else if (21 == variableId) {
            setSize((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScroll(@Nullable GarageList Scroll) {
        this.mScroll = Scroll;
    }

    /**
     * Sets bit 0x2, so the next pass runs the network check again and resets the empty-list text.
     */
    @Override
    public void setInternet(@Nullable AlertUtils Internet) {
        this.mInternet = Internet;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Like setScroll, stores the value without marking anything dirty.
     */
    @Override
    public void setVehicle(@Nullable VehicleDetail Vehicle) {
        this.mVehicle = Vehicle;
    }

    /**
     * Bit 0x10 is set but no block tests it; taps read mHandler directly, so a new handler takes
     * effect on the next tap without a rebind.
     */
    @Override
    public void setHandler(@Nullable MyHandlers Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDataSet(boolean DataSet) {
        this.mDataSet = DataSet;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Bit 0x40 likewise reaches no block, because the right-arrow tap reads mSize when it happens.
     */
    @Override
    public void setSize(int Size) {
        this.mSize = Size;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a setter that runs during this pass leaves
        // its bit for the next pass rather than losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String internetIsNetworkAvaliableCheckViewTvNoDataFound = null;
        // Each variable is read into a local once, so every block works from the same snapshot.
        com.galtanor.autogarage.apputils.AlertUtils internet = mInternet;
        boolean networkAvailable = false;
        android.support.v7.widget.LinearLayoutManager layoutManager = mLayoutManager;
        com.galtanor.autogarage.apputils.MyHandlers handler = mHandler;
        boolean dataSet = mDataSet;
        int reportVisibility = 0;
        int noDataVisibility = 0;
        int size = mSize;

        // Runs when internet changed or on a full rebind. With internet null the check is skipped,
        // networkAvailable stays false and the try-again message is chosen. A later connectivity
        // change alone does not recompute the message until internet is set again or everything is
        // invalidated.
        if ((dirtyFlags & 0x82L) != 0) {
            // read internet.isNetworkAvaliableCheck(view)
            if (internet != null) {
                networkAvailable = internet.isNetworkAvaliableCheck(view);
            }

            if ((dirtyFlags & 0x82L) != 0) {
                dirtyFlags |= networkAvailable ? 0x200L : 0x100L;
            }
            // the empty-list message depends on whether the network is reachable
            internetIsNetworkAvaliableCheckViewTvNoDataFound = networkAvailable
                    ? String.format(tvNoDataFound.getResources().getString(R.string.please_wait))
                    : String.format(tvNoDataFound.getResources().getString(R.string.some_thing_wrong_try_again));
        }
        // Example: setDataSet(true) sets 0x20, and 0x20 & 0xa0 is non-zero, so rvReport becomes
        // VISIBLE and tvNoDataFound GONE. Because 0x20 & 0x82 is zero, the text stays as it was.
        if ((dirtyFlags & 0xa0L) != 0) {
            if ((dirtyFlags & 0xa0L) != 0) {
                if (dataSet) {
                    dirtyFlags |= 0x800L | 0x2000L;
                } else {
                    dirtyFlags |= 0x400L | 0x1000L;
                }
            }
            // with data the report list is shown and the empty message hidden, and the other way round
            reportVisibility = dataSet ? View.VISIBLE : View.GONE;
            noDataVisibility = dataSet ? View.GONE : View.VISIBLE;
        }

        // Listeners are attached only on a full rebind, since they never change after
        // construction.
        if ((dirtyFlags & 0x80L) != 0) {
            this.ivLeftArrow.setOnClickListener(mCallback42);
            this.ivRightArrow.setOnClickListener(mCallback43);
        }
        // When the layout manager changes, rvOption receives it first and the same manager is then
        // passed to GarageList.scrollbars together with that list.
        if ((dirtyFlags & 0x84L) != 0) {
            this.rvOption.setLayoutManager(layoutManager);
            com.galtanor.autogarage.model.GarageList.scrollbars(this.rvOption, layoutManager);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.rvReport.setVisibility(reportVisibility);
            this.tvNoDataFound.setVisibility(noDataVisibility);
        }
        // The text is applied only when the internet block above has computed it.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.tvNoDataFound, internetIsNetworkAvaliableCheckViewTvNoDataFound);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        com.galtanor.autogarage.apputils.MyHandlers handler;
        android.support.v7.widget.LinearLayoutManager layoutManager;
        boolean handlerVar1Boolean;
        int size;

        // sourceId is the id each listener received in the constructor: 1 for the left arrow, 2
        // for the right.
        switch (sourceId) {
            case 1: {
                // left arrow: scroll to the first position
                handler = mHandler;
                layoutManager = mLayoutManager;
                // With a null handler the tap does nothing.
                handlerVar1Boolean = (handler) != (null);

                if (handlerVar1Boolean) {
                    // Passes position 0 together with both arrow views and the current layout
                    // manager.
                    handler.onRecyclerLeftPosition(this.ivLeftArrow, this.ivRightArrow, 0, layoutManager);
                }
                break;
            }
            case 2: {
                // right arrow: scroll to the last position
                handler = mHandler;
                layoutManager = mLayoutManager;
                size = mSize;
                handlerVar1Boolean = (handler) != (null);

                if (handlerVar1Boolean) {
                    // With mSize 5 this passes position 4; a size of 0 gives -1.
                    handler.onRecyclerLeftPosition(this.ivLeftArrow, this.ivRightArrow, size - 1, layoutManager);
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered, because the super call passes a local field count of 0,
     * so there is never a change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
