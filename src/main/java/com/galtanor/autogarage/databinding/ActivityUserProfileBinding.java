/*
 * Declares the typed binding for the activity_user_profile layout. It holds a final reference to
 * each view the layout exposes, the binding of the included edit-profile layout, and three
 * bindable values: a User, a Picasso instance and a SessionManager. Their setters are left to a
 * concrete subclass. Callers get an instance through the static inflate or bind methods, which
 * hand the layout id to the ViewDataBinding helpers. The subclass later turns the stored values
 * into view state when bindings execute. The getters only read back the protected fields, so each
 * returns null until its setter has run.
 */
package com.galtanor.autogarage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.SessionManager;
import com.galtanor.autogarage.model.User;
import com.squareup.picasso.Picasso;

public abstract class ActivityUserProfileBinding extends android.databinding.ViewDataBinding {
    /**
     * Last value given to setUser. The subclass reads it when it writes the name, date, number and
     * email text views.
     */
    @android.databinding.Bindable
    protected User mUser;
    /**
     * Last value given to setPicasso. Nothing in this class reads it except getPicasso.
     */
    @android.databinding.Bindable
    protected Picasso mPicasso;
    /**
     * Last value given to setSession. The subclass uses it to decide whether the button bar and
     * the vehicle list are shown.
     */
    @android.databinding.Bindable
    protected SessionManager mSession;

    /**
     * Receives views the subclass has already located and keeps them in final fields, so each
     * reference is fixed for the life of the binding. _localFieldCount tells ViewDataBinding how
     * many observed fields to track.
     */
    protected ActivityUserProfileBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnDueBill
        , android.widget.Button btnPayment
        , android.widget.Button btnSetting
        , android.widget.Button btnVehicleList
        , android.support.constraint.ConstraintLayout constButton
        , android.support.constraint.Guideline constGuid
        , android.support.constraint.Guideline constGuidView
        , android.support.constraint.ConstraintLayout constHead
        , android.support.constraint.ConstraintLayout constProfile
        , com.galtanor.autogarage.databinding.EditProfileBinding included
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivUser
        , android.support.v7.widget.RecyclerView rvDueBill
        , android.support.v7.widget.RecyclerView rvHistortPayment
        , android.support.v7.widget.RecyclerView rvVehicleList
        , android.widget.TextView tvDate
        , android.widget.TextView tvDateT
        , android.widget.TextView tvEmail
        , android.widget.TextView tvInvoice
        , android.widget.TextView tvName
        , android.widget.TextView tvNoDataFound
        , android.widget.TextView tvNumber
        , android.widget.TextView tvPaid
        , android.widget.TextView tvSetting
        , android.widget.TextView tvTitle
        , android.widget.TextView tvVehicleList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDueBill = btnDueBill;
        this.btnPayment = btnPayment;
        this.btnSetting = btnSetting;
        this.btnVehicleList = btnVehicleList;
        this.constButton = constButton;
        this.constGuid = constGuid;
        this.constGuidView = constGuidView;
        this.constHead = constHead;
        this.constProfile = constProfile;
        this.included = included;
        // Registers the included edit-profile binding as contained in this one, so the library
        // handles it as part of this binding's tree rather than as a separate root.
        setContainedBinding(this.included);
        this.ivBack = ivBack;
        this.ivUser = ivUser;
        this.rvDueBill = rvDueBill;
        this.rvHistortPayment = rvHistortPayment;
        this.rvVehicleList = rvVehicleList;
        this.tvDate = tvDate;
        this.tvDateT = tvDateT;
        this.tvEmail = tvEmail;
        this.tvInvoice = tvInvoice;
        this.tvName = tvName;
        this.tvNoDataFound = tvNoDataFound;
        this.tvNumber = tvNumber;
        this.tvPaid = tvPaid;
        this.tvSetting = tvSetting;
        this.tvTitle = tvTitle;
        this.tvVehicleList = tvVehicleList;
    }
    @android.support.annotation.NonNull
    public final android.widget.Button btnDueBill;
    @android.support.annotation.NonNull
    public final android.widget.Button btnPayment;
    @android.support.annotation.NonNull
    public final android.widget.Button btnSetting;
    @android.support.annotation.NonNull
    public final android.widget.Button btnVehicleList;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout constButton;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline constGuid;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline constGuidView;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout constHead;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout constProfile;
    /**
     * This is the binding of the included edit_profile layout, not a plain view. The subclass
     * invalidates it, executes it and passes the lifecycle owner on to it.
     */
    @android.support.annotation.NonNull
    public final com.galtanor.autogarage.databinding.EditProfileBinding included;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivBack;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivUser;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvDueBill;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvHistortPayment;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvVehicleList;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvDate;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvDateT;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvEmail;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvInvoice;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvName;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvNoDataFound;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvNumber;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvPaid;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSetting;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvVehicleList;
    /**
     * The subclass stores the user and requests a rebind, so the four profile text views refresh
     * on the next pass.
     */
    public abstract void setUser(@android.support.annotation.Nullable User User);
    @android.support.annotation.Nullable
    public User getUser() {
        return mUser;
    }
    /**
     * The subclass only stores this value and schedules no rebind.
     */
    public abstract void setPicasso(@android.support.annotation.Nullable Picasso Picasso);
    @android.support.annotation.Nullable
    public Picasso getPicasso() {
        return mPicasso;
    }
    /**
     * The subclass stores the session and requests a rebind, which recomputes the visibility of
     * the button bar and the vehicle list.
     */
    public abstract void setSession(@android.support.annotation.Nullable SessionManager Session);
    @android.support.annotation.Nullable
    public SessionManager getSession() {
        return mSession;
    }
    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Convenience form that supplies the default DataBindingUtil component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_user_profile under root, attaching it only when attachToRoot is true,
        // and returns the binding built for that layout.
        return (ActivityUserProfileBinding)android.databinding.ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as above but with no parent, so the returned root view starts out detached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (ActivityUserProfileBinding)android.databinding.ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, null, false, bindingComponent);
    }
    public static ActivityUserProfileBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated from activity_user_profile instead of inflating a
        // new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserProfileBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding for view using the activity_user_profile layout id, then casts it
        // to this type.
        return (ActivityUserProfileBinding)bind(bindingComponent, view, R.layout.activity_user_profile);
    }
}
