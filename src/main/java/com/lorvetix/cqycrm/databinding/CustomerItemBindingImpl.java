/*
 * Builds the customer_item binding. mapBindings collects nine views into an array. The private
 * constructor passes eight of them to CustomerItemBinding and keeps the CardView in slot 0 for
 * itself. The single variable, set through setVariable or setCustomerListModel, is only stored.
 * executeBindings writes nothing to the views; it just clears the dirty flag that invalidateAll
 * sets and hasPendingBindings reads.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvetix.cqycrm.R;

public class CustomerItemBindingImpl extends CustomerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array. For example, R.id.tv_customer_call maps to
        // 8, so bindings[8] becomes tvCustomerCall.
        sViewsWithIds.put(R.id.iv_chengjiao, 1);
        sViewsWithIds.put(R.id.tv_customer_bg, 2);
        sViewsWithIds.put(R.id.iv_customer_icon, 3);
        sViewsWithIds.put(R.id.tv_customer_name, 4);
        sViewsWithIds.put(R.id.tv_customer_des, 5);
        sViewsWithIds.put(R.id.tv_customer_count, 6);
        sViewsWithIds.put(R.id.tv_customer_follow, 7);
        sViewsWithIds.put(R.id.tv_customer_call, 8);
    }
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;

    public CustomerItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is slot 0, found by tag, plus the eight listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CustomerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: ivCustomerIcon is the
        // second argument but comes from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is not in the id map and holds the CardView found by tag. It is kept here because
        // the superclass has no field for it.
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Clears that tag once mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by 0x2 before
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2; any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 2 is accepted. The value is cast to CustomerListModel, so an object of
        // another type throws ClassCastException, while null passes the cast and clears the model.
        if (2 == variableId) {
            setCustomerListModel((com.lorvetix.cqycrm.model.CustomerListModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomerListModel(@Nullable com.lorvetix.cqycrm.model.CustomerListModel CustomerListModel) {
        // Only stores the reference. It sets no dirty bit and calls no requestRebind, so this call
        // schedules no rebind.
        this.mCustomerListModel = CustomerListModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit under the lock, so hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
