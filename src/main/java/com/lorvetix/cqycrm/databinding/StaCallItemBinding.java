/*
 * Declares the binding for the sta_call_item layout, which shows the figures of one
 * StatisticsSingleBean. Callers get an instance through inflate or bind, then hand it the bean
 * with setStatisticsSingleBean. The concrete subclass stores the bean, marks it dirty and later
 * writes the texts. Each factory without a component argument forwards to its deprecated overload
 * with DataBindingUtil's default component.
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

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.StatisticsSingleBean;

/**
 * Binding for sta_call_item, the call figures of the statistics page, bound to the
 * StatisticsSingleBean the including layout passes on. It exposes no view fields.
 */
public abstract class StaCallItemBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter, which also marks it dirty, and read when the bindings
   * run. Assigning it directly would not refresh the views.
   */
  @Bindable
  protected StatisticsSingleBean mStatisticsSingleBean;

  protected StaCallItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null bean is accepted; the texts are then built from null values.
   */
  public abstract void setStatisticsSingleBean(@Nullable StatisticsSingleBean statisticsSingleBean);

  @Nullable
  public StatisticsSingleBean getStatisticsSingleBean() {
    return mStatisticsSingleBean;
  }

  @NonNull
  public static StaCallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaCallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StaCallItemBinding>inflateInternal(inflater, R.layout.sta_call_item, root, attachToRoot, component);
  }

  @NonNull
  public static StaCallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaCallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view stays detached and gets no layout parameters from a root.
    return ViewDataBinding.<StaCallItemBinding>inflateInternal(inflater, R.layout.sta_call_item, null, false, component);
  }

  @NonNull
  public static StaCallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaCallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from sta_call_item.
    return (StaCallItemBinding)bind(component, view, R.layout.sta_call_item);
  }
}
