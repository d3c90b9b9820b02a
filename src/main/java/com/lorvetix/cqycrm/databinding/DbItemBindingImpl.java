/*
 * Maps db_item's root FrameLayout and five id'd views into DbItemBinding. Three of the id'd views
 * are plain Views and two are TextViews; the private constructor passes slots 1, 5, 4, 3, 2 in the
 * superclass's parameter order. One dirty bit is set by invalidateAll and cleared by
 * executeBindings, the same as in the other layouts without variables.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds db_item, one day cell of the to-do week strip. Nothing is bound from variables.
 */
public class DbItemBindingImpl extends DbItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.cal_bg, 1);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_cal_tag, 2);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_cal_date, 3);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.cal_today, 4);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.cal_have, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DbItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the FrameLayout root and five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DbItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 5 and 4 are the cal_bg, cal_have and cal_today Views; 3 and 2 are the date and
        // tag TextViews. Casting a slot to the wrong type throws ClassCastException when the cell
        // is created.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root here is a FrameLayout, unlike the LinearLayout roots of the other item layouts;
        // this cast must match the layout's root element.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
