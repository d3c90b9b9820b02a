/*
 * Locates the views of fragment_operate_group in one walk of the tree, hands them to the base
 * class, and keeps a dirty-flag word that decides when bindings run. The layout has no expressions
 * of its own, so a bind pass only forwards to the included operate_top binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on includeTop. A change
 * that includeTop reports arrives at onFieldChange as local field 0 and sets flag 0x1.
 */
package com.lorvetix.cqycrm.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds fragment_operate_group. Only the included period switch is bound.
 */
public class FragmentOperateGroupBindingImpl extends FragmentOperateGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 for the root LinearLayout, 1 for the included operate_top, and 2 to 5 for
        // the id-only views mapped below. Include index 0 places operate_top directly under the
        // root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"operate_top"},
            new int[] {1},
            new int[] {com.lorvetix.cqycrm.R.layout.operate_top});
        // These views carry ids but no expressions, so they are found by id and stored in the
        // slots given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_operate_state, 2);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_operate_rank, 3);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.progresslayout, 4);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.rv_group_operate, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOperateGroupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a six-element array by slot number. The private
        // constructor then casts each element by that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOperateGroupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 1 because only the included binding is observed, as local field id 0.
        super(bindingComponent, root, 1
            , (com.lorvetix.cqycrm.databinding.OperateTopBinding) bindings[1]
            , (com.sdym.xqlib.widget.ProgressLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used for slot lookup. setRootTag then stores this binding on
        // root so a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the flag mapped to null at the end of the class, which
                // stands for a full invalidation. The included binding is invalidated as well, so
                // both take part in the next pass.
                mDirtyFlags = 0x2L;
        }
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending while any own flag is set or while the included binding still has
            // work.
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
        // Passed on explicitly so the included binding observes with the same owner.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, so any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.lorvetix.cqycrm.databinding.OperateTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.lorvetix.cqycrm.databinding.OperateTopBinding IncludeTop, int fieldId) {
        // Only a change of the whole included binding (BR._all) marks flag 0. A single property
        // change returns false and sets nothing.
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
            // Flags are copied and cleared inside the lock. A change that arrives during the pass
            // sets them again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings in this same pass.
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): null
    flag mapping end*/
}
