/*
 * Declares the typed view holder for a rank row layout: three ImageViews and eight TextViews, each
 * in a final field set once by the constructor. The inflate and bind methods resolve against
 * R.layout.user_rank_item and return the concrete subclass, which supplies the views. Calling
 * inflate(inflater, parent, false) gives a row that takes layout params from its parent without
 * being attached to it. Since the layout binds no data, callers set text and images through the
 * fields themselves.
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

public abstract class UserRankItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivRankItemIcon;

  @NonNull
  public final TextView tvRankItemCallrank;

  @NonNull
  public final TextView tvRankItemCallscore;

  @NonNull
  public final TextView tvRankItemCalltime;

  @NonNull
  public final TextView tvRankItemCount;

  @NonNull
  public final TextView tvRankItemName;

  @NonNull
  public final TextView tvRankItemRank;

  @NonNull
  public final TextView tvRankItemScore;

  @NonNull
  public final TextView tvRankItemTotal;

  /**
   * Parameters follow the alphabetical order of the field names, not slot order; two arguments of
   * the same type passed in the wrong position would swap views with no compile error.
   */
  protected UserRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg1, ImageView ivBg2, ImageView ivRankItemIcon, TextView tvRankItemCallrank,
      TextView tvRankItemCallscore, TextView tvRankItemCalltime, TextView tvRankItemCount,
      TextView tvRankItemName, TextView tvRankItemRank, TextView tvRankItemScore,
      TextView tvRankItemTotal) {
    // Registers the root and binding component; no local fields are passed by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivRankItemIcon = ivRankItemIcon;
    this.tvRankItemCallrank = tvRankItemCallrank;
    this.tvRankItemCallscore = tvRankItemCallscore;
    this.tvRankItemCalltime = tvRankItemCalltime;
    this.tvRankItemCount = tvRankItemCount;
    this.tvRankItemName = tvRankItemName;
    this.tvRankItemRank = tvRankItemRank;
    this.tvRankItemScore = tvRankItemScore;
    this.tvRankItemTotal = tvRankItemTotal;
  }

  @NonNull
  public static UserRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil; attachToRoot decides whether the row is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding class to build.
    return ViewDataBinding.<UserRankItemBinding>inflateInternal(inflater, R.layout.user_rank_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the row detached and without parent layout
    // params.
    return ViewDataBinding.<UserRankItemBinding>inflateInternal(inflater, R.layout.user_rank_item, null, false, component);
  }

  public static UserRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast narrows the ViewDataBinding result.
    return (UserRankItemBinding)bind(component, view, R.layout.user_rank_item);
  }
}
