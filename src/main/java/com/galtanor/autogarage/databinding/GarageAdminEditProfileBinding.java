/*
 * Declares the view references and bindable variables for the garage edit-profile layout, leaving
 * the binding logic to a subclass. The constructor takes each view already found in the inflated
 * tree and keeps it in a public final field, so callers reach views without lookups. mPicasso and
 * mGarage hold what the abstract setters receive; a subclass implements those setters and decides
 * which views to refresh. The static inflate and bind methods create or attach a binding for
 * R.layout.garage_admin_edit_profile and cast it to this type.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.model.GarageProfile;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GarageAdminEditProfileBinding extends ViewDataBinding {
    @NonNull
    public final Button btnClose;
    @NonNull
    public final Button btnSave;
    /**
     * The check boxes, buttons, list and labels get no model value from the subclass; other code
     * sets their state.
     */
    @NonNull
    public final CheckBox engineCheck;
    /**
     * A TextView, not an EditText; the subclass fills it with the shop city, as it does etState
     * with the shop state.
     */
    @NonNull
    public final TextView etCity;
    @NonNull
    public final EditText etContactNum;
    @NonNull
    public final EditText etEmailId;
    @NonNull
    public final EditText etLocalArea;
    /**
     * Despite its name, a TextView that the subclass fills with the shop's GST number.
     */
    @NonNull
    public final TextView etPassword;
    @NonNull
    public final TextView etState;
    /**
     * The subclass puts the shop address here.
     */
    @NonNull
    public final EditText etWorkerA;
    /**
     * The subclass puts the shop name here.
     */
    @NonNull
    public final EditText etWorkerName;
    /**
     * The subclass puts the owner name here.
     */
    @NonNull
    public final EditText etnickName;
    @NonNull
    public final Guideline guid;
    @NonNull
    public final ImageView ivEdit;
    /**
     * Receives the shop profile string and mPicasso through WorkerModel.setImage in the subclass.
     */
    @NonNull
    public final CircleImageView ivSelect;
    @NonNull
    public final CheckBox oilCheck;
    @NonNull
    public final CheckBox otherCheck;
    @NonNull
    public final RecyclerView rvVehicle;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final CheckBox serviceCheck;
    @NonNull
    public final TextView tvCityt;
    @NonNull
    public final TextView tvCt;
    @NonNull
    public final TextView tvEt;
    @NonNull
    public final TextView tvLt;
    @NonNull
    public final TextView tvNt;
    @NonNull
    public final TextView tvPt;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvSt;
    @NonNull
    public final TextView tvVehicleType;
    @NonNull
    public final TextView tvWAt;
    @NonNull
    public final TextView tvWt;
    /**
     * Null until setPicasso is called. The subclass passes it along with the profile image string.
     */
    @Bindable
    protected Picasso mPicasso;
    /**
     * The profile shown on screen. The subclass observes it, so a notification that the whole
     * object changed refreshes the views.
     */
    @Bindable
    protected GarageProfile mGarage;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the subclass
     * passes 1, for the profile.
     */
    protected GarageAdminEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnClose, Button btnSave, CheckBox engineCheck, TextView etCity
        , EditText etContactNum, EditText etEmailId, EditText etLocalArea, TextView etPassword
        , TextView etState, EditText etWorkerA, EditText etWorkerName, EditText etnickName
        , Guideline guid, ImageView ivEdit, CircleImageView ivSelect, CheckBox oilCheck
        , CheckBox otherCheck, RecyclerView rvVehicle, ScrollView scroll, CheckBox serviceCheck
        , TextView tvCityt, TextView tvCt, TextView tvEt, TextView tvLt
        , TextView tvNt, TextView tvPt, TextView tvService, TextView tvSt
        , TextView tvVehicleType, TextView tvWAt, TextView tvWt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.engineCheck = engineCheck;
        this.etCity = etCity;
        this.etContactNum = etContactNum;
        this.etEmailId = etEmailId;
        this.etLocalArea = etLocalArea;
        this.etPassword = etPassword;
        this.etState = etState;
        this.etWorkerA = etWorkerA;
        this.etWorkerName = etWorkerName;
        this.etnickName = etnickName;
        this.guid = guid;
        this.ivEdit = ivEdit;
        this.ivSelect = ivSelect;
        this.oilCheck = oilCheck;
        this.otherCheck = otherCheck;
        this.rvVehicle = rvVehicle;
        this.scroll = scroll;
        this.serviceCheck = serviceCheck;
        this.tvCityt = tvCityt;
        this.tvCt = tvCt;
        this.tvEt = tvEt;
        this.tvLt = tvLt;
        this.tvNt = tvNt;
        this.tvPt = tvPt;
        this.tvService = tvService;
        this.tvSt = tvSt;
        this.tvVehicleType = tvVehicleType;
        this.tvWAt = tvWAt;
        this.tvWt = tvWt;
    }
    /**
     * An implementation must also mark the image binding dirty; assigning the field alone would
     * not refresh the view.
     */
    public abstract void setPicasso(@Nullable Picasso Picasso);
    @Nullable
    public Picasso getPicasso() {
        return mPicasso;
    }
    public abstract void setGarage(@Nullable GarageProfile Garage);
    @Nullable
    public GarageProfile getGarage() {
        return mGarage;
    }

    @NonNull
    public static GarageAdminEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component was set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GarageAdminEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The view is added to root only when attachToRoot is true.
        return (GarageAdminEditProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garage_admin_edit_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GarageAdminEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GarageAdminEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GarageAdminEditProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.garage_admin_edit_profile, null, false, bindingComponent);
    }
    public static GarageAdminEditProfileBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GarageAdminEditProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library pick the binding class for garage_admin_edit_profile
        // before the cast.
        return (GarageAdminEditProfileBinding)bind(bindingComponent, view, R.layout.garage_admin_edit_profile);
    }
}
