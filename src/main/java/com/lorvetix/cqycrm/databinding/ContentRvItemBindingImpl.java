/*
 * Builds the content_rv_item binding. mapBindings collects four views into an array, and the
 * private constructor hands them to ContentRvItemBinding. The layout binds no variables and
 * observes no fields, so executeBindings only clears the dirty flag. invalidateAll sets that flag
 * and schedules a run through requestRebind, and hasPendingBindings reports whether the flag is
 * still nonzero.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvetix.cqycrm.R;

public class ContentRvItemBindingImpl extends ContentRvItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left out because
        // mapBindings fills it with the view it finds by tag, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_db, 1);
        sViewsWithIds.put(R.id.tv_db_count, 2);
        sViewsWithIds.put(R.id.service_db, 3);
    }

    public ContentRvItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is slot 0 plus the three listed ids; a smaller size would leave no room for
        // slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentRvItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, serviceDb
        // is the second argument but comes from slot 3, because R.id.service_db maps to 3. The 0
        // observed fields matches onFieldChange, which never reacts.
        super(bindingComponent, root, 0
            , (com.sdym.xqlib.widget.ProgressLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on the slot 0 view after mapBindings has used it to find that view.
        this.dbProgress.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x1 before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; this layout only ever uses bit 0x1.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero under the lock is the whole binding step. hasPendingBindings then
            // reports false until invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
