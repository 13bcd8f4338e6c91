/*
 * Connects the oil view and edit screen's layout to typed view references. A static table maps
 * each view id to a slot in a 54-element array. The public constructor has mapBindings fill that
 * array from the inflated root, and the private constructor passes the slots to the parent class
 * in a fixed order. The layout declares no data variables, so each rebind only takes and clears
 * the dirty flags under the object's lock and writes nothing to the views.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;

public class ActivityOilViewEditBindingImpl extends ActivityOilViewEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvMain, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.contShowType, 5);
        sViewsWithIds.put(R.id.tvTypeInfo, 6);
        sViewsWithIds.put(R.id.tvNumber, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.tvTypeTitle, 9);
        sViewsWithIds.put(R.id.ivUserProfile, 10);
        sViewsWithIds.put(R.id.ivUserWhts, 11);
        sViewsWithIds.put(R.id.llBtm, 12);
        sViewsWithIds.put(R.id.btnBack, 13);
        sViewsWithIds.put(R.id.btnSaveTop, 14);
        sViewsWithIds.put(R.id.btnFinishTop, 15);
        sViewsWithIds.put(R.id.withOil, 16);
        sViewsWithIds.put(R.id.checkOil, 17);
        sViewsWithIds.put(R.id.etMeter, 18);
        sViewsWithIds.put(R.id.etAvgKm, 19);
        sViewsWithIds.put(R.id.etOilChange, 20);
        sViewsWithIds.put(R.id.tvCurrentIss, 21);
        sViewsWithIds.put(R.id.llCIssue, 22);
        sViewsWithIds.put(R.id.etCurrentIssue, 23);
        sViewsWithIds.put(R.id.tvPreviousTitle, 24);
        sViewsWithIds.put(R.id.llPreviousMain, 25);
        sViewsWithIds.put(R.id.containerP, 26);
        sViewsWithIds.put(R.id.tvParts, 27);
        sViewsWithIds.put(R.id.llParts, 28);
        sViewsWithIds.put(R.id.containerParts, 29);
        sViewsWithIds.put(R.id.etPartName, 30);
        sViewsWithIds.put(R.id.etQno, 31);
        sViewsWithIds.put(R.id.etPrice, 32);
        sViewsWithIds.put(R.id.tvTotal, 33);
        sViewsWithIds.put(R.id.checkStatus, 34);
        sViewsWithIds.put(R.id.ivDelete, 35);
        sViewsWithIds.put(R.id.btnAddParts, 36);
        sViewsWithIds.put(R.id.tvWorker, 37);
        sViewsWithIds.put(R.id.llpreviousDue, 38);
        sViewsWithIds.put(R.id.lvDueBill, 39);
        sViewsWithIds.put(R.id.tvPartsAmount, 40);
        sViewsWithIds.put(R.id.etService, 41);
        sViewsWithIds.put(R.id.tvAmount, 42);
        sViewsWithIds.put(R.id.etCgst, 43);
        sViewsWithIds.put(R.id.etSgst, 44);
        sViewsWithIds.put(R.id.tvGrand, 45);
        sViewsWithIds.put(R.id.tvPrevious, 46);
        sViewsWithIds.put(R.id.tvPaid, 47);
        sViewsWithIds.put(R.id.tvPayable, 48);
        sViewsWithIds.put(R.id.tvRemaing, 49);
        sViewsWithIds.put(R.id.etPaidAmount, 50);
        sViewsWithIds.put(R.id.btnPay, 51);
        sViewsWithIds.put(R.id.btnFinish, 52);
        sViewsWithIds.put(R.id.btnSave, 53);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * Entry point used with an already inflated root. mapBindings walks the view tree and places
     * each view with a listed id at its mapped index. Adding a view to the table means raising 54
     * as well.
     */
    public ActivityOilViewEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each slot for the parent constructor. The 0 is the count
     * of observable local fields, which is why onFieldChange never has anything to track. Each
     * cast must match the view's real class in the layout, or construction fails with a
     * ClassCastException. For example, slot 36 (btnAddParts) must be a Button.
     */
    private ActivityOilViewEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[52]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[14]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[34]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[44]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[35]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[38]
            , (com.galtanor.autogarage.apputils.NestedListView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[8]
            , (android.widget.CheckBox) bindings[16]
            );
        // Slot 0 is the root itself. Its tag is cleared so it does not keep the marker mapBindings
        // reads. setRootTag then links this binding to the root view.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs once the object is built.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then schedules executeBindings through
     * requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, which holds between invalidateAll and the next
     * executeBindings.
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

    /**
     * Returns true for every variableId and stores nothing, since the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and resets them inside the lock, so a concurrent invalidateAll either lands
     * before the reset or leaves a fresh bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
