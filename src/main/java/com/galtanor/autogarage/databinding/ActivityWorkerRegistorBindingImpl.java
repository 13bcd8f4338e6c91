/*
 * Holds the view references for the worker registration layout and drives its rebind cycle, with
 * no bound variables and no expressions. The public constructor has mapBindings fill a 29-slot
 * array: slot 0 is the root ConstraintLayout, and slots 1 to 28 come from the view ids listed in
 * sViewsWithIds. The private constructor hands these slots to the parent in the order its fields
 * expect. Dirty flags are shared between invalidateAll, hasPendingBindings and executeBindings
 * under the instance lock, but a rebind only clears them.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galtanor.autogarage.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityWorkerRegistorBindingImpl extends ActivityWorkerRegistorBinding {

    /**
     * No other layouts are included, so this stays null for mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, so mapBindings can place, for example,
     * R.id.btnSave at index 28.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.ivSelect, 4);
        sViewsWithIds.put(R.id.ivEdit, 5);
        sViewsWithIds.put(R.id.tvGt, 6);
        sViewsWithIds.put(R.id.tvSelectGarage, 7);
        sViewsWithIds.put(R.id.tvWt, 8);
        sViewsWithIds.put(R.id.etWorkerName, 9);
        sViewsWithIds.put(R.id.tvNt, 10);
        sViewsWithIds.put(R.id.etnickName, 11);
        sViewsWithIds.put(R.id.tvCt, 12);
        sViewsWithIds.put(R.id.etContactNum, 13);
        sViewsWithIds.put(R.id.tvEt, 14);
        sViewsWithIds.put(R.id.etEmailId, 15);
        sViewsWithIds.put(R.id.tvWAt, 16);
        sViewsWithIds.put(R.id.etWorkerA, 17);
        sViewsWithIds.put(R.id.tvLt, 18);
        sViewsWithIds.put(R.id.etLocalArea, 19);
        sViewsWithIds.put(R.id.tvSt, 20);
        sViewsWithIds.put(R.id.etState, 21);
        sViewsWithIds.put(R.id.tvCityt, 22);
        sViewsWithIds.put(R.id.etCity, 23);
        sViewsWithIds.put(R.id.tvPt, 24);
        sViewsWithIds.put(R.id.etPassword, 25);
        sViewsWithIds.put(R.id.tvCpt, 26);
        sViewsWithIds.put(R.id.etCPassword, 27);
        sViewsWithIds.put(R.id.btnSave, 28);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityWorkerRegistorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 29 must stay one more than the highest index in sViewsWithIds (28), or
        // that view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityWorkerRegistorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. Each cast must match the
        // view type in the layout at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[28]
            , (EditText) bindings[27]
            , (AutoCompleteTextView) bindings[23]
            , (EditText) bindings[13]
            , (EditText) bindings[15]
            , (EditText) bindings[19]
            , (EditText) bindings[25]
            , (AutoCompleteTextView) bindings[21]
            , (EditText) bindings[17]
            , (EditText) bindings[9]
            , (EditText) bindings[11]
            , (ImageView) bindings[5]
            , (CircleImageView) bindings[1]
            , (CircleImageView) bindings[4]
            , (ScrollView) bindings[3]
            , (TextView) bindings[22]
            , (TextView) bindings[26]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[24]
            , (TextView) bindings[7]
            , (TextView) bindings[20]
            , (TextView) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the lookup tag that mapBindings used to find the root, leaving the view's tag
        // free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it means a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist here, so the value is ignored and true is returned for every id.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags in one locked step means a flag set during a pass is
            // kept for the next pass. Because no views have expressions, this reset is all the
            // pass does.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never anything to rebind, so false is returned.
        return false;
    }
}
