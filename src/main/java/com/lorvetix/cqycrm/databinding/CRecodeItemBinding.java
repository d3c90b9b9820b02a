/*
 * Holds typed references to the seven id'd views of c_recode_item and offers the static ways to
 * get a binding for that layout. The non-deprecated inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.c_recode_item, and the runtime fills the
 * fields through the protected constructor.
 */
package com.lorvetix.cqycrm.databinding;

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

/**
 * Views of c_recode_item, one entry of a customer's contact record (a call or a note). The
 * adapter fills them; no variables.
 */
public abstract class CRecodeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView customerTag;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvCustomerDes;

  @NonNull
  public final TextView tvCustomerDuring;

  @NonNull
  public final TextView tvCustomerEdit;

  @NonNull
  public final TextView tvCustomerOpera;

  @NonNull
  public final TextView tvCustomerTime;

  /**
   * The local field count is the number of observable slots; the subclass in this package passes 0
   * and hands the views over from its bindings array.
   */
  protected CRecodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView customerTag, ImageView ivTag, TextView tvCustomerDes, TextView tvCustomerDuring, TextView tvCustomerEdit, TextView tvCustomerOpera, TextView tvCustomerTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerTag = customerTag;
    this.ivTag = ivTag;
    this.tvCustomerDes = tvCustomerDes;
    this.tvCustomerDuring = tvCustomerDuring;
    this.tvCustomerEdit = tvCustomerEdit;
    this.tvCustomerOpera = tvCustomerOpera;
    this.tvCustomerTime = tvCustomerTime;
  }

  /**
   * With attachToRoot true the new view is added to root; inside a list adapter pass false and let
   * the list attach the row.
   */
  @NonNull
  public static CRecodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CRecodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CRecodeItemBinding>inflateInternal(inflater, R.layout.c_recode_item, root, attachToRoot, component);
  }

  @NonNull
  public static CRecodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CRecodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflater cannot build layout params for the root, so the root's layout_
    // attributes from the XML are dropped.
    return ViewDataBinding.<CRecodeItemBinding>inflateInternal(inflater, R.layout.c_recode_item, null, false, component);
  }

  /**
   * Meant for a view already inflated from c_recode_item, for example an adapter item's itemView.
   */
  @NonNull
  public static CRecodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CRecodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from c_recode_item.
    return (CRecodeItemBinding)bind(component, view, R.layout.c_recode_item);
  }
}
