/*
 * Abstract binding for the activity_refund_des layout that exposes an included white title bar,
 * many TextViews, View lines, an image and a ConstraintLayout. It also holds one bindable
 * RefundItemBean variable. Subclasses must implement setRefundItemBean, and getRefundItemBean
 * returns whatever value was last stored in the protected field. Static factories inflate the
 * layout or bind an existing view. Overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which cast the result to this type.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.RefundItemBean;

public abstract class ActivityRefundDesBinding extends ViewDataBinding {
  @Bindable
  protected RefundItemBean mRefundItemBean;

  /**
   * Nested binding for the included white title bar. The constructor registers it as a child.
   */
  @NonNull
  public final WhiteTitleBarBinding includeTop;

  @NonNull
  public final ImageView ivImage;

  /**
   * The line fields are typed as plain View, so callers can rely only on View methods without
   * casting.
   */
  @NonNull
  public final View lineAmount;

  @NonNull
  public final View lineName;

  @NonNull
  public final View lineOrder;

  @NonNull
  public final View linePhone;

  @NonNull
  public final View lineReason;

  @NonNull
  public final View lineTotalamount;

  /**
   * Typed as ConstraintLayout, so the layout must use that class for this id or the cast in the
   * subclass fails.
   */
  @NonNull
  public final ConstraintLayout llCheck;

  @NonNull
  public final TextView tvCustomerInfo;

  @NonNull
  public final TextView tvOrderCodeTag;

  @NonNull
  public final TextView tvOrderOwn;

  @NonNull
  public final TextView tvOrderOwnTag;

  @NonNull
  public final TextView tvPhotoTag;

  @NonNull
  public final TextView tvRdAmount;

  @NonNull
  public final TextView tvRdAmountTemp;

  @NonNull
  public final TextView tvRdAmountcount;

  @NonNull
  public final TextView tvRdAmountcountTemp;

  @NonNull
  public final TextView tvRdAmounttype;

  @NonNull
  public final TextView tvRdName;

  @NonNull
  public final TextView tvRdNameTemp;

  @NonNull
  public final TextView tvRdOrderTemp;

  @NonNull
  public final TextView tvRdPhone;

  @NonNull
  public final TextView tvRdPhoneTemp;

  /**
   * Typed as a LinearLayout, unlike the TextView fields around it. Code that reads it must treat
   * it as a container, not as text.
   */
  @NonNull
  public final LinearLayout tvRdReasonTemp;

  @NonNull
  public final TextView tvRdRemark;

  @NonNull
  public final TextView tvRdTotalamountTemp;

  @NonNull
  public final TextView tvReasonContent;

  @NonNull
  public final TextView tvRefundInfo;

  @NonNull
  public final TextView tvRefundSubmit;

  @NonNull
  public final TextView tvRemarkTag;

  /**
   * Parameters follow the field declaration order. A subclass must pass views in this order or
   * they land in the wrong fields.
   */
  protected ActivityRefundDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhiteTitleBarBinding includeTop, ImageView ivImage, View lineAmount, View lineName,
      View lineOrder, View linePhone, View lineReason, View lineTotalamount,
      ConstraintLayout llCheck, TextView tvCustomerInfo, TextView tvOrderCodeTag,
      TextView tvOrderOwn, TextView tvOrderOwnTag, TextView tvPhotoTag, TextView tvRdAmount,
      TextView tvRdAmountTemp, TextView tvRdAmountcount, TextView tvRdAmountcountTemp,
      TextView tvRdAmounttype, TextView tvRdName, TextView tvRdNameTemp, TextView tvRdOrderTemp,
      TextView tvRdPhone, TextView tvRdPhoneTemp, LinearLayout tvRdReasonTemp, TextView tvRdRemark,
      TextView tvRdTotalamountTemp, TextView tvReasonContent, TextView tvRefundInfo,
      TextView tvRefundSubmit, TextView tvRemarkTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTop = includeTop;
    // Called right after the field is set, because it registers that same object as a child
    // binding.
    setContainedBinding(this.includeTop);
    this.ivImage = ivImage;
    this.lineAmount = lineAmount;
    this.lineName = lineName;
    this.lineOrder = lineOrder;
    this.linePhone = linePhone;
    this.lineReason = lineReason;
    this.lineTotalamount = lineTotalamount;
    this.llCheck = llCheck;
    this.tvCustomerInfo = tvCustomerInfo;
    this.tvOrderCodeTag = tvOrderCodeTag;
    this.tvOrderOwn = tvOrderOwn;
    this.tvOrderOwnTag = tvOrderOwnTag;
    this.tvPhotoTag = tvPhotoTag;
    this.tvRdAmount = tvRdAmount;
    this.tvRdAmountTemp = tvRdAmountTemp;
    this.tvRdAmountcount = tvRdAmountcount;
    this.tvRdAmountcountTemp = tvRdAmountcountTemp;
    this.tvRdAmounttype = tvRdAmounttype;
    this.tvRdName = tvRdName;
    this.tvRdNameTemp = tvRdNameTemp;
    this.tvRdOrderTemp = tvRdOrderTemp;
    this.tvRdPhone = tvRdPhone;
    this.tvRdPhoneTemp = tvRdPhoneTemp;
    this.tvRdReasonTemp = tvRdReasonTemp;
    this.tvRdRemark = tvRdRemark;
    this.tvRdTotalamountTemp = tvRdTotalamountTemp;
    this.tvReasonContent = tvReasonContent;
    this.tvRefundInfo = tvRefundInfo;
    this.tvRefundSubmit = tvRefundSubmit;
    this.tvRemarkTag = tvRemarkTag;
  }

  /**
   * The subclass decides how a new value is stored and when the views rebind.
   */
  public abstract void setRefundItemBean(@Nullable RefundItemBean refundItemBean);

  @Nullable
  public RefundItemBean getRefundItemBean() {
    return mRefundItemBean;
  }

  @NonNull
  public static ActivityRefundDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only when the mapper builds this type for activity_refund_des. root and
    // attachToRoot follow LayoutInflater.inflate.
    return (ActivityRefundDesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund_des, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRefundDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and without attaching, so the caller adds the returned root
    // itself.
    return (ActivityRefundDesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund_des, null, false, bindingComponent);
  }

  public static ActivityRefundDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundDesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Builds the binding from the tags on an already inflated view. The layout id picks the class
    // to create.
    return (ActivityRefundDesBinding)bind(bindingComponent, view, R.layout.activity_refund_des);
  }
}
