/*
 * Declares the data screen binding, exposing the included title bar binding, a SlidingTabLayout
 * and a ViewPager. Static factories either inflate activity_data or attach to an existing root
 * view, and the overloads without a component use the default binding component. The constructor
 * keeps the three views and registers the title bar binding as a child.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sdym.xqlib.tablayout.SlidingTabLayout;
import com.lorvetix.cqycrm.R;

public abstract class ActivityDataBinding extends ViewDataBinding {
  @NonNull
  public final WhiteTitleBarBinding includeData;
  @NonNull
  public final SlidingTabLayout tabData;
  @NonNull
  public final ViewPager vpData;

  protected ActivityDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhiteTitleBarBinding includeData, SlidingTabLayout tabData, ViewPager vpData) {
    // _localFieldCount sizes the observed-field table used by the implementation's onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeData = includeData;
    // Once registered, the title bar's rebind requests go through this binding.
    setContainedBinding(this.includeData);
    this.tabData = tabData;
    this.vpData = vpData;
  }

  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityDataBinding>inflateInternal(inflater, R.layout.activity_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the returned root view has no parent.
    return ViewDataBinding.<ActivityDataBinding>inflateInternal(inflater, R.layout.activity_data, null, false, component);
  }

  public static ActivityDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already stored on view, otherwise builds one for activity_data, so view
    // must be that layout's root.
    return (ActivityDataBinding)bind(component, view, R.layout.activity_data);
  }
}
