/*
 * Declares the public face of the add-order layout binding: a final field for each view with an
 * id, and one boolean bindable property, mFvrtDataSet. The concrete subclass builds instances and
 * supplies the setter. Callers obtain instances through the static inflate and bind factories. All
 * of these funnel into the ViewDataBinding helpers with R.layout.add_order, so they differ only in
 * the parent, the attach choice and the binding component. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtanor.autogarage.R;

/**
 * Subclasses must pass the views in constructor order, because each field is assigned from the
 * argument at the same position.
 */
public abstract class AddOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout AddFvrtShop;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clPartsT;

  @NonNull
  public final ConstraintLayout clSelectShop;

  @NonNull
  public final LinearLayout containerParts;

  @NonNull
  public final EditText etPartName;

  @NonNull
  public final TextView tvAcT;

  @NonNull
  public final TextView tvAddTitle;

  @NonNull
  public final TextView tvFvrtShop;

  @NonNull
  public final TextView tvImageT;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPartT;

  @NonNull
  public final TextView tvQunT;

  @NonNull
  public final TextView tvSelectShop;

  @NonNull
  public final TextView tvSelectTitle;

  /**
   * Backing value for the bindable boolean. It is written only through the subclass's
   * setFvrtDataSet, which also schedules the view update.
   */
  @Bindable
  protected boolean mFvrtDataSet;

  /**
   * The views arrive already found and cast by the subclass. The local field count goes straight
   * to the parent and says how many observable fields are tracked.
   */
  protected AddOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout AddFvrtShop, Button btnAdd, Button btnSubmit, ConstraintLayout clOrder,
      ConstraintLayout clPartsT, ConstraintLayout clSelectShop, LinearLayout containerParts,
      EditText etPartName, TextView tvAcT, TextView tvAddTitle, TextView tvFvrtShop,
      TextView tvImageT, TextView tvOrderTitle, TextView tvPartT, TextView tvQunT,
      TextView tvSelectShop, TextView tvSelectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AddFvrtShop = AddFvrtShop;
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.clOrder = clOrder;
    this.clPartsT = clPartsT;
    this.clSelectShop = clSelectShop;
    this.containerParts = containerParts;
    this.etPartName = etPartName;
    this.tvAcT = tvAcT;
    this.tvAddTitle = tvAddTitle;
    this.tvFvrtShop = tvFvrtShop;
    this.tvImageT = tvImageT;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPartT = tvPartT;
    this.tvQunT = tvQunT;
    this.tvSelectShop = tvSelectShop;
    this.tvSelectTitle = tvSelectTitle;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind, so
   * the views change on the next binding pass.
   */
  public abstract void setFvrtDataSet(boolean FvrtDataSet);

  public boolean getFvrtDataSet() {
    // Returns the stored value even if the rebind that applies it to the views has not yet run.
    return mFvrtDataSet;
  }

  @NonNull
  public static AddOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.add_order under the given parent and returns the binding for it. With
    // attachToRoot false, the parent is used only for layout parameters.
    return ViewDataBinding.<AddOrderBinding>inflateInternal(inflater, R.layout.add_order, root, attachToRoot, component);
  }

  @NonNull
  public static AddOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, matching the overload above.
    return ViewDataBinding.<AddOrderBinding>inflateInternal(inflater, R.layout.add_order, null, false, component);
  }

  public static AddOrderBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.add_order; the result is cast to this binding type.
    return (AddOrderBinding)bind(component, view, R.layout.add_order);
  }
}
