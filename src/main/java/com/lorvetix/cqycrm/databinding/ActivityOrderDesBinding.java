/*
 * Gives typed, non-null access to the views of the activity_order_des layout, to one nested
 * title-bar binding and to a single bindable listener of type OrderDesActivity.IOrderDesListener.
 * Every static inflate and bind method passes that layout id to ViewDataBinding and casts the
 * result to this type, so they only work when the layout resolves to a subclass of it, such as
 * ActivityOrderDesBindingImpl. The constructor only stores the references handed in by that
 * subclass and registers the nested binding as its child. Setting the listener and acting on it is
 * left to the subclass.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvetix.cqycrm.ui.activity.order.OrderDesActivity;

/**
 * Abstract because the listener setter and the rebinding logic live in the subclass; this is the
 * type callers declare and hold.
 */
public abstract class ActivityOrderDesBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clCo;

    @NonNull
    public final TextView etContractRemark;

    /**
     * Bindable and protected so the subclass setter can write it and notify observers; it stays
     * null until a listener is set, and getIOrderDesListener reads it back.
     */
    @Bindable
    protected OrderDesActivity.IOrderDesListener mIOrderDesListener;

    /**
     * A nested binding for an included title-bar layout rather than a View; the views inside it
     * are reached through this object.
     */
    @NonNull
    public final WhiteTitleBarBinding includeDes;

    @NonNull
    public final ImageView ivProductType0;

    @NonNull
    public final ImageView ivProductType1;

    @NonNull
    public final ImageView ivProductType2;

    @NonNull
    public final View line0;

    @NonNull
    public final View line1;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final View linePhotoLine;

    @NonNull
    public final View lineR;

    @NonNull
    public final View lineRefund;

    @NonNull
    public final ConstraintLayout llCheck;

    @NonNull
    public final LinearLayout llCustomerDes;

    @NonNull
    public final LinearLayout llCustomerSeconed;

    @NonNull
    public final LinearLayout llCustomerSeconedcontent;

    @NonNull
    public final LinearLayout llProduct;

    @NonNull
    public final LinearLayout llProductType0;

    @NonNull
    public final LinearLayout llProductType1;

    @NonNull
    public final LinearLayout llProductType2;

    @NonNull
    public final RecyclerView rvContractImgs;

    @NonNull
    public final RecyclerView rvImgs;

    @NonNull
    public final RecyclerView rvImgsSeconed;

    @NonNull
    public final TextView tvAddtimeTag;

    @NonNull
    public final TextView tvContract;

    @NonNull
    public final TextView tvContractCode;

    @NonNull
    public final TextView tvContractCodevalue;

    @NonNull
    public final TextView tvContractEndtime;

    @NonNull
    public final TextView tvContractEndtimevalue;

    @NonNull
    public final TextView tvContractRemarks;

    @NonNull
    public final TextView tvContractStarttime;

    @NonNull
    public final TextView tvContractStarttimevalue;

    @NonNull
    public final TextView tvContractTitle;

    @NonNull
    public final TextView tvContractTitlevalue;

    @NonNull
    public final TextView tvCustomerAddress;

    @NonNull
    public final TextView tvCustomerAddressValue;

    @NonNull
    public final TextView tvCustomerInfo;

    @NonNull
    public final TextView tvCustomerMobileValue;

    @NonNull
    public final TextView tvCustomerMoblie;

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvCustomerRealname;

    @NonNull
    public final TextView tvDesReject;

    @NonNull
    public final TextView tvDesSubmit;

    @NonNull
    public final TextView tvFirst;

    /**
     * Typed as a LinearLayout despite its tv prefix, as is tvOperaTag below, so code using either
     * must treat it as a container, not a TextView.
     */
    @NonNull
    public final LinearLayout tvOperaExpress;

    @NonNull
    public final LinearLayout tvOperaTag;

    @NonNull
    public final TextView tvOrderAddtime;

    @NonNull
    public final TextView tvOrderCode;

    @NonNull
    public final TextView tvOrderCodeTag;

    @NonNull
    public final TextView tvOrderExpress;

    @NonNull
    public final TextView tvOrderOpera;

    @NonNull
    public final TextView tvOrderOwn;

    @NonNull
    public final TextView tvOrderOwnTag;

    @NonNull
    public final TextView tvRefund;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvRemarkValue;

    @NonNull
    public final TextView tvRemarkValueSeconed;

    @NonNull
    public final TextView tvSeconedImg;

    @NonNull
    public final TextView tvTranImg;

    @NonNull
    public final TextView tvType0Name;

    @NonNull
    public final TextView tvType1Name;

    @NonNull
    public final TextView tvType2Name;

    /**
     * The parameter order is fixed and must match the order in which the subclass passes its cast
     * views; _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks,
     * which is one in ActivityOrderDesBindingImpl, the nested title bar.
     */
    protected ActivityOrderDesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clCo, TextView etContractRemark, WhiteTitleBarBinding includeDes
        , ImageView ivProductType0, ImageView ivProductType1, ImageView ivProductType2, View line0
        , View line1, View line3, View line4, View linePhotoLine, View lineR, View lineRefund
        , ConstraintLayout llCheck, LinearLayout llCustomerDes, LinearLayout llCustomerSeconed
        , LinearLayout llCustomerSeconedcontent, LinearLayout llProduct, LinearLayout llProductType0
        , LinearLayout llProductType1, LinearLayout llProductType2, RecyclerView rvContractImgs
        , RecyclerView rvImgs, RecyclerView rvImgsSeconed, TextView tvAddtimeTag
        , TextView tvContract, TextView tvContractCode, TextView tvContractCodevalue
        , TextView tvContractEndtime, TextView tvContractEndtimevalue, TextView tvContractRemarks
        , TextView tvContractStarttime, TextView tvContractStarttimevalue, TextView tvContractTitle
        , TextView tvContractTitlevalue, TextView tvCustomerAddress, TextView tvCustomerAddressValue
        , TextView tvCustomerInfo, TextView tvCustomerMobileValue, TextView tvCustomerMoblie
        , TextView tvCustomerName, TextView tvCustomerRealname, TextView tvDesReject, TextView tvDesSubmit
        , TextView tvFirst, LinearLayout tvOperaExpress, LinearLayout tvOperaTag, TextView tvOrderAddtime
        , TextView tvOrderCode, TextView tvOrderCodeTag, TextView tvOrderExpress, TextView tvOrderOpera
        , TextView tvOrderOwn, TextView tvOrderOwnTag, TextView tvRefund, TextView tvRemark
        , TextView tvRemarkValue, TextView tvRemarkValueSeconed, TextView tvSeconedImg, TextView tvTranImg
        , TextView tvType0Name, TextView tvType1Name, TextView tvType2Name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCo = clCo;
        this.etContractRemark = etContractRemark;
        this.includeDes = includeDes;
        // Makes this binding the container of the nested title-bar binding, so the child's rebind
        // requests are routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.includeDes);
        this.ivProductType0 = ivProductType0;
        this.ivProductType1 = ivProductType1;
        this.ivProductType2 = ivProductType2;
        this.line0 = line0;
        this.line1 = line1;
        this.line3 = line3;
        this.line4 = line4;
        this.linePhotoLine = linePhotoLine;
        this.lineR = lineR;
        this.lineRefund = lineRefund;
        this.llCheck = llCheck;
        this.llCustomerDes = llCustomerDes;
        this.llCustomerSeconed = llCustomerSeconed;
        this.llCustomerSeconedcontent = llCustomerSeconedcontent;
        this.llProduct = llProduct;
        this.llProductType0 = llProductType0;
        this.llProductType1 = llProductType1;
        this.llProductType2 = llProductType2;
        this.rvContractImgs = rvContractImgs;
        this.rvImgs = rvImgs;
        this.rvImgsSeconed = rvImgsSeconed;
        this.tvAddtimeTag = tvAddtimeTag;
        this.tvContract = tvContract;
        this.tvContractCode = tvContractCode;
        this.tvContractCodevalue = tvContractCodevalue;
        this.tvContractEndtime = tvContractEndtime;
        this.tvContractEndtimevalue = tvContractEndtimevalue;
        this.tvContractRemarks = tvContractRemarks;
        this.tvContractStarttime = tvContractStarttime;
        this.tvContractStarttimevalue = tvContractStarttimevalue;
        this.tvContractTitle = tvContractTitle;
        this.tvContractTitlevalue = tvContractTitlevalue;
        this.tvCustomerAddress = tvCustomerAddress;
        this.tvCustomerAddressValue = tvCustomerAddressValue;
        this.tvCustomerInfo = tvCustomerInfo;
        this.tvCustomerMobileValue = tvCustomerMobileValue;
        this.tvCustomerMoblie = tvCustomerMoblie;
        this.tvCustomerName = tvCustomerName;
        this.tvCustomerRealname = tvCustomerRealname;
        this.tvDesReject = tvDesReject;
        this.tvDesSubmit = tvDesSubmit;
        this.tvFirst = tvFirst;
        this.tvOperaExpress = tvOperaExpress;
        this.tvOperaTag = tvOperaTag;
        this.tvOrderAddtime = tvOrderAddtime;
        this.tvOrderCode = tvOrderCode;
        this.tvOrderCodeTag = tvOrderCodeTag;
        this.tvOrderExpress = tvOrderExpress;
        this.tvOrderOpera = tvOrderOpera;
        this.tvOrderOwn = tvOrderOwn;
        this.tvOrderOwnTag = tvOrderOwnTag;
        this.tvRefund = tvRefund;
        this.tvRemark = tvRemark;
        this.tvRemarkValue = tvRemarkValue;
        this.tvRemarkValueSeconed = tvRemarkValueSeconed;
        this.tvSeconedImg = tvSeconedImg;
        this.tvTranImg = tvTranImg;
        this.tvType0Name = tvType0Name;
        this.tvType1Name = tvType1Name;
        this.tvType2Name = tvType2Name;
    }

    /**
     * Implemented by the subclass, which also flags the change and requests a rebind; null is
     * accepted and makes the action clicks do nothing there.
     */
    public abstract void setIOrderDesListener(@Nullable OrderDesActivity.IOrderDesListener mIOrderDesListener);

    /**
     * Returns the last listener set, or null when none has been set yet.
     */
    @Nullable
    public OrderDesActivity.IOrderDesListener getIOrderDesListener() {
        return mIOrderDesListener;
    }

    /**
     * Uses the default binding component; with attachToRoot false the caller must add the returned
     * root view to a parent itself, and root only supplies layout parameters.
     */
    @NonNull
    public static ActivityOrderDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_order_des through ViewDataBinding.inflateInternal with the given
     * component; the cast holds only because that layout id maps to a subclass of this type.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOrderDesBinding)inflateInternal(inflater, com.lorvetix.cqycrm.R.layout.activity_order_des, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view has no parent layout
     * parameters until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityOrderDesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityOrderDesBinding)inflateInternal(inflater, com.lorvetix.cqycrm.R.layout.activity_order_des, null, false, component);
    }

    /**
     * Binds to a view tree that was already inflated from activity_order_des, using the default
     * component.
     */
    public static ActivityOrderDesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDesBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the given view under the activity_order_des layout
        // id; the view must come from that layout for the cast to hold.
        return (ActivityOrderDesBinding)bind(component, view, com.lorvetix.cqycrm.R.layout.activity_order_des);
    }
}
