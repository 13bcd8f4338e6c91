/*
 * Concrete binding for the user-profile screen. It maps the inflated view tree into 27 slots,
 * hands them to the abstract parent, and keeps the views in step with the User and SessionManager
 * values. Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose inputs changed. The
 * session type decides whether the button bar and vehicle list are visible, and the user supplies
 * four text fields. The included edit-profile binding is invalidated, observed and executed
 * together with this one.
 */
package com.galtanor.autogarage.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.model.User;
import com.squareup.picasso.Picasso;

public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot table of 27 entries. Slot 0 is the root, and the edit_profile layout included under
        // it fills slot 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"edit_profile"},
            new int[] {7},
            new int[] {com.galtanor.autogarage.R.layout.edit_profile});
        // Views found by id fill slots 8 to 26. The views in slots 0 to 6 are located through
        // their binding tags instead, and the constructor clears those tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtanor.autogarage.R.id.ivBack, 8);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvTitle, 9);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.constHead, 10);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.ivUser, 11);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.constGuid, 12);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.constProfile, 13);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.constGuidView, 14);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvDateT, 15);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.btnVehicleList, 16);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvVehicleList, 17);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.btnDueBill, 18);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvInvoice, 19);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.btnPayment, 20);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvPaid, 21);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.btnSetting, 22);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvSetting, 23);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.tvNoDataFound, 24);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.rvDueBill, 25);
        sViewsWithIds.put(com.galtanor.autogarage.R.id.rvHistortPayment, 26);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityUserProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 27 entries, using sIncludes and
        // sViewsWithIds to decide which view goes into which slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included binding, which onFieldChange handles as local
        // field 0. The casts must follow the parent constructor's parameter order, so reordering
        // either list puts views into the wrong fields.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.support.constraint.Guideline) bindings[12]
            , (android.support.constraint.Guideline) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (com.galtanor.autogarage.databinding.EditProfileBinding) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.support.v7.widget.RecyclerView) bindings[26]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        // The tagged views in slots 0 to 6 have their tags cleared once they have been mapped.
        this.constButton.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvVehicleList.setTag(null);
        this.tvDate.setTag(null);
        this.tvEmail.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        // Associates root with this binding. invalidateAll then marks everything dirty, so the
        // first pass binds every expression.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It falls inside both masks in executeBindings,
                // 0x14 and 0x18, so both the session block and the user block run. It replaces the
                // all-ones start value.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending work for this binding.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7, 31 and 55 route to setPicasso, setSession and setUser. Any other id returns
        // false, telling the caller this layout has no such variable. A value of the wrong type
        // fails the cast with a ClassCastException.
        if (7 == variableId) {
            setPicasso((Picasso) variable);
        }
        else if (31 == variableId) {
            setSession((SessionManager) variable);
        }
        else if (55 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicasso(@Nullable Picasso Picasso) {
        // Only stored. No dirty bit is set, no rebind is requested, and executeBindings does not
        // read mPicasso.
        this.mPicasso = Picasso;
    }

    @Override
    public void setSession(@Nullable SessionManager Session) {
        this.mSession = Session;
        synchronized(this) {
            // Bit 0x4 marks the session as changed. The lock keeps this update from racing
            // executeBindings, which reads and clears the flags.
            mDirtyFlags |= 0x4L;
        }
        // Reports property 31 as changed, the same id that setVariable routes to setSession, then
        // schedules executeBindings.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x8 marks the user as changed. For example, flags of 0x8 give 0x8 & 0x14 = 0 and
            // 0x8 & 0x18 = 0x8, so a user change refreshes the text views but leaves visibility
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding follows the same lifecycle as this one.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the included binding, is observed. Any other field returns
            // false.
            case 0 :
                return onChangeIncluded((com.galtanor.autogarage.databinding.EditProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.galtanor.autogarage.databinding.EditProfileBinding Included, int fieldId) {
        // fieldId 0 covers any change to the included binding. It sets bit 0x1, and returning true
        // asks the library to rebind. Neither mask in executeBindings tests 0x1, but the included
        // binding is executed on every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. Any setter that runs during binding then
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sessionTypeSession2ViewVISIBLEViewGONE = 0;
        java.lang.String userDob_User = null;
        java.lang.String stringType_session = null;
        java.lang.String userEmail_User = null;
        User user = mUser;
        java.lang.String userNumber_User = null;
        SessionManager session = mSession;
        boolean sessionTypeSession2 = false;
        java.lang.String userName_User = null;

        // Runs when the session changed (0x4) or a full refresh is pending (0x10).
        if ((dirtyFlags & 0x14L) != 0) {



                // With no session, the type string stays null and sessionTypeSession2 stays false,
                // so the views below end up GONE.
                if (session != null) {
                    // read session.getType_session(constButton)
                    stringType_session = session.getType_session(constButton);
                }


                // Case-insensitive comparison with "2". A type of "2" gives VISIBLE, while "1" or
                // a null type gives GONE.
                if (stringType_session != null) {
                    // read session.getType_session(constButton).equalsIgnoreCase("2")
                    sessionTypeSession2 = stringType_session.equalsIgnoreCase("2");
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(sessionTypeSession2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read session.getType_session(constButton).equalsIgnoreCase("2") ? View.VISIBLE : View.GONE
                sessionTypeSession2ViewVISIBLEViewGONE = ((sessionTypeSession2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs for a user change (0x8) or a full refresh (0x10). A null user leaves all four
        // strings null, and they are still passed to the text views below.
        if ((dirtyFlags & 0x18L) != 0) {



                if (user != null) {
                    // read user.getStrName()
                    userName_User = user.getStrName();
                    // read user.getStrDate()
                    userDob_User = user.getStrDate();
                    // read user.getStrNum()
                    userNumber_User = user.getStrNum();
                    // read user.getStrEmail()
                    userEmail_User = user.getStrEmail();
                }
        }

        if ((dirtyFlags & 0x14L) != 0) {

            // The button bar and the vehicle list share one computed visibility, so they are
            // always shown or hidden together.
            this.constButton.setVisibility(sessionTypeSession2ViewVISIBLEViewGONE);
            this.rvVehicleList.setVisibility(sessionTypeSession2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Date, email, name and number each go through VehicleProfile.setVehicle together with
            // their text view, rather than through a direct setText.
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvDate, userDob_User);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvEmail, userEmail_User);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvName, userName_User);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.tvNumber, userNumber_User);
        }
        // The included edit-profile binding executes at the end of every pass, whatever bits were
        // set.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
