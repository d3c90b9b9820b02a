/*
 * Gives typed access to the id-bearing views of fragment_own and holds the layout's one variable,
 * a listener declared @Bindable. The subclass implements setIOwnClickListener, and
 * getIOwnClickListener returns the stored field. Every inflate and bind path resolves
 * R.layout.fragment_own. Paths called without a component use
 * DataBindingUtil.getDefaultComponent(). There is no included layout, so no contained binding is
 * registered.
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
import com.lorvetix.cqycrm.ui.fragment.main.OwnFragment;

/**
 * Views of fragment_own that carry ids, and the IOwnClickListener variable that the clickable
 * entries call with their codes.
 */
public abstract class FragmentOwnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOwnIcon;

  /**
   * Typed as a plain View, so the layout may use any view class at this id.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvExitOwn;

  @NonNull
  public final TextView tvOwnMobile;

  @NonNull
  public final TextView tvOwnName;

  @NonNull
  public final TextView tvOwnWorkplace;

  @NonNull
  public final TextView tvTag;

  /**
   * Read back by getIOwnClickListener, and null until a listener is set.
   */
  @Bindable
  protected OwnFragment.IOwnClickListener mIOwnClickListener;

  /**
   * Only stores the views that the subclass has already located.
   */
  protected FragmentOwnBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOwnIcon, View lineTop, TextView tvExitOwn, TextView tvOwnMobile, TextView tvOwnName, TextView tvOwnWorkplace, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOwnIcon = ivOwnIcon;
    this.lineTop = lineTop;
    this.tvExitOwn = tvExitOwn;
    this.tvOwnMobile = tvOwnMobile;
    this.tvOwnName = tvOwnName;
    this.tvOwnWorkplace = tvOwnWorkplace;
    this.tvTag = tvTag;
  }

  public abstract void setIOwnClickListener(@Nullable OwnFragment.IOwnClickListener iOwnClickListener);

  /**
   * Returns null before any listener has been set.
   */
  @Nullable
  public OwnFragment.IOwnClickListener getIOwnClickListener() {
    return mIOwnClickListener;
  }

  @NonNull
  public static FragmentOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters. With
    // true, the inflated view is also added to root.
    return ViewDataBinding.<FragmentOwnBinding>inflateInternal(inflater, R.layout.fragment_own, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOwnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root without layout parameters from a parent.
    return ViewDataBinding.<FragmentOwnBinding>inflateInternal(inflater, R.layout.fragment_own, null, false, component);
  }

  @NonNull
  public static FragmentOwnBinding bind(@NonNull View view) {
    // Uses the default component registered with DataBindingUtil, if any.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOwnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_own.
    return (FragmentOwnBinding)bind(component, view, R.layout.fragment_own);
  }
}
