/*
 * Concrete turn-screen binding: it maps the inflated tree once into four slots and passes them to
 * the abstract parent. There are no bound variables, so the only state is a two-bit dirty word.
 * Bit 0 is set when inclideTop reports a change to all its properties, and bit 1 is set by
 * invalidateAll. Invalidation, pending checks, lifecycle owner and executeBindings are all
 * forwarded to inclideTop, and the flag word is touched only under the instance lock.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvetix.cqycrm.BR;

public class UiActivityTurnBindingImpl extends UiActivityTurnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 is the included white_title_bar, 2 is the
        // MapView and 3 is the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {1},
            new int[] {com.lorvetix.cqycrm.R.layout.white_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.map, 2);
        // For example, R.id.recyclerView maps to slot 3, which the private constructor casts to
        // RecyclerView.
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiActivityTurnBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is complete before the private constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UiActivityTurnBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for observing inclideTop.
        super(bindingComponent, root, 1
            , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[1]
            , (com.amap.api.maps2d.MapView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared, then setRootTag stores this binding on the root so a later
        // bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment leaves only the full-invalidate bit, 0x2, and drops any earlier
                // title-bar bit.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated as well, so it is rebound in the same pass.
        inclideTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the title bar counts as pending here.
        if (inclideTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inclideTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field id other than 0 returns false, so no rebind is triggered.
                return onChangeInclideTop((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclideTop(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding InclideTop, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks bit 0; single-field ids return false.
            case BR._all: {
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
            // Clearing before the flush keeps a change raised during it from being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inclideTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): InclideTop
        flag 1 (0x2L): null
    flag mapping end*/
}
