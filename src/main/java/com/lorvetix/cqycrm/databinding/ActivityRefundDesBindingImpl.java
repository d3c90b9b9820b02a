/*
 * Fills the text views of the refund detail screen from one RefundItemBean and keeps the included
 * white_title_bar binding in step with it. A call to setRefundItemBean or invalidateAll sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, reads
 * eleven getters from the bean, passes each through an AppUtils formatter and writes the results
 * with TextViewBindingAdapter.setText. A change reported by the include sets only bit 0x1, which
 * the text step ignores, so it rebinds the include alone. The include also follows this binding's
 * lifecycle owner, pending state and bind pass.
 */
package com.lorvetix.cqycrm.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds activity_refund_des to one RefundItemBean: customer, phone, order, amounts, pay type,
 * reason, remark, order number and owner are shown as text.
 */
public class ActivityRefundDesBindingImpl extends ActivityRefundDesBinding {

    /**
     * Describes the slot array for mapBindings: slot 0 holds the root, and its include of
     * white_title_bar lands in slot 1. The array is sized 35, so slots run from 0 to 34.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 34. Slots 2 to 12 are absent here, so mapBindings does not
     * locate those views by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 35 must match the one passed to mapBindings in the public constructor, since
        // both describe the same slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {1},
            new int[] {com.lorvetix.cqycrm.R.layout.white_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.iv_image, 13);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.line_amount, 14);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.line_name, 15);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.line_order, 16);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.line_phone, 17);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.line_reason, 18);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.line_totalamount, 19);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.ll_check, 20);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_customer_info, 21);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_order_code_tag, 22);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_order_own_tag, 23);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_photo_tag, 24);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_rd_amount_temp, 25);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_rd_amountcount_temp, 26);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_rd_name_temp, 27);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_rd_order_temp, 28);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_rd_phone_temp, 29);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_rd_reason_temp, 30);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_rd_totalamount_temp, 31);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_refund_info, 32);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_refund_submit, 33);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_remark_tag, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 10, 11 and 12 receive the product name, type name and order number in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;

    /**
     * Public entry point: mapBindings walks root once and fills a 35-slot array, which the private
     * constructor then unpacks.
     */
    public ActivityRefundDesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 1 because the include is the only observed child, as local field id
     * 0. Each cast follows the slot numbers set in the static block, so a slot that holds the
     * wrong view type fails here with ClassCastException.
     */
    private ActivityRefundDesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.support.constraint.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has the tag it carried from the layout cleared once it is captured.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.tvOrderOwn.setTag(null);
        this.tvRdAmount.setTag(null);
        this.tvRdAmountcount.setTag(null);
        this.tvRdAmounttype.setTag(null);
        this.tvRdName.setTag(null);
        this.tvRdPhone.setTag(null);
        this.tvRdRemark.setTag(null);
        this.tvReasonContent.setTag(null);
        // setRootTag links root back to this binding, and invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with flag 2.
                // executeBindings treats flag 2 like a bean change under mask 0x6, so every text
                // is written on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, because every pass ends by running its bindings.
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the setters use. The include's pending state
            // also counts, so a waiting title bar keeps the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the same id this binding passes to notifyPropertyChanged. Any other id returns
        // false and leaves the bean unchanged.
        if (20 == variableId) {
            setRefundItemBean((com.lorvetix.cqycrm.model.RefundItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRefundItemBean(@Nullable com.lorvetix.cqycrm.model.RefundItemBean refundItemBean) {
        // The field is written before the flag is set, so the pass queued by requestRebind reads
        // the new bean. A null bean is accepted and leads to null being handed to each formatter.
        this.mRefundItemBean = refundItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding see the variable change before the rebind is queued.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on ties the included title bar's lifecycle-bound updates to the same
        // owner.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed. When this returns true the data binding
        // library queues a rebind; when it returns false the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding IncludeTop, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1. A change to a single property of the
        // include is left to the include's own binding.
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
            // Flags are copied and cleared in one locked step. A setter that runs during this pass
            // sets fresh bits and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetix.cqycrm.model.RefundItemBean refundItemBean = mRefundItemBean;
        java.lang.String refundItemBeanText10 = null;
        java.lang.String refundItemBeanValue10 = null;
        java.lang.String refundItemBeanText9 = null;
        java.lang.String refundItemBeanValue9 = null;
        java.lang.String refundItemBeanText8 = null;
        java.lang.String refundItemBeanValue8 = null;
        java.lang.String refundItemBeanText7 = null;
        java.lang.String refundItemBeanValue7 = null;
        java.lang.String refundItemBeanText6 = null;
        java.lang.String refundItemBeanValue6 = null;
        java.lang.String refundItemBeanText5 = null;
        java.lang.String refundItemBeanValue5 = null;
        java.lang.String refundItemBeanText4 = null;
        java.lang.String refundItemBeanValue4 = null;
        java.lang.String refundItemBeanText3 = null;
        java.lang.String refundItemBeanValue3 = null;
        java.lang.String refundItemBeanText2 = null;
        java.lang.String refundItemBeanValue2 = null;
        java.lang.String refundItemBeanText1 = null;
        java.lang.String refundItemBeanValue1 = null;
        java.lang.String refundItemBeanText0 = null;
        java.lang.String refundItemBeanValue0 = null;
        // Mask 0x6 combines flag 1 (new bean) and flag 2 (invalidateAll). For example, with
        // dirtyFlags 0x1, 0x1 & 0x6 is 0 and all text work is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null bean every value stays null, yet the formatters below still run and
                // their results are written to the views.
                if (refundItemBean != null) {
                    // read refundItemBean.getRealname
                    refundItemBeanValue0 = refundItemBean.getRealname();
                    // read refundItemBean.getMobile
                    refundItemBeanValue1 = refundItemBean.getMobile();
                    // read refundItemBean.getProductName
                    refundItemBeanValue2 = refundItemBean.getProductName();
                    // read refundItemBean.getTypesName
                    refundItemBeanValue3 = refundItemBean.getTypesName();
                    // read refundItemBean.getAccountTotal
                    refundItemBeanValue4 = refundItemBean.getAccountTotal();
                    // read refundItemBean.getRefundMoney
                    refundItemBeanValue5 = refundItemBean.getRefundMoney();
                    // read refundItemBean.getPaytype
                    refundItemBeanValue6 = refundItemBean.getPaytype();
                    // read refundItemBean.getRefundReason
                    refundItemBeanValue7 = refundItemBean.getRefundReason();
                    // read refundItemBean.getRemark
                    refundItemBeanValue8 = refundItemBean.getRemark();
                    // read refundItemBean.getOrderNo
                    refundItemBeanValue9 = refundItemBean.getOrderNo();
                    // read refundItemBean.getEmployeeName
                    refundItemBeanValue10 = refundItemBean.getEmployeeName();
                }
                // The real name goes through AppUtils.isEmpty and the other text fields through
                // isEmptyContent. The account total and refund money go through statisticsContent.
                refundItemBeanText0 = com.lorvetix.cqycrm.utils.AppUtils.isEmpty(refundItemBeanValue0);
                refundItemBeanText1 = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(refundItemBeanValue1);
                refundItemBeanText2 = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(refundItemBeanValue2);
                refundItemBeanText3 = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(refundItemBeanValue3);
                refundItemBeanText4 = com.lorvetix.cqycrm.utils.AppUtils.statisticsContent(refundItemBeanValue4);
                refundItemBeanText5 = com.lorvetix.cqycrm.utils.AppUtils.statisticsContent(refundItemBeanValue5);
                refundItemBeanText6 = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(refundItemBeanValue6);
                refundItemBeanText7 = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(refundItemBeanValue7);
                refundItemBeanText8 = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(refundItemBeanValue8);
                refundItemBeanText9 = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(refundItemBeanValue9);
                refundItemBeanText10 = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(refundItemBeanValue10);
        }
        // This uses the same mask as above, so the texts are written exactly when they were
        // computed and no view receives the null defaults from a skipped step.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRdName, refundItemBeanText0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRdPhone, refundItemBeanText1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, refundItemBeanText2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, refundItemBeanText3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRdAmountcount, refundItemBeanText4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRdAmount, refundItemBeanText5);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRdAmounttype, refundItemBeanText6);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReasonContent, refundItemBeanText7);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRdRemark, refundItemBeanText8);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, refundItemBeanText9);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderOwn, refundItemBeanText10);
        }
        // The include's bindings run after this layout's texts on every pass, whatever flags were
        // set.
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): refundItemBean
        flag 2 (0x4L): null
    flag mapping end*/
}
