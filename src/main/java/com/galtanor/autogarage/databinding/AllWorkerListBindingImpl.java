/*
 * Concrete binding for a worker list row that copies a User's image and four text values into
 * views. The constructor maps 13 slots: index 0 is the root, indices 1 to 5 are the tagged views
 * with expressions (ivUser, tvName, tvEmail, tvNumber, tvDate), and the rest come from
 * sViewsWithIds. setPicasso sets bit 0x1, setUser sets 0x2, and invalidateAll sets 0x4.
 * executeBindings then uses masks so that each view is refreshed only when an input it depends on
 * has changed. The image goes through WorkerModel.setImage and the texts through
 * VehicleProfile.setVehicle.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.model.User;
import com.galtanor.autogarage.model.VehicleProfile;
import com.galtanor.autogarage.model.WorkerModel;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class AllWorkerListBindingImpl extends AllWorkerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices start at 6 because slots 0 to 5 are taken by the root and the five views located
        // by tag.
        sViewsWithIds.put(R.id.ivGarage, 6);
        sViewsWithIds.put(R.id.constHead, 7);
        sViewsWithIds.put(R.id.constGuid, 8);
        sViewsWithIds.put(R.id.constProfile, 9);
        sViewsWithIds.put(R.id.constGuidView, 10);
        sViewsWithIds.put(R.id.tvDateT, 11);
        sViewsWithIds.put(R.id.tvStatus, 12);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The constructor's invalidateAll replaces this all-bits value with 0x4 before the first pass.
     */
    private long mDirtyFlags = -1L;

    public AllWorkerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AllWorkerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[8]
                , (Guideline) bindings[10]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[9]
                , (CircleImageView) bindings[6]
                , (CircleImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (Button) bindings[12]
        );
        // These views were located by their lookup tags, so the tags are cleared once the views
        // are captured.
        this.ivUser.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvEmail.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. Both masks used in executeBindings include it, so every
            // view is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids 7 and 55 match the ones the setters pass to notifyPropertyChanged. An object of
        // the wrong type fails the cast with a ClassCastException, while an unknown id returns
        // false.
        if (7 == variableId) {
            setPicasso((Picasso) variable);
        } else if (55 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPicasso(@Nullable Picasso Picasso) {
        // The field is written before the flag, so the next pass reads the new loader.
        this.mPicasso = Picasso;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setUser(@Nullable User User) {
        this.mUser = User;
        // Bit 0x2 marks the user as changed, which refreshes both the image and the texts.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userStrDate = null;
        java.lang.String userStrNum = null;
        java.lang.String userStrEmail = null;
        java.lang.String userStrName = null;
        // The fields are read after the flags are cleared. A setter that runs during this pass
        // sets its bit again, so the next pass applies its value.
        Picasso picasso = mPicasso;
        java.lang.String userImage = null;
        User user = mUser;

        // Mask 0x7 gathers the image input whenever the user, the loader or a full refresh is
        // pending. For example, flags of 0x1 after setPicasso still read user.getImage().
        if ((dirtyFlags & 0x7L) != 0) {




                // A null user leaves userImage null, so the adapter receives null rather than
                // being skipped.
                if (user != null) {
                    // read user.getImage()
                    userImage = user.getImage();
                }

            // Mask 0x6 excludes the loader bit. After only setPicasso, 0x1 & 0x6 is 0, so the
            // strings are neither read nor written.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (user != null) {
                        // read user.strDate
                        userStrDate = user.getStrDate();
                        // read user.strNum
                        userStrNum = user.getStrNum();
                        // read user.strEmail
                        userStrEmail = user.getStrEmail();
                        // read user.strName
                        userStrName = user.getStrName();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Called with the current loader even when only the user changed, because the image
            // depends on both values.
            WorkerModel.setImage(this.ivUser, userImage, picasso);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null user, all four strings stay null and are passed to the adapter as null.
            VehicleProfile.setVehicle(this.tvDate, userStrDate);
            VehicleProfile.setVehicle(this.tvEmail, userStrEmail);
            VehicleProfile.setVehicle(this.tvName, userStrName);
            VehicleProfile.setVehicle(this.tvNumber, userStrNum);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a User do not trigger a rebind; only
        // calling setUser again does.
        return false;
    }

}
