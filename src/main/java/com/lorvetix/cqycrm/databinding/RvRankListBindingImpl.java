/*
 * Wires the three rv_rank_list views into the typed fields and keeps the binding cycle alive, but
 * binds no data. The constructor maps the view tree and invalidates the binding once.
 * executeBindings only clears the dirty flags. hasPendingBindings stays true until that first pass
 * runs.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvetix.cqycrm.R;

public class RvRankListBindingImpl extends RvRankListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout and the list have ids but no expressions, so they are given fixed
        // slots 1 and 2.
        sViewsWithIds.put(R.id.smart_db, 1);
        sViewsWithIds.put(R.id.rv_ranks, 2);
    }

    public RvRankListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in slot 0 and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvRankListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is the ProgressLayout in slot 0, so progressRank is the same view as the
        // binding's root.
        super(bindingComponent, root, 0
            , (com.sdym.xqlib.widget.ProgressLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Clears the layout's binding tag on the root before setRootTag puts the binding's own tag
        // there.
        this.progressRank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because no variable exists to track separately.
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
        // The layout declares no variables, so both arguments are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there are no change events to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
