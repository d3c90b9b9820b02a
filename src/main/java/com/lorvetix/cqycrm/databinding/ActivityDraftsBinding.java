/*
 * Declares the drafts screen binding, exposing a RecyclerView, the included title bar binding, a
 * progress layout and a refresh layout. Static factories inflate activity_drafts or attach to an
 * existing root view, and the overloads without a component fall back to the default binding
 * component. The constructor stores the views and registers the title bar binding as a child, so
 * its rebind requests go through this binding.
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

public abstract class ActivityDraftsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView draftsRv;
  @NonNull
  public final WhiteTitleBarBinding includeTitle;
  @NonNull
  public final ProgressLayout progresslayout;
  @NonNull
  public final SmartRefreshLayout refreshDrafts;

  /**
   * The parameter order puts draftsRv first, and the implementation passes slots to match this
   * order rather than slot order.
   */
  protected ActivityDraftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView draftsRv, WhiteTitleBarBinding includeTitle, ProgressLayout progresslayout,
      SmartRefreshLayout refreshDrafts) {
    // _localFieldCount sizes the observed-field table the implementation's onFieldChange uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.draftsRv = draftsRv;
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTitle);
    this.progresslayout = progresslayout;
    this.refreshDrafts = refreshDrafts;
  }

  @NonNull
  public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityDraftsBinding>inflateInternal(inflater, R.layout.activity_drafts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attach, the returned root view has no parent.
    return ViewDataBinding.<ActivityDraftsBinding>inflateInternal(inflater, R.layout.activity_drafts, null, false, component);
  }

  public static ActivityDraftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDraftsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding already stored on view, otherwise builds one for activity_drafts, so view
    // must be that layout's root.
    return (ActivityDraftsBinding)bind(component, view, R.layout.activity_drafts);
  }
}
