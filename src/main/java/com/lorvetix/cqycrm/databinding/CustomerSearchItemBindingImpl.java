/*
 * Builds the customer_search_item binding. mapBindings collects five views, the constructor passes
 * four of them to CustomerSearchItemBinding, and the LinearLayout in slot 0 is kept here. No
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

public class CustomerSearchItemBindingImpl extends CustomerSearchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot. Slot 0 is left out because mapBindings fills it with the
        // view it locates by tag.
        sViewsWithIds.put(R.id.tv_search_bg, 1);
        sViewsWithIds.put(R.id.tv_search_np, 2);
        sViewsWithIds.put(R.id.tv_search_company, 3);
        sViewsWithIds.put(R.id.search_call, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomerSearchItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is slot 0 plus the four listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomerSearchItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: searchCall comes first but is read from
        // slot 4, because R.id.search_call maps to 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the LinearLayout located by tag. Its tag is cleared right after, since
        // mapBindings no longer needs it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags becomes 0x1
        // before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
