/*
 * Exposes the four views of the customer_search_item layout as typed fields: an ImageView and
 * three TextViews. The inflate overloads create a tree from R.layout.customer_search_item, and
 * bind wraps an existing tree. Both return the concrete subclass, which supplies the views. The
 * layout declares no variables, so this class has no setter or getter beyond the views.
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

public abstract class CustomerSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchCall;

  @NonNull
  public final TextView tvSearchBg;

  @NonNull
  public final TextView tvSearchCompany;

  @NonNull
  public final TextView tvSearchNp;

  /**
   * Stores the views in parameter order. The three TextViews share a type, so a subclass that
   * swaps them would still compile but bind the wrong views.
   */
  protected CustomerSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchCall, TextView tvSearchBg, TextView tvSearchCompany, TextView tvSearchNp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchCall = searchCall;
    this.tvSearchBg = tvSearchBg;
    this.tvSearchCompany = tvSearchCompany;
    this.tvSearchNp = tvSearchNp;
  }

  @NonNull
  public static CustomerSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<CustomerSearchItemBinding>inflateInternal(inflater, R.layout.customer_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<CustomerSearchItemBinding>inflateInternal(inflater, R.layout.customer_search_item, null, false, component);
  }

  public static CustomerSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from customer_search_item; the result
    // is cast to this type.
    return (CustomerSearchItemBinding)bind(component, view, R.layout.customer_search_item);
  }
}
