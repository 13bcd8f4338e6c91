/*
 * Declares the binding for the part-type row layout: it holds the tvName view and three bindable
 * variables. Its static inflate and bind methods create the concrete binding for
 * R.layout.view_part_type through the default or a given binding component. Setters are left to
 * the subclass, which decides what each one refreshes.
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
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.activity.PartsManagmentActivity;

public abstract class ViewPartTypeBinding extends ViewDataBinding {

      /**
       * Bindable fields are read through the getters below and written only by the subclass
       * setters.
       */
      @Bindable
      protected int mIndex;
      @Bindable
      protected PartsManagmentActivity mActivity;
      @Bindable
      protected String mList;
  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may track.
   */
  protected ViewPartTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView tvName) {
      super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }
  public abstract void setIndex( int Index);
    public int getIndex() {
        return mIndex;
    }
  public abstract void setActivity( @Nullable PartsManagmentActivity Activity);
    @Nullable
    public PartsManagmentActivity getActivity() {
        return mActivity;
    }
  public abstract void setList( @Nullable String List);
  @Nullable
  public String getList() {
    return mList;
  }
  /**
   * Uses the default binding component; root supplies layout params and attachToRoot decides
   * whether the new view is added to it.
   */
  @NonNull
  public static ViewPartTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewPartTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewPartTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_part_type, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewPartTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewPartTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent, the view is neither attached nor given parent layout params.
    return (ViewPartTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_part_type, null, false, bindingComponent);
  }
  /**
   * Binds a view that was already inflated from view_part_type.
   */
  public static ViewPartTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewPartTypeBinding bind(@NonNull View view,@Nullable Object bindingComponent) {
        return (ViewPartTypeBinding)bind(bindingComponent, view, R.layout.view_part_type);
  }
}
