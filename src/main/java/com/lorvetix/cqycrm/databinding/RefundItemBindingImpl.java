/*
 * Fills the refund_item views from a RefundItemBean. A call to setRefundItemBean raises a dirty
 * bit and requests a rebind. executeBindings later takes and clears the dirty bits under the
 * object lock, reads nine bean fields, and passes each one through an AppUtils or StringUtils
 * formatter. It then writes the nine results into TextViews. The mDirtyFlags field is shared
 * between the setter and the binding pass, so every access to it is synchronized. Its bits mean:
 * 0x1 when the bean changed, 0x2 when a full refresh is requested.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.RefundItemBean;

public class RefundItemBindingImpl extends RefundItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no expression, so they land in fixed slots 10 to 14 of
        // the bindings array. Views that have expressions take slots 0 to 9 from their layout tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_state, 10);
        sViewsWithIds.put(R.id.ll_order_own, 11);
        sViewsWithIds.put(R.id.ll_reject, 12);
        sViewsWithIds.put(R.id.tv_order_time_tag, 13);
        sViewsWithIds.put(R.id.tv_order_action, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public RefundItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-slot array: 10 slots for tagged views
        // plus 5 for the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RefundItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match the layout. For example, tvOrderTime comes from tag slot 9
        // and tvProduct from slot 5, while the id-only views come from slots 10 to 14.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the marker tag that located this view frees the tag for app use. The root
        // receives the binding's own tag through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvProduct.setTag(null);
        setRootTag(root);
        // Forces the first bind, so the views show formatted defaults even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs into, the all-ones starting value of mDirtyFlags,
                // leaving only the full-refresh bit set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidation has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 is the only id this binding accepts. Any other id returns false, so a
        // caller can detect that the layout lacks that variable.
        if (20 == variableId) {
            setRefundItemBean((RefundItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRefundItemBean(@Nullable RefundItemBean RefundItemBean) {
        this.mRefundItemBean = RefundItemBean;
        synchronized(this) {
            // ORing keeps a pending full-refresh bit. For example, 0x2 | 0x1 gives 0x3, and both
            // still pass the 0x3 mask test.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 20 that setVariable recognizes.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and zeroing them in one locked step means a setter that runs
            // during this pass raises a new bit and triggers another rebind, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String refundReasonString = null;
        java.lang.String refundMoneyString = null;
        java.lang.String typesNameString = null;
        java.lang.String mobileString = null;
        java.lang.String moneyTypesString = null;
        long addTime = 0L;
        java.lang.String realnameString = null;
        java.lang.String employeeNameString = null;
        java.lang.String productNameString = null;
        com.lorvetix.cqycrm.model.RefundItemBean refundItemBean = mRefundItemBean;
        java.lang.String refundReasonAppUtilsIsEmptyContentRefun = null;
        java.lang.String refundMoneyAppUtilsIsEmptyContent = null;
        java.lang.String typesNameTypesNameAppUtilsIsEmptyContent = null;
        java.lang.String mobileMobileAppUtilsIsEmptyValueString = null;
        java.lang.String moneyTypesMoneyTypeAppUtilsMoneyTypeStri = null;
        java.lang.String addTimeRefundTimeStringFormatDate0Strin = null;
        java.lang.String realnameRealnameAppUtilsIsEmptyString = null;
        java.lang.String employeeNameAppUtilsIsEmptyString = null;
        java.lang.String productNameProductNameAppUtilsIsEmpty = null;

        // Either bit, bean changed (0x1) or full refresh (0x2), makes every expression recompute.
        // This binding has no finer per-field tracking.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, all strings stay null and addTime stays 0L, yet the formatters
                // below still run on those values. Their output decides what an empty row shows.
                if (refundItemBean != null) {
                    // read refundItemBean.refundReason
                    refundReasonString = refundItemBean.getRefundReason();
                    // read refundItemBean.refundMoney
                    refundMoneyString = refundItemBean.getRefundMoney();
                    // read refundItemBean.typesName
                    typesNameString = refundItemBean.getTypesName();
                    // read refundItemBean.mobile
                    mobileString = refundItemBean.getMobile();
                    // read refundItemBean.moneytypes
                    moneyTypesString = refundItemBean.getMoneytypes();
                    // read refundItemBean.addtime
                    addTime = refundItemBean.getAddtime();
                    // read refundItemBean.realname
                    realnameString = refundItemBean.getRealname();
                    // read refundItemBean.employeeName
                    employeeNameString = refundItemBean.getEmployeeName();
                    // read refundItemBean.productName
                    productNameString = refundItemBean.getProductName();
                }

                // read AppUtils.isEmptyContent(refundItemBean.refundReason)
                refundReasonAppUtilsIsEmptyContentRefun = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(refundReasonString);
                // read AppUtils.isEmptyContent(refundItemBean.refundMoney)
                refundMoneyAppUtilsIsEmptyContent = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(refundMoneyString);
                // read AppUtils.isEmptyContent(refundItemBean.typesName)
                typesNameTypesNameAppUtilsIsEmptyContent = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(typesNameString);
                // read AppUtils.isEmptyValue(refundItemBean.mobile)
                mobileMobileAppUtilsIsEmptyValueString = com.lorvetix.cqycrm.utils.AppUtils.isEmptyValue(mobileString);
                // read AppUtils.moneyType(refundItemBean.moneytypes)
                moneyTypesMoneyTypeAppUtilsMoneyTypeStri = com.lorvetix.cqycrm.utils.AppUtils.moneyType(moneyTypesString);
                // read StringUtils.formatDate0(refundItemBean.addtime)
                addTimeRefundTimeStringFormatDate0Strin = com.lorvetix.cqycrm.utils.StringUtils.formatDate0(addTime);
                // read AppUtils.isEmpty(refundItemBean.realname)
                realnameRealnameAppUtilsIsEmptyString = com.lorvetix.cqycrm.utils.AppUtils.isEmpty(realnameString);
                // read AppUtils.isEmpty(refundItemBean.employeeName)
                employeeNameAppUtilsIsEmptyString = com.lorvetix.cqycrm.utils.AppUtils.isEmpty(employeeNameString);
                // read AppUtils.isEmptyContent(refundItemBean.productName)
                productNameProductNameAppUtilsIsEmpty = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(productNameString);
        }
        // The same mask guards the writes, so views are written only on passes that recomputed
        // their texts. Both guards must change together.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, realnameRealnameAppUtilsIsEmptyString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mobileMobileAppUtilsIsEmptyValueString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, employeeNameAppUtilsIsEmptyString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, typesNameTypesNameAppUtilsIsEmptyContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, moneyTypesMoneyTypeAppUtilsMoneyTypeStri);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, refundMoneyAppUtilsIsEmptyContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, refundReasonAppUtilsIsEmptyContentRefun);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, addTimeRefundTimeStringFormatDate0Strin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, productNameProductNameAppUtilsIsEmpty);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed for field-level changes, so in-place edits to the bean show
        // only after setRefundItemBean is called again or a full invalidate.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refundItemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
