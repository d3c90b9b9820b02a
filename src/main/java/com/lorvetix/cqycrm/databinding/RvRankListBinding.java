/*
 * Declares the typed binding for the rv_rank_list layout. It exposes a ProgressLayout, a
 * RecyclerView and a SmartRefreshLayout as final fields and provides static inflate and bind
 * factories. The layout declares no variables, so the binding serves only as a typed way to look
 * up these three views after inflation.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdym.xqlib.widget.ProgressLayout;
import com.lorvetix.cqycrm.R;

/**
 * Holds only view handles; there is no bindable data and no setter for subclasses to implement.
 */
public abstract class RvRankListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLayout progressRank;

  @NonNull
  public final RecyclerView rvRanks;

  @NonNull
  public final SmartRefreshLayout smartDb;

  protected RvRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressLayout progressRank, RecyclerView rvRanks, SmartRefreshLayout smartDb) {
    // The local field count is passed straight to the base class, which uses it to size its
    // tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressRank = progressRank;
    this.rvRanks = rvRanks;
    this.smartDb = smartDb;
  }

  @NonNull
  public static RvRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.rv_rank_list under the parent and returns its binding. attachToRoot
    // decides whether the new view is added to that parent.
    return ViewDataBinding.<RvRankListBinding>inflateInternal(inflater, R.layout.rv_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static RvRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<RvRankListBinding>inflateInternal(inflater, R.layout.rv_rank_list, null, false, component);
  }

  @NonNull
  public static RvRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from rv_rank_list.
    return (RvRankListBinding)bind(component, view, R.layout.rv_rank_list);
  }
}
