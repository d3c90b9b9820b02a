/*
 * Declares the typed view holder for the turn screen layout: a map, a list, and the included title
 * bar, exposed as its own binding under the field name inclideTop. The inflate and bind methods
 * resolve against R.layout.ui_activity_turn and return the concrete subclass, which fills the
 * final fields through the protected constructor.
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

import com.amap.api.maps2d.MapView;
import com.lorvetix.cqycrm.R;

public abstract class UiActivityTurnBinding extends ViewDataBinding {
  @NonNull
  public final WhiteTitleBarBinding inclideTop;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView recyclerView;

  protected UiActivityTurnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhiteTitleBarBinding inclideTop, MapView map, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inclideTop = inclideTop;
    // Linking the title bar here makes its rebind requests go through this binding, so both
    // refresh together.
    setContainedBinding(this.inclideTop);
    this.map = map;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static UiActivityTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil; a non-null root supplies layout params, and
    // attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiActivityTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiActivityTurnBinding>inflateInternal(inflater, R.layout.ui_activity_turn, root, attachToRoot, component);
  }

  @NonNull
  public static UiActivityTurnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiActivityTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, so the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<UiActivityTurnBinding>inflateInternal(inflater, R.layout.ui_activity_turn, null, false, component);
  }

  public static UiActivityTurnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiActivityTurnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast narrows the ViewDataBinding result to this
    // type.
    return (UiActivityTurnBinding)bind(component, view, R.layout.ui_activity_turn);
  }
}
