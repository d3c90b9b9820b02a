/*
 * Shows one CustomerLaberBean in label_item. setCustomerLaberBean, or setVariable with id 1,
 * stores the bean, sets flag 0x1 and requests a rebind. executeBindings then reads the bean and
 * writes the label text. No included layouts or observed fields are involved, so onFieldChange
 * marks nothing.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds label_item: the label text is the bean's labelName.
 */
public class LabelItemBindingImpl extends LabelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because there are no includes and no id-only views. The root and the text
        // view are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LabelItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the label TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LabelItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both mapped views had lookup tags, which are cleared after mapping.
        this.tvLabelTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation flag 0x2, so the next pass rewrites the text
                // even if no bean was set.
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
        // Only id 1 is accepted. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setCustomerLaberBean((com.lorvetix.cqycrm.model.CustomerLaberBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomerLaberBean(@Nullable com.lorvetix.cqycrm.model.CustomerLaberBean customerLaberBean) {
        this.mCustomerLaberBean = customerLaberBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(1) tells observers of this binding that the bean changed, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(1);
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
        com.lorvetix.cqycrm.model.CustomerLaberBean customerLaberBean = mCustomerLaberBean;
        java.lang.String customerLaberBeanText0 = null;
        java.lang.String customerLaberBeanValue0 = null;
        // Mask 0x3 covers the bean flag and the full-invalidation flag. For example, after the
        // constructor (0x2) and one setCustomerLaberBean (0x1), the pass reads 0x3 and sets the
        // text once.
        if ((dirtyFlags & 0x3L) != 0) {
                if (customerLaberBean != null) {
                    // read customerLaberBean.getLabelName
                    customerLaberBeanValue0 = customerLaberBean.getLabelName();
                }
                // With a null bean, null goes to AppUtils.isEmptyContent, whose result is the text
                // shown.
                customerLaberBeanText0 = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(customerLaberBeanValue0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelTag, customerLaberBeanText0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customerLaberBean
        flag 1 (0x2L): null
    flag mapping end*/
}
