/*
 * Holds the four views of own_statistics_fragment and creates instances of it. The inflate
 * overloads without a component pass DataBindingUtil's default one, and every inflate path ends in
 * inflateInternal with this layout id. bind does the same for a view that is already inflated.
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

/**
 * Views of own_statistics_fragment: the personal totals header, the sort switch and the list of
 * majors. No variables.
 */
public abstract class OwnStatisticsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLayout progresslayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final DataTopBinding top;

  @NonNull
  public final TextView tvOperateRank;

  /**
   * The local field count comes from the subclass, which reserves one slot for the included
   * header.
   */
  protected OwnStatisticsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressLayout progresslayout, RecyclerView rvContent, DataTopBinding top, TextView tvOperateRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progresslayout = progresslayout;
    this.rvContent = rvContent;
    this.top = top;
    // Marks the header binding as contained in this one, so rebind requests from the header go
    // through this binding.
    setContainedBinding(this.top);
    this.tvOperateRank = tvOperateRank;
  }

  @NonNull
  public static OwnStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OwnStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the new view is added
    // to it.
    return ViewDataBinding.<OwnStatisticsFragmentBinding>inflateInternal(inflater, R.layout.own_statistics_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OwnStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OwnStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is neither attached nor given a parent's layout parameters.
    return ViewDataBinding.<OwnStatisticsFragmentBinding>inflateInternal(inflater, R.layout.own_statistics_fragment, null, false, component);
  }

  @NonNull
  public static OwnStatisticsFragmentBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from own_statistics_fragment, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OwnStatisticsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from own_statistics_fragment.
    return (OwnStatisticsFragmentBinding)bind(component, view, R.layout.own_statistics_fragment);
  }
}
