/*
 * Declares a binding for the activity_home layout. It holds sixteen public final view references
 * and four bindable values (size, scroll, handler and layoutManager) with getters, plus static
 * factories that inflate or bind the layout. The subclass resolves the views and implements the
 * four setters. In the subclass, the layout manager is applied to rvOption, and the handler,
 * manager and size are handed to the handler's methods when the arrow or search views are clicked.
 * Factories that take no component argument supply DataBindingUtil's default component and forward
 * to the overloads that take the component as Object.
 */
package com.galtanor.autogarage.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galtanor.autogarage.R;
import com.galtanor.autogarage.apputils.MyHandlers;
import com.galtanor.autogarage.apputils.NestedListView;
import com.galtanor.autogarage.model.GarageList;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final NestedListView llService;

  @NonNull
  public final ProgressBar pdProgress;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView tvDashboard;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvOilDashboard;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewTop;

  /**
   * The subclass's right-arrow click passes size - 1 as the target index, so this is expected to
   * hold the item count.
   */
  @Bindable
  protected int mSize;

  @Bindable
  protected GarageList mScroll;

  /**
   * May be null; in that case the subclass's click callback checks for it and does nothing on a
   * click.
   */
  @Bindable
  protected MyHandlers mHandler;

  /**
   * Installed on rvOption on the next binding pass, and also passed to the handler on every arrow
   * click.
   */
  @Bindable
  protected LinearLayoutManager mLayoutManager;

  /**
   * Only stores the views. Locating them and choosing _localFieldCount (0) are done by the
   * subclass.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivIcon, ImageView ivLeftArrow, ImageView ivRightArrow, LinearLayout llHead,
      NestedListView llService, ProgressBar pdProgress, RecyclerView rvOption,
      ScrollView scrollView, TextView search, TextView tvDashboard, TextView tvLogout,
      TextView tvMain, TextView tvOilDashboard, TextView tvTitle, View view, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.llHead = llHead;
    this.llService = llService;
    this.pdProgress = pdProgress;
    this.rvOption = rvOption;
    this.scrollView = scrollView;
    this.search = search;
    this.tvDashboard = tvDashboard;
    this.tvLogout = tvLogout;
    this.tvMain = tvMain;
    this.tvOilDashboard = tvOilDashboard;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewTop = viewTop;
  }

  /**
   * Of the four abstract setters, the subclass's setSize, setHandler and setLayoutManager set a
   * dirty bit and request a rebind, while setScroll only stores its value.
   */
  public abstract void setSize(int size);

  public abstract void setScroll(@Nullable GarageList scroll);

  public abstract void setHandler(@Nullable MyHandlers handler);

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  public int getSize() {
    return mSize;
  }

  @Nullable
  public GarageList getScroll() {
    return mScroll;
  }

  @Nullable
  public MyHandlers getHandler() {
    return mHandler;
  }

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which ends in inflateInternal with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   **/
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
      // A null parent and attachToRoot false mean the returned root is not yet part of any view
      // hierarchy.
      return (ActivityHomeBinding)ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   **/
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root, but the binding still wraps
    // the layout's own top view.
    return (ActivityHomeBinding)ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   **/
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The component goes first, to match ViewDataBinding.bind, and the result is narrowed to this
    // type.
    return (ActivityHomeBinding)bind(bindingComponent, view, R.layout.activity_home);
  }
}
