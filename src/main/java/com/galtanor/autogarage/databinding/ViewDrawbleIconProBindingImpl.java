/*
 * Implements the setters of ViewDrawbleIconProBinding and binds the same three views to a session,
 * a label and an index. Each setter stores its value, sets a dirty bit under the object lock and
 * requests a rebind. executeBindings takes and clears the bits, reads the session type through the
 * session, passing llMain, and from type and index sets llMain's visibility and height, then
 * copies the label into tvName. The type-3 rule matches ViewDrawbleIconBindingImpl; the rule for
 * other types hides more indexes.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.TopListSelectOption;
import com.galtanor.autogarage.apputils.SessionManager;

public class ViewDrawbleIconProBindingImpl extends ViewDrawbleIconProBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image view is mapped by id, to slot 2; llMain and tvName come from binding tags in
     * slots 0 and 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivImage, 2);
    }

    /**
     * mapBindings walks root and fills the three-slot array before the private constructor reads
     * it.
     */
    public ViewDrawbleIconProBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Zero observed fields. The constructor clears the two binding tags and attaches this binding
     * to root. invalidateAll then replaces the all-ones initial dirty value with 0x10 to force the
     * first full bind.
     */
    private ViewDrawbleIconProBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.llMain.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x10 is part of both the 0x15 row test and the 0x12 text test, so the next pass rewrites
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit still waits for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 31 session, 18 list, 16 index, 13 topAdapter
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setSession((com.galtanor.autogarage.apputils.SessionManager) variable);
        }
        else if (18 == variableId) {
            setList((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setIndex((Integer) variable);
        }
        else if (13 == variableId) {
            setTopAdapter((com.galtanor.autogarage.adapter.TopListSelectOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 belongs to the 0x15 group that recomputes llMain's visibility and height.
     */
    @Override
    public void setSession(@Nullable com.galtanor.autogarage.apputils.SessionManager Session) {
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested only for the text, so changing the label never touches llMain.
     */
    @Override
    public void setList(@Nullable java.lang.String List) {
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x4 belongs to the 0x15 group, so a new index re-runs the hide rules.
     */
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setTopAdapter(@Nullable com.galtanor.autogarage.adapter.TopListSelectOption TopAdapter) {
        this.mTopAdapter = TopAdapter;
    }

    /**
     * Dirty bits: 0x1 session, 0x2 list, 0x4 index, 0x10 full rebind. They are taken and zeroed
     * under the lock so a setter running during this pass keeps its bit for the next one. All
     * higher bits are set only on the local copy, to record which branch each test took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SessionManager session = mSession;
        String list = mList;
        String sessionType = null;
        int index = mIndex;
        boolean sessionTypeSessionEqualsIgnoreCase3;

        // The type is read only when the session, the index or a full rebind is dirty; a null
        // session or a null type counts as not type 3.
        if ((dirtyFlags & 0x15L) != 0) {
                if (session != null) {
                    // read session.getType_session(llMain)
                    sessionType = session.getType_session(llMain);
                }
                if (sessionType != null) {
                    // read session.getType_session(llMain).equalsIgnoreCase("3")
                    sessionTypeSessionEqualsIgnoreCase3 = sessionType.equalsIgnoreCase("3");
                } else {
                    sessionTypeSessionEqualsIgnoreCase3 = false;
                }
            // Type 3 sets 0x400 and 0x100000, any other type sets 0x200 and 0x80000; together
            // these four bits form 0x180600, the gate for the index tests below.
            if((dirtyFlags & 0x15L) != 0) {
                if(sessionTypeSessionEqualsIgnoreCase3) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
            }
        } else {
            sessionTypeSessionEqualsIgnoreCase3 = false;
        }

        // session type "3" hides the entries with index 3, 5, 8 and 9; any other type hides index 7, 1 and 2
        boolean indexEquals3;
        boolean indexEquals7;
        if ((dirtyFlags & 0x180600L) != 0) {
            if ((dirtyFlags & 0x100400L) != 0) {
                indexEquals3 = index == 3;
                dirtyFlags |= indexEquals3 ? 0x100L : 0x80L;
            } else {
                indexEquals3 = false;
            }
            // On the other path, index 7 sets 0x4000 and any other index sets 0x2000, which the
            // tests for 1 and 2 require.
            if ((dirtyFlags & 0x80200L) != 0) {
                indexEquals7 = index == 7;
                dirtyFlags |= indexEquals7 ? 0x4000L : 0x2000L;
            } else {
                indexEquals7 = false;
            }
        } else {
            indexEquals3 = false;
            indexEquals7 = false;
        }

        // Each chained test checks its own index only when the earlier test failed: 0x80 means not
        // 3 and 0x2000 means not 7. So hiddenUpTo5 ends up covering 3 and 5, and hiddenUpTo1
        // covers 7 and 1.
        boolean hiddenUpTo5 = (dirtyFlags & 0x80L) != 0 && index == 5;
        boolean hiddenUpTo1 = (dirtyFlags & 0x2000L) != 0 && index == 1;
        if ((dirtyFlags & 0x100400L) != 0) {
            if (indexEquals3) {
                hiddenUpTo5 = true;
            }
            dirtyFlags |= hiddenUpTo5 ? 0x400000L : 0x200000L;
        } else {
            hiddenUpTo5 = false;
        }
        if ((dirtyFlags & 0x80200L) != 0) {
            if (indexEquals7) {
                hiddenUpTo1 = true;
            }
            dirtyFlags |= hiddenUpTo1 ? 0x40000L : 0x20000L;
        } else {
            hiddenUpTo1 = false;
        }

        // Example for another type and index 2: 0x2000 (not 7), then 0x20000 (not 1), so
        // otherHidden becomes true, giving visibility 8 (View.GONE) and the scale_0dp height.
        // Index 4 would give 0 (View.VISIBLE) and scale_70dp.
        boolean otherHidden = (dirtyFlags & 0x20000L) != 0 && index == 2;
        int type3Visibility = 8;
        boolean hiddenUpTo8 = (dirtyFlags & 0x200000L) != 0 && index == 8;
        int otherVisibility;
        float otherHeight;
        if ((dirtyFlags & 0x80200L) != 0) {
            if (hiddenUpTo1) {
                otherHidden = true;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= otherHidden ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= otherHidden ? 0x4000000L : 0x2000000L;
            }
            otherVisibility = (dirtyFlags & 0x200L) != 0 && otherHidden ? 8 : 0;
            otherHeight = (dirtyFlags & 0x80000L) != 0
                    ? (otherHidden ? llMain.getResources().getDimension(R.dimen.scale_0dp)
                    : llMain.getResources().getDimension(R.dimen.scale_70dp)) : 0.0F;
        } else {
            otherHeight = 0.0F;
            otherVisibility = 0;
        }

        // Extends the type-3 chain to index 8; the next step adds index 9.
        if ((dirtyFlags & 0x100400L) != 0) {
            if (hiddenUpTo5) {
                hiddenUpTo8 = true;
            }
            dirtyFlags |= hiddenUpTo8 ? 0x10000L : 0x8000L;
        } else {
            hiddenUpTo8 = false;
        }

        boolean type3Hidden = (dirtyFlags & 0x8000L) != 0 && index == 9;
        float type3Height;
        if ((dirtyFlags & 0x100400L) != 0) {
            if (hiddenUpTo8) {
                type3Hidden = true;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= type3Hidden ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= type3Hidden ? 0x1000000L : 0x800000L;
            }
            // On the type-3 path (0x100000) the height is scale_0dp when hidden and scale_70dp
            // otherwise, in pixels from getDimension.
            type3Height = (dirtyFlags & 0x100000L) != 0
                    ? (type3Hidden ? llMain.getResources().getDimension(R.dimen.scale_0dp)
                    : llMain.getResources().getDimension(R.dimen.scale_70dp)) : 0.0F;
            // type3Visibility starts at 8 and falls back to 0 unless the type-3 bit is set and the
            // index is hidden.
            if ((dirtyFlags & 0x400L) != 0) {
                if (!type3Hidden) {
                    type3Visibility = 0;
                }
            } else {
                type3Visibility = 0;
            }
        } else {
            type3Height = 0.0F;
            type3Visibility = 0;
        }

        int llMainVisibility;
        float llMainHeight;
        // The session type picks the type-3 or the other result, and both values share the 0x15
        // test, so visibility and height are written together.
        if ((dirtyFlags & 0x15L) != 0) {
            llMainVisibility = sessionTypeSessionEqualsIgnoreCase3 ? type3Visibility : otherVisibility;
            llMainHeight = sessionTypeSessionEqualsIgnoreCase3 ? type3Height : otherHeight;
        } else {
            llMainVisibility = 0;
            llMainHeight = 0.0F;
        }
        if ((dirtyFlags & 0x15L) != 0) {
                this.llMain.setVisibility(llMainVisibility);
                // The height goes to TopListSelectOption's static setLayoutHeight as a float in
                // pixels.
                TopListSelectOption.setLayoutHeight(this.llMain, llMainHeight);
        }
        // Text is written only when the label or a full rebind is dirty.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, list);
        }
    }

    /**
     * The constructor registers no observed fields, so there is nothing to react to here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
