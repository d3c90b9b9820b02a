/*
 * Holds the image and text views of pager_item_one and creates instances by inflating that layout
 * or by binding an existing view. Overloads without a component pass DataBindingUtil's default
 * one, and every inflate path ends in inflateInternal with this layout id.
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

/**
 * Views of pager_item_one, one guide page: the picture and the start button of the last page.
 * No variables.
 */
public abstract class PagerItemOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvMain;

  /**
   * The subclass passes a local field count of 0, since nothing here is observed.
   */
  protected PagerItemOneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGuide, TextView tvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide = ivGuide;
    this.tvMain = tvMain;
  }

  @NonNull
  public static PagerItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the new view is added
    // to it.
    return ViewDataBinding.<PagerItemOneBinding>inflateInternal(inflater, R.layout.pager_item_one, root, attachToRoot, component);
  }

  @NonNull
  public static PagerItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is neither attached nor given a parent's layout parameters.
    return ViewDataBinding.<PagerItemOneBinding>inflateInternal(inflater, R.layout.pager_item_one, null, false, component);
  }

  @NonNull
  public static PagerItemOneBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from pager_item_one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerItemOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from pager_item_one.
    return (PagerItemOneBinding)bind(component, view, R.layout.pager_item_one);
  }
}
