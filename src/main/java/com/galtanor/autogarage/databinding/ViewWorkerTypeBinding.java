/*
 * Declares the binding for the view_worker_type layout: a fixed reference to its one TextView plus
 * three bindable values (a list string, an index and a WorkerAddActivity), whose setters a
 * subclass supplies. The static inflate methods inflate that layout and return its binding, and
 * bind wraps a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.galtanor.autogarage.activity.WorkerAddActivity;

public abstract class ViewWorkerTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected String mList;

  @Bindable
  protected int mIndex;

  @Bindable
  protected WorkerAddActivity mActivity;

  /**
   * Takes views the subclass has already looked up in the layout; _localFieldCount is how many
   * observable objects the subclass will track.
   */
  protected ViewWorkerTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setList(@Nullable String List);

  @Nullable
  public String getList() {
    return mList;
  }

  public abstract void setIndex(int Index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setActivity(@Nullable WorkerAddActivity Activity);

  @Nullable
  public WorkerAddActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ViewWorkerTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewWorkerTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal is given R.layout.view_worker_type, this class's own
    // layout; with attachToRoot true the inflated view is also added to root.
    return (ViewWorkerTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_worker_type, root, attachToRoot, component);
  }
  @NonNull
  public static ViewWorkerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewWorkerTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout params are not applied until the caller attaches
    // the view.
    return (ViewWorkerTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_worker_type, null, false, component);
  }
  public static ViewWorkerTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewWorkerTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewWorkerTypeBinding)bind(component, view, R.layout.view_worker_type);
  }
}
