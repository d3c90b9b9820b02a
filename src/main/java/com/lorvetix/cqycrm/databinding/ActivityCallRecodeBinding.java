/*
 * Exposes the views of the activity_call_recode layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload that takes no component gets the default one from DataBindingUtil. It then forwards to
 * an overload that passes the layout id to inflateInternal or ViewDataBinding.bind. Building the
 * binding from real views, and all rebinding, are left to a subclass.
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
import android.widget.EditText;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdym.xqlib.widget.ProgressLayout;
import com.lorvetix.cqycrm.R;

public abstract class ActivityCallRecodeBinding extends ViewDataBinding {

  @NonNull
  public final EditText etRecodeSearch;

  @NonNull
  public final WhiteTitleBarBinding includeCall;

  @NonNull
  public final SmartRefreshLayout recodeDb;

  @NonNull
  public final ProgressLayout recodeProgress;

  @NonNull
  public final RecyclerView recodeRv;

  protected ActivityCallRecodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRecodeSearch, WhiteTitleBarBinding includeCall, SmartRefreshLayout recodeDb,
      ProgressLayout recodeProgress, RecyclerView recodeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRecodeSearch = etRecodeSearch;
    this.includeCall = includeCall;
    // Registers the included binding as contained, so its rebind requests are routed through this
    // binding and the title bar refreshes in the same pass.
    setContainedBinding(this.includeCall);
    this.recodeDb = recodeDb;
    this.recodeProgress = recodeProgress;
    this.recodeRv = recodeRv;
  }

  @NonNull
  public static ActivityCallRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps any binding adapters configured on DataBindingUtil in effect,
    // and attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_call_recode, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCallRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallRecodeBinding>inflateInternal(inflater, R.layout.activity_call_recode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_call_recode, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCallRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, layout parameters from a parent are not applied,
    // and the caller must add the root view itself.
    return ViewDataBinding.<ActivityCallRecodeBinding>inflateInternal(inflater, R.layout.activity_call_recode, null, false, component);
  }

  public static ActivityCallRecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCallRecodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCallRecodeBinding)bind(component, view, R.layout.activity_call_recode);
  }
}
