/*
 * Binds the received-amount screen's layout to two variables, a data-present flag and an
 * AlertUtils network checker, and tracks which of them changed in a dirty-flag bitmask. The
 * setters, setVariable and invalidateAll mark bits and request a rebind. executeBindings later
 * takes and clears the mask under a lock, then updates only the views whose inputs changed. The
 * flag switches between the payment RecyclerView and the no-data TextView, and the network result
 * picks that TextView's placeholder text.
 */
package com.galtanor.autogarage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;

public class ActivityReceivedAmountBindingImpl extends ActivityReceivedAmountBinding {

    /**
     * The layout has no included layouts, so mapBindings gets no include information.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view IDs to their slots in the bindings array, so slots 3 to 6 are found by ID;
        // slots 0 to 2 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvMain, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityReceivedAmountBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 7 slots, one per indexed view,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityReceivedAmountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.support.v7.widget.RecyclerView) bindings[1]
                , (android.support.v7.widget.SearchView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[6]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // These three views sit in slots not covered by sViewsWithIds, so they are captured
        // through their layout tags; the tags are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.rvPaymentHis.setTag(null);
        this.tvNoDataFound.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views get a state even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks 0x5 and 0x6, so the next executeBindings recomputes
            // visibility and text together.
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
        // ID 40 routes to setDataSet and 27 to setInternet, and any other ID returns false. A null
        // value for ID 40 fails when the Boolean is unboxed.
        if (40 == variableId) {
            setDataSet((Boolean) variable);
        } else if (27 == variableId) {
            setInternet((com.galtanor.autogarage.apputils.AlertUtils) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataSet(boolean DataSet) {
        this.mDataSet = DataSet;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 40, then schedules executeBindings to apply the new
        // value.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setInternet(@Nullable com.galtanor.autogarage.apputils.AlertUtils Internet) {
        this.mInternet = Internet;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataSet = this.mDataSet;
        com.galtanor.autogarage.apputils.AlertUtils internet = this.mInternet;
        java.lang.String tvNoDataFoundAndroidStringInternetInternetTvNoDataFoundResourcesGetStringPleaseWaitTvNoDataFoundResourcesGetStringSomeThingWrongTryAgain = null;
        int tvNoDataFoundAndroidViewViewINVISIBLETvNoDataFoundAndroidViewViewGONE = 0;
        boolean internetBoolean2 = false;
        int rvPaymentHisAndroidViewViewVISIBLERvPaymentHisAndroidViewViewGONE = 0;

        // Example: after setDataSet(false) the mask is 0x1, so 0x1 & 0x5 is nonzero and the list
        // becomes GONE while the no-data text becomes VISIBLE; 0x1 & 0x6 is zero, so the text
        // itself is left alone.
        if ((dirtyFlags & 0x5L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                if (dataSet) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }


            if ((dirtyFlags & 0x5L) != 0) {
                if (dataSet) {
                    rvPaymentHisAndroidViewViewVISIBLERvPaymentHisAndroidViewViewGONE = android.view.View.VISIBLE;
                } else {
                    rvPaymentHisAndroidViewViewVISIBLERvPaymentHisAndroidViewViewGONE = android.view.View.GONE;
                }
                if (dataSet) {
                    tvNoDataFoundAndroidViewViewINVISIBLETvNoDataFoundAndroidViewViewGONE = android.view.View.GONE;
                } else {
                    tvNoDataFoundAndroidViewViewINVISIBLETvNoDataFoundAndroidViewViewGONE = android.view.View.VISIBLE;
                }
            }
        }
        // A null internet counts as no network and selects the some_thing_wrong_try_again text; a
        // true check selects please_wait.
        if ((dirtyFlags & 0x6L) != 0) {

            // the network state decides which placeholder text is shown
            internetBoolean2 = internet != null ? internet.isNetworkAvaliableCheck(view) : false;

            if ((dirtyFlags & 0x6L) != 0) {
                if (internetBoolean2) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            if ((dirtyFlags & 0x6L) != 0) {
                if (internetBoolean2) {
                    tvNoDataFoundAndroidStringInternetInternetTvNoDataFoundResourcesGetStringPleaseWaitTvNoDataFoundResourcesGetStringSomeThingWrongTryAgain = java.lang.String.format(tvNoDataFound.getResources().getString(R.string.please_wait));
                } else {
                    tvNoDataFoundAndroidStringInternetInternetTvNoDataFoundResourcesGetStringPleaseWaitTvNoDataFoundResourcesGetStringSomeThingWrongTryAgain = java.lang.String.format(tvNoDataFound.getResources().getString(R.string.some_thing_wrong_try_again));
                }
            }
        }
        // Views are written only after every value is computed, and each write is gated by the
        // same mask as its computation.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rvPaymentHis.setVisibility(rvPaymentHisAndroidViewViewVISIBLERvPaymentHisAndroidViewViewGONE);
            this.tvNoDataFound.setVisibility(tvNoDataFoundAndroidViewViewINVISIBLETvNoDataFoundAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoDataFound, tvNoDataFoundAndroidStringInternetInternetTvNoDataFoundResourcesGetStringPleaseWaitTvNoDataFoundResourcesGetStringSomeThingWrongTryAgain);
        }
    }
}
