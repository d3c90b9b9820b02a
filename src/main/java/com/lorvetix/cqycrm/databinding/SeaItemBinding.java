/*
 * Declares the typed binding for the sea_item layout: four TextView handles and one bindable
 * SeaListBean. Static factories either inflate the layout or bind a view already inflated from it,
 * and the library supplies the concrete subclass. Callers set a bean through setSeaListBean, and
 * the subclass maps the bean's fields to the views.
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
import com.lorvetix.cqycrm.model.SeaListBean;

public abstract class SeaItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCustomerBg;

  @NonNull
  public final TextView tvCustomerDes;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvSeaOwn;

  /**
   * Null until a bean is set, and written only through the subclass's setter.
   */
  @Bindable
  protected SeaListBean mSeaListBean;

  /**
   * The constructor order of the four TextViews fixes which field each view lands in, so
   * subclasses must keep it.
   */
  protected SeaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCustomerBg, TextView tvCustomerDes, TextView tvCustomerName, TextView tvSeaOwn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCustomerBg = tvCustomerBg;
    this.tvCustomerDes = tvCustomerDes;
    this.tvCustomerName = tvCustomerName;
    this.tvSeaOwn = tvSeaOwn;
  }

  /**
   * Implementations must store the bean, mark it dirty and request a rebind. A null bean is
   * accepted.
   */
  public abstract void setSeaListBean(@Nullable SeaListBean seaListBean);

  @Nullable
  public SeaListBean getSeaListBean() {
    return mSeaListBean;
  }

  @NonNull
  public static SeaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.sea_item under the parent and returns the typed binding.
    return ViewDataBinding.<SeaItemBinding>inflateInternal(inflater, R.layout.sea_item, root, attachToRoot, component);
  }

  @NonNull
  public static SeaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent and is not attached.
    return ViewDataBinding.<SeaItemBinding>inflateInternal(inflater, R.layout.sea_item, null, false, component);
  }

  @NonNull
  public static SeaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from sea_item.
    return (SeaItemBinding)bind(component, view, R.layout.sea_item);
  }
}
