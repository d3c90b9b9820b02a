/*
 * Gives typed access to the views of the notice_read_item layout and holds one NoticeListBean as
 * its bindable variable. The views are one ImageView, two plain View fields (line and viewLine)
 * and eight TextViews. A concrete subclass passes the views to the constructor and implements
 * setNoticeListBean. The static inflate and bind methods create or attach a binding for
 * R.layout.notice_read_item. Until a bean is set, getNoticeListBean returns null.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.NoticeListBean;

/**
 * Abstract so that a subclass can implement setNoticeListBean; every view field is final and set
 * once in the constructor.
 */
public abstract class NoticeReadItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoticeEdit;

  /**
   * Typed as plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoticeListName;

  @NonNull
  public final TextView tvNoticeRead;

  @NonNull
  public final TextView tvNoticeTotal;

  @NonNull
  public final TextView tvPublicPerson;

  @NonNull
  public final TextView tvPublicPersonTemp;

  @NonNull
  public final TextView tvPublicTime;

  @NonNull
  public final TextView tvPublicTimeTemp;

  @NonNull
  public final View viewLine;

  @Bindable
  protected NoticeListBean mNoticeListBean;

  /**
   * Views must be passed in this order; line and viewLine share the View type, so swapping them
   * would still compile.
   */
  protected NoticeReadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoticeEdit, View line, TextView tvContent, TextView tvNoticeListName,
      TextView tvNoticeRead, TextView tvNoticeTotal, TextView tvPublicPerson,
      TextView tvPublicPersonTemp, TextView tvPublicTime, TextView tvPublicTimeTemp,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoticeEdit = ivNoticeEdit;
    this.line = line;
    this.tvContent = tvContent;
    this.tvNoticeListName = tvNoticeListName;
    this.tvNoticeRead = tvNoticeRead;
    this.tvNoticeTotal = tvNoticeTotal;
    this.tvPublicPerson = tvPublicPerson;
    this.tvPublicPersonTemp = tvPublicPersonTemp;
    this.tvPublicTime = tvPublicTime;
    this.tvPublicTimeTemp = tvPublicTimeTemp;
    this.viewLine = viewLine;
  }

  /**
   * Implementations receive the bean to show; the annotation allows null.
   */
  public abstract void setNoticeListBean(@Nullable NoticeListBean NoticeListBean);

  @Nullable
  public NoticeListBean getNoticeListBean() {
    return mNoticeListBean;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot controls whether the inflated view joins
   * root.
   */
  @NonNull
  public static NoticeReadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NoticeReadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.notice_read_item and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.notice_read_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated view stays detached.
   */
  @NonNull
  public static NoticeReadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NoticeReadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.notice_read_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from notice_read_item.
   */
  public static NoticeReadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NoticeReadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.notice_read_item.
    return (NoticeReadItemBinding)bind(component, view, R.layout.notice_read_item);
  }
}
