/*
 * Declares the binding for the ui_activity_integral layout, exposing an included title-bar binding
 * and five views as public final fields. The constructor stores them and registers the nested
 * binding as contained in this one. Callers get an instance through inflate or bind and work with
 * the fields. Each factory without a component argument forwards to its deprecated overload with
 * DataBindingUtil's default component.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;

/**
 * Views of ui_activity_integral: the included title bar, the avatar, name and points, the
 * exchange entry and the badge list. This layout declares no variables.
 */
public abstract class UiActivityIntegralBinding extends ViewDataBinding {
  /**
   * This field is a binding of its own, not a view. Its views are reached through it, for example
   * includeTop.getRoot().
   */
  @NonNull
  public final WhiteTitleBarBinding includeTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvIntergral;

  @NonNull
  public final TextView tvName;

  /**
   * Callers must pass the views in exactly this parameter order, because each one lands in the
   * final field of the same position.
   */
  protected UiActivityIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount, WhiteTitleBarBinding includeTop, ImageView ivIcon, LinearLayout llExchange, RecyclerView recyclerView, TextView tvIntergral, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTop = includeTop;
    // Must follow the assignment above. It marks the included binding as contained here, so a
    // request to run its pending bindings is routed through this binding.
    setContainedBinding(this.includeTop);
    this.ivIcon = ivIcon;
    this.llExchange = llExchange;
    this.recyclerView = recyclerView;
    this.tvIntergral = tvIntergral;
    this.tvName = tvName;
  }

  @NonNull
  public static UiActivityIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiActivityIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiActivityIntegralBinding>inflateInternal(inflater, R.layout.ui_activity_integral, root, attachToRoot, component);
  }

  @NonNull
  public static UiActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiActivityIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the view is not attached and gets no layout parameters from one.
    return ViewDataBinding.<UiActivityIntegralBinding>inflateInternal(inflater, R.layout.ui_activity_integral, null, false, component);
  }

  @NonNull
  public static UiActivityIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiActivityIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from ui_activity_integral.
    return (UiActivityIntegralBinding)bind(component, view, R.layout.ui_activity_integral);
  }
}
