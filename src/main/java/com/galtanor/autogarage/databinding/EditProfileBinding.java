/*
 * Exposes the views of the edit_profile layout as typed final fields and holds one bindable User
 * variable, includetext, whose text properties a subclass copies into the form. A binding is
 * obtained in one of two ways: the static inflate overloads build the view tree from the layout,
 * and bind attaches to a view that has already been inflated. The overloads without a component
 * argument forward to the component-taking ones, passing DataBindingUtil's default component. The
 * constructor only stores the views it is handed, so the concrete subclass decides which view
 * lands in each field.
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
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.model.User;

public abstract class EditProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeImage;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Holds the last value given to setIncludetext and may be null. getIncludetext reads it back,
   * and the subclass reads it when it refreshes the form fields.
   */
  @Bindable
  protected User mIncludetext;

  protected EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangeImage, Button btnSubmit, EditText etEmail, EditText etName,
      EditText etNickName, EditText etNumber, ScrollView scrollview, TextView tvEmail,
      TextView tvName, TextView tvNickName, TextView tvNumber, View view1, View view2, View view3,
      View view4) {
    // Hands the root view and the number of observed local fields to ViewDataBinding before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeImage = btnChangeImage;
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etNickName = etNickName;
    this.etNumber = etNumber;
    this.scrollview = scrollview;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvNumber = tvNumber;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * The implementation stores the user, marks the binding dirty and requests a rebind. The new
   * values therefore reach the edit fields on the next binding pass, not during this call.
   */
  public abstract void setIncludetext(@Nullable User includetext);

  @Nullable
  public User getIncludetext() {
    return mIncludetext;
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditProfileBinding>inflateInternal(inflater, R.layout.edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any
    // hierarchy; the caller has to attach it.
    return ViewDataBinding.<EditProfileBinding>inflateInternal(inflater, R.layout.edit_profile, null, false, component);
  }

  public static EditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from the
    // edit_profile layout.
    return (EditProfileBinding)bind(component, view, R.layout.edit_profile);
  }
}
