/*
 * Abstract base for the binding of layout fragment_statistisc. It holds public references to the
 * layout's views and two nested bindings, plus a bean and a click listener that a subclass's
 * setters fill. Every static inflate and bind method resolves to R.layout.fragment_statistisc and
 * casts the result to this type, using DataBindingUtil's default component unless a component is
 * passed in.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.Bindable;

public abstract class FragmentStatistiscBinding extends android.databinding.ViewDataBinding {

    /**
     * The subclass setter assigns this field and marks the binding dirty; getStatisticsSingleBean
     * only returns it.
     */
    @Bindable
    protected com.lorvetix.cqycrm.model.StatisticsSingleBean mStatisticsSingleBean;
    @Bindable
    protected com.lorvetix.cqycrm.ui.fragment.main.StatisticsFragment.IStaticClickListner mIStaticClickListner;

    /**
     * Nested bindings for the layouts included into this one. The constructor registers each of
     * them as contained by this binding.
     */
    public final com.lorvetix.cqycrm.databinding.StaCallItemBinding includeCall;
    public final com.lorvetix.cqycrm.databinding.StaRankItemBinding includeRank;
    public final android.widget.ImageView ivReport;
    /**
     * Pull-to-refresh container from the SmartRefreshLayout library.
     */
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    public final android.view.View staBg;
    public final android.view.View staBg1;
    public final android.widget.ImageView tvProfitMore;
    public final android.widget.TextView tvStaProfit;
    public final android.widget.TextView tvStaProfitTag;
    public final android.widget.TextView tvStaTime;
    public final android.widget.TextView tvTag;

    /**
     * localFieldCount sizes the slots the base class keeps for observed fields; the shown subclass
     * passes 2.
     */
    protected FragmentStatistiscBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
        , com.lorvetix.cqycrm.databinding.StaCallItemBinding includeCall
        , com.lorvetix.cqycrm.databinding.StaRankItemBinding includeRank
        , android.widget.ImageView ivReport
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refresh
        , android.view.View staBg
        , android.view.View staBg1
        , android.widget.ImageView tvProfitMore
        , android.widget.TextView tvStaProfit
        , android.widget.TextView tvStaProfitTag
        , android.widget.TextView tvStaTime
        , android.widget.TextView tvTag
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.includeCall = includeCall;
        // Marks the nested binding as contained by this one, so in the data binding library its
        // rebind requests go through this parent.
        setContainedBinding(this.includeCall);
        this.includeRank = includeRank;
        setContainedBinding(this.includeRank);
        this.ivReport = ivReport;
        this.refresh = refresh;
        this.staBg = staBg;
        this.staBg1 = staBg1;
        this.tvProfitMore = tvProfitMore;
        this.tvStaProfit = tvStaProfit;
        this.tvStaProfitTag = tvStaProfitTag;
        this.tvStaTime = tvStaTime;
        this.tvTag = tvTag;
    }


    //getters and abstract setters
    public abstract void setStatisticsSingleBean(com.lorvetix.cqycrm.model.StatisticsSingleBean StatisticsSingleBean);
    public com.lorvetix.cqycrm.model.StatisticsSingleBean getStatisticsSingleBean() {
        return mStatisticsSingleBean;
    }


    /**
     * Declared abstract so the subclass can set dirty bits and request a rebind as part of the
     * assignment.
     */
    public abstract void setIStaticClickListner(com.lorvetix.cqycrm.ui.fragment.main.StatisticsFragment.IStaticClickListner IStaticClickListner);
    public com.lorvetix.cqycrm.ui.fragment.main.StatisticsFragment.IStaticClickListner getIStaticClickListner() {
        return mIStaticClickListner;
    }

    //Static Methods

    public static FragmentStatistiscBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root and attachToRoot have their usual
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStatistiscBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object bindingComponent) {
        return (FragmentStatistiscBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvetix.cqycrm.R.layout.fragment_statistisc, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the resulting view is not attached to anything: root is null and
     * attachToRoot is false.
     */
    public static FragmentStatistiscBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStatistiscBinding inflate(android.view.LayoutInflater inflater, java.lang.Object bindingComponent) {
        return (FragmentStatistiscBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvetix.cqycrm.R.layout.fragment_statistisc, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from this layout, using the default component.
     */
    public static FragmentStatistiscBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStatistiscBinding bind(android.view.View view, java.lang.Object bindingComponent) {
        return (FragmentStatistiscBinding)bind(bindingComponent, view, com.lorvetix.cqycrm.R.layout.fragment_statistisc);
    }
}
