/*
 * Gives typed access to ten views of the my_order_item layout: two LinearLayout groups and eight
 * text views. It declares no bindable variables, so callers fill the views directly through these
 * public final fields. A concrete subclass supplies the views to the constructor. The static
 * inflate and bind methods create or attach a binding for R.layout.my_order_item, using the
 * default DataBindingComponent unless one is given.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;

/**
 * Abstract; the subclass only supplies views, as there is no variable setter to implement.
 */
public abstract class MyOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOrderOwn;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final TextView tvOrderAction;

  @NonNull
  public final TextView tvOrderRejectState;

  @NonNull
  public final TextView tvOrderRejectState1;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeTag;

  @NonNull
  public final TextView tvTopMobile;

  @NonNull
  public final TextView tvTopName;

  @NonNull
  public final TextView tvTopState;

  /**
   * Views must arrive in this exact parameter order. Most share the TextView type, so a swapped
   * argument would still compile but fill the wrong field.
   */
  protected MyOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOrderOwn, LinearLayout llReject, TextView tvOrderAction,
      TextView tvOrderRejectState, TextView tvOrderRejectState1, TextView tvOrderTime,
      TextView tvOrderTimeTag, TextView tvTopMobile, TextView tvTopName, TextView tvTopState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrderOwn = llOrderOwn;
    this.llReject = llReject;
    this.tvOrderAction = tvOrderAction;
    this.tvOrderRejectState = tvOrderRejectState;
    this.tvOrderRejectState1 = tvOrderRejectState1;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTag = tvOrderTimeTag;
    this.tvTopMobile = tvTopMobile;
    this.tvTopName = tvTopName;
    this.tvTopState = tvTopState;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is added
   * to root or only takes its layout parameters.
   */
  @NonNull
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.my_order_item and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_order_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  @NonNull
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_order_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from my_order_item, using the default component.
   */
  public static MyOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MyOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.my_order_item.
    return (MyOrderItemBinding)bind(component, view, R.layout.my_order_item);
  }
}
