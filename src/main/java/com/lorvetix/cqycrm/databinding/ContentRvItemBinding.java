/*
 * Exposes the views of the content_rv_item layout as typed final fields: a ProgressLayout, a
 * RecyclerView, a SmartRefreshLayout and a count TextView. Callers get an instance in one of two
 * ways. The inflate overloads build a new view tree from R.layout.content_rv_item, and bind wraps
 * a tree that already exists. Both return the concrete subclass, which fills the fields.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdym.xqlib.widget.ProgressLayout;
import com.lorvetix.cqycrm.R;

public abstract class ContentRvItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLayout dbProgress;

  @NonNull
  public final RecyclerView serviceDb;

  @NonNull
  public final SmartRefreshLayout smartDb;

  @NonNull
  public final TextView tvDbCount;

  /**
   * Only subclasses call this. It hands the component, the root and the number of observed fields
   * to ViewDataBinding, then stores the four views in parameter order, so a subclass must pass
   * them in exactly this order.
   */
  protected ContentRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressLayout dbProgress, RecyclerView serviceDb, SmartRefreshLayout smartDb,
      TextView tvDbCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dbProgress = dbProgress;
    this.serviceDb = serviceDb;
    this.smartDb = smartDb;
    this.tvDbCount = tvDbCount;
  }

  @NonNull
  public static ContentRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil, which stays null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters and the tree stays detached.
    return ViewDataBinding.<ContentRvItemBinding>inflateInternal(inflater, R.layout.content_rv_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContentRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached tree that has no parent layout parameters.
    return ViewDataBinding.<ContentRvItemBinding>inflateInternal(inflater, R.layout.content_rv_item, null, false, component);
  }

  public static ContentRvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentRvItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from content_rv_item; the result is
    // cast to this type.
    return (ContentRvItemBinding)bind(component, view, R.layout.content_rv_item);
  }
}
