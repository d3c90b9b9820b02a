/*
 * Builds the call-recode binding from an inflated view tree. The constructor walks the tree once
 * and picks out the root LinearLayout, the included title bar at slot 1 and four views by id at
 * slots 2 to 5. It passes them to the abstract parent. executeBindings sets no view property here,
 * so the dirty flags only track a full invalidation and whole-object changes of the included
 * binding. Invalidation, the pending check, the lifecycle owner and execution are all passed on to
 * includeCall as well.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvetix.cqycrm.BR;
import com.lorvetix.cqycrm.R;

public class ActivityCallRecodeBindingImpl extends ActivityCallRecodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include entry says a white_title_bar layout sits under the view at slot 0 and its
        // binding goes to slot 1, which the constructor casts to WhiteTitleBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {1},
            new int[] {R.layout.white_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_recode_search, 2);
        sViewsWithIds.put(R.id.recode_progress, 3);
        sViewsWithIds.put(R.id.recode_db, 4);
        sViewsWithIds.put(R.id.recode_rv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCallRecodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must be one more than the highest slot used, and the resulting array feeds the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCallRecodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; slot 0 is the included binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.sdym.xqlib.widget.ProgressLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so bit 0x2 replaces any pending bits, including the
                // all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        includeCall.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts too, even when this binding's own flags are clear.
        if (includeCall.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCall.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCall((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCall(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding IncludeCall, int fieldId) {
        // Only a whole-object change marks bit 0x1; a change to a single property of the title bar
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work starts, so a change arriving during
            // the pass sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeCall);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeCall
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
