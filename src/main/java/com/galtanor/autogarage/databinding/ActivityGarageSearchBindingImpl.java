/*
 * Concrete binding for activity_garage_search. It resolves the layout's views into a nine-slot
 * array and then keeps rvOption and tvNoDataFound in opposite visibility states, both driven by
 * the single boolean dataSet. setDataSet stores the value, sets dirty bit 0x1 and asks for a
 * rebind, and invalidateAll sets bit 0x2. executeBindings later consumes whichever of those bits
 * are set and applies the two visibilities. Every read or write of mDirtyFlags is synchronized on
 * the binding, while the views themselves are changed only inside executeBindings.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;

public class ActivityGarageSearchBindingImpl extends ActivityGarageSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slot numbers to views that have ids. Slots 0 to 2 (the root, rvOption and
        // tvNoDataFound) are not listed here, so mapBindings finds them by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.tvMain, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.btnDone, 7);
        sViewsWithIds.put(R.id.viewTop, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ActivityGarageSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 9 must cover the highest index used, which is 8 for viewTop.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGarageSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local observable fields is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these three views, once the mapping is
        // done.
        this.rootLayout.setTag(null);
        this.rvOption.setTag(null);
        this.tvNoDataFound.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass sets both visibilities even if setDataSet
        // is never called. With mDataSet still false, that first pass shows tvNoDataFound and
        // hides rvOption.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses no pending work, because executeBindings
                // treats bit 0x2 and bit 0x1 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the field
            // starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the same id that setDataSet passes to notifyPropertyChanged, and any other id
        // returns false. The (boolean) cast unboxes, so a null value throws NullPointerException
        // and a non-Boolean value throws ClassCastException.
        if (40 == variableId) {
            setDataSet((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataSet(boolean DataSet) {
        this.mDataSet = DataSet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        // The rebind is deferred, so several setter calls before the next pass collapse into one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A setter that runs during the pass
            // then sets bits for a fresh pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataSet = mDataSet;
        int dataSetViewGONEViewVISIBLE = 0;
        int dataSetViewVISIBLEViewGONE = 0;

        // Reached after either the value bit 0x1 or the full-invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            if (dataSet) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }

                // For example, dataSet true gives rvOption VISIBLE and tvNoDataFound GONE, and
                // false gives the reverse, so exactly one of the two views is shown.
                dataSetViewGONEViewVISIBLE = (dataSet) ? android.view.View.VISIBLE : android.view.View.GONE;
                dataSetViewVISIBLEViewGONE = (dataSet) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rvOption.setVisibility(dataSetViewGONEViewVISIBLE);
            this.tvNoDataFound.setVisibility(dataSetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataSet
        flag 1 (0x2L): null
        flag 2 (0x4L): dataSet == false
        flag 3 (0x8L): dataSet == true
        flag 4 (0x10L): dataSet == false
        flag 5 (0x20L): dataSet == true
    flag mapping end*/
}
