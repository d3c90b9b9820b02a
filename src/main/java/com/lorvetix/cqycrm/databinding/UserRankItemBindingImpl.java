/*
 * Concrete rank-row binding: it maps the inflated row once into twelve slots and passes eleven of
 * them to the parent constructor, in parameter order. The root LinearLayout stays in a private
 * field. There are no variables, included layouts or observed fields. The state is a single dirty
 * bit, which invalidateAll sets and executeBindings clears without writing any view.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class UserRankItemBindingImpl extends UserRankItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the row includes no other layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; slots 1 to 11 hold the eleven views with ids.
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.iv_rank_item_icon, 1);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_rank_item_name, 2);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_rank_item_count, 3);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_rank_item_callrank, 4);
        // For example, R.id.iv_bg1 maps to slot 5, and bindings[5] is the first constructor
        // argument, so it becomes ivBg1.
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.iv_bg1, 5);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_rank_item_callscore, 6);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_rank_item_calltime, 7);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_rank_item_rank, 8);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.iv_bg2, 9);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_rank_item_score, 10);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_rank_item_total, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserRankItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserRankItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the arguments follow parameter order, so the slot numbers jump (5, 9,
        // 1, ...).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
