/*
 * Binds a screen's views to a statistics bean and a click listener, and drives two included
 * layouts. The constructor collects 14 slots through mapBindings, including both nested bindings,
 * builds three click wrappers and calls invalidateAll, which also invalidates the nested bindings.
 * Setters set bits in mDirtyFlags and request a rebind. executeBindings then snapshots those bits,
 * writes three totals formatted by AppUtils.statisticsContent, passes the bean to includeCall,
 * attaches the click wrappers on a full rebind and finally runs both nested bindings. Clicks
 * return through _internalCallbackOnClick and are forwarded to staticClick as codes.
 */
package com.lorvetix.cqycrm.databinding;

import android.view.View;

public class FragmentStatistiscBindingImpl extends FragmentStatistiscBinding implements com.lorvetix.cqycrm.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings that the view at slot 1 contains two included layouts whose bindings go to
     * slots 8 and 9. The 14 is the array size, matching the count later passed to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"sta_call_item", "sta_rank_item"},
            new int[] {8, 9},
            new int[] {com.lorvetix.cqycrm.R.layout.sta_call_item, com.lorvetix.cqycrm.R.layout.sta_rank_item});
        // Views located by id are placed at slots 10 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.sta_bg, 10);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.sta_bg1, 11);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_tag, 12);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_sta_profit_tag, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView1;
    /**
     * Text views at slots 5 and 6, showing the student total and the unfinished total.
     */
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Source ids: mCallback24 carries 1 (tvStaTime), mCallback25 carries 2 (tvProfitMore) and
     * mCallback26 carries 3 (ivReport). The names do not match the ids.
     */
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;

    public FragmentStatistiscBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots, indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentStatistiscBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two nested bindings handled in onFieldChange. Slot
        // 0 is the root refresh layout, and slots 8 and 9 hold the nested bindings.
        super(bindingComponent, root, 2
            , (com.lorvetix.cqycrm.databinding.StaCallItemBinding) bindings[8]
            , (com.lorvetix.cqycrm.databinding.StaRankItemBinding) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags mapBindings used to find each bound view.
        this.ivReport.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.refresh.setTag(null);
        this.tvProfitMore.setTag(null);
        this.tvStaProfit.setTag(null);
        this.tvStaTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first pass, which fills the text and attaches
        // the click wrappers.
        invalidateAll();
    }

    /**
     * Sets only 0x10, which executeBindings treats as covering both the text (mask 0x18) and the
     * listeners (mask 0x10). It also invalidates both nested bindings so their views refresh in
     * the same rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includeCall.invalidateAll();
        includeRank.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while this binding has dirty bits or either nested binding reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCall.hasPendingBindings()) {
            return true;
        }
        if (includeRank.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 14 sets the listener and id 24 sets the bean; any other id returns false. A value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setIStaticClickListner((com.lorvetix.cqycrm.ui.fragment.main.StatisticsFragment.IStaticClickListner) variable);
        }
        else if (24 == variableId) {
            setStatisticsSingleBean((com.lorvetix.cqycrm.model.StatisticsSingleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is not tested in executeBindings, so that pass only clears it. The listener is read
     * on each click instead.
     */
    @Override
    public void setIStaticClickListner(com.lorvetix.cqycrm.ui.fragment.main.StatisticsFragment.IStaticClickListner IStaticClickListner) {
        this.mIStaticClickListner = IStaticClickListner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x8 makes the next executeBindings recompute all three totals and pass the bean to
     * includeCall.
     */
    @Override
    public void setStatisticsSingleBean(com.lorvetix.cqycrm.model.StatisticsSingleBean StatisticsSingleBean) {
        this.mStatisticsSingleBean = StatisticsSingleBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both nested bindings so they follow the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCall.setLifecycleOwner(lifecycleOwner);
        includeRank.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is includeRank and local field 1 is includeCall; any other id returns false. A
     * true result reports the change as one needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRank((com.lorvetix.cqycrm.databinding.StaRankItemBinding) object, fieldId);
            case 1 :
                return onChangeIncludeCall((com.lorvetix.cqycrm.databinding.StaCallItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the bit and returns true (0x1 here, 0x2 in onChangeIncludeCall). Any
     * other field id returns false and changes nothing.
     */
    private boolean onChangeIncludeRank(com.lorvetix.cqycrm.databinding.StaRankItemBinding includeRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCall(com.lorvetix.cqycrm.databinding.StaCallItemBinding includeCall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes made during this pass set fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // iStaticClickListner
        com.lorvetix.cqycrm.ui.fragment.main.StatisticsFragment.IStaticClickListner iStaticClickListner = mIStaticClickListner;
        // statisticsSingleBean
        com.lorvetix.cqycrm.model.StatisticsSingleBean statisticsSingleBean = mStatisticsSingleBean;
        // statisticsSingleBean.getUnfinishedTotal()
        java.lang.String statisticsSingleBeanGetUnfinishedTotal = null;
        // statisticsSingleBean.getAccountTotal()
        java.lang.String statisticsSingleBeanGetAccountTotal = null;
        // statisticsSingleBean.getStudentTotal()
        java.lang.String statisticsSingleBeanGetStudentTotal = null;
        // AppUtils.statisticsContent(statisticsSingleBean.getAccountTotal())
        java.lang.String appUtilsStatisticsContentAccountTotal = null;
        // AppUtils.statisticsContent(statisticsSingleBean.getStudentTotal())
        java.lang.String appUtilsStatisticsContentStudentTotal = null;
        // AppUtils.statisticsContent(statisticsSingleBean.getUnfinishedTotal())
        java.lang.String appUtilsStatisticsContentUnfinishedTotal = null;

        // 0x18 is the bean bit 0x8 plus the full-rebind bit 0x10. For example, after
        // setStatisticsSingleBean alone the flags are 0x8, and 0x8 & 0x18 = 0x8, so the text is
        // recomputed while the 0x10 listener step is skipped. With a null bean the getters are
        // skipped and statisticsContent receives null for all three totals.
        if ((dirtyFlags & 0x18L) != 0) {
            if (statisticsSingleBean != null) {
                // read statisticsSingleBean.getUnfinishedTotal()
                statisticsSingleBeanGetUnfinishedTotal = statisticsSingleBean.getUnfinishedTotal();
                // read statisticsSingleBean.getAccountTotal()
                statisticsSingleBeanGetAccountTotal = statisticsSingleBean.getAccountTotal();
                // read statisticsSingleBean.getStudentTotal()
                statisticsSingleBeanGetStudentTotal = statisticsSingleBean.getStudentTotal();
            }


                // read AppUtils.statisticsContent(statisticsSingleBean.getAccountTotal())
                appUtilsStatisticsContentAccountTotal = com.lorvetix.cqycrm.utils.AppUtils.statisticsContent(statisticsSingleBeanGetAccountTotal);
                // read AppUtils.statisticsContent(statisticsSingleBean.getStudentTotal())
                appUtilsStatisticsContentStudentTotal = com.lorvetix.cqycrm.utils.AppUtils.statisticsContent(statisticsSingleBeanGetStudentTotal);
                // read AppUtils.statisticsContent(statisticsSingleBean.getUnfinishedTotal())
                appUtilsStatisticsContentUnfinishedTotal = com.lorvetix.cqycrm.utils.AppUtils.statisticsContent(statisticsSingleBeanGetUnfinishedTotal);
        }

        // The account total goes to tvStaProfit, the student total to mboundView5 and the
        // unfinished total to mboundView6. includeCall receives the bean, while includeRank gets
        // no value here.
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeCall.setStatisticsSingleBean(statisticsSingleBean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, appUtilsStatisticsContentStudentTotal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, appUtilsStatisticsContentUnfinishedTotal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStaProfit, appUtilsStatisticsContentAccountTotal);
        }
        // Listeners are attached only on a full rebind and stay attached afterwards.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivReport.setOnClickListener(mCallback26);
            this.tvProfitMore.setOnClickListener(mCallback25);
            this.tvStaTime.setOnClickListener(mCallback24);
        }
        // Runs the nested layouts' pending bindings within this same pass, after this binding's
        // own views are set.
        executeBindingsOn(includeCall);
        executeBindingsOn(includeRank);
    }
    // callback impls: the source id picks the code passed to staticClick
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the listener once per click and skips the call if it is null. Id 1 sends 0, id 2
        // sends 1 and id 3 sends 3.
        switch(sourceId) {
            case 1: {
                com.lorvetix.cqycrm.ui.fragment.main.StatisticsFragment.IStaticClickListner iStaticClickListner = mIStaticClickListner;
                // iStaticClickListner != null
                boolean iStaticClickListenerJavaLangObjectNull = (iStaticClickListner) != (null);
                if (iStaticClickListenerJavaLangObjectNull) {
                    iStaticClickListner.staticClick(0);
                }
                break;
            }
            case 2: {
                com.lorvetix.cqycrm.ui.fragment.main.StatisticsFragment.IStaticClickListner iStaticClickListner = mIStaticClickListner;
                // iStaticClickListner != null
                boolean iStaticClickListenerJavaLangObjectNull = (iStaticClickListner) != (null);
                if (iStaticClickListenerJavaLangObjectNull) {
                    iStaticClickListner.staticClick(1);
                }
                break;
            }
            case 3: {
                com.lorvetix.cqycrm.ui.fragment.main.StatisticsFragment.IStaticClickListner iStaticClickListner = mIStaticClickListner;
                // iStaticClickListner != null
                boolean iStaticClickListenerJavaLangObjectNull = (iStaticClickListner) != (null);
                if (iStaticClickListenerJavaLangObjectNull) {
                    iStaticClickListner.staticClick(3);
                }
                break;
            }
            // Unknown ids are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRank
        flag 1 (0x2L): includeCall
        flag 2 (0x4L): iStaticClickListner
        flag 3 (0x8L): statisticsSingleBean
        flag 4 (0x10L): null
    flag mapping end*/
}
