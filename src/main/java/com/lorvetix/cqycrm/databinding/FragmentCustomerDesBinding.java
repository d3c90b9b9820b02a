/*
 * Gives typed access to the nine views of the fragment_customer_des layout. It declares no
 * bindable variables, so other code fills these views directly. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, which builds the concrete subclass; the
 * factories cast the result to this type. The constructor stores the views that subclass takes out
 * of its bindings array.
 */
package com.lorvetix.cqycrm.databinding;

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

public abstract class FragmentCustomerDesBinding extends ViewDataBinding {

    @NonNull
    public final TextView etCustomerRemark;
    @NonNull
    public final LinearLayout llCustomerRoot;
    @NonNull
    public final LinearLayout llStudyInfo;
    @NonNull
    public final TextView tvCustomerCards;
    @NonNull
    public final TextView tvCustomerClasss;
    @NonNull
    public final TextView tvCustomerOrders;
    @NonNull
    public final TextView tvCustomerTag;
    @NonNull
    public final TextView tvCustomerTagExpand;
    @NonNull
    public final TextView tvHadOrder;

    /**
     * The argument order must match the slots the subclass reads from its bindings array. Most
     * arguments are TextViews, so a swap would still compile but would attach fields to the wrong
     * views.
     */
    protected FragmentCustomerDesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView etCustomerRemark, LinearLayout llCustomerRoot, LinearLayout llStudyInfo, TextView tvCustomerCards, TextView tvCustomerClasss, TextView tvCustomerOrders, TextView tvCustomerTag, TextView tvCustomerTagExpand, TextView tvHadOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCustomerRemark = etCustomerRemark;
        this.llCustomerRoot = llCustomerRoot;
        this.llStudyInfo = llStudyInfo;
        this.tvCustomerCards = tvCustomerCards;
        this.tvCustomerClasss = tvCustomerClasss;
        this.tvCustomerOrders = tvCustomerOrders;
        this.tvCustomerTag = tvCustomerTag;
        this.tvCustomerTagExpand = tvCustomerTagExpand;
        this.tvHadOrder = tvHadOrder;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated layout is added
     * to root.
     */
    @NonNull
    public static FragmentCustomerDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCustomerDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because R.layout.fragment_customer_des resolves to this binding
        // type.
        return (FragmentCustomerDesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_des, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCustomerDesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCustomerDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and false, the inflated view has no parent, so the caller must add it
        // to a container.
        return (FragmentCustomerDesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer_des, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from fragment_customer_des.
     */
    public static FragmentCustomerDesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCustomerDesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_customer_des, or the cast to this type fails.
        return (FragmentCustomerDesBinding)bind(bindingComponent, view, R.layout.fragment_customer_des);
    }
}
