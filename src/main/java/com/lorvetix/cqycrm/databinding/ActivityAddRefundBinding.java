/*
 * Declares the typed view holder for the add-refund layout. It holds EditTexts for amount, reason
 * and remarks, TextViews for customer, order, date, pay type and submit, an upload ImageView and
 * the included title bar binding. It also keeps the single bindable variable, the
 * AddRefundActivity click listener, whose setter the concrete subclass supplies. Static inflate
 * and bind methods resolve R.layout.activity_add_refund and return that subclass.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.ui.activity.order.AddRefundActivity;

public abstract class ActivityAddRefundBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDrawbackAmount;

  @NonNull
  public final WhiteTitleBarBinding includeTop;

  @NonNull
  public final ImageView ivUploadImg;

  @NonNull
  public final TextView tvDrawableSubmit;

  @NonNull
  public final TextView tvDrawbackCustomer;

  @NonNull
  public final TextView tvDrawbackDate;

  @NonNull
  public final TextView tvDrawbackOrder;

  @NonNull
  public final TextView tvDrawbackPaytype;

  @NonNull
  public final EditText tvDrawbackReason;

  @NonNull
  public final EditText tvDrawbackRemarks;

  /**
   * The subclass callbacks read this on every tap, so while it is null, taps on the wired views do
   * nothing.
   */
  @Bindable
  protected AddRefundActivity.IAddRefundClickListener mIAddRefundClickListener;

  protected ActivityAddRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDrawbackAmount, WhiteTitleBarBinding includeTop, ImageView ivUploadImg,
      TextView tvDrawableSubmit, TextView tvDrawbackCustomer, TextView tvDrawbackDate,
      TextView tvDrawbackOrder, TextView tvDrawbackPaytype, EditText tvDrawbackReason,
      EditText tvDrawbackRemarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDrawbackAmount = etDrawbackAmount;
    this.includeTop = includeTop;
    // Marks includeTop as contained in this binding, the same way as the other title bar includes.
    setContainedBinding(this.includeTop);
    this.ivUploadImg = ivUploadImg;
    this.tvDrawableSubmit = tvDrawableSubmit;
    this.tvDrawbackCustomer = tvDrawbackCustomer;
    this.tvDrawbackDate = tvDrawbackDate;
    this.tvDrawbackOrder = tvDrawbackOrder;
    this.tvDrawbackPaytype = tvDrawbackPaytype;
    this.tvDrawbackReason = tvDrawbackReason;
    this.tvDrawbackRemarks = tvDrawbackRemarks;
  }

  /**
   * Besides storing the value, the subclass setter sets a dirty bit, notifies property id 3 and
   * requests a rebind.
   */
  public abstract void setIAddRefundClickListener(
      @Nullable AddRefundActivity.IAddRefundClickListener iAddRefundClickListener);

  @Nullable
  public AddRefundActivity.IAddRefundClickListener getIAddRefundClickListener() {
    // Returns the last value passed to the setter, or null if the setter was never called.
    return mIAddRefundClickListener;
  }

  @NonNull
  public static ActivityAddRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_add_refund fixes the layout; root and attachToRoot have the usual
    // LayoutInflater meaning.
    return ViewDataBinding.<ActivityAddRefundBinding>inflateInternal(inflater, R.layout.activity_add_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add binding.getRoot() where
    // it belongs.
    return ViewDataBinding.<ActivityAddRefundBinding>inflateInternal(inflater, R.layout.activity_add_refund, null, false, component);
  }

  public static ActivityAddRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_add_refund; bind looks up the binding registered
    // for that layout id.
    return (ActivityAddRefundBinding)bind(component, view, R.layout.activity_add_refund);
  }
}
