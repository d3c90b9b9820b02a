/*
 * Declares the view handles of the order-submit layout and one bindable click handler, the
 * ISubmitOrderClick value read back through getISubmitOrderClick. The views cover the customer
 * fields, three product-type entries, two image lists, the contract fields and an included white
 * title bar. A subclass passes the mapped views to the protected constructor and implements the
 * abstract setter. The static inflate and bind methods inflate or attach
 * R.layout.activity_order_submit and cast the result to this type. Their overloads without a
 * component argument delegate using DataBindingUtil's default component.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.ui.activity.order.OrderSubmitActivity;

public abstract class ActivityOrderSubmitBinding extends ViewDataBinding {
    /**
     * In the subclass this container is taken from mapped slot 27.
     */
    @NonNull
    public final ConstraintLayout clContract;
    /**
     * Contract code, title, remark and the customer fields are EditText handles, so callers can
     * read their typed text.
     */
    @NonNull
    public final EditText etContractCode;
    /**
     * Typed TextView, like etContractStart, despite its et prefix, so it offers no EditText-only
     * methods.
     */
    @NonNull
    public final TextView etContractEnd;
    @NonNull
    public final EditText etContractRemark;
    @NonNull
    public final TextView etContractStart;
    @NonNull
    public final EditText etContractTitle;
    @NonNull
    public final EditText etCustomerAddress;
    @NonNull
    public final EditText etCustomerMoblie;
    @NonNull
    public final EditText etCustomerRealname;
    @NonNull
    public final EditText etOrderRemark;
    /**
     * Included title bar binding; the constructor registers it as contained, so this binding
     * drives its rebinds.
     */
    @NonNull
    public final WhiteTitleBarBinding inclueOrder;
    @NonNull
    public final ImageView ivProductType0;
    @NonNull
    public final ImageView ivProductType1;
    @NonNull
    public final ImageView ivProductType2;
    /**
     * These separator handles are plain View, exposing only base View methods.
     */
    @NonNull
    public final View lineAddress;
    @NonNull
    public final View lineContractCode;
    @NonNull
    public final View lineContractStart;
    @NonNull
    public final View lineContractTitle;
    @NonNull
    public final View lineName;
    @NonNull
    public final LinearLayout llOrderCustomer;
    /**
     * The three product-type rows, llProductType0 to 2, get click listeners in the subclass that
     * report codes 4, 5 and 6.
     */
    @NonNull
    public final LinearLayout llProductType0;
    @NonNull
    public final LinearLayout llProductType1;
    @NonNull
    public final LinearLayout llProductType2;
    /**
     * Two separate RecyclerViews; rvContractImgs comes from slot 42 and rvImgs from slot 26 in the
     * subclass mapping.
     */
    @NonNull
    public final RecyclerView rvContractImgs;
    @NonNull
    public final RecyclerView rvImgs;
    /**
     * Clickable; in the subclass a tap here reports code 1, and tvContractDelete reports code 2.
     */
    @NonNull
    public final TextView tvContractAdd;
    @NonNull
    public final TextView tvContractCodeTemp;
    @NonNull
    public final TextView tvContractDelete;
    @NonNull
    public final TextView tvContractEndTemp;
    @NonNull
    public final TextView tvContractInfo;
    @NonNull
    public final TextView tvContractRemarks;
    @NonNull
    public final TextView tvContractStartTemp;
    @NonNull
    public final TextView tvContractTitleTemp;
    @NonNull
    public final TextView tvCustomerAddressTemp;
    @NonNull
    public final TextView tvCustomerInfo;
    @NonNull
    public final TextView tvCustomerMobileTemp;
    @NonNull
    public final TextView tvCustomerNameTemp;
    @NonNull
    public final TextView tvProductInfo;
    @NonNull
    public final TextView tvType0Name;
    @NonNull
    public final TextView tvType1Name;
    @NonNull
    public final TextView tvType2Name;
    /**
     * Written only by the subclass setter, which also marks the binding dirty;
     * getISubmitOrderClick returns the last value, possibly null.
     */
    @Bindable
    protected OrderSubmitActivity.ISubmitOrderClick mISubmitOrderClick;

    /**
     * Parameters must arrive in exactly this order; the subclass passes mapped slots positionally,
     * so a swap would cast or assign the wrong view.
     */
    protected ActivityOrderSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContract, EditText etContractCode, TextView etContractEnd
        , EditText etContractRemark, TextView etContractStart, EditText etContractTitle
        , EditText etCustomerAddress, EditText etCustomerMoblie, EditText etCustomerRealname
        , EditText etOrderRemark, WhiteTitleBarBinding inclueOrder, ImageView ivProductType0
        , ImageView ivProductType1, ImageView ivProductType2, View lineAddress, View lineContractCode
        , View lineContractStart, View lineContractTitle, View lineName, LinearLayout llOrderCustomer
        , LinearLayout llProductType0, LinearLayout llProductType1, LinearLayout llProductType2
        , RecyclerView rvContractImgs, RecyclerView rvImgs, TextView tvContractAdd
        , TextView tvContractCodeTemp, TextView tvContractDelete, TextView tvContractEndTemp
        , TextView tvContractInfo, TextView tvContractRemarks, TextView tvContractStartTemp
        , TextView tvContractTitleTemp, TextView tvCustomerAddressTemp, TextView tvCustomerInfo
        , TextView tvCustomerMobileTemp, TextView tvCustomerNameTemp, TextView tvProductInfo
        , TextView tvType0Name, TextView tvType1Name, TextView tvType2Name) {
        // _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContract = clContract;
        this.etContractCode = etContractCode;
        this.etContractEnd = etContractEnd;
        this.etContractRemark = etContractRemark;
        this.etContractStart = etContractStart;
        this.etContractTitle = etContractTitle;
        this.etCustomerAddress = etCustomerAddress;
        this.etCustomerMoblie = etCustomerMoblie;
        this.etCustomerRealname = etCustomerRealname;
        this.etOrderRemark = etOrderRemark;
        this.inclueOrder = inclueOrder;
        // Registers the include as contained in this binding, so pending bindings on the title bar
        // run as part of this binding's pass.
        setContainedBinding(this.inclueOrder);
        this.ivProductType0 = ivProductType0;
        this.ivProductType1 = ivProductType1;
        this.ivProductType2 = ivProductType2;
        this.lineAddress = lineAddress;
        this.lineContractCode = lineContractCode;
        this.lineContractStart = lineContractStart;
        this.lineContractTitle = lineContractTitle;
        this.lineName = lineName;
        this.llOrderCustomer = llOrderCustomer;
        this.llProductType0 = llProductType0;
        this.llProductType1 = llProductType1;
        this.llProductType2 = llProductType2;
        this.rvContractImgs = rvContractImgs;
        this.rvImgs = rvImgs;
        this.tvContractAdd = tvContractAdd;
        this.tvContractCodeTemp = tvContractCodeTemp;
        this.tvContractDelete = tvContractDelete;
        this.tvContractEndTemp = tvContractEndTemp;
        this.tvContractInfo = tvContractInfo;
        this.tvContractRemarks = tvContractRemarks;
        this.tvContractStartTemp = tvContractStartTemp;
        this.tvContractTitleTemp = tvContractTitleTemp;
        this.tvCustomerAddressTemp = tvCustomerAddressTemp;
        this.tvCustomerInfo = tvCustomerInfo;
        this.tvCustomerMobileTemp = tvCustomerMobileTemp;
        this.tvCustomerNameTemp = tvCustomerNameTemp;
        this.tvProductInfo = tvProductInfo;
        this.tvType0Name = tvType0Name;
        this.tvType1Name = tvType1Name;
        this.tvType2Name = tvType2Name;
    }

    /**
     * The implementation stores the handler, sets a dirty bit, notifies property id 15 and
     * requests a rebind.
     */
    public abstract void setISubmitOrderClick(@Nullable OrderSubmitActivity.ISubmitOrderClick iSubmitOrderClick);

    @Nullable
    public OrderSubmitActivity.ISubmitOrderClick getISubmitOrderClick() {
        return mISubmitOrderClick;
    }

    @NonNull
    public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root may be null and attachToRoot decides
        // whether the view is added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_order_submit and returns its binding; the cast holds
        // only if that layout maps to this binding class.
        return (ActivityOrderSubmitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_submit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view is returned detached.
        return (ActivityOrderSubmitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_submit, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityOrderSubmitBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderSubmitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from activity_order_submit; a view from another
        // layout would not yield this binding type.
        return (ActivityOrderSubmitBinding)bind(bindingComponent, view, R.layout.activity_order_submit);
    }
}
