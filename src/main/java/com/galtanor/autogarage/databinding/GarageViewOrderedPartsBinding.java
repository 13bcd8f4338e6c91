/*
 * Holds the typed views of the garage_view_ordered_parts layout and three bindable values: the
 * ordered item as a FavouriteShop, a PartsManagmentOrderedAdapter as presenter, and a Picasso
 * instance. Each view is stored once in the constructor as a final, non-null field. The setters
 * are abstract, so a concrete subclass decides how each value reaches the views, and the getters
 * return the protected fields that subclass stores. Every inflate and bind overload passes this
 * layout's id to the ViewDataBinding helpers, and the shorter overloads supply the default binding
 * component.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.adapter.PartsManagmentOrderedAdapter;
import com.galtanor.autogarage.model.FavouriteShop;
import com.squareup.picasso.Picasso;

public abstract class GarageViewOrderedPartsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStatus;

  /**
   * A ConstraintLayout Guideline, held so its position can be read or changed from code.
   */
  @NonNull
  public final Guideline guidPrcnt;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivPart;

  @NonNull
  public final TextView partMrp;

  @NonNull
  public final TextView partMrpT;

  @NonNull
  public final TextView partName;

  @NonNull
  public final TextView partNameT;

  @NonNull
  public final TextView partNewNameT;

  @NonNull
  public final TextView partPrice;

  @NonNull
  public final TextView partPriceT;

  @NonNull
  public final TextView partQut;

  @NonNull
  public final TextView partQutT;

  @NonNull
  public final TextView shopT;

  @NonNull
  public final TextView tvRequestDate;

  @NonNull
  public final TextView tvShopName;

  /**
   * view1 to view3 are typed only as View, so their concrete widget class is not available through
   * these fields.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * The item shown by this layout, typed FavouriteShop, so callers must pass that type to
   * setParts.
   */
  @Bindable
  protected FavouriteShop mParts;

  /**
   * The adapter is stored as the presenter, so the layout can reach it through this variable.
   */
  @Bindable
  protected PartsManagmentOrderedAdapter mPresenter;

  @Bindable
  protected Picasso mPicasso;

  /**
   * Views arrive already resolved, in the same order as the fields. _localFieldCount sets how many
   * observable objects the base class can track for this binding.
   */
  protected GarageViewOrderedPartsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStatus, Guideline guidPrcnt, ImageView ivCancel,
      ImageView ivPart, TextView partMrp, TextView partMrpT, TextView partName, TextView partNameT,
      TextView partNewNameT, TextView partPrice, TextView partPriceT, TextView partQut,
      TextView partQutT, TextView shopT, TextView tvRequestDate, TextView tvShopName, View view1,
      View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStatus = btnStatus;
    this.guidPrcnt = guidPrcnt;
    this.ivCancel = ivCancel;
    this.ivPart = ivPart;
    this.partMrp = partMrp;
    this.partMrpT = partMrpT;
    this.partName = partName;
    this.partNameT = partNameT;
    this.partNewNameT = partNewNameT;
    this.partPrice = partPrice;
    this.partPriceT = partPriceT;
    this.partQut = partQut;
    this.partQutT = partQutT;
    this.shopT = shopT;
    this.tvRequestDate = tvRequestDate;
    this.tvShopName = tvShopName;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  public abstract void setParts(@Nullable FavouriteShop parts);

  @Nullable
  public FavouriteShop getParts() {
    return mParts;
  }

  public abstract void setPresenter(
      @Nullable PartsManagmentOrderedAdapter presenter);

  @Nullable
  public PartsManagmentOrderedAdapter getPresenter() {
    return mPresenter;
  }

  public abstract void setPicasso(@Nullable Picasso picasso);

  @Nullable
  public Picasso getPicasso() {
    return mPicasso;
  }

  /**
   * Inflates with the default component. If attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static GarageViewOrderedPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarageViewOrderedPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates garage_view_ordered_parts and returns the binding type registered
    // for it. The component may be null.
    return ViewDataBinding.<GarageViewOrderedPartsBinding>inflateInternal(inflater, R.layout.garage_view_ordered_parts, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static GarageViewOrderedPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarageViewOrderedPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GarageViewOrderedPartsBinding>inflateInternal(inflater, R.layout.garage_view_ordered_parts, null, false, component);
  }

  /**
   * Binds to a view tree that already exists, using the default component.
   */
  public static GarageViewOrderedPartsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarageViewOrderedPartsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by layout id, so this cast holds only for views inflated
    // from garage_view_ordered_parts.
    return (GarageViewOrderedPartsBinding)bind(component, view, R.layout.garage_view_ordered_parts);
  }
}
