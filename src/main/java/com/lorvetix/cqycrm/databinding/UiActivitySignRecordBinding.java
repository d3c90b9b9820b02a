/*
 * Declares the typed view holder for the sign-record screen layout: one final field for each view
 * with an id, plus the included title bar, which is exposed as its own WhiteTitleBarBinding. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.ui_activity_sign_record. The concrete subclass those calls return fills the fields
 * through the protected constructor. A caller can read the fields as soon as inflate or bind
 * returns.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvetix.cqycrm.R;

public abstract class UiActivitySignRecordBinding extends ViewDataBinding {
  @NonNull
  public final WhiteTitleBarBinding layout;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSelect;

  protected UiActivitySignRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhiteTitleBarBinding layout, LinearLayout llSelect, MapView map, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    // Linking the included title bar here makes its rebind requests go through this binding, so
    // both are refreshed in one pass.
    setContainedBinding(this.layout);
    this.llSelect = llSelect;
    this.map = map;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static UiActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil; when root is non-null it supplies layout
    // params, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding class to build for the inflated tree.
    return ViewDataBinding.<UiActivitySignRecordBinding>inflateInternal(inflater, R.layout.ui_activity_sign_record, root, attachToRoot, component);
  }

  @NonNull
  public static UiActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<UiActivitySignRecordBinding>inflateInternal(inflater, R.layout.ui_activity_sign_record, null, false, component);
  }

  public static UiActivitySignRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiActivitySignRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by layout id; the cast narrows its ViewDataBinding
    // result to this type.
    return (UiActivitySignRecordBinding)bind(component, view, R.layout.ui_activity_sign_record);
  }
}
