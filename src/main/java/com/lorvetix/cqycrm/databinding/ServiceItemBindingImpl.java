/*
 * Keeps a service-message row showing the title, add time and content of the ServiceMessgaeBean
 * set on it. setServiceMessgaeBean, called directly or through setVariable with id 22, stores the
 * bean, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the bits under the instance lock, reads the bean once and
 * writes three texts. mDirtyFlags is the state shared between the setters and the binding pass.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds service_item to one ServiceMessgaeBean: title, time and content.
 */
public class ServiceItemBindingImpl extends ServiceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table: all four views carry binding tags, which mapBindings uses to fill
        // slots 0 to 3.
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

    public ServiceItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up, so the four views live only in this class's private fields.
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses no pending bean change, because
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
        // Any id other than 22 returns false and leaves the bean unchanged.
        if (22 == variableId) {
            setServiceMessgaeBean((com.lorvetix.cqycrm.model.ServiceMessgaeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setServiceMessgaeBean(@Nullable com.lorvetix.cqycrm.model.ServiceMessgaeBean serviceMessgaeBean) {
        // The bean is stored before the bit is set, so the pass that clears the bit already sees
        // the new bean.
        this.mServiceMessgaeBean = serviceMessgaeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Copying and clearing under the lock means a set during this pass adds a fresh bit
            // and another pass, instead of having its bit wiped.
            mDirtyFlags = 0;
        }
        com.lorvetix.cqycrm.model.ServiceMessgaeBean serviceMessgaeBean = mServiceMessgaeBean;
        java.lang.String serviceMessgaeBeanText2 = null;
        java.lang.String serviceMessgaeBeanValue2 = null;
        java.lang.String serviceMessgaeBeanText1 = null;
        long serviceMessgaeBeanValue1 = 0;
        java.lang.String serviceMessgaeBeanText0 = null;
        java.lang.String serviceMessgaeBeanValue0 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean, the title and content stay null and the time stays 0. All
                // three still go to the helpers and are shown.
                if (serviceMessgaeBean != null) {
                    // read serviceMessgaeBean.getTitle
                    serviceMessgaeBeanValue0 = serviceMessgaeBean.getTitle();
                    // read serviceMessgaeBean.getAddtime
                    serviceMessgaeBeanValue1 = serviceMessgaeBean.getAddtime();
                    // read serviceMessgaeBean.getContent
                    serviceMessgaeBeanValue2 = serviceMessgaeBean.getContent();
                }
                // The title and content both go through AppUtils.isEmptyContent, and the time goes
                // through StringUtils.formatDate0. The title lands in mboundView1, the time in
                // mboundView2 and the content in mboundView3.
                serviceMessgaeBeanText0 = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(serviceMessgaeBeanValue0);
                serviceMessgaeBeanText1 = com.lorvetix.cqycrm.utils.StringUtils.formatDate0(serviceMessgaeBeanValue1);
                serviceMessgaeBeanText2 = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(serviceMessgaeBeanValue2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceMessgaeBeanText0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceMessgaeBeanText1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, serviceMessgaeBeanText2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceMessgaeBean
        flag 1 (0x2L): null
    flag mapping end*/
}
