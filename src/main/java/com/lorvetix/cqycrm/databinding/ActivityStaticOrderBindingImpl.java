/*
 * Completes the static-order binding. The constructor maps a ten-slot array, taking the title bar
 * include at index 1 and eight views by id at indices 2 to 9. It then clears the root's tag and
 * requests a first rebind. No view here gets an expression or a listener, so executeBindings only
 * clears mDirtyFlags and runs the included title bar's bindings. The title bar is also
 * invalidated, checked for pending work and given the lifecycle owner alongside this binding. The
 * IStaticClickListener variable is accepted under id 13.
 */
package com.lorvetix.cqycrm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityStaticOrderBindingImpl extends ActivityStaticOrderBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: slot 0 is the root, which contains the white_title_bar include placed
        // at slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {1},
            new int[] {com.lorvetix.cqycrm.R.layout.white_title_bar});
        // Views located by id; for example, rb_dsp at 4 becomes rbDsp and order_rv at 9 becomes
        // orderRv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.et_order_condition, 2);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.rg_top, 3);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.rb_dsp, 4);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.rb_ysp, 5);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.rb_all, 6);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.pb_order, 7);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.order_db, 8);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.order_rv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStaticOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStaticOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 observes includeOrder. The argument order differs from the slot order:
        // rbAll comes from slot 6 yet is the first radio button argument.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (com.sdym.xqlib.widget.ProgressLayout) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is tagged for mapping here, so it is the only view whose tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind; executeBindings clears it without testing any bit.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in includeOrder counts, since this binding's executeBindings runs it.
        if (includeOrder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is this binding's id for IStaticClickListener. Any other id returns false, and a
        // value of the wrong type throws ClassCastException in the cast.
        if (13 == variableId) {
            setIStaticClickListener((com.lorvetix.cqycrm.ui.activity.order.StaticOrderActivity.IStaticClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIStaticClickListener(@Nullable com.lorvetix.cqycrm.ui.activity.order.StaticOrderActivity.IStaticClickListener IStaticClickListener) {
        // Assigns the field alone. executeBindings has nothing that reads it, and no dirty bit or
        // rebind is requested.
        this.mIStaticClickListener = IStaticClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same lifecycle owner.
        this.includeOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeOrder; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeOrder((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeOrder(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding IncludeOrder, int fieldId) {
        switch (fieldId) {
            // The all-properties id 0 sets 0x1 and returns true, so a rebind is scheduled; other
            // field ids are ignored.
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
        // Nothing in this layout is bound to the variable, so the pass only resets the flags
        // before delegating.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings each time this binding executes.
        executeBindingsOn(includeOrder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeOrder
        flag 2 (0x4L): null
    flag mapping end*/
}
