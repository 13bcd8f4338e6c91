/*
 * Binds the change-password screen. Three EditTexts mirror the old, new and confirm password
 * fields of a GarageProfile in both directions, and the save button checks them before passing the
 * profile to the activity. Setters and model notifications set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, then writes only the affected strings
 * into the views. Typing goes the other way: an InverseBindingListener copies each field's text
 * back into the current profile. The handler and the activity are read only when save is clicked,
 * not during binding.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.model.GarageProfile;

public class GarageAdminChangePassBindingImpl extends GarageAdminChangePassBinding implements com.galtanor.autogarage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag get fixed slots 5 to 7 in the
        // array that mapBindings fills. The constructor reads the three labels from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvWt, 5);
        sViewsWithIds.put(R.id.tvNt, 6);
        sViewsWithIds.put(R.id.tvCt, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etConfPassandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires after the confirm EditText's text changes. The profile is read into a local
            // once, so a concurrent setGaragePass cannot swap it between the null check and the
            // write. With no profile set, the typed text is kept only in the view.
            String textString = TextViewBindingAdapter.getTextString(etConfPass);
            GarageProfile garagePass = mGaragePass;
            if (garagePass != null) {
                garagePass.setConf_pass(textString);
            }
        }
    };
    private InverseBindingListener etNewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for the new password field. It feeds setNew_pass, whose value the
            // click handler compares with conf_pass.
            String textString = TextViewBindingAdapter.getTextString(etNew);
            GarageProfile garagePass = mGaragePass;
            if (garagePass != null) {
                garagePass.setNew_pass(textString);
            }
        }
    };
    private InverseBindingListener etOldPassandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Write-back for the old password into setOld_pass. The click handler later requires
            // this value to be non-empty.
            String textString = TextViewBindingAdapter.getTextString(etOldPass);
            GarageProfile garagePass = mGaragePass;
            if (garagePass != null) {
                garagePass.setOld_pass(textString);
            }
        }
    };

    public GarageAdminChangePassBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array. Slot 0 is the root, slots 1 to 4 are the bound views,
        // and slots 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GarageAdminChangePassBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots; slot 0 is the GarageProfile registered in
        // setGaragePass. Arguments follow the base constructor's order, so etOldPass comes from
        // slot 1 and btnSave from slot 4.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these bound views.
        this.btnSave.setTag(null);
        this.etConfPass.setTag(null);
        this.etNew.setTag(null);
        this.etOldPass.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtanor.autogarage.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x80, which every mask in executeBindings includes. So the first pass
        // attaches the listeners and fills all three fields, with null text if no profile is set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags rather than OR-ing into them is enough, because 0x80 alone
                // selects every binding.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler and passClick bits that change
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was not taken. The ids match the ones each setter sends to notifyPropertyChanged, e.g.
        // 20 for the profile and 23 for the activity.
        boolean variableSet = true;
        if (7 == variableId) {
            setPicasso((com.squareup.picasso.Picasso) variable);
        }
        else if (1 == variableId) {
            setHandler((com.galtanor.autogarage.apputils.MyHandlers) variable);
        }
        else if (23 == variableId) {
            setPassClick((com.galtanor.autogarage.activity.GarageAdminProfileActivity) variable);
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
    public void setPicasso(@Nullable com.squareup.picasso.Picasso Picasso) {
        this.mPicasso = Picasso;
    }
    @Override
    public void setHandler(@Nullable com.galtanor.autogarage.apputils.MyHandlers Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 is in none of the masks that executeBindings tests, so this rebind changes
            // no view. The new handler takes effect at the next click, which reads mHandler
            // directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPassClick(@Nullable com.galtanor.autogarage.activity.GarageAdminProfileActivity PassClick) {
        this.mPassClick = PassClick;
        synchronized(this) {
            // Like the handler bit, 0x8 drives no view. The activity is picked up when save is
            // clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setGaragePass(@Nullable com.galtanor.autogarage.model.GarageProfile GaragePass) {
        // Moves observation slot 0 to the new profile, so its property notifications reach
        // onFieldChange with localFieldId 0 and the previous profile is no longer observed.
        updateRegistration(0, GaragePass);
        this.mGaragePass = GaragePass;
        synchronized(this) {
            // 0x1 is part of all three field masks, so a new profile rewrites the old, new and
            // confirm fields. A null profile writes null into each.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGaragePass((com.galtanor.autogarage.model.GarageProfile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGaragePass(com.galtanor.autogarage.model.GarageProfile GaragePass, int fieldId) {
        // fieldId 0 means every property of the profile changed, so it marks the whole object
        // dirty, as setGaragePass does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 56) {
            // old_pass
            synchronized(this) {
                    // With only 0x10 set, executeBindings passes the 0xf1 and 0x91 checks but
                    // fails 0xa1 and 0xc1, so only etOldPass is rewritten.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 32) {
            // new_pass
            synchronized(this) {
                    // Among the field masks, only 0xa1 matches 0x20, so only etNew is refreshed.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 35) {
            // conf_pass
            synchronized(this) {
                    // Among the field masks, only 0xc1 matches 0x40, so only etConfPass is
                    // refreshed.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Notifications for other profile properties return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock. A change that arrives while views are
            // being written then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtanor.autogarage.apputils.MyHandlers handler = mHandler;
        com.galtanor.autogarage.activity.GarageAdminProfileActivity passClick = mPassClick;
        com.galtanor.autogarage.model.GarageProfile garagePass = mGaragePass;
        java.lang.String garagePassConfPass = null;
        java.lang.String garagePassOldPass = null;
        java.lang.String garagePassNewPass = null;

        // 0xf1 is the union of the profile, old, new, confirm and first-pass bits. Each inner mask
        // is one field's bit plus 0x1 and 0x80, so a new profile or the first pass reads all three
        // getters, while a single field change reads only its own.
        if ((dirtyFlags & 0xf1L) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                // With no profile every string stays null, and each field is then set to null
                // text.
                if (garagePass != null) {
                    // read garagePass.old_pass
                    garagePassOldPass = garagePass.getOld_pass();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (garagePass != null) {
                    // read garagePass.new_pass
                    garagePassNewPass = garagePass.getNew_pass();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (garagePass != null) {
                    // read garagePass.conf_pass
                    garagePassConfPass = garagePass.getConf_pass();
                }
            }
        }
        // Runs on the pass after invalidateAll. The click wrapper and the text watchers are
        // attached then and stay attached on later passes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btnSave.setOnClickListener(mCallback1);
            // Only the final argument is supplied; the watcher calls the inverse listener after
            // each edit so the profile receives the text.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfPass, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfPassandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNew, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPass, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldPassandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The library setText leaves the view alone when its text already matches. So a value
            // just typed and written back to the profile does not reset the field.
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
     * Handles the save click. Old and new pass must both be non-empty, and new pass must equal
     * conf pass exactly; only then is changePass called. A null profile, null old pass or
     * null new pass ends silently. An empty field or a mismatch shows a message through the
     * handler, if one is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // passClick
        com.galtanor.autogarage.activity.GarageAdminProfileActivity passClick = mPassClick;
        // garagePass
        com.galtanor.autogarage.model.GarageProfile garagePass = mGaragePass;
        // handler
        com.galtanor.autogarage.apputils.MyHandlers handler = mHandler;

        // Each check and the changePass call work on the same objects copied into locals above.
        // Example: old "a", new "x", conf "x" reaches changePass, while new "x", conf "y" shows
        // the second message.
        if (garagePass != null) {
            // garagePass.old_pass
            java.lang.String garagePassOldPass = garagePass.getOld_pass();
            if (garagePassOldPass != null) {
                if (garagePassOldPass.length() != 0) {
                    // garagePass.new_pass
                    java.lang.String garagePassNewPass = garagePass.getNew_pass();
                    if (garagePassNewPass != null) {
                        if (garagePassNewPass.length() != 0) {
                            // A null conf pass never matches. "Abc" and "abc" count as different.
                            if (garagePassNewPass.equals(garagePass.getConf_pass())) {
                                if (passClick != null) {
                                    // btnSave goes along as the view argument, with the same
                                    // profile whose fields were just checked.
                                    passClick.changePass(btnSave, garagePass);
                                }
                            }
                            else if (handler != null) {
                                handler.onFack(btnSave, "New Pass & old Password must be same");
                            }
                        }
                        else if (handler != null) {
                            handler.onFack(btnSave, "please enter password");
                        }
                    }
                }
                else if (handler != null) {
                    handler.onFack(btnSave, "please enter password");
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): garagePass
        flag 2 (0x4L): handler
        flag 3 (0x8L): passClick
        flag 4 (0x10L): garagePass.old_pass
        flag 5 (0x20L): garagePass.new_pass
        flag 6 (0x40L): garagePass.conf_pass
        flag 7 (0x80L): null
    flag mapping end*/
}
