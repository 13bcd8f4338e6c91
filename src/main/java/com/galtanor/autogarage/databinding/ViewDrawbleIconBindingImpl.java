/*
 * Binds a row of three views (llMain, tvName, ivImage) to a session, a label string and a position
 * index. Each setter stores its value, sets a bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits. It reads the session type
 * through the session, passing llMain, and from that type and the index decides whether llMain is
 * shown and how tall it is. It also copies the label into tvName.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.TopListSelectOption;
import com.galtanor.autogarage.apputils.SessionManager;

public class ViewDrawbleIconBindingImpl extends ViewDrawbleIconBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image view is mapped by id, to slot 2 of the bindings array; llMain and tvName are
     * found through their binding tags and land in slots 0 and 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivImage, 2);
    }

    /**
     * mapBindings walks root and fills a three-slot array (0 llMain, 1 tvName, 2 ivImage) before
     * the private constructor reads it.
     */
    public ViewDrawbleIconBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Passes zero observed fields to the base class, clears the binding tags on the two tagged
     * views, attaches this binding to root and schedules the first bind. The field initializer for
     * mDirtyFlags has already run by then, so invalidateAll replaces its all-ones value with 0x10.
     */
    private ViewDrawbleIconBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
     * Bit 0x10 is part of both group tests in executeBindings (0x15 for the row, 0x12 for the
     * text), so the next pass rewrites every bound property.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still waiting for executeBindings to take and clear it.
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
     * Bit 0x1 belongs to the 0x15 group, so a new session re-runs the visibility and height rules
     * but leaves the text alone.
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
     * Bit 0x2 is tested only by the 0x12 text group, so changing the label never touches llMain.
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
     * Bit 0x4 belongs to the 0x15 group, so a new index re-runs the visibility and height rules.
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
     * Only stores the reference; unlike the other setters it sets no dirty bit and requests no
     * rebind.
     */
    @Override
    public void setTopAdapter(@Nullable com.galtanor.autogarage.adapter.TopListSelectOption TopAdapter) {
        this.mTopAdapter = TopAdapter;
    }

    /**
     * Dirty bits: 0x1 session, 0x2 list, 0x4 index, 0x10 full rebind. Taking and zeroing them
     * under the lock means bits set by a setter during this pass survive for the next one. Higher
     * bits are added only to the local copy, to record which branch each condition took.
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
            // Bits 0x40 and 0x1000 mark the type-3 path, 0x20 and 0x800 the other path; the index
            // tests below run only for the path that is marked.
            if((dirtyFlags & 0x15L) != 0) {
                if(sessionTypeSessionEqualsIgnoreCase3) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }
        } else {
            sessionTypeSessionEqualsIgnoreCase3 = false;
        }

        // session type "3" hides the entries with index 3, 5, 8 and 9; any other type hides index 7
        int type3Visibility = 8;
        boolean indexEquals3;
        int otherVisibility;
        float otherHeight;
        // On the other path only index 7 hides the row. For example, index 7 gives visibility 8
        // (View.GONE) and the scale_0dp height, while index 4 gives 0 (View.VISIBLE) and
        // scale_70dp. getDimension returns pixels.
        if ((dirtyFlags & 0x1860L) != 0) {
            if ((dirtyFlags & 0x1040L) != 0) {
                indexEquals3 = index == 3;
                dirtyFlags |= indexEquals3 ? 0x400L : 0x200L;
            } else {
                indexEquals3 = false;
            }
            if ((dirtyFlags & 0x820L) != 0) {
                boolean indexEquals7 = index == 7;
                if ((dirtyFlags & 0x20L) != 0) {
                    dirtyFlags |= indexEquals7 ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    dirtyFlags |= indexEquals7 ? 0x400000L : 0x200000L;
                }
                otherVisibility = (dirtyFlags & 0x20L) != 0 && indexEquals7 ? 8 : 0;
                otherHeight = (dirtyFlags & 0x800L) != 0
                        ? (indexEquals7 ? llMain.getResources().getDimension(R.dimen.scale_0dp)
                        : llMain.getResources().getDimension(R.dimen.scale_70dp)) : 0.0F;
            } else {
                otherHeight = 0.0F;
                otherVisibility = 0;
            }
        } else {
            indexEquals3 = false;
            otherHeight = 0.0F;
            otherVisibility = 0;
        }

        // The type-3 test is chained: 0x200 means the index is not 3, so hiddenUpTo5 is true for 3
        // or 5, and each later step adds one more index.
        boolean hiddenUpTo5 = (dirtyFlags & 0x200L) != 0 && index == 5;
        if ((dirtyFlags & 0x1040L) != 0) {
            if (indexEquals3) {
                hiddenUpTo5 = true;
            }
            dirtyFlags |= hiddenUpTo5 ? 0x10000L : 0x8000L;
        } else {
            hiddenUpTo5 = false;
        }

        boolean hiddenUpTo8 = (dirtyFlags & 0x8000L) != 0 && index == 8;
        if ((dirtyFlags & 0x1040L) != 0) {
            if (hiddenUpTo5) {
                hiddenUpTo8 = true;
            }
            dirtyFlags |= hiddenUpTo8 ? 0x4000L : 0x2000L;
        } else {
            hiddenUpTo8 = false;
        }

        // Example for type 3 and index 8: 0x200 is set (not 3), 0x8000 is set (not 5), index 8
        // makes hiddenUpTo8 true, hence hidden, giving the scale_0dp height and visibility 8.
        boolean hidden = (dirtyFlags & 0x2000L) != 0 && index == 9;
        float type3Height;
        if ((dirtyFlags & 0x1040L) != 0) {
            if (hiddenUpTo8) {
                hidden = true;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= hidden ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= hidden ? 0x100000L : 0x80000L;
            }
            type3Height = (dirtyFlags & 0x1000L) != 0
                    ? (hidden ? llMain.getResources().getDimension(R.dimen.scale_0dp)
                    : llMain.getResources().getDimension(R.dimen.scale_70dp)) : 0.0F;
            // type3Visibility starts at 8 and falls back to 0 unless the type-3 bit is set and the
            // index is hidden.
            if ((dirtyFlags & 0x40L) != 0) {
                if (!hidden) {
                    type3Visibility = 0;
                }
            } else {
                type3Visibility = 0;
            }
        } else {
            type3Visibility = 0;
            type3Height = 0.0F;
        }

        int llMainVisibility;
        float llMainHeight;
        // The session type picks the type-3 or the other result, and visibility and height share
        // the 0x15 test, so they are written together.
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
        // Text is written only when the label or a full rebind is dirty, so a session or index
        // change leaves tvName unchanged.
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
