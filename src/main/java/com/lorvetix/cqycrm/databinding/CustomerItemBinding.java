/*
 * Holds typed references to the eight views of the customer_item layout (three ImageViews and five
 * TextViews) plus one CustomerListModel variable. The inflate overloads create a tree from
 * R.layout.customer_item, and bind wraps an existing one. The concrete subclass fills the view
 * fields and implements setCustomerListModel. getCustomerListModel returns whatever that setter
 * last stored, or null before any call.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.Bindable;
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
import com.lorvetix.cqycrm.model.CustomerListModel;

public abstract class CustomerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChengjiao;

  @NonNull
  public final ImageView ivCustomerIcon;

  @NonNull
  public final TextView tvCustomerBg;

  /**
   * Typed as ImageView, unlike the other tv-prefixed fields, so callers can use only ImageView
   * methods on it.
   */
  @NonNull
  public final ImageView tvCustomerCall;

  @NonNull
  public final TextView tvCustomerCount;

  @NonNull
  public final TextView tvCustomerDes;

  @NonNull
  public final TextView tvCustomerFollow;

  @NonNull
  public final TextView tvCustomerName;

  @Bindable
  protected CustomerListModel mCustomerListModel;

  /**
   * Stores the eight views in parameter order. Several parameters share a type, so passing two of
   * them swapped would still compile but bind the wrong views.
   */
  protected CustomerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChengjiao, ImageView ivCustomerIcon, TextView tvCustomerBg,
      ImageView tvCustomerCall, TextView tvCustomerCount, TextView tvCustomerDes,
      TextView tvCustomerFollow, TextView tvCustomerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChengjiao = ivChengjiao;
    this.ivCustomerIcon = ivCustomerIcon;
    this.tvCustomerBg = tvCustomerBg;
    this.tvCustomerCall = tvCustomerCall;
    this.tvCustomerCount = tvCustomerCount;
    this.tvCustomerDes = tvCustomerDes;
    this.tvCustomerFollow = tvCustomerFollow;
    this.tvCustomerName = tvCustomerName;
  }

  /**
   * Implemented by the subclass; a null argument clears the stored model.
   */
  public abstract void setCustomerListModel(@Nullable CustomerListModel customerListModel);

  @Nullable
  public CustomerListModel getCustomerListModel() {
    return mCustomerListModel;
  }

  @NonNull
  public static CustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which stays null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree stays
    // detached.
    return ViewDataBinding.<CustomerItemBinding>inflateInternal(inflater, R.layout.customer_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<CustomerItemBinding>inflateInternal(inflater, R.layout.customer_item, null, false, component);
  }

  public static CustomerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from customer_item; the result is
    // cast to this type.
    return (CustomerItemBinding)bind(component, view, R.layout.customer_item);
  }
}
