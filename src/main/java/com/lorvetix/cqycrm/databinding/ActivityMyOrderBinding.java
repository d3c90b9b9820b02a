/*
 * Holds references to the activity_my_order layout's views: a search EditText, an included
 * title-bar binding, an ImageView, a refresh layout, a RecyclerView and a progress layout. It also
 * provides factories to inflate R.layout.activity_my_order or bind an existing view. The
 * non-deprecated overloads pass DataBindingUtil's default component on to the deprecated ones,
 * which inflate or bind and then cast the result.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdym.xqlib.widget.ProgressLayout;
import com.lorvetix.cqycrm.R;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  public final EditText etOrderCondition;

  public final WhiteTitleBarBinding includeOrder;

  public final ImageView ivAddRefund;

  public final SmartRefreshLayout orderDb;

  public final RecyclerView orderRv;

  public final ProgressLayout pbOrder;

  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOrderCondition, WhiteTitleBarBinding includeOrder, ImageView ivAddRefund,
      SmartRefreshLayout orderDb, RecyclerView orderRv, ProgressLayout pbOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOrderCondition = etOrderCondition;
    this.includeOrder = includeOrder;
    // Links the included title-bar binding to this one right after assignment, so its rebind
    // requests go through this binding.
    setContainedBinding(this.includeOrder);
    this.ivAddRefund = ivAddRefund;
    this.orderDb = orderDb;
    this.orderRv = orderRv;
    this.pbOrder = pbOrder;
  }

  public static ActivityMyOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached: no parent and attachToParent false, so the caller places the returned
    // root.
    return (ActivityMyOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  public static ActivityMyOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout parameters.
    return (ActivityMyOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_order, parent, attachToParent, component);
  }

  public static ActivityMyOrderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from activity_my_order.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
