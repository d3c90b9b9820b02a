/*
 * Exposes the views of the activity_static_order layout that code works with and the binding of
 * the included title bar. These are an EditText, three RadioButtons and a RadioGroup, a
 * SmartRefreshLayout, a RecyclerView and a ProgressLayout. It also holds a bindable
 * IStaticClickListener variable. The protected constructor assigns them once. The static inflate
 * and bind overloads create or attach an instance, and the shorter ones supply DataBindingUtil's
 * default component.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdym.xqlib.widget.ProgressLayout;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.ui.activity.order.StaticOrderActivity;

public abstract class ActivityStaticOrderBinding extends android.databinding.ViewDataBinding {
  /**
   * Returned by getIStaticClickListener and assigned in the subclass's setIStaticClickListener.
   */
  @Bindable
  protected StaticOrderActivity.IStaticClickListener mIStaticClickListener;
  public final EditText etOrderCondition;
  public final WhiteTitleBarBinding includeOrder;
  public final SmartRefreshLayout orderDb;
  public final RecyclerView orderRv;
  public final ProgressLayout pbOrder;
  public final RadioButton rbAll;
  public final RadioButton rbDsp;
  public final RadioButton rbYsp;
  public final RadioGroup rgTop;
  protected ActivityStaticOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOrderCondition, WhiteTitleBarBinding includeOrder, SmartRefreshLayout orderDb,
      RecyclerView orderRv, ProgressLayout pbOrder, RadioButton rbAll, RadioButton rbDsp,
      RadioButton rbYsp, RadioGroup rgTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOrderCondition = etOrderCondition;
    this.includeOrder = includeOrder;
    // Links the included title bar binding to this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.includeOrder);
    this.orderDb = orderDb;
    this.orderRv = orderRv;
    this.pbOrder = pbOrder;
    this.rbAll = rbAll;
    this.rbDsp = rbDsp;
    this.rbYsp = rbYsp;
    this.rgTop = rgTop;
  }
  /**
   * Implemented by the subclass, which decides whether setting the listener triggers a rebind.
   */
  public abstract void setIStaticClickListener(@Nullable StaticOrderActivity.IStaticClickListener IStaticClickListener);
  @Nullable
  public StaticOrderActivity.IStaticClickListener getIStaticClickListener() {
    return mIStaticClickListener;
  }
  @NonNull
  public static ActivityStaticOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityStaticOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal returns a general ViewDataBinding, hence the cast to this layout's type.
    return (ActivityStaticOrderBinding)inflateInternal(inflater, R.layout.activity_static_order, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityStaticOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityStaticOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent to take layout params from.
    return (ActivityStaticOrderBinding)inflateInternal(inflater, R.layout.activity_static_order, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityStaticOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityStaticOrderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from activity_static_order.
    return (ActivityStaticOrderBinding)bind(bindingComponent, view, R.layout.activity_static_order);
  }
}
