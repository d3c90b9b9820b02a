/*
 * Declares the typed binding for the refund_item layout: seven view handles, one bindable
 * RefundItemBean, and static factories that either inflate that layout or attach to a view already
 * inflated from it. Each factory resolves the layout through the data binding library, which
 * builds the concrete subclass, and callers then push a bean through setRefundItemBean. Only the
 * subclass decides how the bean's fields reach the views; this type stores the handles and the
 * bean reference.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.RefundItemBean;

/**
 * Subclasses must pass the seven views in constructor order, because each one is stored in the
 * matching public final field and can never be reassigned.
 */
public abstract class RefundItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOrderOwn;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final TextView tvOrderAction;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeTag;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvTopState;

  /**
   * This field is read by getRefundItemBean and written only by the subclass's setter. It stays
   * null until a bean is set.
   */
  @Bindable
  protected RefundItemBean mRefundItemBean;

  protected RefundItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOrderOwn, LinearLayout llReject, TextView tvOrderAction, TextView tvOrderTime,
      TextView tvOrderTimeTag, TextView tvProduct, TextView tvTopState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrderOwn = llOrderOwn;
    this.llReject = llReject;
    this.tvOrderAction = tvOrderAction;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTag = tvOrderTimeTag;
    this.tvProduct = tvProduct;
    this.tvTopState = tvTopState;
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind. A null bean is allowed
   * and clears the bound texts on the next pass.
   */
  public abstract void setRefundItemBean(@Nullable RefundItemBean refundItemBean);

  @Nullable
  public RefundItemBean getRefundItemBean() {
    return mRefundItemBean;
  }

  @NonNull
  public static RefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the app-wide default component, so it behaves like the deprecated
    // four-argument form with that component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.refund_item under the given parent and returns the binding for the new
    // root. With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<RefundItemBinding>inflateInternal(inflater, R.layout.refund_item, root, attachToRoot, component);
  }

  @NonNull
  public static RefundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new view is inflated detached and has no parent
    // layout parameters.
    return ViewDataBinding.<RefundItemBinding>inflateInternal(inflater, R.layout.refund_item, null, false, component);
  }

  @NonNull
  public static RefundItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tag says it was inflated from refund_item. A view from
    // another layout makes the library return a different binding type or fail.
    return (RefundItemBinding)bind(component, view, R.layout.refund_item);
  }
}
