/*
 * Describes the binding for the activity_customer_des layout: sixteen views exposed as public
 * final fields plus two bindable variables. One is a SingleCustomerModel whose values fill texts,
 * the other a CustomerDesActivity.IDesClickListener that receives clicks. Both are set through
 * abstract setters whose implementation stores the value, sets a dirty bit and schedules a rebind.
 * The getters return only what was last stored. The static inflate and bind overloads forward with
 * the default component to inflateInternal or ViewDataBinding.bind, using the layout id.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sdym.xqlib.tablayout.SlidingTabLayout;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.SingleCustomerModel;
import com.lorvetix.cqycrm.ui.activity.customer.CustomerDesActivity;

public abstract class ActivityCustomerDesBinding extends ViewDataBinding {

  /**
   * Null until setSingleCustomerModel runs. The implementation reads it only when bindings
   * execute, so assigning the field directly skips the dirty bit and leaves the views stale.
   */
  @Bindable
  protected SingleCustomerModel mSingleCustomerModel;

  /**
   * Read by the implementation at click time rather than at bind time; while it is null, clicks
   * are ignored.
   */
  @Bindable
  protected CustomerDesActivity.IDesClickListener mIDesClickListener;

  @NonNull
  public final ConstraintLayout backdrop;

  @NonNull
  public final android.widget.ImageView ivCustomerIcon;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView titlename;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCustomerGradeTag;

  @NonNull
  public final TextView tvCustomerMobileTag;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerSource;

  @NonNull
  public final TextView tvCustomerSourceTag;

  @NonNull
  public final TextView tvCustomerStatue;

  @NonNull
  public final TextView tvCustomerStatueTag;

  @NonNull
  public final TextView tvCustomerType;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final ViewPager ucvp;

  protected ActivityCustomerDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backdrop, android.widget.ImageView ivCustomerIcon, SlidingTabLayout tabs,
      TextView titlename, Toolbar toolbar, TextView tvCustomerGradeTag,
      TextView tvCustomerMobileTag, TextView tvCustomerName, TextView tvCustomerSource,
      TextView tvCustomerSourceTag, TextView tvCustomerStatue, TextView tvCustomerStatueTag,
      TextView tvCustomerType, TextView tvGrade, TextView tvMobile, ViewPager ucvp) {
    // The implementation passes 0 local fields because neither variable is observed for property
    // changes, so updates come only through the setters.
    super(_bindingComponent, _root, _localFieldCount);
    this.backdrop = backdrop;
    this.ivCustomerIcon = ivCustomerIcon;
    this.tabs = tabs;
    this.titlename = titlename;
    this.toolbar = toolbar;
    this.tvCustomerGradeTag = tvCustomerGradeTag;
    this.tvCustomerMobileTag = tvCustomerMobileTag;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerSource = tvCustomerSource;
    this.tvCustomerSourceTag = tvCustomerSourceTag;
    this.tvCustomerStatue = tvCustomerStatue;
    this.tvCustomerStatueTag = tvCustomerStatueTag;
    this.tvCustomerType = tvCustomerType;
    this.tvGrade = tvGrade;
    this.tvMobile = tvMobile;
    this.ucvp = ucvp;
  }

  /**
   * An implementation must store the value and request a rebind, or the texts keep showing the
   * previous model.
   */
  public abstract void setSingleCustomerModel(@Nullable SingleCustomerModel singleCustomerModel);

  @Nullable
  public SingleCustomerModel getSingleCustomerModel() {
    return mSingleCustomerModel;
  }

  /**
   * Takes effect on the next click without a rebind, because the click callbacks look the listener
   * up when they fire.
   */
  public abstract void setIDesClickListener(
      @Nullable CustomerDesActivity.IDesClickListener iDesClickListener);

  @Nullable
  public CustomerDesActivity.IDesClickListener getIDesClickListener() {
    return mIDesClickListener;
  }

  @NonNull
  public static ActivityCustomerDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps binding adapters configured on DataBindingUtil in effect, and
    // attachToRoot decides whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_customer_des, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerDesBinding>inflateInternal(inflater, R.layout.activity_customer_des, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_customer_des, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, layout parameters from a parent are not applied,
    // and the caller adds the root view itself.
    return ViewDataBinding.<ActivityCustomerDesBinding>inflateInternal(inflater, R.layout.activity_customer_des, null, false, component);
  }

  public static ActivityCustomerDesBinding bind(@NonNull View view) {
    // Attaches to a view tree already inflated from activity_customer_des instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCustomerDesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomerDesBinding)bind(component, view, R.layout.activity_customer_des);
  }
}
