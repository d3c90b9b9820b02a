/*
 * Declares the typed view holder for the white title bar layout: a back ImageView, a divider View,
 * and edit and title TextViews, each held in a final field. It can be inflated or bound on its own
 * through the static methods, which use R.layout.white_title_bar. The sign-record and turn
 * bindings also hold an instance of it as a contained binding, which they invalidate, flush and
 * give their lifecycle owner.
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

public abstract class WhiteTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitlebarBack;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvTitlebarEdit;

  @NonNull
  public final TextView tvTitlebarName;

  protected WhiteTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitlebarBack, View titleLine, TextView tvTitlebarEdit, TextView tvTitlebarName) {
    // Registers the root and component; this binding has no contained binding of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitlebarBack = ivTitlebarBack;
    this.titleLine = titleLine;
    this.tvTitlebarEdit = tvTitlebarEdit;
    this.tvTitlebarName = tvTitlebarName;
  }

  @NonNull
  public static WhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil; attachToRoot decides whether the bar is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal builds.
    return ViewDataBinding.<WhiteTitleBarBinding>inflateInternal(inflater, R.layout.white_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static WhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree for the caller to attach.
    return ViewDataBinding.<WhiteTitleBarBinding>inflateInternal(inflater, R.layout.white_title_bar, null, false, component);
  }

  public static WhiteTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhiteTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast narrows the ViewDataBinding result.
    return (WhiteTitleBarBinding)bind(component, view, R.layout.white_title_bar);
  }
}
