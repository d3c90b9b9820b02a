/*
 * Maps the daily home layout into eight slots and hands them to the base class. The layout has no
 * variables or expressions of its own. Because of that, the only binding work is the included
 * title bar. invalidateAll, the change callbacks and hasPendingBindings set or read mDirtyFlags
 * under a lock, and executeBindings only clears the flags and runs the title bar's pending
 * bindings.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvetix.cqycrm.R;

public class ActivityDailyHomeBindingImpl extends ActivityDailyHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root LinearLayout, 1 the included title bar, and 2 to 7 the views found
        // by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {1},
            new int[] {com.lorvetix.cqycrm.R.layout.white_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_operateday_detailed, 2);
        sViewsWithIds.put(R.id.pro_daily, 3);
        sViewsWithIds.put(R.id.siperefresh_notice, 4);
        sViewsWithIds.put(R.id.rv_notice_list, 5);
        sViewsWithIds.put(R.id.tv_daily_look, 6);
        sViewsWithIds.put(R.id.tv_notice, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDailyHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once into an 8-slot array, so the private constructor only casts
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDailyHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the title bar binding. The arguments follow the base
        // constructor's order, so rvNoticeList comes from slot 5 and siperefreshNotice from slot
        // 4.
        super(bindingComponent, root, 1
            , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[1]
            , (com.sdym.xqlib.widget.ProgressLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag used to locate the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. No expression reads it, but any non-zero value
                // makes hasPendingBindings report true until the next pass.
                mDirtyFlags = 0x2L;
        }
        // The title bar's own flags are separate, so it is invalidated as well.
        includeDaily.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The layout still counts as pending while the title bar has work, because executeBindings
        // runs that work.
        if (includeDaily.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every call reports success and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeDaily.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar binding, the only observed field.
                return onChangeIncludeDaily((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeDaily(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding includeDaily, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the title bar sets 0x1 and returns true to request a rebind, while
            // other ids return false.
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
            // The flags are only cleared and never read, since nothing in this layout depends on
            // which bit was set.
            mDirtyFlags = 0;
        }
        // The title bar runs its own pending bindings as part of this pass.
        executeBindingsOn(includeDaily);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeDaily
        flag 1 (0x2L): null
    flag mapping end*/
}
