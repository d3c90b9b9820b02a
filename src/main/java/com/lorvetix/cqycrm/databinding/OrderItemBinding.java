/*
 * Defines the abstract binding type for the order_item layout. It holds seven view references and
 * the bindable OrderItemBean that a concrete subclass writes into the views. The static inflate
 * and bind overloads load or attach R.layout.order_item and cast the result. The overloads without
 * a component pass DataBindingUtil's default component.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.OrderItemBean;

public abstract class OrderItemBinding extends ViewDataBinding {
    public final LinearLayout llOrderOwn;
    public final LinearLayout llReject;
    public final TextView tvOrderAction;
    public final TextView tvOrderTime;
    public final TextView tvOrderTimeTag;
    public final TextView tvProduct;
    public final TextView tvTopState;
    /**
     * The current bean. It is written only through the subclass's setOrderItemBean, which also
     * schedules a rebind, and getOrderItemBean reads it back.
     */
    @Bindable
    protected OrderItemBean mOrderItemBean;
    protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llOrderOwn, LinearLayout llReject, TextView tvOrderAction, TextView tvOrderTime, TextView tvOrderTimeTag, TextView tvProduct, TextView tvTopState) {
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
     * Implementations must store the bean, mark it dirty and request a rebind so the views reflect
     * it.
     */
    public abstract void setOrderItemBean(OrderItemBean OrderItemBean);
    public OrderItemBean getOrderItemBean() {
        return mOrderItemBean;
    }
    public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.order_item and attaches it to root only when attachToRoot is true.
        return (OrderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_item, root, attachToRoot, bindingComponent);
    }
    public static OrderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent and never attaches it.
        return (OrderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_item, null, false, bindingComponent);
    }
    public static OrderItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderItemBinding bind(View view, Object bindingComponent) {
        // Binds an existing order_item view and casts the result to this type.
        return (OrderItemBinding)bind(bindingComponent, view, R.layout.order_item);
    }
}
