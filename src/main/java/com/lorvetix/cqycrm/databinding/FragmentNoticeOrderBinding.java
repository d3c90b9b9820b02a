/*
 * Gives typed, non-null references to the views of fragment_notice_order, holds its one bindable
 * variable msgCount, and offers the static calls that create the binding. The concrete subclass
 * supplies setMsgCount, which stores the value here and schedules a rebind; getMsgCount returns
 * whatever was last stored. Inflate and bind overloads without a component argument forward with
 * the default one.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.Bindable;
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
import com.sdym.xqlib.widget.ProgressLayout;

/**
 * Views of fragment_notice_order: the refreshable list of order notices inside its progress
 * layout, and the msgCount variable shown above it.
 */
public abstract class FragmentNoticeOrderBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLayout progressNo;

  @NonNull
  public final RecyclerView rvNo;

  @NonNull
  public final SmartRefreshLayout smartNo;

  /**
   * Null until setMsgCount stores a value.
   */
  @Bindable
  protected String mMsgCount;

  /**
   * No included binding, so the constructor only assigns the three views.
   */
  protected FragmentNoticeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressLayout progressNo, RecyclerView rvNo, SmartRefreshLayout smartNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressNo = progressNo;
    this.rvNo = rvNo;
    this.smartNo = smartNo;
  }

  /**
   * The subclass implements it by storing the value, raising its dirty bit and requesting a
   * rebind.
   */
  public abstract void setMsgCount(@Nullable String msgCount);

  @Nullable
  public String getMsgCount() {
    return mMsgCount;
  }

  @NonNull
  public static FragmentNoticeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root view.
    return ViewDataBinding.<FragmentNoticeOrderBinding>inflateInternal(inflater, R.layout.fragment_notice_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the inflated root's layout parameters are not resolved.
    return ViewDataBinding.<FragmentNoticeOrderBinding>inflateInternal(inflater, R.layout.fragment_notice_order, null, false, component);
  }

  @NonNull
  public static FragmentNoticeOrderBinding bind(@NonNull View view) {
    // Forwards with the default component; the view must come from this layout for the cast below
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_notice_order.
    return (FragmentNoticeOrderBinding)bind(component, view, R.layout.fragment_notice_order);
  }
}
