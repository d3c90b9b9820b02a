/*
 * Keeps an order-message row in step with the OrderMessageBean set on it, using the Android data
 * binding library. setOrderMessageBean, called directly or through setVariable, stores the bean,
 * sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings
 * then takes and clears the bits under the instance lock, reads title, add time and read state
 * from the bean, and writes two texts and one visibility. mDirtyFlags, guarded by
 * synchronized(this), is the state shared between the setters and the binding pass.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds order_notice_item to one OrderMessageBean: title and time, and the mark-read button
 * only while the message is unread.
 */
public class OrderNoticeItemBindingImpl extends OrderNoticeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 of the bindings array come from this id table. Slots 0 to 3 hold the views
        // that carry binding expressions, and mapBindings finds those by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.ll_tag, 4);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_om_tag1, 5);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_om_tag_content, 6);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.ll_tag1, 7);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_on_tag2, 8);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_on_tag2_content, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public OrderNoticeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, 0 to 9, one for each view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrderNoticeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has anything
        // to handle. Each cast picks a view by its slot; for example, tvOrderRead comes from slot
        // 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvOrderRead.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here makes the first pass bind every view before any bean is set.
        // A fresh row therefore shows the texts made from a null title and a time of 0, and a
        // visible read button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses no pending bean change, because every block in
                // executeBindings tests the mask 0x3, which covers both bits.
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
        // Only id 19 is accepted. Any other id returns false and leaves the bean unchanged.
        if (19 == variableId) {
            setOrderMessageBean((com.lorvetix.cqycrm.model.OrderMessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderMessageBean(@Nullable com.lorvetix.cqycrm.model.OrderMessageBean orderMessageBean) {
        this.mOrderMessageBean = orderMessageBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change under the same id 19 that setVariable accepts.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and asks for another pass, rather than having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one bean, even if the setter swaps it
        // meanwhile.
        com.lorvetix.cqycrm.model.OrderMessageBean orderMessageBean = mOrderMessageBean;
        java.lang.String orderMessageBeanText1 = null;
        long orderMessageBeanValue1 = 0;
        java.lang.String orderMessageBeanText0 = null;
        java.lang.String orderMessageBeanValue0 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the title stays null and the time 0, and both still go to the
                // helpers below.
                if (orderMessageBean != null) {
                    // read orderMessageBean.getTitle
                    orderMessageBeanValue0 = orderMessageBean.getTitle();
                    // read orderMessageBean.getAddtime
                    orderMessageBeanValue1 = orderMessageBean.getAddtime();
                }
                // The title goes through AppUtils.isEmptyContent into mboundView1, and the add
                // time goes through StringUtils.formatDate0 into mboundView2.
                orderMessageBeanText0 = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(orderMessageBeanValue0);
                orderMessageBeanText1 = com.lorvetix.cqycrm.utils.StringUtils.formatDate0(orderMessageBeanValue1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderMessageBeanText0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderMessageBeanText1);
        }
        // Only an isRead value of exactly 1 hides the read button. A value of 0, which a null bean
        // also leaves, or any other value such as 2 keeps it VISIBLE.
        int orderMessageBeanIsReadInt = 0;
        int orderMessageBeanIsReadVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                if (orderMessageBean != null) {
                    // read orderMessageBean.isRead
                    orderMessageBeanIsReadInt = orderMessageBean.getIsRead();
                }
                // read orderMessageBean.isRead == 1 ? View.GONE : View.VISIBLE
                orderMessageBeanIsReadVisibility = orderMessageBeanIsReadInt == 1 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvOrderRead.setVisibility(orderMessageBeanIsReadVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderMessageBean
        flag 1 (0x2L): null
    flag mapping end*/
}
