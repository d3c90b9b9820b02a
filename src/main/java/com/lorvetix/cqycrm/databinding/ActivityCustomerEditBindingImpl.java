/*
 * Wires the customer edit layout to its click listener. The constructor maps the view tree into 22
 * slots, hands the typed views to the base class, creates four click callbacks and schedules a
 * first binding pass. That pass attaches the callbacks to four views. Each click then comes back
 * through _internalCallbackOnClick, which reads the current listener and calls submitCustomer with
 * a code chosen by the clicked view. A long of dirty bits, guarded by synchronizing on this,
 * records what changed between passes. The included title bar binding is invalidated, checked,
 * rebound and given the lifecycle owner together with this binding.
 */
package com.lorvetix.cqycrm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityCustomerEditBindingImpl extends ActivityCustomerEditBinding implements com.lorvetix.cqycrm.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root, contains one included white_title_bar layout, and its binding goes in slot
     * 5. The 22 is the total number of slots in the bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {5},
            new int[] {com.lorvetix.cqycrm.R.layout.white_title_bar});
        // Maps view ids to slots 6 to 21 for views that are only referenced and never bound. Slots
        // 1 to 4, the views that get click callbacks, are not listed here. Slots 0 and 5 are the
        // root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.rg_intent, 6);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.rb_customer_one, 7);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.rb_customer_two, 8);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.rb_customer_three, 9);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.rb_customer_four, 10);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_customer_icon_tag, 11);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_customer_name_tag, 12);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.et_customer_name, 13);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_customer_moblie_tag, 14);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.et_customer_phone, 15);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.et_customer_workplace, 16);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.rv_customer_custom, 17);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.et_customer_remark, 18);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.rg_private_data, 19);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.rb_private_add, 20);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.rb_private_delete, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The view in slot 4 has no public field. It is kept only so executeBindings can attach the
     * callback whose click submits code 0.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: mCallback42
     * to mCallback45 carry ids 1 to 4.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback44;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings runs first and yields the array the private constructor indexes, laid out by the
     * two static tables.
     */
    public ActivityCustomerEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the count of observed local fields. Field 0 is the title bar binding,
     * which onFieldChange handles.
     */
    private ActivityCustomerEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[5]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that marked these views during mapping. setRootTag then tags the root
        // with this binding so a later bind on the same view can find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCustomerIcon.setTag(null);
        this.tvCustomerLabel.setTag(null);
        this.tvCustomerTypeName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 4);
        mCallback43 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 alone means everything is stale, and it is
                // the only bit executeBindings acts on. Bit 0x2 marks a new listener and bit 0x1 a
                // title bar change.
                mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated too, so it redraws in the same pass as this binding.
        includeCustomer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of this binding's flags. The title bar's pending state is
        // checked afterwards, outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCustomer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id this binding accepts; setICustomerEditClickListener passes the same
        // id to notifyPropertyChanged. Any other id is left alone and reported as false.
        if (5 == variableId) {
            setICustomerEditClickListener((com.lorvetix.cqycrm.ui.activity.customer.CustomerEditActivity.ICustomerEditClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before bit 0x2 is set and observers are notified, so they see the new
     * value. The callbacks read the field at click time, so a new listener takes effect on the
     * next click even though executeBindings does no view work for 0x2.
     */
    public void setICustomerEditClickListener(@Nullable com.lorvetix.cqycrm.ui.activity.customer.CustomerEditActivity.ICustomerEditClickListener ICustomerEditClickListener) {
        this.mICustomerEditClickListener = ICustomerEditClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so both bindings follow one lifecycle.
        includeCustomer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed. Any other id returns false, so the base
        // class requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCustomer((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCustomer(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding IncludeCustomer, int fieldId) {
        // Only a whole-binding change marks bit 0x1 and returns true, and true makes the base
        // class schedule a rebind. Changes to single field ids are ignored.
        if (fieldId == com.lorvetix.cqycrm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A change made while the views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lorvetix.cqycrm.ui.activity.customer.CustomerEditActivity.ICustomerEditClickListener iCustomerEditClickListener = mICustomerEditClickListener;

        // The callbacks never change, so they are attached only after a full invalidation.
        // Example: after the constructor the flags are 0x4 and all four views get their callbacks.
        // After only setICustomerEditClickListener the flags are 0x2 and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback45);
            this.tvCustomerIcon.setOnClickListener(mCallback42);
            this.tvCustomerLabel.setOnClickListener(mCallback43);
            this.tvCustomerTypeName.setOnClickListener(mCallback44);
        }
        // The title bar runs its own pending bindings on every pass, whatever this binding's flags
        // are.
        executeBindingsOn(includeCustomer);
    }
    // each click source submits the customer with its own type code
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the callbacks built in the constructor: 1 is tvCustomerIcon, 2
        // tvCustomerLabel, 3 tvCustomerTypeName and 4 the slot 4 view. Example: a tap on
        // tvCustomerTypeName arrives as 3 and calls submitCustomer(3), while a tap on the slot 4
        // view sends 0.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // iCustomerEditClickListener != null
                boolean iCustomerEditClickListenerJavaLangObjectNull = false;
                com.lorvetix.cqycrm.ui.activity.customer.CustomerEditActivity.ICustomerEditClickListener iCustomerEditClickListener = mICustomerEditClickListener;

                // The listener is read once into a local and null-checked. A click before any
                // listener is set, or after it is cleared, does nothing.
                iCustomerEditClickListenerJavaLangObjectNull = (iCustomerEditClickListener) != (null);
                if (iCustomerEditClickListenerJavaLangObjectNull) {

                    iCustomerEditClickListener.submitCustomer(0);
                }
                break;
            }
            case 3: {
                // iCustomerEditClickListener != null
                boolean iCustomerEditClickListenerJavaLangObjectNull = false;
                com.lorvetix.cqycrm.ui.activity.customer.CustomerEditActivity.ICustomerEditClickListener iCustomerEditClickListener = mICustomerEditClickListener;

                iCustomerEditClickListenerJavaLangObjectNull = (iCustomerEditClickListener) != (null);
                if (iCustomerEditClickListenerJavaLangObjectNull) {

                    iCustomerEditClickListener.submitCustomer(3);
                }
                break;
            }
            case 2: {
                // iCustomerEditClickListener != null
                boolean iCustomerEditClickListenerJavaLangObjectNull = false;
                com.lorvetix.cqycrm.ui.activity.customer.CustomerEditActivity.ICustomerEditClickListener iCustomerEditClickListener = mICustomerEditClickListener;

                iCustomerEditClickListenerJavaLangObjectNull = (iCustomerEditClickListener) != (null);
                if (iCustomerEditClickListenerJavaLangObjectNull) {

                    iCustomerEditClickListener.submitCustomer(2);
                }
                break;
            }
            case 1: {
                // iCustomerEditClickListener != null
                boolean iCustomerEditClickListenerJavaLangObjectNull = false;
                com.lorvetix.cqycrm.ui.activity.customer.CustomerEditActivity.ICustomerEditClickListener iCustomerEditClickListener = mICustomerEditClickListener;

                iCustomerEditClickListenerJavaLangObjectNull = (iCustomerEditClickListener) != (null);
                if (iCustomerEditClickListenerJavaLangObjectNull) {

                    iCustomerEditClickListener.submitCustomer(1);
                }
                break;
            }
        }
    }
}
