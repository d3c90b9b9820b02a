/*
 * Connects the notice screen layout, which holds two included layouts and nothing else, to its
 * binding. mapBindings fills 3 slots: the root LinearLayout in 0, the title bar binding in 1 and
 * the content item binding in 2. No plain views need ids, so there is no id table. Each include
 * has its own dirty bit, 0x1 for the title bar and 0x2 for the content item, and 0x4 marks a full
 * invalidation. Invalidation, pending checks, lifecycle owner and execution are each passed on to
 * both includes, title bar first.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit under root slot 0. "white_title_bar" goes to slot 1 and
        // "content_rv_item" to slot 2, each inflated from the layout at the same position.
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar", "content_rv_item"},
            new int[] {1, 2},
            new int[] {com.lorvetix.cqycrm.R.layout.white_title_bar, com.lorvetix.cqycrm.R.layout.content_rv_item});
        // A null table means mapBindings looks up no views by id; only the included bindings and
        // the root get slots.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // all bits set so the first pass rebinds everything
    private long mDirtyFlags = -1L;

    public ActivityNoticeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, one for each include. The base constructor takes the content item
        // first, so slot 2 comes before slot 1 here.
        super(bindingComponent, root, 2
            , (com.lorvetix.cqycrm.databinding.ContentRvItemBinding) bindings[2]
            , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two include bits. Assigning it also clears any pending
                // include bits, because a full rebind covers them.
                mDirtyFlags = 0x4L;
        }
        includeTop.invalidateAll();
        // Both children are invalidated so that neither keeps stale bindings after a full refresh.
        includeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks return at the first pending source, so the content item is asked only when
        // the title bar has nothing pending.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        if (includeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner as this binding, so observers in the children
        // follow the same lifecycle.
        includeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title bar and 1 is the content item. Each sets its own bit, so
            // a change in one does not mark the other dirty.
            case 0 :
                return onChangeIncludeTop((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeContent((com.lorvetix.cqycrm.databinding.ContentRvItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding IncludeTop, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts as a change. For example, a title bar change turns flags 0x0
            // into 0x1 and returns true, which requests a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeContent(com.lorvetix.cqycrm.databinding.ContentRvItemBinding IncludeContent, int fieldId) {
        switch (fieldId) {
            case 0: {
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
            // Clearing before running means a change reported during the pass sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // The title bar executes before the content item.
        executeBindingsOn(includeTop);
        executeBindingsOn(includeContent);
    }

    // this layout declares no binding variables
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
