/*
 * Concrete binding for the operate detail layout. The constructor maps ten slots: the root, the
 * title bar include, and eight views with ids. Those views are then passed to the base class in
 * its parameter order, not in slot order. invalidateAll sets flag 0x2 and invalidates includeTop,
 * and the include's whole-object changes set flag 0x1 through onFieldChange. executeBindings
 * clears the flags and forwards pending work to includeTop, because this layout binds no
 * expressions of its own. hasPendingBindings and setLifecycleOwner also reach into the include.
 */
package com.lorvetix.cqycrm.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds activity_operate_des. Only the included title bar is bound; the screen sets the texts.
 */
public class ActivityOperateDesBindingImpl extends ActivityOperateDesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots: the root at 0, the include at 1, and the eight views with ids at 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {1},
            new int[] {com.lorvetix.cqycrm.R.layout.white_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers follow the layout, not the field order. For example, tv_operate_date
        // takes slot 2, and the constructor passes bindings[2] as the eighth argument,
        // tvOperateDate.
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_operate_date, 2);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_des_order_tag, 3);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.et_search_content, 4);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_operate_search, 5);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_operate_data, 6);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.progressopera, 7);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.smart_opera, 8);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.rv_operate_des, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOperateDesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOperateDesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the slot map above. Slot 4 is et_search_content, so it is cast
        // to EditText and passed first, as etSearchContent.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[1]
            , (com.sdym.xqlib.widget.ProgressLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with flag 1. Flag 0 comes only from include changes.
                mDirtyFlags = 0x2L;
        }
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
        // Reports pending work when either this binding or the title bar include has any.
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
        // Hands the include the same lifecycle owner that this binding uses.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding IncludeTop, int fieldId) {
        // Only a whole-object change marks flag 0. Returning true asks the base class for a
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
            // Reading and clearing the flags in one lock means that a change during binding sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include's pending work is the only binding applied here.
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): null
    flag mapping end*/
}
