/*
 * Abstract binding for the order balance layout. It exposes the remark field, the title bar
 * include, the custom field container and the image list, and it holds one @Bindable listener
 * variable. The constructor stores the views and links includeBalance as a child with
 * setContainedBinding. A subclass supplies setIOrderBalanceListener, and the getter returns the
 * stored field. The static inflate and bind overloads default the component and all end in
 * inflateInternal or bind with R.layout.activity_order_balance.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.ui.activity.order.OrderBalanceActivity;

/**
 * Views of activity_order_balance: the title bar, the custom fields, the remark, the attached
 * images, and the IOrderBalanceListener variable the attach and submit views call.
 */
public abstract class ActivityOrderBalanceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOrderRemark;

  @NonNull
  public final WhiteTitleBarBinding includeBalance;

  @NonNull
  public final LinearLayout llBalanceCustomer;

  @NonNull
  public final RecyclerView rvImgs;

  /**
   * Protected so that the subclass setter can write it. Click callbacks read it when a click
   * happens, so it may be null until set.
   */
  @Bindable
  protected OrderBalanceActivity.IOrderBalanceListener mIOrderBalanceListener;

  /**
   * Receives views that the subclass has already mapped.
   */
  protected ActivityOrderBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etOrderRemark, WhiteTitleBarBinding includeBalance, LinearLayout llBalanceCustomer, RecyclerView rvImgs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOrderRemark = etOrderRemark;
    this.includeBalance = includeBalance;
    // Must run after the field is assigned, since the call receives that field. It makes
    // includeBalance a child of this binding.
    setContainedBinding(this.includeBalance);
    this.llBalanceCustomer = llBalanceCustomer;
    this.rvImgs = rvImgs;
  }

  /**
   * The getter reads only mIOrderBalanceListener, so the setter must assign that field for
   * getIOrderBalanceListener to return it.
   */
  public abstract void setIOrderBalanceListener(@Nullable OrderBalanceActivity.IOrderBalanceListener iOrderBalanceListener);

  @Nullable
  public OrderBalanceActivity.IOrderBalanceListener getIOrderBalanceListener() {
    // Returns null until a listener has been set.
    return mIOrderBalanceListener;
  }

  @NonNull
  public static ActivityOrderBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout parameters.
    return ViewDataBinding.<ActivityOrderBalanceBinding>inflateInternal(inflater, R.layout.activity_order_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means that the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityOrderBalanceBinding>inflateInternal(inflater, R.layout.activity_order_balance, null, false, component);
  }

  @NonNull
  public static ActivityOrderBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_order_balance.
    return (ActivityOrderBalanceBinding)bind(component, view, R.layout.activity_order_balance);
  }
}
