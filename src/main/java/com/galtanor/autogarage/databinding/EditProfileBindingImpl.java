/*
 * Fills the edit profile form. It locates the layout's views, records pending work in a dirty-flag
 * bitmask and copies four text properties of the current User into the four EditText fields.
 * Setting the user or calling invalidateAll sets a bit and requests a rebind. executeBindings
 * later takes and clears the bits under the object's lock, reads the user and passes each string
 * with its field to VehicleProfile.setVehicle. No observable fields are tracked, so only a setter
 * call or an invalidation triggers a refresh.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galtanor.autogarage.R;

public class EditProfileBindingImpl extends EditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of unbound views (labels, dividers and buttons) to slots 5 to 14 of the
        // bindings array. Slots 0 to 4 hold the bound views, which are located through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.tvNickName, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.tvEmail, 9);
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.tvNumber, 11);
        sViewsWithIds.put(R.id.view4, 12);
        sViewsWithIds.put(R.id.btnChangeImage, 13);
        sViewsWithIds.put(R.id.btnSubmit, 14);
    }

    public EditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that marked the bound views during mapping; setRootTag then tags the
        // root so the binding can be found from it.
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.etNickName.setTag(null);
        this.etNumber.setTag(null);
        this.scrollview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings treats either bit as a full
                // refresh.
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
        // 8 is the variable id of includetext
        if (8 == variableId) {
            setIncludetext((com.galtanor.autogarage.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIncludetext(@Nullable com.galtanor.autogarage.model.User Includetext) {
        this.mIncludetext = Includetext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means that a setter call made during
            // this pass sets fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String includetextStrNum = null;
        java.lang.String includetextStrEmail = null;
        com.galtanor.autogarage.model.User includetext = mIncludetext;
        java.lang.String includetextStrName = null;
        java.lang.String includetextStrNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, all four strings stay null, and null is passed for every field
                // below.
                if (includetext != null) {
                    // read includetext.strNum
                    includetextStrNum = includetext.getStrNum();
                    // read includetext.strEmail
                    includetextStrEmail = includetext.getStrEmail();
                    // read includetext.strName
                    includetextStrName = includetext.getStrName();
                    // read includetext.strNickName
                    includetextStrNickName = includetext.getStrNickName();
                }
        }
        // For example, a setIncludetext call before the first pass leaves the flags at 0x3, and a
        // call after it leaves them at 0x1. Either result ANDed with 0x3 is non-zero, so all four
        // fields are rewritten, not only the ones that changed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.etEmail, includetextStrEmail);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.etName, includetextStrName);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.etNickName, includetextStrNickName);
            com.galtanor.autogarage.model.VehicleProfile.setVehicle(this.etNumber, includetextStrNum);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no local fields are observed (the count passed to super is 0).
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includetext
        flag 1 (0x2L): null
    flag mapping end*/
}
