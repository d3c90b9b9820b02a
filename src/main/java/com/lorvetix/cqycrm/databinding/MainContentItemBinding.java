/*
 * Gives a typed handle on main_content_item that exposes no views, only the @Bindable LbDyBean
 * variable with its getter and an abstract setter. Because there are no view fields, the
 * constructor takes only the base arguments. Every inflate and bind path resolves
 * R.layout.main_content_item and uses DataBindingUtil.getDefaultComponent() when no component is
 * given.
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
import com.lorvetix.cqycrm.model.LbDyBean;

/**
 * Binding for main_content_item, one entry of the dashboard feed, bound to an LbDyBean.
 * It exposes no view fields.
 */
public abstract class MainContentItemBinding extends ViewDataBinding {
  /**
   * Null until a bean is set. getLbDyBean reads it back.
   */
  @Bindable
  protected LbDyBean mLbDyBean;

  /**
   * Takes no views, because none of the layout's views carry an id.
   */
  protected MainContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLbDyBean(@Nullable LbDyBean lbDyBean);

  @Nullable
  public LbDyBean getLbDyBean() {
    return mLbDyBean;
  }

  @NonNull
  public static MainContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and false, root only supplies layout parameters.
    return ViewDataBinding.<MainContentItemBinding>inflateInternal(inflater, R.layout.main_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached item view.
    return ViewDataBinding.<MainContentItemBinding>inflateInternal(inflater, R.layout.main_content_item, null, false, component);
  }

  @NonNull
  public static MainContentItemBinding bind(@NonNull View view) {
    // Uses the registered default component, if any.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from main_content_item.
    return (MainContentItemBinding)bind(component, view, R.layout.main_content_item);
  }
}
