/*
 * Declares the binding for the sta_rank_item layout, which has no variables and exposes four of
 * its views as public final fields. The subclass fills those fields from the mapped view array in
 * its constructor, and callers reach them after inflate or bind. Factories without a component
 * argument forward to their deprecated overloads with DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;
import com.sdym.xqlib.widget.ProgressLayout;

/**
 * Views of sta_rank_item, the ranking block of the statistics page: its title, the more button
 * and the list inside its progress layout. No variables.
 */
public abstract class StaRankItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRankMore;

  @NonNull
  public final ProgressLayout proRank;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final TextView tvStaRankTag;

  /**
   * The parameter order differs from the layout order. The fields are final and set only here, so
   * the subclass must pass each view in its matching position.
   */
  protected StaRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRankMore, ProgressLayout proRank, RecyclerView rankList, TextView tvStaRankTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRankMore = ivRankMore;
    this.proRank = proRank;
    this.rankList = rankList;
    this.tvStaRankTag = tvStaRankTag;
  }

  @NonNull
  public static StaRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is applied by the inflater: when true, the inflated view is added to root.
    return ViewDataBinding.<StaRankItemBinding>inflateInternal(inflater, R.layout.sta_rank_item, root, attachToRoot, component);
  }

  @NonNull
  public static StaRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StaRankItemBinding>inflateInternal(inflater, R.layout.sta_rank_item, null, false, component);
  }

  @NonNull
  public static StaRankItemBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view when there is one; otherwise it creates one
    // for this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from sta_rank_item.
    return (StaRankItemBinding)bind(component, view, R.layout.sta_rank_item);
  }
}
