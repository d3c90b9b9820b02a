/*
 * Declares typed handles to a layout's included title bar, sliding tab strip and view pager, plus
 * static factories that inflate or bind the ui_activity_intergral_detail layout. Each factory
 * without a component argument passes DataBindingUtil's default component to its deprecated twin,
 * which does the work through ViewDataBinding.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sdym.xqlib.tablayout.SlidingTabLayout;
import com.lorvetix.cqycrm.R;

public abstract class UiActivityIntergralDetailBinding extends ViewDataBinding {
    public final WhiteTitleBarBinding includeTop1;
    public final SlidingTabLayout tabRankList;
    public final ViewPager vpRankList;

    protected UiActivityIntergralDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WhiteTitleBarBinding IncludeTop1
        , SlidingTabLayout tabRankList, ViewPager vpRankList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTop1 = IncludeTop1;
        // Makes this binding the container of the included title bar binding.
        setContainedBinding(this.includeTop1);
        this.tabRankList = tabRankList;
        this.vpRankList = vpRankList;
    }
    public static UiActivityIntergralDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiActivityIntergralDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; the result is cast to
        // this type.
        return (UiActivityIntergralDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_activity_intergral_detail, root, attachToRoot, bindingComponent);
    }
    public static UiActivityIntergralDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiActivityIntergralDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root is not attached to
        // any parent.
        return (UiActivityIntergralDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_activity_intergral_detail, null, false, bindingComponent);
    }
    public static UiActivityIntergralDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiActivityIntergralDetailBinding bind(View view, Object bindingComponent) {
        // Binds an already inflated view tree of the ui_activity_intergral_detail layout instead
        // of inflating a new one.
        return (UiActivityIntergralDetailBinding)bind(bindingComponent, view, R.layout.ui_activity_intergral_detail);
    }
}
