/*
 * Declares typed access to the vehicle_service_cust_detail layout: public final references to its
 * buttons, containers, text fields, profile image and an included due-bill layout exposed as its
 * own ActivityVehicleDueBillBinding. No bindable variables are declared, so a binding of this type
 * only gives callers the views; nothing is pushed into them by expressions declared here. A
 * subclass passes every mapped view to the constructor in a fixed order, and the included binding
 * is registered as contained. The static inflate and bind factories all use
 * R.layout.vehicle_service_cust_detail, and the overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class VehicleServiceCustDetailBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnCustNext;
  @NonNull
  public final Button btnCustPrevious;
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
  /**
   * Typed as CircleImageView from the hdodenhof circleimageview library, so the layout must
   * declare that class for this view or the subclass's cast fails.
   */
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
  /**
   * tvEmail, tvName, tvNickName and tvNo are EditText fields, so they take user input despite
   * their prefix; read their values with getText.
   */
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
  public final TextView tvProfileHead;
  @NonNull
  public final TextView tvTypeInfo;
  @NonNull
  public final TextView tvTypeInfoBasic;
  @NonNull
  public final TextView tvTypeTitle;
  /**
   * This holds the binding of an included layout rather than a View, so its inner views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ActivityVehicleDueBillBinding vehicleDueBill;
  @NonNull
  public final View view2;

  /**
   * The parameter order must match what the subclass passes from its mapped bindings array;
   * swapping two views of the same type would compile and silently bind the wrong view.
   */
  protected VehicleServiceCustDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnCustNext
      , Button btnCustPrevious
      , ConstraintLayout constDetail
      , ConstraintLayout constDetailMain
      , ConstraintLayout constDueMain
      , ConstraintLayout constProfile
      , ConstraintLayout constraintLayout
      , ConstraintLayout contShowType
      , CircleImageView ivProfile
      , TextView text2
      , TextView text3
      , TextView text4
      , TextView text5
      , TextView textView
      , EditText tvEmail
      , TextView tvHead
      , EditText tvName
      , EditText tvNickName
      , EditText tvNo
      , TextView tvNumber
      , TextView tvProfileHead
      , TextView tvTypeInfo
      , TextView tvTypeInfoBasic
      , TextView tvTypeTitle
      , ActivityVehicleDueBillBinding vehicleDueBill
      , View view2
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustNext = btnCustNext;
    this.btnCustPrevious = btnCustPrevious;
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
    this.tvProfileHead = tvProfileHead;
    this.tvTypeInfo = tvTypeInfo;
    this.tvTypeInfoBasic = tvTypeInfoBasic;
    this.tvTypeTitle = tvTypeTitle;
    this.vehicleDueBill = vehicleDueBill;
    // Registers the included binding as contained in this one, so its rebind requests are routed
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.vehicleDueBill);
    this.view2 = view2;
  }
  @NonNull
  public static VehicleServiceCustDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so app-wide binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static VehicleServiceCustDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false a non-null root only supplies layout params; with true the inflated
    // view is added to root.
    return (VehicleServiceCustDetailBinding)ViewDataBinding.<VehicleServiceCustDetailBinding>inflateInternal(inflater, R.layout.vehicle_service_cust_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static VehicleServiceCustDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static VehicleServiceCustDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a container itself.
    return (VehicleServiceCustDetailBinding)ViewDataBinding.<VehicleServiceCustDetailBinding>inflateInternal(inflater, R.layout.vehicle_service_cust_detail, null, false, bindingComponent);
  }
  public static VehicleServiceCustDetailBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated vehicle_service_cust_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VehicleServiceCustDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build for the view before it is cast
    // to this type.
    return (VehicleServiceCustDetailBinding)bind(bindingComponent, view, R.layout.vehicle_service_cust_detail);
  }
}
