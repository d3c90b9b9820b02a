/*
 * Concrete binding for the order balance layout. It has one variable, the listener, and two
 * clickable TextViews in slots 2 and 3. The constructor maps seven slots and creates two click
 * callbacks with source ids 1 and 2, which route clicks back to _internalCallbackOnClick.
 * invalidateAll then sets flag 0x4. Only passes that see flag 0x4 attach the callbacks to the two
 * views. Because the callbacks read mIOrderBalanceListener at click time, a later listener change
 * needs no reattachment and only sets flag 0x2. Whole-object changes from the include set flag
 * 0x1, and executeBindings forwards pending work to includeBalance.
 */
package com.lorvetix.cqycrm.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds activity_order_balance. The attach view calls balance(0) and the submit view
 * balance(1) on the IOrderBalanceListener read at click time.
 */
public class ActivityOrderBalanceBindingImpl extends ActivityOrderBalanceBinding implements com.lorvetix.cqycrm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: the root at 0, the include at 1, the two click TextViews at 2 and 3, and the
        // views with ids at 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {1},
            new int[] {com.lorvetix.cqycrm.R.layout.white_title_bar});
        // Slots 2 and 3 have no id entry here, so mapBindings finds them through the layout's
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.ll_balance_customer, 4);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.et_order_remark, 5);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.rv_imgs, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityOrderBalanceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBalanceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed field, the include, watched as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the binding tag that mapBindings used to find this view. The same is done for
        // slot 3 below.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 come back as sourceId in _internalCallbackOnClick: 1 for mboundView2
        // and 2 for mboundView3, as they are attached in executeBindings.
        mCallback2 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, because the first pass with flag 0x4 passes them to
        // setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the one that makes executeBindings attach the click callbacks.
                // It replaces any earlier bits.
                mDirtyFlags = 0x4L;
        }
        includeBalance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include also counts as pending for this binding.
        if (includeBalance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the BR id used for the listener, the same value that the setter passes to
        // notifyPropertyChanged. For example, setVariable(9, l) stores l and returns true, while
        // any other id stores nothing and returns false.
        if (9 == variableId) {
            setIOrderBalanceListener((com.lorvetix.cqycrm.ui.activity.order.OrderBalanceActivity.IOrderBalanceListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIOrderBalanceListener(@Nullable com.lorvetix.cqycrm.ui.activity.order.OrderBalanceActivity.IOrderBalanceListener iOrderBalanceListener) {
        // The field is assigned before the notification and the rebind request, so that both see
        // the new listener.
        this.mIOrderBalanceListener = iOrderBalanceListener;
        synchronized(this) {
            // Flag 1 only schedules a pass. executeBindings acts on 0x4 alone, and the callbacks
            // already read the field at click time.
            mDirtyFlags |= 0x2L;
        }
        // Tells registered property callbacks that id 9 changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        includeBalance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBalance((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBalance(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding IncludeBalance, int fieldId) {
        // Only BR._all marks flag 0 and requests a rebind. Other ids return false.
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
        synchronized(this) {
            // Reading and clearing the flags in one lock means that a change made during binding
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetix.cqycrm.ui.activity.order.OrderBalanceActivity.IOrderBalanceListener iOrderBalanceListener = mIOrderBalanceListener;
        // 0x4 is set only by invalidateAll. The callbacks are therefore attached on the first pass
        // and after explicit invalidation, not when the listener changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        // Runs the include's pending bindings after this binding's own work.
        executeBindingsOn(includeBalance);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the callback's constructor. For example, a tap on
        // mboundView2 arrives as 1 and calls balance(0), and a tap on mboundView3 arrives as 2 and
        // calls balance(1).
        switch(sourceId) {
            case 1: {
                // The field is read at click time, so a listener set after binding still receives
                // clicks. While it is null, the click does nothing.
                com.lorvetix.cqycrm.ui.activity.order.OrderBalanceActivity.IOrderBalanceListener iOrderBalanceListener = mIOrderBalanceListener;
                // iOrderBalanceListener != null
                boolean iOrderBalanceListenerJavaLangObjectNull = (iOrderBalanceListener) != (null);
                if (iOrderBalanceListenerJavaLangObjectNull) {
                    iOrderBalanceListener.balance(0);
                }
                break;
            }
            case 2: {
                com.lorvetix.cqycrm.ui.activity.order.OrderBalanceActivity.IOrderBalanceListener iOrderBalanceListener = mIOrderBalanceListener;
                // iOrderBalanceListener != null
                boolean iOrderBalanceListenerJavaLangObjectNull = (iOrderBalanceListener) != (null);
                if (iOrderBalanceListenerJavaLangObjectNull) {
                    iOrderBalanceListener.balance(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBalance
        flag 1 (0x2L): iOrderBalanceListener
        flag 2 (0x4L): null
    flag mapping end*/
}
