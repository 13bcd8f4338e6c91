/*
 * Declares the typed handle for the oil variant of the customer detail layout. It has public final
 * fields for each view with an id plus the binding of an included due bill layout, all set once by
 * a protected constructor that a concrete subclass calls. Static inflate and bind methods hand the
 * layout resource to the data binding library, which builds a new view tree or wraps an existing
 * one and returns an instance of this type. The overloads without a component use the library's
 * default component.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galtanor.autogarage.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Declares no bindable variables, so callers only read views from it, and nothing has to be set
 * before use.
 */
public abstract class VehicleServiceCustDetailOilBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCustNext;

  @NonNull
  public final Button btnCustPrevious;

  /**
   * Holds the binding of the included due bill layout rather than a plain view, so that layout's
   * views are reached through this field.
   */
  @NonNull
  public final ActivityVehicleDueBillOilBinding ccBind;

  @NonNull
  public final ConstraintLayout constDetail;

  @NonNull
  public final ConstraintLayout constDetailMain;

  @NonNull
  public final ConstraintLayout constDueMain;

  @NonNull
  public final ConstraintLayout constProfile;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout contShowType;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText tvEmail;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvNickName;

  @NonNull
  public final EditText tvNo;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTypeInfo;

  @NonNull
  public final TextView tvTypeInfoBasic;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final View view2;

  /**
   * Arguments arrive in the order the subclass casts them from its mapped array; _localFieldCount
   * is how many observed fields the base class tracks.
   */
  protected VehicleServiceCustDetailOilBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCustNext, Button btnCustPrevious,
      ActivityVehicleDueBillOilBinding ccBind, ConstraintLayout constDetail,
      ConstraintLayout constDetailMain, ConstraintLayout constDueMain,
      ConstraintLayout constProfile, ConstraintLayout constraintLayout,
      ConstraintLayout contShowType, CircleImageView ivProfile, TextView text2, TextView text3,
      TextView text4, TextView text5, TextView textView, EditText tvEmail, TextView tvHead,
      EditText tvName, EditText tvNickName, EditText tvNo, TextView tvNumber, TextView tvTypeInfo,
      TextView tvTypeInfoBasic, TextView tvTypeTitle, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustNext = btnCustNext;
    this.btnCustPrevious = btnCustPrevious;
    this.ccBind = ccBind;
    // Registers the included binding as contained in this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.ccBind);
    this.constDetail = constDetail;
    this.constDetailMain = constDetailMain;
    this.constDueMain = constDueMain;
    this.constProfile = constProfile;
    this.constraintLayout = constraintLayout;
    this.contShowType = contShowType;
    this.ivProfile = ivProfile;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.textView = textView;
    this.tvEmail = tvEmail;
    this.tvHead = tvHead;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvNo = tvNo;
    this.tvNumber = tvNumber;
    this.tvTypeInfo = tvTypeInfo;
    this.tvTypeInfoBasic = tvTypeInfoBasic;
    this.tvTypeTitle = tvTypeTitle;
    this.view2 = view2;
  }

  /**
   * Builds a new view tree from the layout; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static VehicleServiceCustDetailOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component for binding adapters, which may be
   * null.
   */
  @Deprecated
  @NonNull
  public static VehicleServiceCustDetailOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VehicleServiceCustDetailOilBinding>inflateInternal(inflater, R.layout.vehicle_service_cust_detail_oil, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view gets no layout parameters from a container.
   */
  @NonNull
  public static VehicleServiceCustDetailOilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleServiceCustDetailOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new view unattached to any parent.
    return ViewDataBinding.<VehicleServiceCustDetailOilBinding>inflateInternal(inflater, R.layout.vehicle_service_cust_detail_oil, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static VehicleServiceCustDetailOilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehicleServiceCustDetailOilBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been built from this layout resource.
    return (VehicleServiceCustDetailOilBinding)bind(component, view, R.layout.vehicle_service_cust_detail_oil);
  }
}
