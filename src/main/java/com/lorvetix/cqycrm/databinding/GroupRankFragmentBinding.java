/*
 * Gives typed handles on group_rank_fragment: one included row binding, an image, a progress bar
 * and thirteen text views. Creating the binding goes through inflateInternal or bind with
 * R.layout.group_rank_fragment, so the concrete subclass is chosen by that layout id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The subclass locates every view
 * and passes them to the constructor, which assigns the final fields and registers the included
 * row.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.widget.LevelProgressBar;

/**
 * Views of group_rank_fragment, the team page of the ranking dialog: the medal, the team row,
 * the call and sales ranks of the team and of the user's own team, the sales target with its
 * progress bar, and the close button. No variables.
 */
public abstract class GroupRankFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the included user_rank_item row. Its inner views are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final UserRankItemBinding include;

  @NonNull
  public final ImageView ivRankMedal;

  /**
   * LevelProgressBar is a widget class from this app's widget package. The view at progress_bar
   * must be of that class for the cast in the subclass to hold.
   */
  @NonNull
  public final LevelProgressBar progressBar;

  @NonNull
  public final TextView tvFinish;

  /**
   * Text views are typed only as TextView, so any TextView subclass in the layout fits these
   * fields.
   */
  @NonNull
  public final TextView tvGroupCallOwntag;

  @NonNull
  public final TextView tvGroupCallRank;

  @NonNull
  public final TextView tvGroupCallTag;

  @NonNull
  public final TextView tvGroupKnow;

  @NonNull
  public final TextView tvGroupSaleOwntag;

  @NonNull
  public final TextView tvGroupSaleRank;

  @NonNull
  public final TextView tvGroupSaleTag;

  @NonNull
  public final TextView tvGroupTeamName;

  @NonNull
  public final TextView tvInspireGroup;

  @NonNull
  public final TextView tvOwnCallRank;

  @NonNull
  public final TextView tvOwnSaleRank;

  @NonNull
  public final TextView tvSaleGroupTarget;

  /**
   * Parameters come in field-name order, not slot order, and the subclass maps each one from its
   * slot.
   */
  protected GroupRankFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, UserRankItemBinding include, ImageView ivRankMedal, LevelProgressBar progressBar, TextView tvFinish, TextView tvGroupCallOwntag, TextView tvGroupCallRank, TextView tvGroupCallTag, TextView tvGroupKnow, TextView tvGroupSaleOwntag, TextView tvGroupSaleRank, TextView tvGroupSaleTag, TextView tvGroupTeamName, TextView tvInspireGroup, TextView tvOwnCallRank, TextView tvOwnSaleRank, TextView tvSaleGroupTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Ties the included row to this binding so that the row's rebind requests go through the
    // parent.
    setContainedBinding(this.include);
    this.ivRankMedal = ivRankMedal;
    this.progressBar = progressBar;
    this.tvFinish = tvFinish;
    this.tvGroupCallOwntag = tvGroupCallOwntag;
    this.tvGroupCallRank = tvGroupCallRank;
    this.tvGroupCallTag = tvGroupCallTag;
    this.tvGroupKnow = tvGroupKnow;
    this.tvGroupSaleOwntag = tvGroupSaleOwntag;
    this.tvGroupSaleRank = tvGroupSaleRank;
    this.tvGroupSaleTag = tvGroupSaleTag;
    this.tvGroupTeamName = tvGroupTeamName;
    this.tvInspireGroup = tvInspireGroup;
    this.tvOwnCallRank = tvOwnCallRank;
    this.tvOwnSaleRank = tvOwnSaleRank;
    this.tvSaleGroupTarget = tvSaleGroupTarget;
  }

  @NonNull
  public static GroupRankFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupRankFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class is built for the inflated tree.
    return ViewDataBinding.<GroupRankFragmentBinding>inflateInternal(inflater, R.layout.group_rank_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GroupRankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupRankFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached view tree.
    return ViewDataBinding.<GroupRankFragmentBinding>inflateInternal(inflater, R.layout.group_rank_fragment, null, false, component);
  }

  @NonNull
  public static GroupRankFragmentBinding bind(@NonNull View view) {
    // Falls back to the default component registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupRankFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from group_rank_fragment.
    return (GroupRankFragmentBinding)bind(component, view, R.layout.group_rank_fragment);
  }
}
