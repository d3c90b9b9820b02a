/*
 * Concrete binding for the operate layout: a LinearLayout root holding the included title bar, a
 * SlidingTabLayout and a ViewPager, with no variables. The constructor maps four slots and calls
 * invalidateAll, which sets flag 0x2 and invalidates includeOpera as well. A whole-object change
 * reported by the include later sets flag 0x1. executeBindings clears the flags and pushes pending
 * work into includeOpera. hasPendingBindings and setLifecycleOwner both forward to the include,
 * keeping it in step with this binding.
 */
package com.lorvetix.cqycrm.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds activity_operate: the title bar include, the tab strip and the pager under it.
 */
public class ActivityOperateBindingImpl extends ActivityOperateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots: the root at 0, the include at 1, the tab strip at 2 and the pager at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {1},
            new int[] {com.lorvetix.cqycrm.R.layout.white_title_bar});
        // Only the tab strip and pager need id entries, because the include is located through
        // sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tab_operate, 2);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.vp_operate, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOperateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOperateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order: the include from slot 1,
        // the tabs from slot 2, the pager from slot 3.
        super(bindingComponent, root, 1
            , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[1]
            , (com.sdym.xqlib.tablayout.SlidingTabLayout) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with flag 1. Flag 0 is set only when the include
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        includeOpera.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts as pending for this binding, even when mDirtyFlags is
        // 0.
        if (includeOpera.hasPendingBindings()) {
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
        // Gives the include the same lifecycle owner as this binding.
        includeOpera.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeOpera((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeOpera(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding IncludeOpera, int fieldId) {
        // Only BR._all marks the include dirty. Other field ids return false and trigger no
        // rebind.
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
            // The flags are read and cleared under the lock, so a change made during binding sets
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the include's pending bindings within this pass.
        executeBindingsOn(includeOpera);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeOpera
        flag 1 (0x2L): null
    flag mapping end*/
}
