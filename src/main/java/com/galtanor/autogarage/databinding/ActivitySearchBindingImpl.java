/*
 * Implements the search screen binding by wiring each of the three search buttons to a numbered
 * click callback that forwards to the handler's searchOption method. The constructor maps the
 * inflated views into a five-slot array, stores them, creates the callbacks and marks everything
 * dirty, and the next binding pass sets the listeners. The handler is read at click time rather
 * than bound into views, so replacing it takes effect on the next click without re-attaching
 * listeners.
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
import android.widget.ImageView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.generated.callback.OnClickListener;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the back image is found by id, at slot 4; slots 0 to 3 hold the root and the three
        // buttons, located by their binding tags.
        sViewsWithIds.put(R.id.ivBack, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback65;
    @Nullable
    private final View.OnClickListener mCallback63;
    @Nullable
    private final View.OnClickListener mCallback64;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (ImageView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.btnGarageSearch.setTag(null);
        this.btnUserSearch.setTag(null);
        this.btnVehicleSearch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 3);
        // Callback ids 1, 2 and 3 become the sourceId in _internalCallbackOnClick and the number
        // passed to searchOption.
        mCallback63 = new OnClickListener(this, 1);
        mCallback64 = new OnClickListener(this, 2);
        // Runs after the callbacks exist, because the binding pass it schedules attaches them to
        // the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the only bit executeBindings acts on, and it
                // means attach the click listeners.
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
        if (1 == variableId) {
            // Variable id 1 is the handler; any other id leaves state unchanged and returns false.
            setHandler((MyHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable MyHandlers Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 schedules a pass, but executeBindings tests only 0x2, so a handler change
            // re-attaches no listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Snapshot and clear under the lock, so changes made during the pass stay set for the
            // next one.
            mDirtyFlags = 0;
        }
        MyHandlers handler = mHandler;
        // For example, a pass after only setHandler sees 0x1, fails this test and changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnGarageSearch.setOnClickListener(mCallback63);
            this.btnUserSearch.setOnClickListener(mCallback64);
            this.btnVehicleSearch.setOnClickListener(mCallback65);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        MyHandlers handler = mHandler;

        // Garage, user and vehicle buttons carry ids 1, 2 and 3; a null handler makes the click a
        // no-op.
        switch(sourceId) {
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.searchOption(this.btnGarageSearch, 3);
                }
                break;
            }
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.searchOption(this.btnGarageSearch, 1);
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.searchOption(this.btnGarageSearch, 2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
