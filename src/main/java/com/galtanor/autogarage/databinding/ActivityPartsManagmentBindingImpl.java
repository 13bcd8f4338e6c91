/*
 * Binds the parts management screen's layout to its variables and turns a few state values into
 * view visibility, text and click listeners. Most setters store a value, set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * derives more bits from the network check and the boolean flags, and applies only the view
 * updates whose masks match. The included order layout keeps its own binding, which is
 * invalidated, given the lifecycle owner and executed along with this one. The two arrow views
 * send clicks through numbered callbacks into _internalCallbackOnClick.
 */
package com.galtanor.autogarage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;

public class ActivityPartsManagmentBindingImpl extends ActivityPartsManagmentBinding implements com.galtanor.autogarage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots in all, indices 0 to 14; slot 0 is the root ConstraintLayout and
        // slots 1 to 6 are the views whose values are bound below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        // The root (slot 0) includes the add_order layout; its binding goes into slot 7 and is
        // passed to the superclass as the included order binding.
        sIncludes.setIncludes(0, 
            new String[] {"add_order"},
            new int[] {7},
            new int[] {com.galtanor.autogarage.R.layout.add_order});
        // Views found by id alone fill slots 8 to 14; they are passed to the superclass but get no
        // bound value in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtanor.autogarage.R.id.ivBack, 8);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.ivIcon, 9);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvMain, 10);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.viewTop, 11);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.search, 12);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.view, 13);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.rvPartsActions, 14);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    /**
     * mapBindings walks the root view tree once and fills a 15-slot array using the include and id
     * tables above, which the private constructor then unpacks.
     */
    public ActivityPartsManagmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPartsManagmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observed fields, and onFieldChange treats id 0 as the
        // included order binding. Each cast must match the view type at that slot, or a
        // ClassCastException follows.
        super(bindingComponent, root, 1
            , (com.galtanor.autogarage.databinding.AddOrderBinding) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.support.v7.widget.SearchView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that mapBindings used to find the views with bound values, then tags the
        // root with this binding.
        this.ivLeftArrow.setTag(null);
        this.ivRightArrow.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDueBill.setTag(null);
        this.rvOdered.setTag(null);
        this.rvOption.setTag(null);
        this.tvNodata.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 1);
        // With the callback built just before, this gives sourceId values 1 and 2, which
        // _internalCallbackOnClick switches on; executeBindings attaches 1 to the left arrow and 2
        // to the right.
        mCallback52 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass with every bound view refreshed.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 included layout change, 0x4 internet, 0x8 selectParts, 0x10 size, 0x40
     * layoutManager, 0x80 checkDueList, 0x100 handler, 0x200 checkList, 0x400 full refresh. Higher
     * bits are only ever set on the local copy inside executeBindings. The field starts as all
     * bits set, and this method replaces that when the constructor calls it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask that gates a view write in executeBindings (0x40c, 0x400, 0x68c, 0x440,
            // 0x404, 0x60c) contains 0x400. That is why assigning it, rather than OR-ing, is
            // enough to force every write.
            mDirtyFlags = 0x400L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        includeOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has any dirty bit or the included order binding still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeOrder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps numeric variable ids to setters; an unknown id changes nothing and returns false.
        // The Boolean and Integer values are unboxed when the setter is called, so null for ids
        // 28, 21, 14 or 53 throws a NullPointerException.
        boolean variableSet = true;
        if (15 == variableId) {
            setScroll((com.galtanor.autogarage.model.GarageList) variable);
        }
        else if (27 == variableId) {
            setInternet((com.galtanor.autogarage.apputils.AlertUtils) variable);
        }
        else if (28 == variableId) {
            setSelectParts((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setSize((java.lang.Integer) variable);
        }
        else if (34 == variableId) {
            setPresnter((com.galtanor.autogarage.activity.PartsManagmentActivity) variable);
        }
        else if (49 == variableId) {
            setLayoutManager((android.support.v7.widget.LinearLayoutManager) variable);
        }
        else if (14 == variableId) {
            setCheckDueList((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setHandler((com.galtanor.autogarage.apputils.MyHandlers) variable);
        }
        else if (53 == variableId) {
            setCheckList((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only, with no dirty bit, notification or rebind request, so setting it
     * alone refreshes no view; setPresnter behaves the same way.
     */
    @Override
    public void setScroll(@Nullable com.galtanor.autogarage.model.GarageList Scroll) {
        this.mScroll = Scroll;
    }

    /**
     * Each remaining setter follows the same order: store the field, set its dirty bit under the
     * lock, notify observers of its id, then request a rebind.
     */
    @Override
    public void setInternet(@Nullable com.galtanor.autogarage.apputils.AlertUtils Internet) {
        this.mInternet = Internet;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setSelectParts(boolean SelectParts) {
        this.mSelectParts = SelectParts;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Bit 0x10 matches no mask in executeBindings, so no view changes; the size is read only when
     * the right arrow is clicked.
     */
    @Override
    public void setSize(int Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setPresnter(@Nullable com.galtanor.autogarage.activity.PartsManagmentActivity Presnter) {
        this.mPresnter = Presnter;
    }

    /**
     * Bit 0x40 falls in mask 0x440, which re-applies the manager to rvOption; click handling also
     * reads it at click time.
     */
    @Override
    public void setLayoutManager(@Nullable android.support.v7.widget.LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setCheckDueList(boolean CheckDueList) {
        this.mCheckDueList = CheckDueList;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Like size, bit 0x100 updates no view; the handler is read only when an arrow is clicked.
     */
    @Override
    public void setHandler(@Nullable com.galtanor.autogarage.apputils.MyHandlers Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCheckList(boolean CheckList) {
        this.mCheckList = CheckList;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * The included layout gets the same owner, so its bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeOrder.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included order binding, is handled; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeOrder((com.galtanor.autogarage.databinding.AddOrderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks bit 0x1 and returns true to report the change, and other field ids are
     * ignored. Bit 0x1 matches no mask below; the included layout is refreshed by
     * executeBindingsOn, which runs on every pass.
     */
    private boolean onChangeIncludeOrder(com.galtanor.autogarage.databinding.AddOrderBinding IncludeOrder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a setter called during this pass marks
        // bits for the next pass instead of losing them. All variables are then read into locals
        // once.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtanor.autogarage.apputils.AlertUtils internet = mInternet;
        boolean selectParts = mSelectParts;
        int size = mSize;
        android.support.v7.widget.LinearLayoutManager layoutManager = mLayoutManager;
        boolean checkDueList = mCheckDueList;
        com.galtanor.autogarage.apputils.MyHandlers handler = mHandler;
        boolean checkList = mCheckList;
        int rvDueBillVisibility = 0;
        boolean internetNetworkAvaliable;
        boolean internetNotAvaliable;
        java.lang.String tvNodataText;

        // Stage one runs when internet, selectParts, checkList or full refresh is dirty. It asks
        // AlertUtils whether the network is available, and a null internet counts as offline. The
        // result is recorded as paired bits (available/not): 0x4000000000/0x2000000000 under
        // 0x40c, 0x800/0x1000 under 0x404, 0x200000/0x400000 under 0x60c.
        if ((dirtyFlags & 0x60cL) != 0) {
            if (internet != null) {
                // read internet.isNetworkAvaliableCheck(tvNodata)
                internetNetworkAvaliable = internet.isNetworkAvaliableCheck(tvNodata);
            }
            else {
                internetNetworkAvaliable = false;
            }
            // Bits 0x100000000 and 0x1000000000 are set only later in this method, from
            // selectParts, so these two checks find them clear here; the same checks repeat after
            // they are set.
            if ((dirtyFlags & 0x100000000L) != 0) {
                if(internetNetworkAvaliable) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                if(internetNetworkAvaliable) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x40cL) != 0) {
                if(internetNetworkAvaliable) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            internetNotAvaliable = !internetNetworkAvaliable;

            if ((dirtyFlags & 0x404L) != 0) {
                if(internetNotAvaliable) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x60cL) != 0) {
                if(internetNotAvaliable) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

            // read !internet.isNetworkAvaliableCheck(tvNodata) ? @string/some_thing_wrong_try_again : @string/please_wait
            if ((dirtyFlags & 0x404L) != 0) {
                // Offline gives the try-again string and online the please-wait string.
                // String.format with no arguments still parses the resource text as a format
                // pattern.
                tvNodataText = ((internetNotAvaliable) ? java.lang.String.format(tvNodata.getResources().getString(R.string.some_thing_wrong_try_again)) : java.lang.String.format(tvNodata.getResources().getString(R.string.please_wait)));
            }
            else {
                tvNodataText = null;
            }
        }
        else {
            // Nothing network-related is dirty, so the network result and text start as false and
            // null; views they feed are skipped by their masks.
            tvNodataText = null;
            internetNetworkAvaliable = false;
            internetNotAvaliable = false;
        }
        // Stage two records selectParts. True sets 0x100000000 and 0x1000000000, tying the ordered
        // and due-bill lists to the network result; false sets 0x80000000 and 0x800000000. The
        // 0x20000 check finds that bit clear, since the next stage sets it.
        if ((dirtyFlags & 0x68cL) != 0) {
            if((dirtyFlags & 0x4000000000L) != 0) {
                if(selectParts) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(selectParts) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x68cL) != 0) {
                if(selectParts) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x800000000L;
                }
            }
        }
        // Stage three runs only when online under mask 0x60c: checkList sets 0x40000 when true and
        // 0x20000 when false.
        if ((dirtyFlags & 0x200000L) != 0) {
            if((dirtyFlags & 0x40000000L) != 0) {
                if(checkList) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x200000L) != 0) {
                if(checkList) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x400000000L) != 0) {
                if(checkList) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        int tvNodataListVisibility;
        // Online with checkList false (bit 0x20000) makes the empty-state view follow selectParts:
        // VISIBLE when true, GONE when false. View.VISIBLE is 0, so each fallback 0 in this method
        // means VISIBLE.
        if ((dirtyFlags & 0x20000L) != 0) {
            if((dirtyFlags & 0x4000000000L) != 0) {
                if(selectParts) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(selectParts) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x68cL) != 0) {
                if(selectParts) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x800000000L;
                }
            }
            // read !selectParts ? View.GONE : View.VISIBLE
            tvNodataListVisibility = ((!selectParts) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        else {
            tvNodataListVisibility = 0;
        }
        // When selectParts is true, the network check runs again, and a null internet keeps the
        // earlier result. The outcome (available/not) is recorded per list: 0x40000000/0x20000000
        // for the ordered list and 0x400000000/0x200000000 for the due-bill list.
        if ((dirtyFlags & 0x1100000000L) != 0) {
            if (internet != null) {
                // read internet.isNetworkAvaliableCheck(tvNodata)
                internetNetworkAvaliable = internet.isNetworkAvaliableCheck(tvNodata);
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                if(internetNetworkAvaliable) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                if(internetNetworkAvaliable) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x40cL) != 0) {
                if(internetNetworkAvaliable) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        // GONE when online with selectParts true; with the offline case below, the order form
        // shows only when online with selectParts false. Example: offline gives GONE whatever
        // selectParts is.
        int includeOrderVisibility = ((dirtyFlags & 0x4000000000L) != 0 && selectParts) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        // With selectParts true and online, checkList bits (checked/not) are set: 0x10000/0x8000
        // for the ordered list, 0x40000/0x20000 again, and 0x100000/0x80000 for the due-bill list.
        if ((dirtyFlags & 0x440000000L) != 0) {
            if((dirtyFlags & 0x40000000L) != 0) {
                if(checkList) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x200000L) != 0) {
                if(checkList) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x400000000L) != 0) {
                if(checkList) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Online with checkList true hides the empty-state view; online with checkList false keeps
        // the value from the selectParts step.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (checkList) {
                tvNodataListVisibility = android.view.View.GONE;
            }
        }
        else {
            tvNodataListVisibility = 0;
        }
        if ((dirtyFlags & 0x40cL) != 0) {
            if (!internetNetworkAvaliable) {
                includeOrderVisibility = android.view.View.GONE;
            }
        }
        else {
            includeOrderVisibility = 0;
        }
        // read !internet.isNetworkAvaliableCheck(tvNodata) ? View.VISIBLE : list visibility
        int tvNodataVisibility = ((dirtyFlags & 0x60cL) != 0) ? ((internetNotAvaliable) ? (android.view.View.VISIBLE) : (tvNodataListVisibility)) : 0;
        int rvOderedListVisibility;
        int rvDueBillListVisibility;
        // Once selectParts, online and checkList all hold, checkDueList picks the list: true hides
        // the ordered list, false hides the due-bill list.
        if ((dirtyFlags & 0x110000L) != 0) {
            if((dirtyFlags & 0x10000L) != 0) {
                if(checkDueList) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x100000L) != 0) {
                if(checkDueList) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            rvOderedListVisibility = ((dirtyFlags & 0x10000L) != 0 && checkDueList) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            rvDueBillListVisibility = ((dirtyFlags & 0x100000L) != 0 && !checkDueList) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        else {
            rvDueBillListVisibility = 0;
            rvOderedListVisibility = 0;
        }
        // These four steps hide a list when checkList is false or the network is down. Each else
        // branch resets to VISIBLE, a value that a later step or the selectParts choice below
        // replaces with GONE.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (!checkList) {
                rvOderedListVisibility = android.view.View.GONE;
            }
        }
        else {
            rvOderedListVisibility = 0;
        }
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (!checkList) {
                rvDueBillListVisibility = android.view.View.GONE;
            }
        }
        else {
            rvDueBillListVisibility = 0;
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (!internetNetworkAvaliable) {
                rvOderedListVisibility = android.view.View.GONE;
            }
        }
        else {
            rvOderedListVisibility = 0;
        }
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (!internetNetworkAvaliable) {
                rvDueBillListVisibility = android.view.View.GONE;
            }
        }
        else {
            rvDueBillListVisibility = 0;
        }
        // With selectParts true, online and checkList true, checkDueList true shows only rvDueBill
        // and false shows only rvOdered; in every other case both lists are GONE. Example:
        // checkDueList false gives rvOdered VISIBLE and rvDueBill GONE.
        long selectPartsDirtyFlags = dirtyFlags & 0x68cL;
        int rvOderedVisibility;
        if (selectPartsDirtyFlags != 0) {
            // read selectParts ? ordered list visibility : View.GONE
            rvOderedVisibility = ((selectParts) ? (rvOderedListVisibility) : (android.view.View.GONE));
            // read !selectParts ? View.GONE : due bill list visibility
            rvDueBillVisibility = ((!selectParts) ? (android.view.View.GONE) : (rvDueBillListVisibility));
        }
        else {
            rvOderedVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x40cL) != 0) {
            this.includeOrder.getRoot().setVisibility(includeOrderVisibility);
        }
        // Listeners are attached only on a full refresh; the callback objects are final, so
        // attaching them once is enough.
        if ((dirtyFlags & 0x400L) != 0) {
            this.ivLeftArrow.setOnClickListener(mCallback51);
            this.ivRightArrow.setOnClickListener(mCallback52);
        }
        if (selectPartsDirtyFlags != 0) {
            this.rvDueBill.setVisibility(rvDueBillVisibility);
            this.rvOdered.setVisibility(rvOderedVisibility);
        }
        // Runs on a full refresh or a new layout manager; GarageList.scrollbars gets the same
        // manager, which is null until setLayoutManager is called.
        if ((dirtyFlags & 0x440L) != 0) {
            this.rvOption.setLayoutManager(layoutManager);
            com.galtanor.autogarage.model.GarageList.scrollbars(this.rvOption, layoutManager);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNodata, tvNodataText);
        }
        if ((dirtyFlags & 0x60cL) != 0) {
            this.tvNodata.setVisibility(tvNodataVisibility);
        }
        // Always runs the included binding's own pending work, whatever bits were set here.
        executeBindingsOn(includeOrder);
    }
    /**
     * Reads the fields at click time rather than the values from the last binding pass, so the
     * latest handler, manager and size apply. A null handler makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // layoutManager
        android.support.v7.widget.LinearLayoutManager presnterLayoutManager = mLayoutManager;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.galtanor.autogarage.apputils.MyHandlers handler = mHandler;
        // size
        int presnterSize = mSize;


        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // Left arrow (id 1) asks the handler for position 0, passing both arrow views and
                // the layout manager.
                if (handlerJavaLangObjectNull) {
                    // scroll to the first position
                    handler.onRecyclerLeftPosition(ivLeftArrow, ivRightArrow,0, presnterLayoutManager);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // Right arrow (id 2) calls the same handler method with position size minus 1.
                // Example: size 12 gives 11, and a size left at 0 gives -1.
                if (handlerJavaLangObjectNull) {
                    // scroll to the last position (size - 1)
                    handler.onRecyclerLeftPosition(ivLeftArrow, ivRightArrow,presnterSize-1, presnterLayoutManager);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
