/*
 * Builds the data_top binding. mapBindings gathers fifteen views into an array, the constructor
 * passes fourteen of them to DataTopBinding, and the LinearLayout in slot 0 is kept here. No
 * variables are bound and no fields are observed. invalidateAll sets the dirty flag and requests a
 * rebind, executeBindings only clears the flag, and hasPendingBindings reports whether the flag is
 * nonzero.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvetix.cqycrm.R;

public class DataTopBindingImpl extends DataTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each id to its slot. For example, R.id.tv_own_amount maps to 8, so bindings[8]
        // becomes tvOwnAmount. Slot 0 is absent because it is filled by tag.
        sViewsWithIds.put(R.id.tv_operateday_detailed, 1);
        sViewsWithIds.put(R.id.tv_own_target, 2);
        sViewsWithIds.put(R.id.tv_own_target_time, 3);
        sViewsWithIds.put(R.id.tv_month_tag, 4);
        sViewsWithIds.put(R.id.tv_own_month, 5);
        sViewsWithIds.put(R.id.ll_count_bg, 6);
        sViewsWithIds.put(R.id.iv_count_state, 7);
        sViewsWithIds.put(R.id.tv_own_amount, 8);
        sViewsWithIds.put(R.id.tv_own_month_time, 9);
        sViewsWithIds.put(R.id.tv_month_tag1, 10);
        sViewsWithIds.put(R.id.tv_own_count, 11);
        sViewsWithIds.put(R.id.tv_own_count_time, 12);
        sViewsWithIds.put(R.id.tv_own_nocomplete, 13);
        sViewsWithIds.put(R.id.tv_own_nocomplete_time, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DataTopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is slot 0 plus the fourteen listed ids; every listed slot from 1 to 14 must
        // fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DataTopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. ivCountState comes
        // first but is read from slot 7, and tvOperatedayDetailed is fifth but comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the LinearLayout located by tag. Its tag is cleared next, since mapBindings
        // no longer needs it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 0x1 before the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; only bit 0x1 is used here.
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
        // Clearing the flag under the lock is the whole binding step; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
