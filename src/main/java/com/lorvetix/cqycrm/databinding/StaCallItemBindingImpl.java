/*
 * Implements the sta_call_item binding. The constructor maps the root and four text views, then
 * requests a first pass, and setStatisticsSingleBean records a bean and requests another. Both
 * paths end in executeBindings, which reads four counts from the bean, formats each with
 * AppUtils.statisticsContent and sets them on the text views. A dirty-flag long guarded by this
 * object's lock links the setters to that pass: bit 0x1 marks a new bean and bit 0x2 a full
 * invalidation.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds sta_call_item: call count, call time, new customers and visits of the bean.
 */
public class StaCallItemBindingImpl extends StaCallItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are neither includes nor id lookups, so the mapped array holds just the root and
        // the four bound text views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public StaCallItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root sits at index 0 and the text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StaCallItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the bean is not observed. Changes inside it show only after the
        // bean is set again or the binding is invalidated.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, which lets bind return it for the same view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just bit 0x2 and drops any pending bits. executeBindings tests 0x3, so this
                // alone refreshes all four texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id this class uses for the bean, here and in notifyPropertyChanged. Any other
        // id changes nothing and returns false.
        if (24 == variableId) {
            // A non-null value of another type makes this cast throw ClassCastException.
            setStatisticsSingleBean((com.lorvetix.cqycrm.model.StatisticsSingleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatisticsSingleBean(@Nullable com.lorvetix.cqycrm.model.StatisticsSingleBean statisticsSingleBean) {
        this.mStatisticsSingleBean = statisticsSingleBean;
        synchronized(this) {
            // OR keeps a pending 0x2. For example, after invalidateAll the flags become 0x2 | 0x1
            // = 0x3 until the next pass clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A bean set while this pass runs then
        // raises a fresh flag and a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetix.cqycrm.model.StatisticsSingleBean statisticsSingleBean = mStatisticsSingleBean;
        java.lang.String statisticsSingleBeanText3 = null;
        java.lang.String statisticsSingleBeanValue3 = null;
        java.lang.String statisticsSingleBeanText2 = null;
        java.lang.String statisticsSingleBeanValue2 = null;
        java.lang.String statisticsSingleBeanText1 = null;
        java.lang.String statisticsSingleBeanValue1 = null;
        java.lang.String statisticsSingleBeanText0 = null;
        java.lang.String statisticsSingleBeanValue0 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean all four values stay null, and statisticsContent still runs on
                // each. The views then show whatever it returns for null.
                if (statisticsSingleBean != null) {
                    // read statisticsSingleBean.getCallTotal
                    statisticsSingleBeanValue0 = statisticsSingleBean.getCallTotal();
                    // read statisticsSingleBean.getCallTime
                    statisticsSingleBeanValue1 = statisticsSingleBean.getCallTime();
                    // read statisticsSingleBean.getNewTotal
                    statisticsSingleBeanValue2 = statisticsSingleBean.getNewTotal();
                    // read statisticsSingleBean.getVisitTotal
                    statisticsSingleBeanValue3 = statisticsSingleBean.getVisitTotal();
                }
                statisticsSingleBeanText0 = com.lorvetix.cqycrm.utils.AppUtils.statisticsContent(statisticsSingleBeanValue0);
                statisticsSingleBeanText1 = com.lorvetix.cqycrm.utils.AppUtils.statisticsContent(statisticsSingleBeanValue1);
                statisticsSingleBeanText2 = com.lorvetix.cqycrm.utils.AppUtils.statisticsContent(statisticsSingleBeanValue2);
                statisticsSingleBeanText3 = com.lorvetix.cqycrm.utils.AppUtils.statisticsContent(statisticsSingleBeanValue3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Order matters: call total goes to view 1, call time to 2, new total to 3 and visit
            // total to 4.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, statisticsSingleBeanText0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statisticsSingleBeanText1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, statisticsSingleBeanText2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, statisticsSingleBeanText3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statisticsSingleBean
        flag 1 (0x2L): null
    flag mapping end*/
}
