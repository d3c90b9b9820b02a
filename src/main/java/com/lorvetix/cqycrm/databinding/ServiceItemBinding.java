/*
 * Declares the typed binding for the service_item layout. It exposes no view fields, only a
 * bindable ServiceMessgaeBean and the usual static factories that inflate or bind
 * R.layout.service_item. A subclass provided through the data binding library implements
 * setServiceMessgaeBean and pushes the bean's values into the layout.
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
import com.lorvetix.cqycrm.model.ServiceMessgaeBean;

/**
 * Exposes no view handles, so callers interact with the layout only through the bean or the root
 * view.
 */
public abstract class ServiceItemBinding extends ViewDataBinding {
  /**
   * Null until set, and written only by the subclass's setter; getServiceMessgaeBean returns it
   * unchanged.
   */
  @Bindable
  protected ServiceMessgaeBean mServiceMessgaeBean;

  /**
   * Only the base arguments are taken because the layout contributes no id-bearing views to store.
   */
  protected ServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the bean and schedule a rebind. A null bean is accepted.
   */
  public abstract void setServiceMessgaeBean(@Nullable ServiceMessgaeBean serviceMessgaeBean);

  @Nullable
  public ServiceMessgaeBean getServiceMessgaeBean() {
    return mServiceMessgaeBean;
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.service_item and returns the binding for the new root, attaching it to the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<ServiceItemBinding>inflateInternal(inflater, R.layout.service_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached view with no parent.
    return ViewDataBinding.<ServiceItemBinding>inflateInternal(inflater, R.layout.service_item, null, false, component);
  }

  @NonNull
  public static ServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view came from service_item, because the library picks the
    // binding type from the layout.
    return (ServiceItemBinding)bind(component, view, R.layout.service_item);
  }
}
