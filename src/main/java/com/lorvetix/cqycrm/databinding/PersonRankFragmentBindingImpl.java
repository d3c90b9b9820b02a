/*
 * Binds person_rank_fragment, whose only bound part is the included user_rank_item row held in
 * include. The other twelve views are mapped by id into slots and passed to the superclass as
 * fields, with nothing bound to them. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on include. Bit 0x2 marks a full invalidate, and bit 0x1 marks a
 * whole-row change reported through onFieldChange.
 */
package com.lorvetix.cqycrm.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds person_rank_fragment. Only the included rank row is bound.
 */
public class PersonRankFragmentBindingImpl extends PersonRankFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots. The root in slot 0 holds one include, user_rank_item, whose
        // binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"user_rank_item"},
            new int[] {2},
            new int[] {com.lorvetix.cqycrm.R.layout.user_rank_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 and slots 3 to 13 come from view ids, which leaves slot 2 for the included row.
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.iv_rank_medal, 1);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_rank_call_temp, 3);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_rank_call_rank, 4);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_call_count, 5);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_call_inspire, 6);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_rank_sale_temp, 7);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_rank_sale_rank, 8);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_sale_count, 9);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_sale_inspire, 10);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_sale_target, 11);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_person_finish, 12);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.progress_bar, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PersonRankFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PersonRankFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // progressBar is the third argument but comes from slot 13, and tvRankCallRank comes from
        // slot 4. One local field, index 0, is reserved for include.
        super(bindingComponent, root, 1
            , (com.lorvetix.cqycrm.databinding.UserRankItemBinding) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.lorvetix.cqycrm.widget.LevelProgressBar) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The row is invalidated too, so a full rebind also redraws it.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the row keeps this binding pending, even when its own flags are clear.
        if (include.hasPendingBindings()) {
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
        // The row gets the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.lorvetix.cqycrm.databinding.UserRankItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.lorvetix.cqycrm.databinding.UserRankItemBinding Include, int fieldId) {
        // Only a BR._all change marks bit 0x1. Any other field id returns false and leaves the
        // flags alone.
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
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the row's pending bindings inside this pass; this layout binds
        // nothing else.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
