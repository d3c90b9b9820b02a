/*
 * Concrete sign-record binding: it maps the inflated tree once into a seven-slot array and passes
 * the slots to the abstract parent's constructor. The layout has no bound variables, so the only
 * state is a dirty-flag word with two bits: bit 0 is set when the included title bar reports a
 * change to all its properties, and bit 1 is set by invalidateAll. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the same call on to the
 * title bar binding. The flag word is read and written under the instance lock.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvetix.cqycrm.BR;

public class UiActivitySignRecordBindingImpl extends UiActivitySignRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 is the included white_title_bar binding, and
        // 2 to 6 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root (slot 0) contains the layout tagged white_title_bar, and its binding goes into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {1},
            new int[] {com.lorvetix.cqycrm.R.layout.white_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot; for example, the view with R.id.map lands in bindings[2], which
        // the private constructor casts to MapView.
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.map, 2);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.ll_select, 3);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_select, 4);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.refresh_layout, 5);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiActivitySignRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, so every cast there
        // sees a view that has already been found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UiActivitySignRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, id 0, which onFieldChange uses
        // for the title bar binding.
        super(bindingComponent, root, 1
            , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.amap.api.maps2d.MapView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root, so
        // a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the word becomes exactly 0x2, the
                // full-invalidate bit, and any earlier title-bar bit is dropped.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated as well, so its views are rebound in the same pass.
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when its own flags are clear, this binding still reports pending work while the
        // title bar has bindings it has not run.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the title bar observes the same lifecycle as this screen.
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Id 0 is the only observed field; any other id falls through to false, which means no
            // rebind.
            case 0 :
                return onChangeLayout((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding Layout, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets bit 0; a change to a single field id returns false and leaves the
            // flags untouched.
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
            // The flags are cleared before the title bar is flushed, so a change raised during
            // that flush sets a fresh bit.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings now, as part of this pass.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): null
    flag mapping end*/
}
