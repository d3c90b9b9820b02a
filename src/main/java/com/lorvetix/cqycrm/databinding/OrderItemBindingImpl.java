/*
 * Binds one order row: it copies nine fields of an OrderItemBean into nine text views.
 * setOrderItemBean, or setVariable with id 18, stores the bean and sets flag 0x1. invalidateAll
 * sets flag 0x2. executeBindings takes and clears the flags under a lock, reads the bean's
 * getters, and runs each value through an AppUtils or StringUtils formatter. It then writes every
 * result with TextViewBindingAdapter.setText. The constructor has to finish mapping and clearing
 * tags before invalidateAll triggers the first pass.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.OrderItemBean;

public class OrderItemBindingImpl extends OrderItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no expression take slots 10 to 14. The bound views sit in slots 0
        // to 9 and are found by tag, so the array has 15 slots.
        sViewsWithIds.put(R.id.tv_top_state, 10);
        sViewsWithIds.put(R.id.ll_order_own, 11);
        sViewsWithIds.put(R.id.ll_reject, 12);
        sViewsWithIds.put(R.id.tv_order_time_tag, 13);
        sViewsWithIds.put(R.id.tv_order_action, 14);
    }
    /**
     * The root and the seven bound text views without a public id are kept privately. Slots 5 and
     * 9 are exposed instead as tvProduct and tvOrderTime.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;

    public OrderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the array length: indices 0 to 14, where 14 is the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OrderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass parameters. For example, tvOrderTime
        // receives bindings[9] and tvTopState receives bindings[10]. The local field count 0 means
        // no observable fields.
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
        // The bound views, including the two public ones, have their lookup tags cleared after
        // mapping.
        this.tvOrderTime.setTag(null);
        this.tvProduct.setTag(null);
        setRootTag(root);
        // Forces one full pass so every text view gets a value even before a bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, a full invalidation, which passes the 0x3 check
                // in executeBindings regardless of whether a bean was set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id for OrderItemBean. Other ids return false, and a value that is not
        // an OrderItemBean throws ClassCastException on the cast.
        if (18 == variableId) {
            setOrderItemBean((OrderItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderItemBean(OrderItemBean OrderItemBean) {
        this.mOrderItemBean = OrderItemBean;
        synchronized(this) {
            // ORs in 0x1 so an earlier pending 0x2 is kept; both bits lead to the same full
            // recompute.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the bean is not observed and changes inside it appear only after it
        // is set again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags atomically, so changes made while views are being written
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetix.cqycrm.model.OrderItemBean orderItemBean = mOrderItemBean;
        java.lang.String orderItemBeanRealname = null;
        java.lang.String stringFormatDate0OrderItemBeanAddtime = null;
        java.lang.String orderItemBeanMobile = null;
        java.lang.String orderItemBeanTypesName = null;
        java.lang.String orderItemBeanMoneytypes = null;
        java.lang.String orderItemBeanMoney = null;
        java.lang.String orderItemBeanRejectionReason = null;
        long orderItemBeanAddtime = 0;
        java.lang.String orderItemBeanProductName = null;
        java.lang.String orderItemBeanEmployeeName = null;
        java.lang.String appUtilsMoneyTypeOrderItemBeanMoneytypes = null;
        java.lang.String appUtilsIsEmptyOrderItemBeanRealname = null;
        java.lang.String appUtilsIsEmptyValueOrderItemBeanMobile = null;
        java.lang.String appUtilsIsEmptyContentOrderItemBeanTypesName = null;
        java.lang.String appUtilsIsEmptyContentOrderItemBeanMoney = null;
        java.lang.String appUtilsIsEmptyContentOrderItemBeanRejectionReason = null;
        java.lang.String appUtilsIsEmptyContentOrderItemBeanProductName = null;
        java.lang.String appUtilsIsEmptyOrderItemBeanEmployeeName = null;

        // Both flags select the same branch. With flags 0x1, 0x1 & 0x3 = 0x1, so every value is
        // recomputed. There is no per-field update.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the bean is null, the eight strings stay null and addtime stays 0. The
                // formatters still run on those values, and every view is still written.
                if (orderItemBean != null) {
                    // read orderItemBean.moneytypes
                    orderItemBeanMoneytypes = orderItemBean.getMoneytypes();
                    // read orderItemBean.realname
                    orderItemBeanRealname = orderItemBean.getRealname();
                    // read orderItemBean.mobile
                    orderItemBeanMobile = orderItemBean.getMobile();
                    // read orderItemBean.typesName
                    orderItemBeanTypesName = orderItemBean.getTypesName();
                    // read orderItemBean.money
                    orderItemBeanMoney = orderItemBean.getMoney();
                    // read orderItemBean.rejectionReason
                    orderItemBeanRejectionReason = orderItemBean.getRejectionReason();
                    // read orderItemBean.addtime
                    orderItemBeanAddtime = orderItemBean.getAddtime();
                    // read orderItemBean.productName
                    orderItemBeanProductName = orderItemBean.getProductName();
                    // read orderItemBean.employeeName
                    orderItemBeanEmployeeName = orderItemBean.getEmployeeName();
                }


                // read AppUtils.moneyType(orderItemBean.moneytypes)
                appUtilsMoneyTypeOrderItemBeanMoneytypes = com.lorvetix.cqycrm.utils.AppUtils.moneyType(orderItemBeanMoneytypes);
                // read AppUtils.isEmpty(orderItemBean.realname)
                appUtilsIsEmptyOrderItemBeanRealname = com.lorvetix.cqycrm.utils.AppUtils.isEmpty(orderItemBeanRealname);
                // read AppUtils.isEmptyValue(orderItemBean.mobile)
                appUtilsIsEmptyValueOrderItemBeanMobile = com.lorvetix.cqycrm.utils.AppUtils.isEmptyValue(orderItemBeanMobile);
                // read StringUtils.formatDate0(orderItemBean.addtime)
                stringFormatDate0OrderItemBeanAddtime = com.lorvetix.cqycrm.utils.StringUtils.formatDate0(orderItemBeanAddtime);
                // read AppUtils.isEmptyContent(orderItemBean.productName)
                appUtilsIsEmptyContentOrderItemBeanProductName = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(orderItemBeanProductName);
                // read AppUtils.isEmpty(orderItemBean.employeeName)
                appUtilsIsEmptyOrderItemBeanEmployeeName = com.lorvetix.cqycrm.utils.AppUtils.isEmpty(orderItemBeanEmployeeName);
                // read AppUtils.isEmptyContent(orderItemBean.typesName)
                appUtilsIsEmptyContentOrderItemBeanTypesName = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(orderItemBeanTypesName);
                // read AppUtils.isEmptyContent(orderItemBean.money)
                appUtilsIsEmptyContentOrderItemBeanMoney = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(orderItemBeanMoney);
                // read AppUtils.isEmptyContent(orderItemBean.rejectionReason)
                appUtilsIsEmptyContentOrderItemBeanRejectionReason = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(orderItemBeanRejectionReason);
        }
        // Repeats the same mask test, so the views are written exactly when the values above were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, appUtilsIsEmptyOrderItemBeanRealname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, appUtilsIsEmptyValueOrderItemBeanMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, appUtilsIsEmptyOrderItemBeanEmployeeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, appUtilsIsEmptyContentOrderItemBeanTypesName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, appUtilsMoneyTypeOrderItemBeanMoneytypes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, appUtilsIsEmptyContentOrderItemBeanMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, appUtilsIsEmptyContentOrderItemBeanRejectionReason);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, stringFormatDate0OrderItemBeanAddtime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, appUtilsIsEmptyContentOrderItemBeanProductName);
        }
    }
    /**
     * All bits set at first; invalidateAll in the constructor replaces this with 0x2 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderItemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
