/*
 * Gives typed access to the views of the fragment_customer layout and holds two bindable values: a
 * click listener and a task flag. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which builds the concrete subclass; the factories cast the result to this type.
 * The constructor stores the views that subclass takes out of its bindings array. The setters are
 * abstract so the subclass can mark the change and schedule a rebind, while the getters only read
 * the protected fields.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.ui.fragment.main.CustomerFragment;

public abstract class FragmentCustomerBinding extends ViewDataBinding {

    /**
     * Written only by setICustomerClickListener. Each click on the six clickable views is routed
     * to it, and while it is null those clicks do nothing.
     */
    @Bindable
    protected CustomerFragment.ICustomerClickListener mICustomerClickListener;
    /**
     * Boxed, so it can be null. The subclass unboxes null as false, which leaves the check and
     * sort icons visible.
     */
    @Bindable
    protected Boolean mIsTask;
    @NonNull
    public final ImageView ivCustomerCheck;
    @NonNull
    public final ImageView ivSort;
    @NonNull
    public final LinearLayout progressCustomer;
    @NonNull
    public final TextView tvMainWorkToptag;
    @NonNull
    public final TextView tvRefresh;
    @NonNull
    public final TextView tvWorkCounts;
    @NonNull
    public final TextView tvWorkMycustomer;
    @NonNull
    public final TextView tvWorkRecently;
    @NonNull
    public final TextView tvWorkTags;
    @NonNull
    public final SwipeRecyclerView workCustomerList;
    @NonNull
    public final RecyclerView workRecentlyList;
    @NonNull
    public final SmartRefreshLayout workSmart;
    @NonNull
    public final RecyclerView workTags;

    /**
     * The argument order must match the order in which the subclass reads views from its bindings
     * array. Swapping two TextView arguments would still compile but would attach fields to the
     * wrong views. The shown subclass passes 0 for _localFieldCount, so no observable fields are
     * tracked.
     */
    protected FragmentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCustomerCheck, ImageView ivSort, LinearLayout progressCustomer, TextView tvMainWorkToptag, TextView tvRefresh, TextView tvWorkCounts, TextView tvWorkMycustomer, TextView tvWorkRecently, TextView tvWorkTags, SwipeRecyclerView workCustomerList, RecyclerView workRecentlyList, SmartRefreshLayout workSmart, RecyclerView workTags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCustomerCheck = ivCustomerCheck;
        this.ivSort = ivSort;
        this.progressCustomer = progressCustomer;
        this.tvMainWorkToptag = tvMainWorkToptag;
        this.tvRefresh = tvRefresh;
        this.tvWorkCounts = tvWorkCounts;
        this.tvWorkMycustomer = tvWorkMycustomer;
        this.tvWorkRecently = tvWorkRecently;
        this.tvWorkTags = tvWorkTags;
        this.workCustomerList = workCustomerList;
        this.workRecentlyList = workRecentlyList;
        this.workSmart = workSmart;
        this.workTags = workTags;
    }

    /**
     * Abstract so that the subclass can set a dirty bit and request a rebind as well as storing
     * the value.
     */
    public abstract void setICustomerClickListener(@Nullable CustomerFragment.ICustomerClickListener iCustomerClickListener);

    @Nullable
    public CustomerFragment.ICustomerClickListener getICustomerClickListener() {
        return mICustomerClickListener;
    }

    public abstract void setIsTask(@Nullable Boolean isTask);

    @Nullable
    public Boolean getIsTask() {
        return mIsTask;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated layout is added
     * to root.
     */
    @NonNull
    public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_customer. The cast holds only because that
        // layout id resolves to this binding type; another layout id would throw
        // ClassCastException here.
        return (FragmentCustomerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and false, the inflated view has no parent, so the caller must add the
        // root view to a container itself.
        return (FragmentCustomerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from fragment_customer instead of inflating a new
     * one.
     */
    public static FragmentCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCustomerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_customer, or the cast to this type fails.
        return (FragmentCustomerBinding)bind(bindingComponent, view, R.layout.fragment_customer);
    }
}
