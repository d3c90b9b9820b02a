/*
 * Exposes the fourteen views of the data_top layout as typed fields: one ImageView, one
 * LinearLayout and twelve TextViews. The inflate overloads create a tree from R.layout.data_top,
 * and bind wraps an existing one. Both return the concrete subclass, which passes the views to the
 * constructor. No variables are declared, so the fields are the whole public surface apart from
 * what ViewDataBinding provides.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;

public abstract class DataTopBinding extends ViewDataBinding {
  /**
   * The only ImageView in this layout.
   */
  @NonNull
  public final ImageView ivCountState;

  /**
   * Typed as LinearLayout, so callers can use its container methods without a cast.
   */
  @NonNull
  public final LinearLayout llCountBg;

  @NonNull
  public final TextView tvMonthTag;

  /**
   * A separate view from tvMonthTag, with its own id in the layout.
   */
  @NonNull
  public final TextView tvMonthTag1;

  @NonNull
  public final TextView tvOperatedayDetailed;

  @NonNull
  public final TextView tvOwnAmount;

  @NonNull
  public final TextView tvOwnCount;

  @NonNull
  public final TextView tvOwnCountTime;

  @NonNull
  public final TextView tvOwnMonth;

  @NonNull
  public final TextView tvOwnMonthTime;

  @NonNull
  public final TextView tvOwnNocomplete;

  @NonNull
  public final TextView tvOwnNocompleteTime;

  @NonNull
  public final TextView tvOwnTarget;

  @NonNull
  public final TextView tvOwnTargetTime;

  /**
   * Stores fourteen views in parameter order. Twelve of them are TextViews, so a subclass that
   * passes two of those swapped would still compile but bind the wrong views.
   */
  protected DataTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCountState, LinearLayout llCountBg, TextView tvMonthTag, TextView tvMonthTag1,
      TextView tvOperatedayDetailed, TextView tvOwnAmount, TextView tvOwnCount,
      TextView tvOwnCountTime, TextView tvOwnMonth, TextView tvOwnMonthTime,
      TextView tvOwnNocomplete, TextView tvOwnNocompleteTime, TextView tvOwnTarget,
      TextView tvOwnTargetTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountState = ivCountState;
    this.llCountBg = llCountBg;
    this.tvMonthTag = tvMonthTag;
    this.tvMonthTag1 = tvMonthTag1;
    this.tvOperatedayDetailed = tvOperatedayDetailed;
    this.tvOwnAmount = tvOwnAmount;
    this.tvOwnCount = tvOwnCount;
    this.tvOwnCountTime = tvOwnCountTime;
    this.tvOwnMonth = tvOwnMonth;
    this.tvOwnMonthTime = tvOwnMonthTime;
    this.tvOwnNocomplete = tvOwnNocomplete;
    this.tvOwnNocompleteTime = tvOwnNocompleteTime;
    this.tvOwnTarget = tvOwnTarget;
    this.tvOwnTargetTime = tvOwnTargetTime;
  }

  @NonNull
  public static DataTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<DataTopBinding>inflateInternal(inflater, R.layout.data_top, root, attachToRoot, component);
  }

  @NonNull
  public static DataTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<DataTopBinding>inflateInternal(inflater, R.layout.data_top, null, false, component);
  }

  public static DataTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from data_top; the result is cast to
    // this type.
    return (DataTopBinding)bind(component, view, R.layout.data_top);
  }
}
