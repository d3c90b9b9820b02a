/*
 * Gives typed, non-null references to the views of the fragment_all_operate layout, with the
 * operate_top include as its own nested binding, and the static calls that create them. Each
 * inflate and bind overload reaches a library call keyed to this layout; those without a component
 * argument supply the default one. Fields are assigned once, in the protected constructor, from
 * the views the concrete binding passes in.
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
import com.sdym.xqlib.widget.ProgressLayout;
import com.sdym.xqlib.widget.chart.LineChartView;

/**
 * Views of fragment_all_operate: the day/month/year switch, the period picker, the order count
 * and amount with their line charts, and the list of majors. No variables.
 */
public abstract class FragmentAllOperateBinding extends ViewDataBinding {
  /**
   * Filled from slot 6 of the mapped views, the view with id day_line; moenyLine comes from slot
   * 9.
   */
  @NonNull
  public final LineChartView dayLine;

  /**
   * Nested binding for the included operate_top layout; unlike the plain views it keeps its own
   * dirty state and rebinds.
   */
  @NonNull
  public final OperateTopBinding includeTop;

  @NonNull
  public final LineChartView moenyLine;

  @NonNull
  public final ProgressLayout progresslayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvDayrankTag;

  @NonNull
  public final TextView tvOperateDayCount;

  @NonNull
  public final TextView tvOperateMoney;

  @NonNull
  public final TextView tvOperateRank;

  @NonNull
  public final TextView tvOperateState;

  @NonNull
  public final TextView tvOperateTotal;

  @NonNull
  public final TextView tvOperatedayDetailed;

  @NonNull
  public final TextView tvOperatemoneyDetailed;

  /**
   * Arguments arrive sorted by field name rather than in layout order, so each must be matched to
   * its slot by the concrete binding.
   */
  protected FragmentAllOperateBinding(Object _bindingComponent, View _root, int _localFieldCount, LineChartView dayLine, OperateTopBinding includeTop, LineChartView moenyLine, ProgressLayout progresslayout, RecyclerView rvContent, TextView tvDayrankTag, TextView tvOperateDayCount, TextView tvOperateMoney, TextView tvOperateRank, TextView tvOperateState, TextView tvOperateTotal, TextView tvOperatedayDetailed, TextView tvOperatemoneyDetailed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayLine = dayLine;
    this.includeTop = includeTop;
    // Ties the included binding to this one, so a rebind it asks for is run through this binding.
    setContainedBinding(this.includeTop);
    this.moenyLine = moenyLine;
    this.progresslayout = progresslayout;
    this.rvContent = rvContent;
    this.tvDayrankTag = tvDayrankTag;
    this.tvOperateDayCount = tvOperateDayCount;
    this.tvOperateMoney = tvOperateMoney;
    this.tvOperateRank = tvOperateRank;
    this.tvOperateState = tvOperateState;
    this.tvOperateTotal = tvOperateTotal;
    this.tvOperatedayDetailed = tvOperatedayDetailed;
    this.tvOperatemoneyDetailed = tvOperatemoneyDetailed;
  }

  @NonNull
  public static FragmentAllOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_all_operate under root; with attachToRoot false the root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAllOperateBinding>inflateInternal(inflater, R.layout.fragment_all_operate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the inflated root's layout parameters are not resolved.
    return ViewDataBinding.<FragmentAllOperateBinding>inflateInternal(inflater, R.layout.fragment_all_operate, null, false, component);
  }

  @NonNull
  public static FragmentAllOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_all_operate.
    return (FragmentAllOperateBinding)bind(component, view, R.layout.fragment_all_operate);
  }
}
