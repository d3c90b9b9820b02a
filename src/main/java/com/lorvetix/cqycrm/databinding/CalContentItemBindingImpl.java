/*
 * Fills three unnamed TextViews of one to-do row from an OrderMessageBean and leaves the three
 * id'd views to other code. setOrderMessageBean, or setVariable with id 19, stores the bean, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the bits under the lock. It then reads title, reminder time and real name from the
 * bean, converts them and writes them with TextViewBindingAdapter.setText.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds cal_content_item to one OrderMessageBean: title, reminder time (HH:mm) and customer.
 */
public class CalContentItemBindingImpl extends CalContentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id'd views take slots 4 to 6 because slots 1 to 3 are the unnamed TextViews that
        // this class binds itself.
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.iv_isdo, 4);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_db_key, 5);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.iv_db_edit_delete, 6);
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

    public CalContentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, three unnamed TextViews and three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CalContentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 3 have no id, so they are kept here rather than in the superclass;
        // mapBindings finds them by tag, and setTag(null) clears that tag.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 19 is the only variable id this binding accepts; any other id returns false, so the
        // caller knows it was not applied.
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
        // The same id 19 tells property-change listeners on this binding that the bean changed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetix.cqycrm.model.OrderMessageBean orderMessageBean = mOrderMessageBean;
        java.lang.String orderMessageBeanText2 = null;
        java.lang.String orderMessageBeanValue2 = null;
        java.lang.String orderMessageBeanText1 = null;
        java.lang.String orderMessageBeanValue1 = null;
        java.lang.String orderMessageBeanText0 = null;
        java.lang.String orderMessageBeanValue0 = null;
        // Mask 0x3 covers both a new bean (0x1) and invalidateAll (0x2). Example: the constructor
        // leaves 0x2, a later setOrderMessageBean makes it 0x3, and one pass reads and clears
        // both.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean all three values stay null; the reminder text then becomes the
                // empty string, and the other two come from AppUtils.isEmptyContent(null).
                if (orderMessageBean != null) {
                    // read orderMessageBean.getTitle
                    orderMessageBeanValue0 = orderMessageBean.getTitle();
                    // read orderMessageBean.getRemindTime
                    orderMessageBeanValue1 = orderMessageBean.getRemindTime();
                    // read orderMessageBean.getRealname
                    orderMessageBeanValue2 = orderMessageBean.getRealname();
                }
                orderMessageBeanText0 = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(orderMessageBeanValue0);
                // A non-empty reminder time must be a decimal long; otherwise Long.parseLong
                // throws NumberFormatException inside the rebind. A null or empty value shows as
                // an empty string.
                orderMessageBeanText1 = android.text.TextUtils.isEmpty(orderMessageBeanValue1) ? "" : com.lorvetix.cqycrm.utils.StringUtils.formatDateHM(Long.parseLong(orderMessageBeanValue1));
                orderMessageBeanText2 = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(orderMessageBeanValue2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title goes to slot 1, the reminder time to slot 2 and the real name to slot 3.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderMessageBeanText0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderMessageBeanText1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderMessageBeanText2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderMessageBean
        flag 1 (0x2L): null
    flag mapping end*/
}
