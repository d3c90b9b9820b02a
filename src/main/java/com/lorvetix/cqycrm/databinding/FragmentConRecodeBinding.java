/*
 * Gives typed, non-null references to the three views of the fragment_con_recode layout and the
 * static calls that create them. Every inflate and bind overload ends in a library call keyed to
 * this layout, with the short overloads supplying the default component. There is no included
 * binding, so the constructor only assigns the fields.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvetix.cqycrm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdym.xqlib.widget.ProgressLayout;

/**
 * Views of fragment_con_recode: the refreshable list of a customer's contact records inside its
 * progress layout. No variables.
 */
public abstract class FragmentConRecodeBinding extends ViewDataBinding {
  /**
   * Set from slot 2 of the mapped views, the view with id recode_db.
   */
  @NonNull
  public final SmartRefreshLayout recodeDb;

  /**
   * Slot 1, the view with id recode_progress.
   */
  @NonNull
  public final ProgressLayout recodeProgress;

  /**
   * Slot 3, the view with id recode_rv.
   */
  @NonNull
  public final RecyclerView recodeRv;

  protected FragmentConRecodeBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout recodeDb, ProgressLayout recodeProgress, RecyclerView recodeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recodeDb = recodeDb;
    this.recodeProgress = recodeProgress;
    this.recodeRv = recodeRv;
  }

  @NonNull
  public static FragmentConRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentConRecodeBinding>inflateInternal(inflater, R.layout.fragment_con_recode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the inflated root's layout parameters stay unresolved.
    return ViewDataBinding.<FragmentConRecodeBinding>inflateInternal(inflater, R.layout.fragment_con_recode, null, false, component);
  }

  @NonNull
  public static FragmentConRecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConRecodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_con_recode.
    return (FragmentConRecodeBinding)bind(component, view, R.layout.fragment_con_recode);
  }
}
