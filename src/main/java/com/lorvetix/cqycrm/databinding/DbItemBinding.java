/*
 * Exposes the five views of the db_item layout as typed fields: three plain Views and two
 * TextViews. The inflate overloads create a tree from R.layout.db_item, bind wraps an existing
 * one, and a concrete subclass supplies the views to the constructor. No variables are declared.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;

public abstract class DbItemBinding extends ViewDataBinding {
  /**
   * Typed as plain View, as are calHave and calToday, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View calBg;

  @NonNull
  public final View calHave;

  @NonNull
  public final View calToday;

  @NonNull
  public final TextView tvCalDate;

  @NonNull
  public final TextView tvCalTag;

  /**
   * Stores the views in parameter order. calBg, calHave and calToday share a type, so passing them
   * swapped would still compile but bind the wrong views.
   */
  protected DbItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View calBg,
      View calHave, View calToday, TextView tvCalDate, TextView tvCalTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calBg = calBg;
    this.calHave = calHave;
    this.calToday = calToday;
    this.tvCalDate = tvCalDate;
    this.tvCalTag = tvCalTag;
  }

  @NonNull
  public static DbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<DbItemBinding>inflateInternal(inflater, R.layout.db_item, root, attachToRoot, component);
  }

  @NonNull
  public static DbItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<DbItemBinding>inflateInternal(inflater, R.layout.db_item, null, false, component);
  }

  public static DbItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DbItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from db_item; the result is cast to
    // this type.
    return (DbItemBinding)bind(component, view, R.layout.db_item);
  }
}
