/*
 * Holds the views of person_rank_fragment, including the binding of the included user_rank_item
 * row, and creates instances by inflating that layout or by binding an existing view. The views
 * are public final fields, filled once by the constructor. Overloads without a component pass
 * DataBindingUtil's default one, and every inflate path ends in inflateInternal with this layout
 * id.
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
 * Views of person_rank_fragment, the personal page of the ranking dialog: the medal, the rank
 * row, the call and sales ranks with their counts and words of encouragement, and the sales
 * target with its progress bar. No variables.
 */
public abstract class PersonRankFragmentBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included user_rank_item row rather than a plain view; the constructor
   * ties it to this binding.
   */
  @NonNull
  public final UserRankItemBinding include;

  @NonNull
  public final ImageView ivRankMedal;

  @NonNull
  public final LevelProgressBar progressBar;

  @NonNull
  public final TextView tvCallCount;

  @NonNull
  public final TextView tvCallInspire;

  @NonNull
  public final TextView tvPersonFinish;

  @NonNull
  public final TextView tvRankCallRank;

  @NonNull
  public final TextView tvRankCallTemp;

  @NonNull
  public final TextView tvRankSaleRank;

  @NonNull
  public final TextView tvRankSaleTemp;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvSaleInspire;

  @NonNull
  public final TextView tvSaleTarget;

  /**
   * The subclass passes a local field count of 1, reserving a slot for the included row.
   */
  protected PersonRankFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, UserRankItemBinding include, ImageView ivRankMedal, LevelProgressBar progressBar, TextView tvCallCount, TextView tvCallInspire, TextView tvPersonFinish, TextView tvRankCallRank, TextView tvRankCallTemp, TextView tvRankSaleRank, TextView tvRankSaleTemp, TextView tvSaleCount, TextView tvSaleInspire, TextView tvSaleTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Marks the row binding as contained in this one, so rebind requests from the row go through
    // this binding.
    setContainedBinding(this.include);
    this.ivRankMedal = ivRankMedal;
    this.progressBar = progressBar;
    this.tvCallCount = tvCallCount;
    this.tvCallInspire = tvCallInspire;
    this.tvPersonFinish = tvPersonFinish;
    this.tvRankCallRank = tvRankCallRank;
    this.tvRankCallTemp = tvRankCallTemp;
    this.tvRankSaleRank = tvRankSaleRank;
    this.tvRankSaleTemp = tvRankSaleTemp;
    this.tvSaleCount = tvSaleCount;
    this.tvSaleInspire = tvSaleInspire;
    this.tvSaleTarget = tvSaleTarget;
  }

  @NonNull
  public static PersonRankFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonRankFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the new view is added
    // to it.
    return ViewDataBinding.<PersonRankFragmentBinding>inflateInternal(inflater, R.layout.person_rank_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PersonRankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonRankFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is neither attached nor given a parent's layout parameters.
    return ViewDataBinding.<PersonRankFragmentBinding>inflateInternal(inflater, R.layout.person_rank_fragment, null, false, component);
  }

  @NonNull
  public static PersonRankFragmentBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from person_rank_fragment, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonRankFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from person_rank_fragment.
    return (PersonRankFragmentBinding)bind(component, view, R.layout.person_rank_fragment);
  }
}
