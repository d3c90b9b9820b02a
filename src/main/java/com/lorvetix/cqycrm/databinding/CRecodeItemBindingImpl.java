/*
 * Maps the views of c_recode_item into the fields of CRecodeItemBinding and meets the binding
 * runtime's contract. The static table gives each id'd view a fixed slot from 1 to 7, with the
 * root LinearLayout in slot 0. The private constructor hands the slots to the superclass in its
 * parameter order, not in slot order. The dirty flag only records that a pass is due, and
 * executeBindings just clears it.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds c_recode_item. Nothing is bound from variables.
 */
public class CRecodeItemBindingImpl extends CRecodeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers are slots in the array mapBindings returns; changing one means changing
        // the matching cast in the private constructor.
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.iv_tag, 1);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.customer_tag, 2);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_customer_time, 3);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_customer_during, 4);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_customer_des, 5);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_customer_opera, 6);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_customer_edit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CRecodeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CRecodeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: slot 2 is customerTag, slot 1 is ivTag and
        // so on, so a swapped index casts or assigns the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it keeps hasPendingBindings true until the
                // scheduled pass clears it.
                mDirtyFlags = 0x1L;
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
        // This layout declares no variables.
        return true;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
