/*
 * Connects the my-order screen layout to typed fields. mapBindings fills a 7-slot array using the
 * two static tables: slot 0 holds the root LinearLayout, slot 1 the included white_title_bar
 * binding, and slots 2 to 6 the views found by id. The private constructor hands those slots to
 * the base class. The layout declares no variables, so the binding work here is only passing
 * invalidation, pending checks, the lifecycle owner and execution on to the included title bar. In
 * mDirtyFlags, bit 0x1 records a change reported by the title bar and bit 0x2 records a full
 * invalidation.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvetix.cqycrm.R;

public class ActivityMyOrderBindingImpl extends ActivityMyOrderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 must equal the slot count passed to mapBindings, because both describe the
        // same bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include tagged "white_title_bar" under root slot 0 goes into slot 1 and is inflated
        // from R.layout.white_title_bar; the three arrays pair up by position.
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {1},
            new int[] {com.lorvetix.cqycrm.R.layout.white_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the private constructor reads. A number changed here must be
        // changed in the matching cast there, or the wrong view ends up in the field.
        sViewsWithIds.put(R.id.et_order_condition, 2);
        sViewsWithIds.put(R.id.pb_order, 3);
        sViewsWithIds.put(R.id.order_db, 4);
        sViewsWithIds.put(R.id.order_rv, 5);
        sViewsWithIds.put(R.id.iv_add_refund, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // all bits set so the first pass rebinds everything
    private long mDirtyFlags = -1L;

    public ActivityMyOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 leaves room for one observed field, the included title bar, which
        // reports to onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.sdym.xqlib.widget.ProgressLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view, so setRootTag can then store
        // this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it drops any pending 0x1 bit, because a full
                // rebind already covers a title bar change.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so it rebinds in the same pass as its
        // parent.
        includeOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, pending work in the title bar still
        // counts.
        if (includeOrder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title bar; any other id is ignored and returns
                // false.
                return onChangeIncludeOrder((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeOrder(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding IncludeOrder, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which lets the base class schedule a
            // rebind. Other field ids return false and cause no rebind.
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
            // The flags are cleared under the lock before the work starts, so a change reported
            // during execution sets a bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeOrder);
    }

    // this layout declares no binding variables
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted, and nothing is stored.
        return true;
    }
}
