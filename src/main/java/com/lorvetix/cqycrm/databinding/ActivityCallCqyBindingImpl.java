/*
 * Concrete binding for the activity_call_cqy layout, which has no bound variables, so its work is
 * mapping views and keeping the included title bar binding in step. The static tables place the
 * root in slot 0, a FloatViewBall in slot 1, the title bar binding in slot 2 and three id-bearing
 * views in slots 3–5 of a six-slot array. The dirty flags track only a full invalidation (0x2) and
 * title bar changes (0x1). Each lifecycle, invalidation and binding call is passed on to
 * includeCall.
 */
package com.lorvetix.cqycrm.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityCallCqyBindingImpl extends ActivityCallCqyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Include group 0: the title bar sits under the root view, and its binding fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {2},
            new int[] {com.lorvetix.cqycrm.R.layout.white_title_bar});
        // Slots 3–5 are found by resource id; slots 0 and 1 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.recode_progress, 3);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.recode_db, 4);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.recode_rv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lorvetix.cqycrm.widget.FloatViewBall mboundView1;

    public ActivityCallCqyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all six slots in one walk of root before the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCallCqyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: slot 4 goes to recodeDb and slot 3
        // to recodeProgress. The count 1 covers only includeCall.
        super(bindingComponent, root, 1
            , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.sdym.xqlib.widget.ProgressLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The FloatViewBall in slot 1 has no public field and nothing binds to it; here its tag is
        // only cleared after mapping.
        this.mboundView1 = (com.lorvetix.cqycrm.widget.FloatViewBall) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit; the next line invalidates
                // the include anyway.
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
        // Pending work in the title bar counts as pending work here.
        if (includeCall.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so nothing is stored; every call returns true, whatever the id
        // or value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCall.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0, the only one, is includeCall.
                return onChangeIncludeCall((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCall(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding IncludeCall, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 (all properties) sets the includeCall bit; other ids return
                    // false and cause no rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view here depends on a bit, so the flags are cleared unread and only the
            // include's bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeCall);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCall
        flag 1 (0x2L): null
    flag mapping end*/
}
