/*
 * Maps the inflated fragment_all_operate tree into the binding's fourteen slots and observes one
 * local field, the operate_top include. Pending work lives in one dirty word: bit 0 is raised by
 * an all-fields change in the include, bit 1 by a full invalidation. Notices and invalidateAll
 * only set bits and request a rebind; executeBindings clears the word under the object lock and
 * then runs the include's pending bindings, as the layout binds no expressions itself.
 * hasPendingBindings reports pending work at either level.
 */
package com.lorvetix.cqycrm.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds fragment_all_operate. Only the included period switch is bound.
 */
public class FragmentAllOperateBindingImpl extends FragmentAllOperateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: the root at 0, the include at 1 and the twelve id-bearing views at 2 to
        // 13; the include lies inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"operate_top"},
            new int[] {1},
            new int[] {com.lorvetix.cqycrm.R.layout.operate_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.progresslayout, 2);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_operate_state, 3);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_operateday_detailed, 4);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_operate_day_count, 5);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.day_line, 6);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_operatemoney_detailed, 7);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_operate_money, 8);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.moeny_line, 9);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_operate_total, 10);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_dayrank_tag, 11);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_operate_rank, 12);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.rv_content, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAllOperateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 makes room for slot 13, the highest index; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAllOperateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed local field and the slots in the base class's argument order; for
        // example dayLine takes slot 6 and moenyLine slot 9.
        super(bindingComponent, root, 1
            , (com.sdym.xqlib.widget.chart.LineChartView) bindings[6]
            , (com.lorvetix.cqycrm.databinding.OperateTopBinding) bindings[1]
            , (com.sdym.xqlib.widget.chart.LineChartView) bindings[9]
            , (com.sdym.xqlib.widget.ProgressLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping step read on the root layout; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its views rebind even if its own flags were clear.
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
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
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; any other id falls through to false.
                return onChangeIncludeTop((com.lorvetix.cqycrm.databinding.OperateTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.lorvetix.cqycrm.databinding.OperateTopBinding IncludeTop, int fieldId) {
        // Only an all-fields notice raises bit 0 and returns true, which asks for a rebind; a
        // notice about a single field is ignored.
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
            // Taking and zeroing the flags in one locked step lets a change that arrives mid-pass
            // set new bits and trigger its own rebind.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings within this pass.
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): null
    flag mapping end*/
}
