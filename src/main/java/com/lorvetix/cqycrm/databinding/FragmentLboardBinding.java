/*
 * Gives typed access to the views of the fragment_lboard layout, including the binding of an
 * included message item. It also holds one bindable value, a TypeListBean. The static inflate and
 * bind factories pass the layout id to ViewDataBinding, which builds the concrete subclass; the
 * factories cast the result to this type. The constructor stores the views and links the included
 * binding to this one as a child. setTypeBean is abstract so the subclass can flag the change and
 * rebind.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.TypeListBean;

public abstract class FragmentLboardBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageView imageview;
    /**
     * Holds the included layout's own binding rather than a view, so the item's views are reached
     * through it.
     */
    @NonNull
    public final MainMsgItemBinding includeMsg;
    @NonNull
    public final SmartRefreshLayout lbSmart;
    @NonNull
    public final CardView llMainMsg;
    @NonNull
    public final TextView mainDbCount;
    @NonNull
    public final MarqueeView marqueeView;
    @NonNull
    public final RecyclerView rvMain;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final TextView tvDyTag;
    @NonNull
    public final TextView tvMainTime;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final LinearLayout tvTag1;
    /**
     * Read through getTypeBean and written only by the subclass's setTypeBean.
     */
    @Bindable
    protected TypeListBean mTypeBean;

    /**
     * The argument order must match the slots the subclass reads from its bindings array.
     * Arguments of the same type, such as the TextViews, could be swapped without a compile error.
     */
    protected FragmentLboardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinatorLayout, ImageView imageview, MainMsgItemBinding includeMsg, SmartRefreshLayout lbSmart, CardView llMainMsg, TextView mainDbCount, MarqueeView marqueeView, RecyclerView rvMain, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView tvDyTag, TextView tvMainTime, TextView tvTag, LinearLayout tvTag1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.imageview = imageview;
        this.includeMsg = includeMsg;
        // Makes includeMsg a contained binding, so its rebind requests go through this binding. It
        // has to run after the field is assigned.
        setContainedBinding(this.includeMsg);
        this.lbSmart = lbSmart;
        this.llMainMsg = llMainMsg;
        this.mainDbCount = mainDbCount;
        this.marqueeView = marqueeView;
        this.rvMain = rvMain;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvDyTag = tvDyTag;
        this.tvMainTime = tvMainTime;
        this.tvTag = tvTag;
        this.tvTag1 = tvTag1;
    }

    /**
     * Abstract so that the subclass can mark the bean as changed and schedule a rebind.
     */
    public abstract void setTypeBean(@Nullable TypeListBean typeBean);

    @Nullable
    public TypeListBean getTypeBean() {
        return mTypeBean;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated layout is added
     * to root.
     */
    @NonNull
    public static FragmentLboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because R.layout.fragment_lboard resolves to this binding type.
        return (FragmentLboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lboard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and false, the inflated view has no parent, so the caller must add it
        // to a container.
        return (FragmentLboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lboard, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from fragment_lboard.
     */
    public static FragmentLboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLboardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_lboard, or the cast to this type fails.
        return (FragmentLboardBinding)bind(bindingComponent, view, R.layout.fragment_lboard);
    }
}
