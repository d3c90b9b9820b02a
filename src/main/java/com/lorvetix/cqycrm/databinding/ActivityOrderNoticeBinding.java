/*
 * Exposes the activity_order_notice layout's nested title-bar binding, its SlidingTabLayout and
 * its ViewPager, with static inflate and bind methods that pass that layout id to ViewDataBinding
 * and cast the result to this type. It declares no bindable variables, so nothing has to be set
 * before or after binding.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sdym.xqlib.tablayout.SlidingTabLayout;

public abstract class ActivityOrderNoticeBinding extends ViewDataBinding {

    @NonNull
    public final WhiteTitleBarBinding includeTitle;

    @NonNull
    public final SlidingTabLayout tabOrder;

    @NonNull
    public final ViewPager vpOrderNotice;

    protected ActivityOrderNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WhiteTitleBarBinding includeTitle, SlidingTabLayout tabOrder, ViewPager vpOrderNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        // Makes this binding the container of the title bar, so the nested binding's rebind
        // requests are routed through this one.
        setContainedBinding(this.includeTitle);
        this.tabOrder = tabOrder;
        this.vpOrderNotice = vpOrderNotice;
    }

    /**
     * With attachToRoot false the caller must add the returned root view to a parent itself.
     */
    @NonNull
    public static ActivityOrderNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOrderNoticeBinding)inflateInternal(inflater, com.lorvetix.cqycrm.R.layout.activity_order_notice, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view has no parent layout parameters until it is
        // added somewhere.
        return (ActivityOrderNoticeBinding)inflateInternal(inflater, com.lorvetix.cqycrm.R.layout.activity_order_notice, null, false, component);
    }

    public static ActivityOrderNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_order_notice for the cast to this type to
        // hold.
        return (ActivityOrderNoticeBinding)bind(component, view, com.lorvetix.cqycrm.R.layout.activity_order_notice);
    }
}
