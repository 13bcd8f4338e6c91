/*
 * Passes the strDate of the bound ServiceList, together with tvDate, to VehicleProfile.setVehicle.
 * setShowDate sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings consumes either bit under a lock before calling setVehicle. The filter image and
 * the service-detail list are only located, never written.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;

public class ViewServiceDateBindingImpl extends ViewServiceDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image and the list are found by id and placed in slots 2 and 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivFilter, 2);
        sViewsWithIds.put(R.id.llServiceDetails, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * 0x1 marks showDate and 0x2 a full rebind; -1 starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    public ViewServiceDateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is tvDate, 2 is ivFilter and 3 is llServiceDetails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewServiceDateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.galtanor.autogarage.apputils.NestedListView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full rebind rewrites the date.
                mDirtyFlags = 0x2L;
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
        // Id 3 is the only variable this layout accepts; anything else returns false.
        if (3 == variableId) {
            setShowDate((com.galtanor.autogarage.model.ServiceList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowDate(@Nullable com.galtanor.autogarage.model.ServiceList ShowDate) {
        this.mShowDate = ShowDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed changes arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting together under the lock keeps a bit set during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        com.galtanor.autogarage.model.ServiceList showDate = mShowDate;
        java.lang.String showDateGetStrDate = null;

        // A null showDate still reaches setVehicle, with a null string.
        if ((dirtyFlags & 0x3L) != 0) {



                if (showDate != null) {
                    // read showDate.strDate
                    showDateGetStrDate = showDate.getStrDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvDate, showDateGetStrDate);
        }
    }
}
