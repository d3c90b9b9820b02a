/*
 * Connects the notice list layout to its binding. mapBindings fills 8 slots: the root LinearLayout
 * in 0, the included title bar in 1, and six views looked up by id in slots 2 to 7. The private
 * constructor passes these slots, by index, into the base class fields. The layout declares no
 * variables, so the work is limited to the title bar include: in mDirtyFlags, 0x1 marks a change
 * it reports and 0x2 marks a full invalidation.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvetix.cqycrm.R;

public class ActivityNoticeListBindingImpl extends ActivityNoticeListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 slots that the constructor also passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The "white_title_bar" include under root slot 0 takes slot 1 and is inflated from
        // R.layout.white_title_bar.
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {1},
            new int[] {com.lorvetix.cqycrm.R.layout.white_title_bar});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor. For example,
        // R.id.smart_db goes to slot 5, which is cast to SmartRefreshLayout.
        sViewsWithIds.put(R.id.et_sea_search, 2);
        sViewsWithIds.put(R.id.tv_search_action, 3);
        sViewsWithIds.put(R.id.progresslayout, 4);
        sViewsWithIds.put(R.id.smart_db, 5);
        sViewsWithIds.put(R.id.rv_notice_list, 6);
        sViewsWithIds.put(R.id.tv_notice, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // all bits set so the first pass rebinds everything
    private long mDirtyFlags = -1L;

    public ActivityNoticeListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: for
        // example, bindings[4], the progress layout, comes before bindings[6], the RecyclerView.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[1]
            , (com.sdym.xqlib.widget.ProgressLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Frees the root view's tag so that setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation assigns 0x2 and drops any pending 0x1, because the full pass
                // covers it.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated along with its parent, so the title bar also rebinds in full.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar's pending work also counts, so callers that wait for bindings include the
        // child.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar; other ids return false and do not trigger a
                // rebind.
                return onChangeIncludeTitle((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which makes the base class request a
            // rebind.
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
            // Clearing first lets a change reported during the pass set a bit again and schedule
            // another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }

    // this layout declares no binding variables
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, even though nothing is stored.
        return true;
    }
}
