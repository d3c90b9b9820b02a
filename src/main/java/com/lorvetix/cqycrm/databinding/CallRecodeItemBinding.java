/*
 * Exposes the six id'd views of call_recode_item as public final fields, set once by the protected
 * constructor, and provides the static ways to get a binding for that layout. inflate creates a
 * new view tree from R.layout.call_recode_item; bind wraps a view that already exists. The
 * non-deprecated overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;

/**
 * Views of call_recode_item, one call of the call list under its day header. The adapter fills
 * them; no variables.
 */
public abstract class CallRecodeItemBinding extends ViewDataBinding {
  /**
   * callItem is a LinearLayout inside the row, separate from the row's root view.
   */
  @NonNull
  public final LinearLayout callItem;

  @NonNull
  public final TextView tvCallTag;

  @NonNull
  public final TextView tvCustomerBg;

  @NonNull
  public final TextView tvRecodeDucation;

  @NonNull
  public final TextView tvRecodeNp;

  @NonNull
  public final TextView tvRecodeTime;

  /**
   * The subclass in this package passes a local field count of 0, since this layout observes
   * nothing.
   */
  protected CallRecodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout callItem, TextView tvCallTag, TextView tvCustomerBg, TextView tvRecodeDucation, TextView tvRecodeNp, TextView tvRecodeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callItem = callItem;
    this.tvCallTag = tvCallTag;
    this.tvCustomerBg = tvCustomerBg;
    this.tvRecodeDucation = tvRecodeDucation;
    this.tvRecodeNp = tvRecodeNp;
    this.tvRecodeTime = tvRecodeTime;
  }

  @NonNull
  public static CallRecodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallRecodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A given root supplies layout params for the inflated root even when attachToRoot is false.
    return ViewDataBinding.<CallRecodeItemBinding>inflateInternal(inflater, R.layout.call_recode_item, root, attachToRoot, component);
  }

  @NonNull
  public static CallRecodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallRecodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so no layout params are built from the root's layout_ attributes.
    return ViewDataBinding.<CallRecodeItemBinding>inflateInternal(inflater, R.layout.call_recode_item, null, false, component);
  }

  @NonNull
  public static CallRecodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallRecodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from call_recode_item.
    return (CallRecodeItemBinding)bind(component, view, R.layout.call_recode_item);
  }
}
