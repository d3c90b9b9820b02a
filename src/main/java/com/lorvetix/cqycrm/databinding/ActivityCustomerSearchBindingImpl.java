/*
 * Binds the customer search layout, which has no variables and no bound expressions, so its only
 * work is mapping views and keeping the included title bar in step. The constructor maps the view
 * tree into eight slots and hands the typed views to the base class. Each binding pass clears this
 * binding's dirty flags and runs the title bar's pending bindings. Invalidation, pending checks
 * and the lifecycle owner are all forwarded to the title bar.
 */
package com.lorvetix.cqycrm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityCustomerSearchBindingImpl extends ActivityCustomerSearchBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes one white_title_bar layout whose binding sits in slot 1. The
        // 8 is the total slot count.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {1},
            new int[] {com.lorvetix.cqycrm.R.layout.white_title_bar});
        // Slots 2 to 7 hold views that are referenced only by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.et_recode_search, 2);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_cs_tag, 3);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_cs_result, 4);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.recode_progress, 5);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.recode_db, 6);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.recode_rv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings runs first and yields the array the private constructor indexes.
     */
    public ActivityCustomerSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the title bar, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.sdym.xqlib.widget.ProgressLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root. setRootTag then tags it with this binding so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything stale and 0x1 a title bar change. Neither bit changes what
                // executeBindings does, but any set bit keeps hasPendingBindings true until the
                // next pass.
                mDirtyFlags = 0x2L;
        }
        incldeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incldeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incldeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncldeSearch((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncldeSearch(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding IncldeSearch, int fieldId) {
        // Only a whole-binding change sets bit 0x1 and returns true, which makes the base class
        // schedule a rebind.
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
        // The flags are cleared under the lock even though no view here reads them, so
        // hasPendingBindings reports false once the pass is done.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title bar runs its own pending bindings on every pass.
        executeBindingsOn(incldeSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
