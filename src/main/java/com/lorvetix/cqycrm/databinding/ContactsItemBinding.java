/*
 * Gives typed access to the three id'd views of contacts_item, one ImageView and two TextViews,
 * set once by the protected constructor. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view. The
 * overloads without a component use DataBindingUtil's default one.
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
 * Views of contacts_item: the avatar image, the letter avatar used when there is no image, and
 * the name. No variables.
 */
public abstract class ContactsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContactIcon;

  /**
   * Despite its iv prefix this is a TextView, and code using it must treat it as text.
   */
  @NonNull
  public final TextView ivContactIcon1;

  @NonNull
  public final TextView ivContactName;

  /**
   * The parameter order is image, letter-avatar text, name; the subclass passes slots 1, 2 and 3
   * in that order.
   */
  protected ContactsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivContactIcon, TextView ivContactIcon1, TextView ivContactName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContactIcon = ivContactIcon;
    this.ivContactIcon1 = ivContactIcon1;
    this.ivContactName = ivContactName;
  }

  @NonNull
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated row layout params of the parent's type.
    return ViewDataBinding.<ContactsItemBinding>inflateInternal(inflater, R.layout.contacts_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContactsItemBinding>inflateInternal(inflater, R.layout.contacts_item, null, false, component);
  }

  @NonNull
  public static ContactsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from contacts_item.
    return (ContactsItemBinding)bind(component, view, R.layout.contacts_item);
  }
}
