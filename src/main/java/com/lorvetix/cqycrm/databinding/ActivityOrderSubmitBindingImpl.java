/*
 * Binds the order-submit layout and turns taps on seven views into numeric orderClick calls on the
 * current ISubmitOrderClick handler. The static tables give 44 binding slots. Slot 8 is the
 * included title bar, slots 9–43 are id'd views, and slots 0–7 hold the root and the seven
 * clickable views. Each clickable view gets its own OnClickListener object carrying a source id
 * from 1 to 7, and all of them call back into _internalCallbackOnClick. That method maps the
 * source id to a code and reads the handler at tap time. mDirtyFlags uses 0x1 for a title-bar
 * change, 0x2 for a new handler and 0x4 for invalidate-all.
 */
package com.lorvetix.cqycrm.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvetix.cqycrm.BR;
import com.lorvetix.cqycrm.R;

public class ActivityOrderSubmitBindingImpl extends ActivityOrderSubmitBinding implements com.lorvetix.cqycrm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 44 slots in total; the white_title_bar include under root index 0 occupies slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {8},
            new int[] {R.layout.white_title_bar});
        // Slots 9–43 for views found by id; slots 1–7 are absent here and are the seven clickable
        // views, with slot 0 the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_customer_info, 9);
        sViewsWithIds.put(R.id.tv_customer_name_temp, 10);
        sViewsWithIds.put(R.id.et_customer_realname, 11);
        sViewsWithIds.put(R.id.line_name, 12);
        sViewsWithIds.put(R.id.tv_customer_mobile_temp, 13);
        sViewsWithIds.put(R.id.et_customer_moblie, 14);
        sViewsWithIds.put(R.id.line_address, 15);
        sViewsWithIds.put(R.id.tv_customer_address_temp, 16);
        sViewsWithIds.put(R.id.et_customer_address, 17);
        sViewsWithIds.put(R.id.tv_product_info, 18);
        sViewsWithIds.put(R.id.iv_product_type0, 19);
        sViewsWithIds.put(R.id.tv_type0_name, 20);
        sViewsWithIds.put(R.id.iv_product_type1, 21);
        sViewsWithIds.put(R.id.tv_type1_name, 22);
        sViewsWithIds.put(R.id.iv_product_type2, 23);
        sViewsWithIds.put(R.id.tv_type2_name, 24);
        sViewsWithIds.put(R.id.ll_order_customer, 25);
        sViewsWithIds.put(R.id.rv_imgs, 26);
        sViewsWithIds.put(R.id.cl_contract, 27);
        sViewsWithIds.put(R.id.tv_contract_info, 28);
        sViewsWithIds.put(R.id.tv_contract_title_temp, 29);
        sViewsWithIds.put(R.id.et_contract_title, 30);
        sViewsWithIds.put(R.id.line_contract_title, 31);
        sViewsWithIds.put(R.id.tv_contract_code_temp, 32);
        sViewsWithIds.put(R.id.et_contract_code, 33);
        sViewsWithIds.put(R.id.line_contract_code, 34);
        sViewsWithIds.put(R.id.tv_contract_start_temp, 35);
        sViewsWithIds.put(R.id.et_contract_start, 36);
        sViewsWithIds.put(R.id.line_contract_start, 37);
        sViewsWithIds.put(R.id.tv_contract_end_temp, 38);
        sViewsWithIds.put(R.id.et_contract_end, 39);
        sViewsWithIds.put(R.id.tv_contract_remarks, 40);
        sViewsWithIds.put(R.id.et_contract_remark, 41);
        sViewsWithIds.put(R.id.rv_contract_imgs, 42);
        sViewsWithIds.put(R.id.et_order_remark, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clickable TextViews with no public field; a tap on mboundView4 reports code 0 and on
     * mboundView7 code 3.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ActivityOrderSubmitBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityOrderSubmitBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, e.g. slot 27 to clContract and 33 to
        // etContractCode; misordering would misassign or fail the casts.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[27]
            , (android.widget.EditText) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.EditText) bindings[41]
            , (android.widget.TextView) bindings[36]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[43]
            , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[42]
            , (android.support.v7.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags of the mapped clickable views and the root once mapBindings has found
        // them.
        this.llProductType0.setTag(null);
        this.llProductType1.setTag(null);
        this.llProductType2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvContractAdd.setTag(null);
        this.tvContractDelete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 2);
        mCallback50 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 5);
        mCallback48 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 6);
        mCallback49 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 4);
        mCallback52 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 7);
        mCallback46 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 1);
        // Called after every listener field is assigned, so the scheduled bind that attaches them
        // on the 0x4 bit has non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending 0x1 or 0x2 bits; executeBindings attaches
                // listeners only when this bit is present.
                mDirtyFlags = 0x4L;
        }
        inclueOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inclueOrder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id used for the click handler, the same id passed to
        // notifyPropertyChanged; any other id returns false.
        if (15 == variableId) {
            setISubmitOrderClick((com.lorvetix.cqycrm.ui.activity.order.OrderSubmitActivity.ISubmitOrderClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setISubmitOrderClick(@Nullable com.lorvetix.cqycrm.ui.activity.order.OrderSubmitActivity.ISubmitOrderClick ISubmitOrderClick) {
        // The listeners read this field at tap time, so storing it is enough for new clicks; the
        // 0x2 bit and notify only schedule a pass and inform observers.
        this.mISubmitOrderClick = ISubmitOrderClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inclueOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclueOrder((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclueOrder(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding InclueOrder, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A whole-object change in the title bar sets 0x1; other field ids return
                        // false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked step, so bits set by another thread after the
            // snapshot stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetix.cqycrm.ui.activity.order.OrderSubmitActivity.ISubmitOrderClick iSubmitOrderClick = mISubmitOrderClick;
        // Listeners are attached only on the invalidate bit; passes caused by 0x1 or 0x2 alone
        // just rebind the include.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llProductType0.setOnClickListener(mCallback46);
            this.llProductType1.setOnClickListener(mCallback47);
            this.llProductType2.setOnClickListener(mCallback48);
            this.mboundView4.setOnClickListener(mCallback49);
            this.mboundView7.setOnClickListener(mCallback52);
            this.tvContractAdd.setOnClickListener(mCallback50);
            this.tvContractDelete.setOnClickListener(mCallback51);
        }
        // Runs on every pass regardless of which bits were set.
        executeBindingsOn(inclueOrder);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // iSubmitOrderClick != null
        boolean iSubmitOrderClickJavaLangObjectNull = false;
        // iSubmitOrderClick
        com.lorvetix.cqycrm.ui.activity.order.OrderSubmitActivity.ISubmitOrderClick iSubmitOrderClick = mISubmitOrderClick;



        // The field is copied once so the null check and the call use the same handler; with no
        // handler set, taps do nothing.
        iSubmitOrderClickJavaLangObjectNull = (iSubmitOrderClick) != (null);
        if (iSubmitOrderClickJavaLangObjectNull) {









            // Source id to code: 1, 2, 3 (product rows 0–2) give 4, 5, 6; 4 (mboundView4) gives 0;
            // 5 (tvContractAdd) gives 1; 6 (tvContractDelete) gives 2; 7 (mboundView7) gives 3.
            // For example, a tap on llProductType1 goes through mCallback47 with id 2 and calls
            // orderClick(5).
            switch(sourceId) {
                case 1: {
                    iSubmitOrderClick.orderClick(4);
                    break;
                }
                case 2: {
                    iSubmitOrderClick.orderClick(5);
                    break;
                }
                case 3: {
                    iSubmitOrderClick.orderClick(6);
                    break;
                }
                case 4: {
                    iSubmitOrderClick.orderClick(0);
                    break;
                }
                case 5: {
                    iSubmitOrderClick.orderClick(1);
                    break;
                }
                case 6: {
                    iSubmitOrderClick.orderClick(2);
                    break;
                }
                case 7: {
                    iSubmitOrderClick.orderClick(3);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
