/*
 * Holds the views of the service message screen and creates or attaches a binding for
 * activity_service_notice. Each overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and calls its deprecated twin. The twin passes
 * R.layout.activity_service_notice to the data binding library.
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

import com.lorvetix.cqycrm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of activity_service_notice: the title bar and the refreshable list of service messages.
 * No variables.
 */
public abstract class ActivityServiceNoticeBinding extends ViewDataBinding {
  @NonNull
  public final WhiteTitleBarBinding include;

  @NonNull
  public final RecyclerView serviceRv;

  @NonNull
  public final SmartRefreshLayout smartService;

  /**
   * The title bar field is named include, and setContainedBinding links it under this binding so
   * that its bind passes run through this one.
   */
  protected ActivityServiceNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, WhiteTitleBarBinding include, RecyclerView serviceRv, SmartRefreshLayout smartService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.serviceRv = serviceRv;
    this.smartService = smartService;
  }

  @NonNull
  public static ActivityServiceNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the parent for layout parameters, and attachToRoot decides whether the new
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceNoticeBinding>inflateInternal(inflater, R.layout.activity_service_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as inflate(inflater, null, false): both paths reach inflateInternal with null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceNoticeBinding>inflateInternal(inflater, R.layout.activity_service_notice, null, false, component);
  }

  @NonNull
  public static ActivityServiceNoticeBinding bind(@NonNull View view) {
    // Attaches to an existing view tree whose root was inflated from activity_service_notice.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_service_notice.
    return (ActivityServiceNoticeBinding)bind(component, view, R.layout.activity_service_notice);
  }
}
