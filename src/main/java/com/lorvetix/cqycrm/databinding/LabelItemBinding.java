/*
 * Gives a typed handle on label_item with one view field and one @Bindable variable, a
 * CustomerLaberBean. The subclass implements the setter, and the getter returns the stored field.
 * Every inflate and bind path resolves R.layout.label_item. Paths called without a component use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.CustomerLaberBean;

/**
 * Views of label_item, one customer label, bound to a CustomerLaberBean.
 */
public abstract class LabelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabelTag;

  /**
   * Null until setCustomerLaberBean runs; getCustomerLaberBean reads it back.
   */
  @Bindable
  protected CustomerLaberBean mCustomerLaberBean;

  /**
   * Stores the single view that the subclass located.
   */
  protected LabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLabelTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabelTag = tvLabelTag;
  }

  public abstract void setCustomerLaberBean(@Nullable CustomerLaberBean customerLaberBean);

  @Nullable
  public CustomerLaberBean getCustomerLaberBean() {
    return mCustomerLaberBean;
  }

  @NonNull
  public static LabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and false, root only supplies layout parameters.
    return ViewDataBinding.<LabelItemBinding>inflateInternal(inflater, R.layout.label_item, root, attachToRoot, component);
  }

  @NonNull
  public static LabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent gives a detached item.
    return ViewDataBinding.<LabelItemBinding>inflateInternal(inflater, R.layout.label_item, null, false, component);
  }

  @NonNull
  public static LabelItemBinding bind(@NonNull View view) {
    // Uses the default component registered with DataBindingUtil, if any.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from label_item.
    return (LabelItemBinding)bind(component, view, R.layout.label_item);
  }
}
