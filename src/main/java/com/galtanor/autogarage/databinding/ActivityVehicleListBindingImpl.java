/*
 * Concrete list binding that maps a nine-slot view array, in which only the root, the report list
 * and the no-data text get expressions. setDataSet and setInternet store their value, raise a
 * dirty bit, notify observers and request a rebind. executeBindings then turns the data flag into
 * opposite visibilities for the list and the message. It also asks the AlertUtils object whether a
 * network is available, to choose the message text. setVehicle only stores its value.
 */
package com.galtanor.autogarage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityVehicleListBindingImpl extends ActivityVehicleListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The six views with ids but no expressions are found by id and
        // stored in slots 3 to 8.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtanor.autogarage.R.id.ivBack, 3);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.ivIcon, 4);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvMain, 5);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.search, 6);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.view, 7);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.rvOption, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityVehicleListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.support.v7.widget.SearchView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvReport.setTag(null);
        this.tvNoDataFound.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Both masks in executeBindings contain it, so the
                // first pass sets visibility and text together.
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
        // Each known id goes to its typed setter. Any other id returns false, which tells the
        // caller this layout has no such variable. A null for id 40 would fail when it is unboxed.
        if (40 == variableId) {
            setDataSet((boolean) variable);
        }
        else if (27 == variableId) {
            setInternet((com.galtanor.autogarage.apputils.AlertUtils) variable);
        }
        else if (38 == variableId) {
            setVehicle((com.galtanor.autogarage.model.VehicleDetail) variable);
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
            // Bit 0x1 feeds the visibility branch. requestRebind then schedules executeBindings
            // rather than running it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setInternet(@Nullable com.galtanor.autogarage.apputils.AlertUtils Internet) {
        this.mInternet = Internet;
        synchronized(this) {
            // Bit 0x2 feeds only the message-text branch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setVehicle(@Nullable com.galtanor.autogarage.model.VehicleDetail Vehicle) {
        // No dirty bit and no rebind, because executeBindings never reads mVehicle.
        this.mVehicle = Vehicle;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataSet = mDataSet;
        java.lang.String internetTvNoDataFoundAndroidStringPlease_wait = null;
        com.galtanor.autogarage.apputils.AlertUtils internet = mInternet;
        int dataSetViewVISIBLERvReportAndroidVISIBLEViewGONE = 0;
        int dataSetViewVISIBLERvReportAndroidGONERvReportAndroidVISIBLE = 0;
        boolean internetIsNetworkAvaliableCheckView = false;

        // 0x9 covers the dataSet bit 0x1 or the full refresh 0x8. For example, dataSet true gives
        // rvReport VISIBLE and tvNoDataFound GONE, and false swaps them.
        if ((dirtyFlags & 0x9L) != 0) {
                // read dataSet ? View.VISIBLE : View.GONE
                dataSetViewVISIBLERvReportAndroidVISIBLEViewGONE = ((dataSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read dataSet ? View.GONE : View.VISIBLE
                dataSetViewVISIBLERvReportAndroidGONERvReportAndroidVISIBLE = ((dataSet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xa covers the internet bit 0x2 or the full refresh 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
                // read internet
                internet = mInternet;
            // With a null internet the check stays false, so the some_thing_wrong_try_again string
            // is chosen.
            if (internet != null) {
                // read internet.isNetworkAvaliableCheck(view)
                internetIsNetworkAvaliableCheckView = internet.isNetworkAvaliableCheck(view);
            }
                // read internet.isNetworkAvaliableCheck(view) ? @string/please_wait : @string/some_thing_wrong_try_again
                internetTvNoDataFoundAndroidStringPlease_wait = ((internetIsNetworkAvaliableCheckView) ? (java.lang.String.format(tvNoDataFound.getResources().getString(com.galtanor.autogarage.R.string.please_wait))) : (java.lang.String.format(tvNoDataFound.getResources().getString(com.galtanor.autogarage.R.string.some_thing_wrong_try_again))));
        }
        // Views are written only after all values are computed, and under the same masks, so a
        // pass touches only what changed.
        if ((dirtyFlags & 0x9L) != 0) {
            this.rvReport.setVisibility(dataSetViewVISIBLERvReportAndroidVISIBLEViewGONE);
            this.tvNoDataFound.setVisibility(dataSetViewVISIBLERvReportAndroidGONERvReportAndroidVISIBLE);
        }
        // Both message strings are loaded through the resources of tvNoDataFound itself.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoDataFound, internetTvNoDataFoundAndroidStringPlease_wait);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: dataSet
        0x2L: internet
        0x8L: null
    flag mapping end*/
}
