/*
 * Connects a four-slot view array to the tab strip, pager and included title bar fields, and keeps
 * a dirty-bit word for the title bar. Construction maps the views, tags the root and invalidates.
 * After that, field changes reported by the title bar set flag 0, and each binding pass clears the
 * flags and runs the title bar's own pass.
 */
package com.lorvetix.cqycrm.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.sdym.xqlib.tablayout.SlidingTabLayout;
import com.lorvetix.cqycrm.R;

public class UiActivityIntergralDetailBindingImpl extends UiActivityIntergralDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 4: slot 0 is the root, slot 1 the title bar include, and slots 2 and 3 the tab
        // strip and pager ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {1},
            new int[] {R.layout.white_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_rank_list, 2);
        sViewsWithIds.put(R.id.vp_rank_list, 3);
    }
    // views
    private final LinearLayout mboundView0;

    public UiActivityIntergralDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UiActivityIntergralDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (WhiteTitleBarBinding) bindings[1]
            , (SlidingTabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapping, then setRootTag stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so a pending flag 0 is dropped; since executeBindings
                // reads no single bit, only a nonzero value matters.
                mDirtyFlags = 0x2L;
        }
        includeTop1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock, which is released before asking the included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar gets the same lifecycle owner.
        includeTop1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar; any other id returns false and requests no
                // rebind.
                return onChangeIncludeTop1((WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop1(WhiteTitleBarBinding IncludeTop1, int fieldId) {
        switch (fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTop1);
    }

    // the layout declares no variables, every id is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop1
        flag 1 (0x2L): null
    flag mapping end*/
}
