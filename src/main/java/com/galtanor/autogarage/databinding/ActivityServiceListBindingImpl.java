/*
 * Implements the service list binding: it locates the layout's views, keeps a dirty mask for two
 * variables, and on each binding pass sets the empty-list text and the visibility of the option
 * list and its empty message. setInternet and setDataSet store their value, set a bit, notify the
 * property id and request a rebind. executeBindings then consumes the mask and runs only the
 * blocks whose bits are set.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.AlertUtils;

public class ActivityServiceListBindingImpl extends ActivityServiceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 to 10 hold views referenced only by id; slots 0 to 2 hold the root and the two
        // views whose tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.llHead, 5);
        sViewsWithIds.put(R.id.tvMain, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.viewTop, 8);
        sViewsWithIds.put(R.id.rvTop, 9);
        sViewsWithIds.put(R.id.search, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 internet, 0x2 data set, 0x4 full rebind. The value -1 keeps every bit set before
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityServiceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityServiceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.support.v7.widget.RecyclerView) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[9]
                , (android.support.v7.widget.SearchView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[8]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvOption.setTag(null);
        this.tvNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only the full-rebind bit, which both masks, 0x5 and 0x6, include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. Id 40 is unboxed, so it needs a non-null Boolean.
        if (27 == variableId) {
            setInternet((AlertUtils) variable);
        } else if (40 == variableId) {
            setDataSet((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInternet(@Nullable AlertUtils Internet) {
        this.mInternet = Internet;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setDataSet(boolean DataSet) {
        this.mDataSet = DataSet;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock keeps the bit of a setter that runs during
        // this pass for the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noDataText = null;
        com.galtanor.autogarage.apputils.AlertUtils internet = mInternet;
        boolean networkAvailable = false;
        int optionVisibility = 0;
        boolean dataSet = mDataSet;
        int noDataVisibility = 0;

        // Entered when internet changed or on a full rebind. A null internet leaves
        // networkAvailable false, which selects the try-again text.
        if ((dirtyFlags & 0x5L) != 0) {
            // read internet.isNetworkAvaliableCheck(tvNoData)
            if (internet != null) {
                networkAvailable = internet.isNetworkAvaliableCheck(tvNoData);
            }

            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= networkAvailable ? 64L : 32L;
            }
            // the empty-list message depends on whether the network is reachable
            noDataText = networkAvailable
                    ? String.format(tvNoData.getResources().getString(R.string.please_wait))
                    : String.format(tvNoData.getResources().getString(R.string.some_thing_wrong_try_again));
        }
        // Example: setDataSet(false) sets 0x2, and 0x2 & 0x6 is non-zero, so rvOption becomes GONE
        // and tvNoData VISIBLE. Because 0x2 & 0x5 is zero, the text is kept.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= dataSet ? (0x10L | 0x100L) : (0x8L | 0x80L);
            }
            // with data the list is shown and the empty message hidden, and the other way round
            optionVisibility = dataSet ? View.VISIBLE : View.GONE;
            noDataVisibility = dataSet ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvOption.setVisibility(optionVisibility);
            this.tvNoData.setVisibility(noDataVisibility);
        }
        // The text is rewritten only when the network check above ran; otherwise noDataText stays
        // null and is not applied.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoData, noDataText);
        }
    }

    /**
     * The super call receives 0 local fields, so no observable field ever reports a change here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
