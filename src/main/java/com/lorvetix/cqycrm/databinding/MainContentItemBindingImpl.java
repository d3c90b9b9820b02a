/*
 * Shows one LbDyBean in three text views under a LinearLayout. setLbDyBean, or setVariable with id
 * 16, stores the bean, sets flag 0x1 and requests a rebind. executeBindings then reads the
 * employee name, add time and content and writes them through AppUtils and StringUtils. The text
 * views have no ids, so they are held privately as mboundView1 to mboundView3 and cannot be
 * reached from the base class.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds main_content_item to one LbDyBean: who, when and what.
 */
public class MainContentItemBindingImpl extends MainContentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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

    public MainContentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root and 1 to 3 are the text views, located through their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainContentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each mapped view has its lookup tag cleared after mapping. setRootTag then records this
        // binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                // Sets only flag 0x2, which forces all three texts to be rewritten on the next
                // pass.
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
        // Only id 16 is accepted. Other ids return false and leave the bean unchanged.
        if (16 == variableId) {
            setLbDyBean((com.lorvetix.cqycrm.model.LbDyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLbDyBean(@Nullable com.lorvetix.cqycrm.model.LbDyBean lbDyBean) {
        this.mLbDyBean = lbDyBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 16 and schedules a pass. The flag set just before makes
        // that pass write all three texts.
        notifyPropertyChanged(16);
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
            // Reading and clearing under the lock lets a bean set during the pass trigger another
            // one.
            mDirtyFlags = 0;
        }
        com.lorvetix.cqycrm.model.LbDyBean lbDyBean = mLbDyBean;
        java.lang.String lbDyBeanText2 = null;
        java.lang.String lbDyBeanValue2 = null;
        java.lang.String lbDyBeanText1 = null;
        // Stays 0 when the bean is null, so formatDate0 receives 0 rather than no value.
        long lbDyBeanValue1 = 0;
        java.lang.String lbDyBeanText0 = null;
        java.lang.String lbDyBeanValue0 = null;
        // Mask 0x3: either the bean flag or the full-invalidation flag causes all three values to
        // be read and formatted together.
        if ((dirtyFlags & 0x3L) != 0) {
                if (lbDyBean != null) {
                    // read lbDyBean.getEmployeeName
                    lbDyBeanValue0 = lbDyBean.getEmployeeName();
                    // read lbDyBean.getAddtime
                    lbDyBeanValue1 = lbDyBean.getAddtime();
                    // read lbDyBean.getContent
                    lbDyBeanValue2 = lbDyBean.getContent();
                }
                // Null strings reach AppUtils.isEmpty and isEmptyContent unchanged, and those
                // methods decide what text a missing value shows.
                lbDyBeanText0 = com.lorvetix.cqycrm.utils.AppUtils.isEmpty(lbDyBeanValue0);
                lbDyBeanText1 = com.lorvetix.cqycrm.utils.StringUtils.formatDate0(lbDyBeanValue1);
                lbDyBeanText2 = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(lbDyBeanValue2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Slot 1 gets the name, slot 2 the formatted time and slot 3 the content.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, lbDyBeanText0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lbDyBeanText1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lbDyBeanText2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lbDyBean
        flag 1 (0x2L): null
    flag mapping end*/
}
