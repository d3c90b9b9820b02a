/*
 * Declares the typed view holder for the inter-exchange fragment layout: a ProgressLayout, a
 * SmartRefreshLayout and a RecyclerView, each held in a final field. This layout has no included
 * binding, so the constructor only stores the views. The static inflate and bind methods resolve
 * against R.layout.ui_fragment_inter_exchange and return the concrete subclass, which supplies the
 * views.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdym.xqlib.widget.ProgressLayout;
import com.lorvetix.cqycrm.R;

public abstract class UiFragmentInterExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLayout progress;

  @NonNull
  public final RecyclerView rvNoticeList;

  @NonNull
  public final SmartRefreshLayout siperefreshNotice;

  protected UiFragmentInterExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressLayout progress, RecyclerView rvNoticeList,
      SmartRefreshLayout siperefreshNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the root slot here, so progress is the root view itself.
    this.progress = progress;
    this.rvNoticeList = rvNoticeList;
    this.siperefreshNotice = siperefreshNotice;
  }

  @NonNull
  public static UiFragmentInterExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil; with a non-null root, layout params come
    // from that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiFragmentInterExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiFragmentInterExchangeBinding>inflateInternal(inflater, R.layout.ui_fragment_inter_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static UiFragmentInterExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiFragmentInterExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree; the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<UiFragmentInterExchangeBinding>inflateInternal(inflater, R.layout.ui_fragment_inter_exchange, null, false, component);
  }

  public static UiFragmentInterExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiFragmentInterExchangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class; the cast narrows the ViewDataBinding result.
    return (UiFragmentInterExchangeBinding)bind(component, view, R.layout.ui_fragment_inter_exchange);
  }
}
