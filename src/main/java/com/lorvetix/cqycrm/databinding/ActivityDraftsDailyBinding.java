/*
 * Gives typed access to the views of activity_drafts_daily. Every static inflate or bind method
 * ends in ViewDataBinding with this layout id. The views are handed in by the constructor of
 * ActivityDraftsDailyBindingImpl, which maps them from the inflated tree.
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

import com.lorvetix.cqycrm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdym.xqlib.widget.ProgressLayout;

/**
 * Views of activity_drafts_daily: the included title bar and the refreshable list of daily
 * drafts inside its progress layout. This layout declares no variables.
 */
public abstract class ActivityDraftsDailyBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout dailyRefresh;

  @NonNull
  public final RecyclerView draftsRv;

  /**
   * This is a binding of its own, not a view; the title bar's views are reached through its
   * fields.
   */
  @NonNull
  public final WhiteTitleBarBinding includeDrafts;

  @NonNull
  public final ProgressLayout progressDrafts;

  protected ActivityDraftsDailyBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout dailyRefresh, RecyclerView draftsRv, WhiteTitleBarBinding includeDrafts, ProgressLayout progressDrafts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyRefresh = dailyRefresh;
    this.draftsRv = draftsRv;
    this.includeDrafts = includeDrafts;
    // Marks the title bar binding as contained by this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.includeDrafts);
    this.progressDrafts = progressDrafts;
  }

  @NonNull
  public static ActivityDraftsDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDraftsDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root right away.
    return ViewDataBinding.<ActivityDraftsDailyBinding>inflateInternal(inflater, R.layout.activity_drafts_daily, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDraftsDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes take effect only once it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDraftsDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDraftsDailyBinding>inflateInternal(inflater, R.layout.activity_drafts_daily, null, false, component);
  }

  @NonNull
  public static ActivityDraftsDailyBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDraftsDailyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_drafts_daily.
    return (ActivityDraftsDailyBinding)bind(component, view, R.layout.activity_drafts_daily);
  }
}
