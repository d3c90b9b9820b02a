/*
 * Declares the daily home screen binding. It exposes public handles to the included title bar
 * binding, a progress layout, a notice list, a refresh layout, two frame layouts and a text view.
 * Static factories either inflate activity_daily_home or attach to an existing root view, and the
 * four-argument variants pass the default binding component. The constructor stores the views it
 * is handed and registers the title bar binding as a child.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdym.xqlib.widget.ProgressLayout;
import com.lorvetix.cqycrm.R;

public abstract class ActivityDailyHomeBinding extends ViewDataBinding {
  @NonNull
  public final WhiteTitleBarBinding includeDaily;
  @NonNull
  public final ProgressLayout proDaily;
  @NonNull
  public final RecyclerView rvNoticeList;
  @NonNull
  public final SmartRefreshLayout siperefreshNotice;
  @NonNull
  public final FrameLayout tvDailyLook;
  @NonNull
  public final FrameLayout tvNotice;
  @NonNull
  public final TextView tvOperatedayDetailed;

  /**
   * _localFieldCount sizes the table of observed fields that the implementation's onFieldChange
   * indexes into.
   */
  protected ActivityDailyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhiteTitleBarBinding includeDaily, ProgressLayout proDaily, RecyclerView rvNoticeList,
      SmartRefreshLayout siperefreshNotice, FrameLayout tvDailyLook, FrameLayout tvNotice,
      TextView tvOperatedayDetailed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeDaily = includeDaily;
    // Once registered as a child, the title bar's rebind requests run through this binding.
    setContainedBinding(this.includeDaily);
    this.proDaily = proDaily;
    this.rvNoticeList = rvNoticeList;
    this.siperefreshNotice = siperefreshNotice;
    this.tvDailyLook = tvDailyLook;
    this.tvNotice = tvNotice;
    this.tvOperatedayDetailed = tvOperatedayDetailed;
  }

  @NonNull
  public static ActivityDailyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityDailyHomeBinding>inflateInternal(inflater, R.layout.activity_daily_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attach, the returned binding's root view has no parent.
    return ViewDataBinding.<ActivityDailyHomeBinding>inflateInternal(inflater, R.layout.activity_daily_home, null, false, component);
  }

  public static ActivityDailyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on view if there is one, otherwise builds one for
    // activity_daily_home, so view must be that layout's root.
    return (ActivityDailyHomeBinding)bind(component, view, R.layout.activity_daily_home);
  }
}
