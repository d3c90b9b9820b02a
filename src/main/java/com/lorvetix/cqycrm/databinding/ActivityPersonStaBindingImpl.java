/*
 * Wires a layout that contains two included bindings, a white title bar and a data top section,
 * into typed view fields, and keeps those nested bindings in step through a bit-flag dirty mask.
 * The public constructor has mapBindings fill a nine-slot view array from the static include and
 * id tables. The private constructor passes the typed views to the parent, clears tags on the two
 * container LinearLayouts and marks everything dirty. Change callbacks from either include set one
 * bit. executeBindings clears the mask and re-runs both includes, since the layout has no
 * variables of its own.
 */
package com.lorvetix.cqycrm.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvetix.cqycrm.BR;

public class ActivityPersonStaBindingImpl extends ActivityPersonStaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the count passed to mapBindings. Slot 0 (outer LinearLayout) holds
        // white_title_bar at index 2, and slot 1 (inner LinearLayout) holds data_top at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {2},
            new int[] { com.lorvetix.cqycrm.R.layout.white_title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"data_top"},
            new int[] {3},
            new int[] { com.lorvetix.cqycrm.R.layout.data_top});
        // Each id maps to a binding-array index from 4 through 8. These indexes must agree with
        // the casts in the private constructor, or a view lands in the wrong field or the cast
        // fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.ll_top, 4);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_dayrank_tag, 5);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_operate_rank, 6);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.progresslayout, 7);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.rv_content, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityPersonStaBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of nine entries, indexed
        // 0 to 8, that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPersonStaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, covering slot 0 (includeData) and slot 1 (includeTop)
        // that onFieldChange dispatches on. Arguments follow the parent constructor's parameter
        // order, so data_top at index 3 comes before the title bar at index 2.
        super(bindingComponent, root, 2
            , (com.lorvetix.cqycrm.databinding.DataTopBinding) bindings[3]
            , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.sdym.xqlib.widget.ProgressLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag used to find this view during mapping is no longer needed once the view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4L, flag 2 in the mapping below, replaces any earlier bits. The
                // includes are invalidated separately because their state lives in their own
                // masks.
                mDirtyFlags = 0x4L;
        }
        includeTop.invalidateAll();
        includeData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the mask read is locked; the included bindings are queried after the lock is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        if (includeData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is pushed to both nested bindings so that their observers follow the same
        // lifecycle.
        includeTop.setLifecycleOwner(lifecycleOwner);
        includeData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is includeData and slot 1 is includeTop. Any other id returns false, so no rebind
        // is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeData((com.lorvetix.cqycrm.databinding.DataTopBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTop((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeData(com.lorvetix.cqycrm.databinding.DataTopBinding IncludeData, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the bit. A change to any single field id
            // returns false and is left to the included binding.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding IncludeTop, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the includes run, so a change raised while they execute
            // sets a fresh bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Each call runs that include's pending bindings at once, so the whole tree is current
        // when this returns.
        executeBindingsOn(includeTop);
        executeBindingsOn(includeData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeData
        flag 1 (0x2L): includeTop
        flag 2 (0x4L): null
    flag mapping end*/
}
