/*
 * Holds typed references to the activity_look_daily layout's views, which are a refresh layout, a
 * RecyclerView, an included title-bar binding, a progress layout and a text view. The constructor
 * sets each reference once. The class also offers static factories that inflate that layout or
 * bind an existing view. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one, which do the work and cast the
 * result to this type.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdym.xqlib.widget.ProgressLayout;
import com.lorvetix.cqycrm.R;

public abstract class ActivityLookDailyBinding extends ViewDataBinding {
  public final SmartRefreshLayout dailyRefresh;

  public final RecyclerView draftsRv;

  public final WhiteTitleBarBinding includeLook;

  public final ProgressLayout progressDrafts;

  public final TextView tvOperatedayDetailed;

  protected ActivityLookDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout dailyRefresh, RecyclerView draftsRv, WhiteTitleBarBinding includeLook,
      ProgressLayout progressDrafts, TextView tvOperatedayDetailed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyRefresh = dailyRefresh;
    this.draftsRv = draftsRv;
    this.includeLook = includeLook;
    // Registers the included title-bar binding with this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.includeLook);
    this.progressDrafts = progressDrafts;
    this.tvOperatedayDetailed = tvOperatedayDetailed;
  }

  public static ActivityLookDailyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookDailyBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // to a view hierarchy itself.
    return (ActivityLookDailyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_look_daily, null, false, component);
  }

  public static ActivityLookDailyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookDailyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout parameters.
    return (ActivityLookDailyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_look_daily, parent, attachToParent, component);
  }

  public static ActivityLookDailyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookDailyBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from activity_look_daily.
    return (ActivityLookDailyBinding)bind(component, view, R.layout.activity_look_daily);
  }
}
