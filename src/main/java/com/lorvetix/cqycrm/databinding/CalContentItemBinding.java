/*
 * Declares the views and the one variable of cal_content_item: three id'd views exposed as fields
 * and an OrderMessageBean held in mOrderMessageBean. The subclass implements setOrderMessageBean
 * to store the bean and schedule a rebind, and the getter reads the stored field back. Static
 * inflate and bind overloads route through the default DataBindingComponent to ViewDataBinding
 * with R.layout.cal_content_item.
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
import com.lorvetix.cqycrm.model.OrderMessageBean;

/**
 * Views of cal_content_item, one to-do of the day, bound to an OrderMessageBean: the done
 * switch, the key-item mark and the edit/delete button.
 */
public abstract class CalContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDbEditDelete;

  @NonNull
  public final ImageView ivIsdo;

  @NonNull
  public final TextView tvDbKey;

  @Bindable
  protected OrderMessageBean mOrderMessageBean;

  protected CalContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDbEditDelete, ImageView ivIsdo, TextView tvDbKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDbEditDelete = ivDbEditDelete;
    this.ivIsdo = ivIsdo;
    this.tvDbKey = tvDbKey;
  }

  /**
   * An implementation must mark the bean dirty and request a rebind; assigning the field alone
   * changes nothing on screen.
   */
  public abstract void setOrderMessageBean(@Nullable OrderMessageBean orderMessageBean);

  @Nullable
  public OrderMessageBean getOrderMessageBean() {
    // Returns whatever was last set, or null before any set.
    return mOrderMessageBean;
  }

  @NonNull
  public static CalContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false is the usual choice inside a list adapter, where the list attaches the
    // row itself.
    return ViewDataBinding.<CalContentItemBinding>inflateInternal(inflater, R.layout.cal_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static CalContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CalContentItemBinding>inflateInternal(inflater, R.layout.cal_content_item, null, false, component);
  }

  @NonNull
  public static CalContentItemBinding bind(@NonNull View view) {
    // The view must be the root of a cal_content_item inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cal_content_item.
    return (CalContentItemBinding)bind(component, view, R.layout.cal_content_item);
  }
}
