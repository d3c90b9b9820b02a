/*
 * Binds activity_main, which has no variables or expressions. The constructor maps eight slots by
 * view id and hands seven of them to the parent binding. The only state is a single dirty bit:
 * invalidateAll sets it and requests a rebind, and executeBindings just clears it.
 * hasPendingBindings is therefore true only between those two calls.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.widget.NoTouchViewPager;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the pager, slot 2 the group and slots 3 to 7 the radio buttons; slot 0 is the
        // root, which needs no id entry.
        sViewsWithIds.put(R.id.v_vp, 1);
        sViewsWithIds.put(R.id.main_group, 2);
        sViewsWithIds.put(R.id.rb_main_kb, 3);
        sViewsWithIds.put(R.id.rb_main_customer, 4);
        sViewsWithIds.put(R.id.rb_main_work, 5);
        sViewsWithIds.put(R.id.rb_main_sta, 6);
        sViewsWithIds.put(R.id.rb_main_own, 7);
    }
    // views
    private final LinearLayout mboundView0;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameter list, so slots are taken out of order: for
        // example rbMainCustomer comes from slot 4 while rbMainKb comes from slot 3.
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[2]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            , (NoTouchViewPager) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it is enough to keep hasPendingBindings true until
                // the next executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and returns true without storing anything, since this binding has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
