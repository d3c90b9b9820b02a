/*
 * Binds the activity_look_daily layout, whose only dynamic part is an included white_title_bar
 * binding. That child is both a contained binding and observed local field 0, so its BR._all
 * changes set dirty bit 0x1 through onFieldChange. invalidateAll and setLifecycleOwner are
 * forwarded to the child, and hasPendingBindings also asks the child. executeBindings has no
 * expressions of its own: it clears the flags and runs the child's pending bindings.
 */
package com.lorvetix.cqycrm.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdym.xqlib.widget.ProgressLayout;
import com.lorvetix.cqycrm.BR;
import com.lorvetix.cqycrm.R;

public class ActivityLookDailyBindingImpl extends ActivityLookDailyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root (slot 0) contains one include, white_title_bar, placed at slot 1 of the 6-slot
        // array; slots 2 to 5 come from the id map below.
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {1},
            new int[] {R.layout.white_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_operateday_detailed, 2);
        sViewsWithIds.put(R.id.progress_drafts, 3);
        sViewsWithIds.put(R.id.daily_refresh, 4);
        sViewsWithIds.put(R.id.drafts_rv, 5);
    }
    // views
    private final LinearLayout mboundView0;

    public ActivityLookDailyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLookDailyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing includeLook, which is the only
        // case onFieldChange switches on.
        super(bindingComponent, root, 1
            , (SmartRefreshLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (WhiteTitleBarBinding) bindings[1]
            , (ProgressLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full rebind refreshes the title bar as well as this
        // binding.
        includeLook.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included title bar is dirty, even if this binding's
        // own flags are clear.
        if (includeLook.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and returns true without storing anything; this binding holds no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included binding is tied to the same lifecycle as
        // this one.
        includeLook.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLook((WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification from the title bar sets bit 0x1 and returns true; any other
     * field id returns false and leaves the flags as they are.
     */
    private boolean onChangeIncludeLook(WhiteTitleBarBinding IncludeLook, int fieldId) {
        switch (fieldId) {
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
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's flags are cleared.
        executeBindingsOn(includeLook);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLook
        flag 1 (0x2L): null
    flag mapping end*/
}
