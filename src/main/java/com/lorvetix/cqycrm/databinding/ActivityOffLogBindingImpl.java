/*
 * Connects the activity_off_log layout to its binding. mapBindings fills 5 slots: the root
 * LinearLayout in 0, the included title bar in 1, and a CheckBox and two TextViews found by id in
 * slots 2 to 4. The layout has no variables, so each binding operation is passed on to the title
 * bar. In mDirtyFlags, 0x1 records a title bar change and 0x2 records a full invalidation.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvetix.cqycrm.R;

public class ActivityOffLogBindingImpl extends ActivityOffLogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {1},
            new int[] {com.lorvetix.cqycrm.R.layout.white_title_bar});
        // R.id.tv_zxxy goes to slot 3 and R.id.tv_logoff to slot 4. The constructor passes slot 4
        // before slot 3 to fill tvLogoff and then tvZxxy.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb, 2);
        sViewsWithIds.put(R.id.tv_zxxy, 3);
        sViewsWithIds.put(R.id.tv_logoff, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // all bits set so the first pass rebinds everything
    private long mDirtyFlags = -1L;

    public ActivityOffLogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOffLogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used by the included title bar.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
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
                // Assigning 0x2 discards a pending 0x1, because the full pass includes the title
                // bar.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the title bar makes it rebind in the same pass.
        titilebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts as pending for this binding.
        if (titilebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titilebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitilebar((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitilebar(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding Titilebar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from local field 0 sets 0x1 and returns true; every other
            // combination returns false.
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
            // Flags are cleared under the lock before running, so a change that arrives during the
            // pass schedules another one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titilebar);
    }

    // this layout declares no binding variables
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted without anything being stored.
        return true;
    }
}
