/*
 * Holds the typed views of the garage_admin_show_profile layout and two bindable values: a
 * GarageProfile to display and a Picasso instance for loading images. Each view is stored once in
 * the constructor as a final, non-null field. The setters are abstract, so a concrete subclass
 * decides how a value reaches the views, and the getters return the protected fields that subclass
 * stores. Every inflate and bind overload passes this layout's id to the ViewDataBinding helpers,
 * and the shorter overloads supply the default binding component. A caller inflates the layout or
 * binds to an existing view tree, then sets the garage and Picasso values.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.model.GarageProfile;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GarageAdminShowProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEdit;

  /**
   * The et-prefixed TextViews receive profile values on each binding pass. The tv-prefixed
   * TextViews are held here only for direct access and are not written by the binding.
   */
  @NonNull
  public final TextView etCgst;

  @NonNull
  public final TextView etCity;

  @NonNull
  public final TextView etContactNum;

  @NonNull
  public final TextView etEmailId;

  @NonNull
  public final TextView etGst;

  @NonNull
  public final TextView etLocalArea;

  @NonNull
  public final TextView etSgst;

  @NonNull
  public final TextView etState;

  @NonNull
  public final TextView etWorkerA;

  @NonNull
  public final TextView etWorkerName;

  @NonNull
  public final TextView etnickName;

  @NonNull
  public final CircleImageView ivSelect;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvCPt;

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
  public final TextView tvSPt;

  @NonNull
  public final TextView tvSt;

  @NonNull
  public final TextView tvWAt;

  @NonNull
  public final TextView tvWt;

  /**
   * The profile last passed to setGarage. The binding pass reads it to fill the et-prefixed text
   * views and to get the shop image path.
   */
  @Bindable
  protected GarageProfile mGarage;

  /**
   * Used together with the profile's shop_profile value whenever the ivSelect image is refreshed.
   */
  @Bindable
  protected Picasso mPicasso;

  /**
   * _localFieldCount tells the base class how many observable objects this binding can track. The
   * view arguments arrive already resolved and must follow the same order as the fields they are
   * assigned to.
   */
  protected GarageAdminShowProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEdit, TextView etCgst, TextView etCity,
      TextView etContactNum, TextView etEmailId, TextView etGst, TextView etLocalArea,
      TextView etSgst, TextView etState, TextView etWorkerA, TextView etWorkerName,
      TextView etnickName, CircleImageView ivSelect, ScrollView scroll, TextView tvCPt,
      TextView tvCityt, TextView tvCt, TextView tvEt, TextView tvLt, TextView tvNt, TextView tvPt,
      TextView tvSPt, TextView tvSt, TextView tvWAt, TextView tvWt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.etCgst = etCgst;
    this.etCity = etCity;
    this.etContactNum = etContactNum;
    this.etEmailId = etEmailId;
    this.etGst = etGst;
    this.etLocalArea = etLocalArea;
    this.etSgst = etSgst;
    this.etState = etState;
    this.etWorkerA = etWorkerA;
    this.etWorkerName = etWorkerName;
    this.etnickName = etnickName;
    this.ivSelect = ivSelect;
    this.scroll = scroll;
    this.tvCPt = tvCPt;
    this.tvCityt = tvCityt;
    this.tvCt = tvCt;
    this.tvEt = tvEt;
    this.tvLt = tvLt;
    this.tvNt = tvNt;
    this.tvPt = tvPt;
    this.tvSPt = tvSPt;
    this.tvSt = tvSt;
    this.tvWAt = tvWAt;
    this.tvWt = tvWt;
  }

  public abstract void setGarage(@Nullable GarageProfile garage);

  @Nullable
  public GarageProfile getGarage() {
    return mGarage;
  }

  public abstract void setPicasso(@Nullable Picasso picasso);

  @Nullable
  public Picasso getPicasso() {
    return mPicasso;
  }

  /**
   * Inflates with the default binding component. If attachToRoot is false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static GarageAdminShowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout for this id and returns the matching binding type. The
   * component may be null.
   */
  @Deprecated
  @NonNull
  public static GarageAdminShowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GarageAdminShowProfileBinding>inflateInternal(inflater, R.layout.garage_admin_show_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until the caller adds it
   * to a container.
   */
  @NonNull
  public static GarageAdminShowProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarageAdminShowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GarageAdminShowProfileBinding>inflateInternal(inflater, R.layout.garage_admin_show_profile, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one. The view must come from
   * this layout.
   */
  public static GarageAdminShowProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarageAdminShowProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by layout id, so this cast holds only for views inflated
    // from garage_admin_show_profile.
    return (GarageAdminShowProfileBinding)bind(component, view, R.layout.garage_admin_show_profile);
  }
}
