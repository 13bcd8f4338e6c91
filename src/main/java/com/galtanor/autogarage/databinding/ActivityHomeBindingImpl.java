/*
 * Concrete binding for activity_home. It resolves the layout's views into a 17-slot array,
 * installs the layout manager on rvOption and wires click listeners on the two arrows and the
 * search view. The setters for layoutManager, handler and size each store the value, set one dirty
 * bit, notify the matching property id and request a rebind. executeBindings, however, acts only
 * on the layoutManager bit and the full-invalidate bit. Clicks come back through
 * _internalCallbackOnClick with each listener's source id, and that method reads the handler,
 * manager and size from the fields at click time, so later setter calls take effect without
 * re-attaching the listeners.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding implements com.galtanor.autogarage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Assigns slot numbers to views that have ids. Slots 0 to 4 (the root, rvOption, both
        // arrows and search) are not listed, so mapBindings finds them by their binding tags.
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.llHead, 6);
        sViewsWithIds.put(R.id.tvMain, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvLogout, 9);
        sViewsWithIds.put(R.id.viewTop, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.tvDashboard, 13);
        sViewsWithIds.put(R.id.tvOilDashboard, 14);
        sViewsWithIds.put(R.id.llService, 15);
        sViewsWithIds.put(R.id.pdProgress, 16);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackRight;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSearch;
    @Nullable
    private final android.view.View.OnClickListener mCallbackLeft;

    public ActivityHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 through 16, the highest of which is pdProgress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.galtanor.autogarage.apputils.NestedListView) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tags on the views that were found by tag, now that mapBindings has
        // used them.
        this.ivLeftArrow.setTag(null);
        this.ivRightArrow.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvOption.setTag(null);
        this.search.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackRight = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 2);
        // Each listener carries a source id (right 2, search 3, left 1) that selects its case in
        // _internalCallbackOnClick. All three are built before invalidateAll, so the first binding
        // pass can attach them.
        mCallbackSearch = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 3);
        mCallbackLeft = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone triggers both blocks of executeBindings, since 0x10 & 0x12 and
                // 0x10 & 0x10 are both nonzero.
                mDirtyFlags = 0x10L;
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
        // Ids 49, 1 and 21 are the ones the layoutManager, handler and size setters pass to
        // notifyPropertyChanged, and id 15 goes to setScroll. The (int) cast unboxes, so a null
        // value for id 21 throws NullPointerException.
        if (15 == variableId) {
            setScroll((com.galtanor.autogarage.model.GarageList) variable);
        }
        else if (49 == variableId) {
            setLayoutManager((android.support.v7.widget.LinearLayoutManager) variable);
        }
        else if (1 == variableId) {
            setHandler((com.galtanor.autogarage.apputils.MyHandlers) variable);
        }
        else if (21 == variableId) {
            setSize((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScroll(@Nullable com.galtanor.autogarage.model.GarageList Scroll) {
        this.mScroll = Scroll;
    }
    @Override
    public void setLayoutManager(@Nullable android.support.v7.widget.LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.galtanor.autogarage.apputils.MyHandlers Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 leads to no view update in executeBindings, because the click callback reads
            // mHandler directly when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSize(int Size) {
        this.mSize = Size;
        synchronized(this) {
            // Bit 0x8 likewise only marks the binding as pending, because size is read only at
            // click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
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
            // Reads and clears the flags in one locked step, so bits set by a concurrent setter
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.LinearLayoutManager layoutManager = mLayoutManager;
        com.galtanor.autogarage.apputils.MyHandlers handler = mHandler;
        int size = mSize;

        // 0x12 combines the layoutManager bit 0x2 with the invalidate bit 0x10. For example,
        // setLayoutManager leaves 0x2, and 0x2 & 0x12 is nonzero, so rvOption is updated. setSize
        // alone leaves 0x8 and skips this block.
        if ((dirtyFlags & 0x12L) != 0) {
            this.rvOption.setLayoutManager(layoutManager);
            // Runs after the manager is installed on rvOption, and the same manager is also passed
            // in directly.
            com.galtanor.autogarage.model.GarageList.scrollbars(this.rvOption, layoutManager);
        }
        // The listeners are attached only on a full invalidate, because the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivLeftArrow.setOnClickListener(mCallbackLeft);
            this.ivRightArrow.setOnClickListener(mCallbackRight);
            this.search.setOnClickListener(mCallbackSearch);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        switch(sourceId) {
            case 1: {
                // left arrow: scroll to the first item
                com.galtanor.autogarage.apputils.MyHandlers handler = mHandler;
                android.support.v7.widget.LinearLayoutManager layoutManager = mLayoutManager;
                // A null handler turns the click into a no-op. The layout manager passed on may
                // itself be null.
                if (handler != null) {
                    handler.onRecyclerLeftPosition(this.ivLeftArrow, this.ivRightArrow, 0, layoutManager);
                }
                break;
            }
            case 2: {
                // right arrow: scroll to the last item
                com.galtanor.autogarage.apputils.MyHandlers handler = mHandler;
                android.support.v7.widget.LinearLayoutManager layoutManager = mLayoutManager;
                int size = mSize;
                if (handler != null) {
                    // For example, size 5 gives index 4, and size 0 gives -1, which is passed on
                    // unchanged.
                    handler.onRecyclerLeftPosition(this.ivLeftArrow, this.ivRightArrow, size - 1, layoutManager);
                }
                break;
            }
            case 3: {
                com.galtanor.autogarage.apputils.MyHandlers handler = mHandler;
                if (handler != null) {
                    // Passes the clicked search view itself to the handler.
                    handler.searchScreen(this.search);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): handler
        flag 3 (0x8L): size
        flag 4 (0x10L): null
    flag mapping end*/
}
