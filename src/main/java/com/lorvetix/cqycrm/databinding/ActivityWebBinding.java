/*
 * Holds the title bar binding and WebView of the web page screen and creates or attaches a binding
 * for activity_web. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and calls its deprecated twin. The twin passes
 * R.layout.activity_web to the data binding library.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lorvetix.cqycrm.R;

/**
 * Views of activity_web: the title bar and the WebView. No variables.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final WhiteTitleBarBinding includeWeb;

  @NonNull
  public final WebView web;

  /**
   * setContainedBinding makes includeWeb a child of this binding, so its bind passes and pending
   * state run through this one.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, WhiteTitleBarBinding includeWeb, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeWeb = includeWeb;
    setContainedBinding(this.includeWeb);
    this.web = web;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the parent for layout parameters, and attachToRoot decides whether the new
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, with the same result as inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_web layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_web.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
