/*
 * Maps the drafts layout into five slots and passes them to the base class. The layout has no
 * variables or expressions, so its only binding work is the included title bar. Change callbacks
 * and invalidateAll set bits in mDirtyFlags under a lock. hasPendingBindings checks those bits and
 * the title bar. executeBindings clears the bits and then runs the title bar's pending bindings.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvetix.cqycrm.R;

public class ActivityDraftsBindingImpl extends ActivityDraftsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the title bar, 2 the progress layout, 3 the
        // refresh layout and 4 the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {1},
            new int[] {com.lorvetix.cqycrm.R.layout.white_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progresslayout, 2);
        sViewsWithIds.put(R.id.refresh_drafts, 3);
        sViewsWithIds.put(R.id.drafts_rv, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDraftsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once into the 5-slot array, so the private constructor only casts
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDraftsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the title bar binding. Slot 4 comes first because draftsRv is the
        // base constructor's first view parameter.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[1]
            , (com.sdym.xqlib.widget.ProgressLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag used to locate the root while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Nothing reads it except the non-zero check in
                // hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        // The title bar keeps separate flags and must be invalidated on its own.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar's pending work counts because executeBindings runs it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so every call reports success and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar binding, and any other local id returns false.
                return onChangeIncludeTitle((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding includeTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the title bar sets 0x1 and returns true to request a rebind, and
            // other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no view in this layout depends on
            // them.
            mDirtyFlags = 0;
        }
        // The title bar runs its own pending bindings during this pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
