/*
 * Shows the list string in tvName. setList stores the value, sets dirty bit 0x4 and requests a
 * rebind, and executeBindings writes the text when 0x4 or the full-rebind bit 0x8 is set. Index
 * and activity are only stored and trigger no rebind. The constructor maps the root and tvName,
 * then calls invalidateAll so that the first pass writes the text.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.galtanor.autogarage.activity.PartsManagmentActivity;

public class ViewPartTypeBindingImpl extends ViewPartTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewPartTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and tvName at 1; sViewsWithIds is null because no other
        // view is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewPartTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, covered by the 0xc mask in executeBindings.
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
        // Ids map as 16 index, 30 activity and 18 list. A null index fails with
        // NullPointerException when unboxed to int.
        if (16 == variableId) {
            setIndex((Integer) variable);
        }
        else if (30 == variableId) {
            setActivity((PartsManagmentActivity) variable);
        }
        else if (18 == variableId) {
            setList((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Index and activity only store the value; they set no dirty bit and request no rebind.
     */
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
    }
    @Override
    public void setActivity(@Nullable PartsManagmentActivity Activity) {
        this.mActivity = Activity;
    }
    @Override
    public void setList(@Nullable String List) {
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 18 is the same id that setVariable routes to setList.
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
        String list = mList;

        // 0xc joins the list bit 0x4 and the full-rebind bit 0x8; a null list is passed on to
        // TextViewBindingAdapter.setText as is.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvName, list);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
