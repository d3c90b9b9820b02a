/*
 * Defines the abstract binding type for the order_notice_item layout. It exposes two LinearLayouts
 * and five TextViews as public final fields, and a bindable OrderMessageBean that a concrete
 * subclass applies to those views. The static inflate and bind overloads load or attach
 * R.layout.order_notice_item and cast the result. Those without a component argument delegate
 * using DataBindingUtil's default component.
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
import com.lorvetix.cqycrm.model.OrderMessageBean;

public abstract class OrderNoticeItemBinding extends ViewDataBinding {
    public final LinearLayout llTag;
    public final LinearLayout llTag1;
    public final TextView tvOmTag1;
    public final TextView tvOmTagContent;
    public final TextView tvOnTag2;
    public final TextView tvOnTag2Content;
    public final TextView tvOrderRead;
    /**
     * The bound message bean. Subclasses set it in setOrderMessageBean, and getOrderMessageBean
     * returns it unchanged.
     */
    @Bindable
    protected OrderMessageBean mOrderMessageBean;
    protected OrderNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTag, LinearLayout llTag1, TextView tvOmTag1, TextView tvOmTagContent, TextView tvOnTag2, TextView tvOnTag2Content, TextView tvOrderRead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTag = llTag;
        this.llTag1 = llTag1;
        this.tvOmTag1 = tvOmTag1;
        this.tvOmTagContent = tvOmTagContent;
        this.tvOnTag2 = tvOnTag2;
        this.tvOnTag2Content = tvOnTag2Content;
        this.tvOrderRead = tvOrderRead;
    }
    /**
     * Implementations are expected to store the bean and trigger a rebind so the views show its
     * values.
     */
    public abstract void setOrderMessageBean(OrderMessageBean OrderMessageBean);
    public OrderMessageBean getOrderMessageBean() {
        return mOrderMessageBean;
    }
    public static OrderNoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderNoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.order_notice_item, attaching it to root only when attachToRoot is
        // true.
        return (OrderNoticeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_notice_item, root, attachToRoot, bindingComponent);
    }
    public static OrderNoticeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderNoticeItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, leaving the caller to place the
        // view.
        return (OrderNoticeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_notice_item, null, false, bindingComponent);
    }
    public static OrderNoticeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderNoticeItemBinding bind(View view, Object bindingComponent) {
        // Wraps an already inflated view, checking it against the order_notice_item layout id
        // before the cast.
        return (OrderNoticeItemBinding)bind(bindingComponent, view, R.layout.order_notice_item);
    }
}
