/*
 * Binds the fragment_customer_des layout, which has no variables and no expressions. It only looks
 * up the nine views with ids into slots 1 to 9 and the root NestedScrollView into slot 0.
 * invalidateAll sets the single dirty bit 0x1 and executeBindings clears it without touching any
 * view, so the flag only reports whether a pass is pending.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;

public class FragmentCustomerDesBindingImpl extends FragmentCustomerDesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indexes the private constructor reads from the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_customer_tag, 1);
        sViewsWithIds.put(R.id.tv_customer_tag_expand, 2);
        sViewsWithIds.put(R.id.tv_had_order, 3);
        sViewsWithIds.put(R.id.tv_customer_orders, 4);
        sViewsWithIds.put(R.id.ll_customer_root, 5);
        sViewsWithIds.put(R.id.ll_study_info, 6);
        sViewsWithIds.put(R.id.tv_customer_classs, 7);
        sViewsWithIds.put(R.id.tv_customer_cards, 8);
        sViewsWithIds.put(R.id.et_customer_remark, 9);
    }
    /**
     * Starts with every bit set, so a pass counts as pending until the constructor's invalidateAll
     * replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentCustomerDesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerDesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's lookup tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing anything, so the result is true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the pass only clears the flag, which is what makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
