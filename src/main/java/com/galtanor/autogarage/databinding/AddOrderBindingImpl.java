/*
 * Concrete binding for the add-order layout that keeps the visibility of two containers in step
 * with the mFvrtDataSet boolean. The constructor maps 18 view slots: index 0 is the root
 * ScrollView, and indices 1 and 2 (AddFvrtShop and clSelectShop) are found by their lookup tags,
 * because they carry the visibility expression. The other views come from sViewsWithIds. Setters
 * and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings later reads
 * and clears those bits to decide which views to update. Variable id 41 links setVariable,
 * setFvrtDataSet and the property-change notice.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galtanor.autogarage.R;

public class AddOrderBindingImpl extends AddOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices start at 3 because slots 0 to 2 are taken by the root and the two tagged
        // containers.
        sViewsWithIds.put(R.id.tvAddTitle, 3);
        sViewsWithIds.put(R.id.tvFvrtShop, 4);
        sViewsWithIds.put(R.id.tvSelectTitle, 5);
        sViewsWithIds.put(R.id.tvSelectShop, 6);
        sViewsWithIds.put(R.id.tvOrderTitle, 7);
        sViewsWithIds.put(R.id.clOrder, 8);
        sViewsWithIds.put(R.id.clPartsT, 9);
        sViewsWithIds.put(R.id.tvPartT, 10);
        sViewsWithIds.put(R.id.tvQunT, 11);
        sViewsWithIds.put(R.id.tvImageT, 12);
        sViewsWithIds.put(R.id.tvAcT, 13);
        sViewsWithIds.put(R.id.containerParts, 14);
        sViewsWithIds.put(R.id.etPartName, 15);
        sViewsWithIds.put(R.id.btnAdd, 16);
        sViewsWithIds.put(R.id.btnSubmit, 17);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public AddOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 18 covers the indices 0 through 17 used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private AddOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (Button) bindings[16]
                , (Button) bindings[17]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[2]
                , (LinearLayout) bindings[14]
                , (EditText) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // Both containers were located by tag, so the tags are cleared once the views are
        // captured.
        this.AddFvrtShop.setTag(null);
        this.clSelectShop.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full refresh. It is separate from 0x1, which setFvrtDataSet sets
            // when the value itself changes.
            mDirtyFlags = 0x2L;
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
        // Only id 41 is recognised. The cast unboxes the value, so a null or non-Boolean object
        // throws instead of returning false.
        if (41 == variableId) {
            setFvrtDataSet((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFvrtDataSet(boolean FvrtDataSet) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // value.
        this.mFvrtDataSet = FvrtDataSet;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 41 before scheduling the rebind that updates the
        // views.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fvrtDataSet = mFvrtDataSet;
        int fvrtDataSetViewVISIBLE = 0;

        // Mask 0x3 covers both a value change (0x1) and a full refresh (0x2). For example,
        // setFvrtDataSet(false) leaves the flags at 0x1, so this branch computes View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read fvrtDataSet ? View.VISIBLE : View.GONE
                fvrtDataSetViewVISIBLE = (fvrtDataSet) ? View.VISIBLE : View.GONE;
        }
        // The same mask gates the view writes, so a pass with no relevant bits leaves the views
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both containers share one visibility. GONE also removes their space from the layout,
            // unlike INVISIBLE.
            this.AddFvrtShop.setVisibility(fvrtDataSetViewVISIBLE);
            this.clSelectShop.setVisibility(fvrtDataSetViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

}
