/*
 * Declares the binding for the statistics_child layout, exposing its list and two text views as
 * public final fields; it holds no variables. The subclass passes the mapped views to the
 * constructor, and callers get an instance through inflate or bind and then use the fields
 * directly. Each factory without a component argument forwards to its deprecated overload with
 * DataBindingUtil's default component.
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

import com.lorvetix.cqycrm.R;

/**
 * Views of statistics_child, one ranking page of the data screen: its title, the period picker
 * and the list. No variables.
 */
public abstract class StatisticsChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStatistics;

  @NonNull
  public final TextView tvDaySelect;

  @NonNull
  public final TextView tvTag;

  /**
   * The fields are final and set only here, so each view must arrive in its own parameter
   * position.
   */
  protected StatisticsChildBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvStatistics, TextView tvDaySelect, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStatistics = rvStatistics;
    this.tvDaySelect = tvDaySelect;
    this.tvTag = tvTag;
  }

  @NonNull
  public static StatisticsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatisticsChildBinding>inflateInternal(inflater, R.layout.statistics_child, root, attachToRoot, component);
  }

  @NonNull
  public static StatisticsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is neither attached nor given layout parameters from
    // one.
    return ViewDataBinding.<StatisticsChildBinding>inflateInternal(inflater, R.layout.statistics_child, null, false, component);
  }

  @NonNull
  public static StatisticsChildBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view if there is one; otherwise it creates one for
    // statistics_child.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticsChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from statistics_child.
    return (StatisticsChildBinding)bind(component, view, R.layout.statistics_child);
  }
}
