/*
 * Implements the worker_change_pass binding as a two-way form. executeBindings copies the
 * GarageProfile's old, new and confirm password into the three EditTexts, and a text watcher on
 * each EditText writes typed text back into the same profile. The profile is observed as local
 * field 0, so property changes it reports set dirty bits through onChangeGaragePass and refresh
 * only the affected EditText. A click on the save button runs _internalCallbackOnClick, which
 * checks the profile and then either calls the WorkerMainProfiole's changePass or passes a message
 * to MyHandlers.onFack. The setters, the observer and the click path share mGaragePass and
 * mDirtyFlags, whose bits are read and written under the object lock.
 */
package com.galtanor.autogarage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.WorkerMainProfiole;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.model.GarageProfile;
import com.squareup.picasso.Picasso;

public class WorkerChangePassBindingImpl extends WorkerChangePassBinding implements com.galtanor.autogarage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression go to slots 5 to 7 of the array that
        // mapBindings fills, after the root at 0 and the four bound views at 1 to 4, eight slots
        // in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvWt, 5);
        sViewsWithIds.put(R.id.tvNt, 6);
        sViewsWithIds.put(R.id.tvCt, 7);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etConfPassTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of garagePass.conf_pass
            //         is garagePass.setConf_pass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etConfPass);
            // garagePass
            com.galtanor.autogarage.model.GarageProfile garagePass = mGaragePass;
            // garagePass != null
            boolean garagePassJavaLangObjectNull = false;

            garagePassJavaLangObjectNull = (garagePass) != (null);
            if (garagePassJavaLangObjectNull) {
                garagePass.setConf_pass(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the confirm watcher, storing etNew's text as new_pass.
     */
    private android.databinding.InverseBindingListener etNewTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of garagePass.new_pass
            //         is garagePass.setNew_pass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNew);
            // garagePass
            com.galtanor.autogarage.model.GarageProfile garagePass = mGaragePass;
            // garagePass != null
            boolean garagePassJavaLangObjectNull = false;

            garagePassJavaLangObjectNull = (garagePass) != (null);
            if (garagePassJavaLangObjectNull) {
                garagePass.setNew_pass(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern again, storing etOldPass's text as old_pass.
     */
    private android.databinding.InverseBindingListener etOldPassTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of garagePass.old_pass
            //         is garagePass.setOld_pass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPass);
            // garagePass != null
            boolean garagePassJavaLangObjectNull = false;
            // garagePass
            com.galtanor.autogarage.model.GarageProfile garagePass = mGaragePass;

            garagePassJavaLangObjectNull = (garagePass) != (null);
            if (garagePassJavaLangObjectNull) {
                garagePass.setOld_pass(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public WorkerChangePassBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WorkerChangePassBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that setGaragePass fills
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.btnSave.setTag(null);
        this.etConfPass.setTag(null);
        this.etNew.setTag(null);
        this.etOldPass.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 1);
        // mCallback9 must exist before this call, because the full refresh it schedules attaches
        // mCallback9 to btnSave; clicks then come back to _internalCallbackOnClick with source id
        // 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit: it alone satisfies every mask in executeBindings,
                // and it is the only bit that attaches the click listener and the text watchers.
                mDirtyFlags = 0x80L;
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
        // Unknown ids return false and change nothing; each known id except Picasso's is the one
        // its setter passes to notifyPropertyChanged.
        if (7 == variableId) {
            setPicasso((com.squareup.picasso.Picasso) variable);
        }
        else if (1 == variableId) {
            setHandler((com.galtanor.autogarage.apputils.MyHandlers) variable);
        }
        else if (23 == variableId) {
            setPassClick((com.galtanor.autogarage.activity.WorkerMainProfiole) variable);
        }
        else if (20 == variableId) {
            setGaragePass((com.galtanor.autogarage.model.GarageProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicasso(@Nullable Picasso Picasso) {
        this.mPicasso = Picasso;
    }
    @Override
    public void setHandler(@Nullable MyHandlers Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Setting handler or passClick sets a bit and schedules a rebind, but executeBindings
            // puts neither into a view; the click handler reads the current field when the button
            // is pressed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPassClick(@Nullable WorkerMainProfiole PassClick) {
        this.mPassClick = PassClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setGaragePass(@Nullable GarageProfile GaragePass) {
        // updateRegistration(0, ...) makes the new profile the object observed in slot 0, so its
        // property changes reach onFieldChange as local field 0.
        updateRegistration(0, GaragePass);
        this.mGaragePass = GaragePass;
        synchronized(this) {
            // Bit 0x1 is part of all three read masks, so a new profile rewrites all three
            // EditTexts, but it does not re-attach the listeners, which need 0x80.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other id returns false and no rebind is
                // requested.
                return onChangeGaragePass((com.galtanor.autogarage.model.GarageProfile) object, fieldId);
        }
        return false;
    }
    // fieldId 0: whole object, 56: old_pass, 32: new_pass, 35: conf_pass
    private boolean onChangeGaragePass(GarageProfile GaragePass, int fieldId) {
        // Returning true makes the base class schedule a rebind. Each field id sets its own bit: a
        // change to old_pass sets 0x10, which matches only the 0x91 mask, so only etOldPass is
        // rewritten. An unlisted field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while the
            // views are being updated sets fresh bits and is applied on the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String garagePassOldPass = null;
        com.galtanor.autogarage.apputils.MyHandlers handler = mHandler;
        com.galtanor.autogarage.activity.WorkerMainProfiole passClick = mPassClick;
        java.lang.String garagePassNewPass = null;
        java.lang.String garagePassConfPass = null;
        com.galtanor.autogarage.model.GarageProfile garagePass = mGaragePass;

        // 0xf1 is the union of the three read masks below; each mask combines the profile bit 0x1,
        // the full-refresh bit 0x80 and the bit of one property. Example: after setGaragePass the
        // bits are 0x1, all three masks match and all three getters run. A null profile leaves all
        // three strings null.
        if ((dirtyFlags & 0xf1L) != 0) {
                if ((dirtyFlags & 0x91L) != 0 && garagePass != null) {
                    // read garagePass.old_pass
                    garagePassOldPass = garagePass.getOld_pass();
                }
                if ((dirtyFlags & 0xa1L) != 0 && garagePass != null) {
                    // read garagePass.new_pass
                    garagePassNewPass = garagePass.getNew_pass();
                }
                if ((dirtyFlags & 0xc1L) != 0 && garagePass != null) {
                    // read garagePass.conf_pass
                    garagePassConfPass = garagePass.getConf_pass();
                }
        }

        // The listener and watchers are set only on a full refresh, so they stay attached across
        // later passes and act on whatever mGaragePass holds when they fire.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btnSave.setOnClickListener(mCallback9);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfPass, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etConfPassTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNew, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etNewTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPass, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etOldPassTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Each mask here is the one used to read that string above, so an EditText is written
            // only when its value was just read; if the profile is null, null is written into each
            // EditText whose bit is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etConfPass, garagePassConfPass);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNew, garagePassNewPass);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPass, garagePassOldPass);
        }
    }
    /**
     * Checks run in this order: garagePass non-null, old_pass non-null and non-empty, new_pass
     * non-null and non-empty, then new_pass equals conf_pass exactly. Only when all pass
     * does passClick.changePass run. A null garagePass, null old_pass or null new_pass ends with
     * no message at all.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // passClick
        com.galtanor.autogarage.activity.WorkerMainProfiole passClick = mPassClick;
        // newPass equals garagePass.confPass
        boolean newPassGaragePassConfPass = false;
        // garagePassOldPass != null
        boolean garagePassOldPassJavaLangObjectNull = false;
        // garagePass
        com.galtanor.autogarage.model.GarageProfile garagePass = mGaragePass;
        // garagePassOldPass
        java.lang.String garagePassOldPass = null;
        // garagePassOldPass.length() != 0
        boolean garagePassOldPassLengthJavaLangObjectNull = false;
        // garagePassOldPass.length()
        int garagePassOldPassLength = 0;
        // message shown for an empty password
        java.lang.String handlerOnFack = "please enter password";
        // garagePass != null
        boolean garagePassJavaLangObjectNull = false;
        // garagePass.newPass
        java.lang.String newPass = null;
        // handler
        com.galtanor.autogarage.apputils.MyHandlers handler = mHandler;

        // sourceId is not checked, since mCallback9 on btnSave is the only click listener that
        // calls back here.
        garagePassJavaLangObjectNull = (garagePass) != (null);
        if (garagePassJavaLangObjectNull) {
            garagePassOldPass = garagePass.getOld_pass();

            garagePassOldPassJavaLangObjectNull = (garagePassOldPass) != (null);
            if (garagePassOldPassJavaLangObjectNull) {
                garagePassOldPassLength = garagePassOldPass.length();

                // Example: old_pass "abc" passes this check, while "" stops here and passes
                // "please enter password" to handler.onFack along with btnSave.
                garagePassOldPassLengthJavaLangObjectNull = (garagePassOldPassLength) != (0);
                if (garagePassOldPassLengthJavaLangObjectNull) {
                    newPass = garagePass.getNew_pass();
                    if ((newPass) != (null)) {
                        if ((newPass.length()) != (0)) {
                            // The comparison is case-sensitive: "Abc" does not match "abc". A null conf_pass
                            // gives false.
                            newPassGaragePassConfPass = newPass.equals(garagePass.getConf_pass());
                            // Example: new_pass "pass1" with conf_pass "pass1" calls changePass
                            // with btnSave and the profile, while conf_pass "pass2" sends the
                            // mismatch text instead. A null passClick or a null handler makes its
                            // branch do nothing.
                            if (newPassGaragePassConfPass) {
                                if ((passClick) != (null)) {
                                    passClick.changePass(btnSave, garagePass);
                                }
                            } else {
                                if ((handler) != (null)) {
                                    handler.onFack(btnSave, "New Pass & old Password must be same");
                                }
                            }
                        } else {
                            // An empty new_pass gets the same empty-password text as an empty
                            // old_pass.
                            if ((handler) != (null)) {
                                handler.onFack(btnSave, handlerOnFack);
                            }
                        }
                    }
                } else {
                    if ((handler) != (null)) {
                        handler.onFack(btnSave, handlerOnFack);
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): garagePass
        flag 1 (0x2L): picasso
        flag 2 (0x4L): handler
        flag 3 (0x8L): passClick
        flag 4 (0x10L): garagePass.old_pass
        flag 5 (0x20L): garagePass.new_pass
        flag 6 (0x40L): garagePass.conf_pass
        flag 7 (0x80L): null
    flag mapping end*/
}
