/*
 * Concrete inter-exchange binding with three slots, no included layouts and no variables. Its
 * whole state is a one-bit dirty word: invalidateAll sets it, executeBindings clears it, and no
 * view value is ever written.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class UiFragmentInterExchangeBindingImpl extends UiFragmentInterExchangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no other layout is included.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.siperefresh_notice maps to slot 1, which becomes siperefreshNotice;
        // slot 0 is the root.
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.siperefresh_notice, 1);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.rv_notice_list, 2);
    }

    public UiFragmentInterExchangeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UiFragmentInterExchangeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange returns false for every
        // id.
        super(bindingComponent, root, 0
            , (com.sdym.xqlib.widget.ProgressLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        // The root is the ProgressLayout, so its tag is cleared here before setRootTag stores this
        // binding on it.
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding has.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
