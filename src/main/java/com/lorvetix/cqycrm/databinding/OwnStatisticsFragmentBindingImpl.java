/*
 * Binds own_statistics_fragment, whose only bound part is the included data_top header, so most
 * methods also pass their work on to the top binding. Bit 0x2 comes from invalidateAll, and bit
 * 0x1 comes from a whole-header change reported through onFieldChange. executeBindings clears both
 * bits and runs the header's pending bindings.
 */
package com.lorvetix.cqycrm.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds own_statistics_fragment. Only the included totals header is bound.
 */
public class OwnStatisticsFragmentBindingImpl extends OwnStatisticsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots in all. The root in slot 0 holds one include, data_top, whose
        // binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"data_top"},
            new int[] {1},
            new int[] {com.lorvetix.cqycrm.R.layout.data_top});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are found by view id; slot 0 is the root.
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_operate_rank, 2);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.progresslayout, 3);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.rv_content, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OwnStatisticsFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OwnStatisticsFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is reserved for top, which is why onFieldChange switches on
        // case 0.
        super(bindingComponent, root, 1
            , (com.sdym.xqlib.widget.ProgressLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.lorvetix.cqycrm.databinding.DataTopBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so a full rebind also redraws it.
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding still reports pending work while the header has some, even when its own
        // flags are clear.
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.lorvetix.cqycrm.databinding.DataTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.lorvetix.cqycrm.databinding.DataTopBinding Top, int fieldId) {
        // Only a BR._all change marks bit 0x1. Any other field id returns false and leaves the
        // flags alone.
        if (fieldId == com.lorvetix.cqycrm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the header's pending bindings inside this pass; this layout binds
        // nothing else.
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}
