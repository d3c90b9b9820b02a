/*
 * Locates every view of activity_order_des once, wires the two action TextViews to the listener
 * and keeps the included title bar in step with this binding. Construction runs mapBindings over
 * the tree into a 64-slot array, hands the slots to the parent constructor, creates two click
 * callbacks and calls invalidateAll to schedule the first pass. Changes are recorded as bits in
 * mDirtyFlags under a lock on this object; executeBindings takes a snapshot, clears it, attaches
 * click listeners only when the initial-binding bit is set and always runs the title bar's
 * bindings. Clicks come back through _internalCallbackOnClick, which passes 0 or 1 to whatever
 * listener is set at that moment.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Implements the callback Listener so that each click callback, created with a numeric id, calls
 * back into _internalCallbackOnClick with that id.
 */
public class ActivityOrderDesBindingImpl extends ActivityOrderDesBinding implements com.lorvetix.cqycrm.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout so mapBindings can put its binding into the array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array; views that carry no
     * binding expression are found by id through this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 64 is the size of the bindings array: slot 0 is the root LinearLayout, slots 1 and 2 the
        // two action TextViews, slot 3 the included title bar, and slots 4 to 63 the views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        // Registers, under the root view at slot 0, one include of the white_title_bar layout
        // whose binding is placed in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {3},
            new int[] {com.lorvetix.cqycrm.R.layout.white_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_refund, 4);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.line_refund, 5);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.ll_check, 6);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_order_own_tag, 7);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_order_own, 8);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_order_code_tag, 9);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_order_code, 10);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_addtime_tag, 11);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_order_addtime, 12);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_opera_tag, 13);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_order_opera, 14);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_opera_express, 15);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_order_express, 16);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_customer_info, 17);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_customer_name, 18);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_customer_realname, 19);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_customer_moblie, 20);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_customer_mobile_value, 21);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_customer_address, 22);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_customer_address_value, 23);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.line_0, 24);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.ll_product, 25);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.ll_product_type0, 26);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.iv_product_type0, 27);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_type0_name, 28);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.ll_product_type1, 29);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.iv_product_type1, 30);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_type1_name, 31);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.ll_product_type2, 32);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.iv_product_type2, 33);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_type2_name, 34);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.line_1, 35);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_first, 36);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.ll_customer_des, 37);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.line_photo_line, 38);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_tran_img, 39);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.rv_imgs, 40);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.line_3, 41);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_remark, 42);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_remark_value, 43);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.ll_customer_seconedcontent, 44);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.ll_customer_seconed, 45);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_seconed_img, 46);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.rv_imgs_seconed, 47);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_remark_value_seconed, 48);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.line_r, 49);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.cl_co, 50);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_contract, 51);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_contract_title, 52);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_contract_titlevalue, 53);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_contract_code, 54);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_contract_codevalue, 55);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_contract_starttime, 56);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_contract_starttimevalue, 57);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_contract_endtime, 58);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_contract_endtimevalue, 59);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.line_4, 60);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_contract_remarks, 61);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.et_contract_remark, 62);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.rv_contract_imgs, 63);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both callbacks are made once in the constructor and reused; mCallback1 carries id 1 and
     * mCallback2 carries id 2.
     */
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view tree once and fills the array that the private constructor
     * then casts into fields.
     */
    public ActivityOrderDesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must match the size given to sIncludes and exceed the highest slot index, 63,
        // so every slot has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field, the nested title bar as field id 0, which onFieldChange handles;
        // each cast slot must line up with the parent's parameter order, for example slot 50
        // becomes clCo, slot 62 etContractRemark and slots 1 and 2 tvDesReject and tvDesSubmit.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[50]
            , (android.widget.TextView) bindings[62]
            , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (RecyclerView) bindings[63]
            , (RecyclerView) bindings[40]
            , (RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the two action TextViews are the tagged views mapBindings used to fill
        // slots 0 to 2; their tags are cleared once the fields hold them.
        this.mboundView0.setTag(null);
        this.tvDesReject.setTag(null);
        this.tvDesSubmit.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 2);
        // The id given here is what _internalCallbackOnClick switches on: 1 for tvDesReject and 2
        // for tvDesSubmit.
        mCallback1 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 1);
        // Needed so the first executeBindings pass sees the initial-binding bit and attaches the
        // click callbacks.
        invalidateAll();
    }

    /**
     * Replaces the flags with exactly the initial-binding bit 0x4, dropping the all-bits-set start
     * value and any pending listener or title-bar bits, then invalidates the title bar and
     * schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own dirty state, so it is invalidated separately before the
        // rebind is requested.
        includeDes.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any flag of this binding is set or when the nested title bar has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeDes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the listener variable is accepted; any other id returns false so the caller can tell
     * the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the binding id of iOrderDesListener
        if (10 == variableId) {
            setIOrderDesListener((com.lorvetix.cqycrm.ui.activity.order.OrderDesActivity.IOrderDesListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The click callbacks read mIOrderDesListener when a click arrives, so a new listener takes
     * effect without re-attaching anything; bit 0x2 only makes the next pass run.
     */
    public void setIOrderDesListener(@Nullable com.lorvetix.cqycrm.ui.activity.order.OrderDesActivity.IOrderDesListener IOrderDesListener) {
        this.mIOrderDesListener = IOrderDesListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to the nested title bar so its observed data follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeDes.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field changes; only field 0, the nested title bar, is tracked,
     * and a true result asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeDes((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of the whole nested binding sets bit 0x1; a change to any single property of
     * the title bar returns false and triggers no rebind here.
     */
    private boolean onChangeIncludeDes(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding IncludeDes, int fieldId) {
        // 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after construction the flags are 0x4, so the first pass attaches both click
     * callbacks; a later setIOrderDesListener leaves only 0x2, and that pass skips the attach and
     * just runs the nested bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change made while this pass
        // runs sets fresh bits that the next pass will see rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetix.cqycrm.ui.activity.order.OrderDesActivity.IOrderDesListener iOrderDesListener = mIOrderDesListener;
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvDesReject.setOnClickListener(mCallback1);
            this.tvDesSubmit.setOnClickListener(mCallback2);
        }
        // Runs the title bar's pending bindings inside this pass, since its rebind requests are
        // routed through this binding.
        executeBindingsOn(includeDes);
    }
    // callback functions

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the callbacks made in the constructor: id 1 sends code 0 and id 2
        // sends code 1 to desListener.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lorvetix.cqycrm.ui.activity.order.OrderDesActivity.IOrderDesListener iOrderDesListener = mIOrderDesListener;
                // iOrderDesListener != null
                boolean iOrderDesListenerJavaLangObjectNull = false;



                // A null listener makes the click a no-op rather than an error.
                iOrderDesListenerJavaLangObjectNull = (iOrderDesListener) != (null);
                if (iOrderDesListenerJavaLangObjectNull) {



                    // A click on tvDesReject reports 0.
                    iOrderDesListener.desListener(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lorvetix.cqycrm.ui.activity.order.OrderDesActivity.IOrderDesListener iOrderDesListener = mIOrderDesListener;
                // iOrderDesListener != null
                boolean iOrderDesListenerJavaLangObjectNull = false;



                iOrderDesListenerJavaLangObjectNull = (iOrderDesListener) != (null);
                if (iOrderDesListenerJavaLangObjectNull) {



                    // A click on tvDesSubmit reports 1.
                    iOrderDesListener.desListener(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeDes
        flag 1 (0x2L): iOrderDesListener
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
