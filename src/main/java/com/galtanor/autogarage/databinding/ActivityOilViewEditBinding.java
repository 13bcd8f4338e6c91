/*
 * Declares the typed view holder for the activity_oil_view_edit layout: one public final field per
 * view with an id, covering buttons, check boxes, text inputs, labels, containers and a
 * NestedListView. It declares no bindable variables and no setters, so it serves only to reach
 * views without repeated lookups by id. The protected constructor stores the views in the order
 * the subclass supplies them, and the static inflate and bind factories create or attach instances
 * for this one layout.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.NestedListView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from the static factories, since the class is abstract and its constructor
 * protected.
 */
public abstract class ActivityOilViewEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddParts;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnFinishTop;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSaveTop;

  /**
   * Three CheckBox fields are declared here and at the end of the list; their checked state lives
   * in the views, not in this binding.
   */
  @NonNull
  public final CheckBox checkOil;

  @NonNull
  public final CheckBox checkStatus;

  @NonNull
  public final android.support.constraint.ConstraintLayout contShowType;

  /**
   * Two LinearLayout containers are kept here, so code can add or remove child views in them
   * directly.
   */
  @NonNull
  public final LinearLayout containerP;

  @NonNull
  public final LinearLayout containerParts;

  @NonNull
  public final EditText etAvgKm;

  @NonNull
  public final EditText etCgst;

  @NonNull
  public final EditText etCurrentIssue;

  @NonNull
  public final EditText etMeter;

  /**
   * Declared as a TextView, not an EditText, despite its prefix, so only TextView methods are
   * available on it.
   */
  @NonNull
  public final TextView etOilChange;

  @NonNull
  public final EditText etPaidAmount;

  @NonNull
  public final EditText etPartName;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etQno;

  @NonNull
  public final EditText etService;

  @NonNull
  public final EditText etSgst;

  @NonNull
  public final CircleImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivUserProfile;

  @NonNull
  public final ImageView ivUserWhts;

  @NonNull
  public final LinearLayout llBtm;

  @NonNull
  public final LinearLayout llCIssue;

  @NonNull
  public final LinearLayout llParts;

  @NonNull
  public final LinearLayout llPreviousMain;

  @NonNull
  public final LinearLayout llpreviousDue;

  /**
   * Typed as the app's NestedListView rather than a plain ListView, so that subclass's behavior
   * applies to this list.
   */
  @NonNull
  public final NestedListView lvDueBill;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrentIss;

  @NonNull
  public final TextView tvGrand;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvParts;

  @NonNull
  public final TextView tvPartsAmount;

  @NonNull
  public final TextView tvPayable;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvPreviousTitle;

  @NonNull
  public final TextView tvRemaing;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTypeInfo;

  /**
   * Declared as an ImageView despite its prefix; code that treats it as text will not compile.
   */
  @NonNull
  public final ImageView tvTypeTitle;

  @NonNull
  public final TextView tvWorker;

  /**
   * A plain View with no more specific type, so only View methods are available on it.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final CheckBox withOil;

  /**
   * Each argument is stored unchanged in the matching field; the subclass must pass the views in
   * exactly this order, because many share a type and a swap would not be caught by the compiler.
   */
  protected ActivityOilViewEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddParts, Button btnBack, Button btnFinish, Button btnFinishTop, Button btnPay,
      Button btnSave, Button btnSaveTop, CheckBox checkOil, CheckBox checkStatus,
      android.support.constraint.ConstraintLayout contShowType, LinearLayout containerP,
      LinearLayout containerParts, EditText etAvgKm, EditText etCgst, EditText etCurrentIssue,
      EditText etMeter, TextView etOilChange, EditText etPaidAmount, EditText etPartName,
      EditText etPrice, EditText etQno, EditText etService, EditText etSgst,
      CircleImageView ivBack, ImageView ivDelete, CircleImageView ivIcon, ImageView ivUserProfile,
      ImageView ivUserWhts, LinearLayout llBtm, LinearLayout llCIssue, LinearLayout llParts,
      LinearLayout llPreviousMain, LinearLayout llpreviousDue, NestedListView lvDueBill,
      TextView tvAmount, TextView tvCurrentIss, TextView tvGrand, TextView tvMain, TextView tvNumber,
      TextView tvPaid, TextView tvParts, TextView tvPartsAmount, TextView tvPayable,
      TextView tvPrevious, TextView tvPreviousTitle, TextView tvRemaing, TextView tvTitle,
      TextView tvTotal, TextView tvTypeInfo, ImageView tvTypeTitle, TextView tvWorker, View view2,
      CheckBox withOil) {
    // No included bindings are registered here, unlike layouts that nest another binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddParts = btnAddParts;
    this.btnBack = btnBack;
    this.btnFinish = btnFinish;
    this.btnFinishTop = btnFinishTop;
    this.btnPay = btnPay;
    this.btnSave = btnSave;
    this.btnSaveTop = btnSaveTop;
    this.checkOil = checkOil;
    this.checkStatus = checkStatus;
    this.contShowType = contShowType;
    this.containerP = containerP;
    this.containerParts = containerParts;
    this.etAvgKm = etAvgKm;
    this.etCgst = etCgst;
    this.etCurrentIssue = etCurrentIssue;
    this.etMeter = etMeter;
    this.etOilChange = etOilChange;
    this.etPaidAmount = etPaidAmount;
    this.etPartName = etPartName;
    this.etPrice = etPrice;
    this.etQno = etQno;
    this.etService = etService;
    this.etSgst = etSgst;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.ivUserProfile = ivUserProfile;
    this.ivUserWhts = ivUserWhts;
    this.llBtm = llBtm;
    this.llCIssue = llCIssue;
    this.llParts = llParts;
    this.llPreviousMain = llPreviousMain;
    this.llpreviousDue = llpreviousDue;
    this.lvDueBill = lvDueBill;
    this.tvAmount = tvAmount;
    this.tvCurrentIss = tvCurrentIss;
    this.tvGrand = tvGrand;
    this.tvMain = tvMain;
    this.tvNumber = tvNumber;
    this.tvPaid = tvPaid;
    this.tvParts = tvParts;
    this.tvPartsAmount = tvPartsAmount;
    this.tvPayable = tvPayable;
    this.tvPrevious = tvPrevious;
    this.tvPreviousTitle = tvPreviousTitle;
    this.tvRemaing = tvRemaing;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTypeInfo = tvTypeInfo;
    this.tvTypeTitle = tvTypeTitle;
    this.tvWorker = tvWorker;
    this.view2 = view2;
    this.withOil = withOil;
  }

  /**
   * Convenience overload that supplies the default binding component and forwards to the
   * component-taking variant.
   */
  @NonNull
  public static ActivityOilViewEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOilViewEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; the cast assumes this layout always
    // yields this binding type.
    return (ActivityOilViewEditBinding)ViewDataBinding.<ActivityOilViewEditBinding>inflateInternal(inflater, R.layout.activity_oil_view_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOilViewEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOilViewEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view for the caller to place.
    return (ActivityOilViewEditBinding)ViewDataBinding.<ActivityOilViewEditBinding>inflateInternal(inflater, R.layout.activity_oil_view_edit, null, false, component);
  }

  public static ActivityOilViewEditBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOilViewEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_oil_view_edit layout, or the cast to this type cannot
    // hold.
    return (ActivityOilViewEditBinding)bind(component, view, R.layout.activity_oil_view_edit);
  }
}
