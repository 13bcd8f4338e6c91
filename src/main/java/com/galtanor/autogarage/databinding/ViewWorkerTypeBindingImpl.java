/*
 * Implements the view_worker_type binding: only the list value reaches the screen, as tvName's
 * text, while index and activity are only stored. Pending work is kept as bits in mDirtyFlags,
 * which invalidateAll and setList set under the object lock. executeBindings takes and clears
 * those bits before updating the view, so a change made while it runs is kept for the next pass.
 */
package com.galtanor.autogarage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.activity.WorkerAddActivity;

public class ViewWorkerTypeBindingImpl extends ViewWorkerTypeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ViewWorkerTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for two slots: slot 0 holds the root ConstraintLayout and slot 1
        // holds tvName, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewWorkerTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes tvName even if setList is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because bit 0x8 alone already
                // satisfies every check in executeBindings.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // An id matching none of the three variables returns false and changes nothing; 18 is the
        // same id that setList passes to notifyPropertyChanged.
        if (16 == variableId) {
            setIndex((int) variable);
        }
        else if (30 == variableId) {
            setActivity((com.galtanor.autogarage.activity.WorkerAddActivity) variable);
        }
        else if (18 == variableId) {
            setList((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
    }
    @Override
    public void setActivity(@Nullable WorkerAddActivity Activity) {
        this.mActivity = Activity;
    }
    @Override
    public void setList(@Nullable String List) {
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String list = mList;

        // 0xc covers the list bit 0x4 and the full-refresh bit 0x8. Example: after setList alone
        // the bits are 0x4, 0x4 & 0xc is 0x4, and tvName receives the new text, which may be null.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, list);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): list
        flag 3 (0x8L): null
    flag mapping end*/
}
