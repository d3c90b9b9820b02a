/*
 * Concrete binding for the achievements layout. The static tables tell mapBindings where the title
 * bar include and the two id-bearing views sit in a four-slot array, and the constructor hands
 * those slots to the parent fields. The layout has no bound variables, so the dirty flags only
 * track a full invalidation (0x2) and changes reported by the included title bar (0x1).
 * Invalidation, pending checks, the lifecycle owner and executeBindings are each passed on to
 * includeAch so both bindings stay in step.
 */
package com.lorvetix.cqycrm.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAchievementsBindingImpl extends ActivityAchievementsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the included white_title_bar binding, and 2
        // and 3 the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Include group 0 means the include sits directly under the root view in slot 0, and its
        // binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {1},
            new int[] {com.lorvetix.cqycrm.R.layout.white_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_statistics_type, 2);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.et_static_money, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAchievementsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array using the tables above; the private
        // constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAchievementsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the only observed field is the included binding, handled
        // as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings place the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending 0x1 bit; this is harmless because
                // the next line invalidates the include itself.
                mDirtyFlags = 0x2L;
        }
        includeAch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending work here, so a caller checking this
        // binding also sees the include's state.
        if (includeAch.hasPendingBindings()) {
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
        includeAch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, matching the count of 1 given in the constructor.
                return onChangeIncludeAch((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAch(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding IncludeAch, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 (all properties) sets the includeAch bit and returns true;
                    // any other id returns false, so it causes no rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no view here depends on any bit;
            // the only work left is the include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeAch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAch
        flag 1 (0x2L): null
    flag mapping end*/
}
