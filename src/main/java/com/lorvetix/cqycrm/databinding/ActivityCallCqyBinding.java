/*
 * Declares the typed view holder for the activity_call_cqy layout. It holds the included title bar
 * binding, a SmartRefreshLayout, a ProgressLayout and a RecyclerView, all set once in the
 * constructor. Static inflate and bind methods resolve that layout resource and return the
 * concrete subclass built for it.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdym.xqlib.widget.ProgressLayout;
import com.lorvetix.cqycrm.R;

public abstract class ActivityCallCqyBinding extends ViewDataBinding {
  @NonNull
  public final WhiteTitleBarBinding includeCall;

  @NonNull
  public final SmartRefreshLayout recodeDb;

  @NonNull
  public final ProgressLayout recodeProgress;

  @NonNull
  public final RecyclerView recodeRv;

  protected ActivityCallCqyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhiteTitleBarBinding includeCall, SmartRefreshLayout recodeDb,
      ProgressLayout recodeProgress, RecyclerView recodeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCall = includeCall;
    // Marks includeCall as contained in this binding, the same way as in the other screens'
    // bindings.
    setContainedBinding(this.includeCall);
    this.recodeDb = recodeDb;
    this.recodeProgress = recodeProgress;
    this.recodeRv = recodeRv;
  }

  @NonNull
  public static ActivityCallCqyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallCqyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_call_cqy fixes what is inflated; with attachToRoot false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityCallCqyBinding>inflateInternal(inflater, R.layout.activity_call_cqy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallCqyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallCqyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add binding.getRoot()
    // itself.
    return ViewDataBinding.<ActivityCallCqyBinding>inflateInternal(inflater, R.layout.activity_call_cqy, null, false, component);
  }

  public static ActivityCallCqyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallCqyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_call_cqy; bind looks up the binding for that layout
    // id.
    return (ActivityCallCqyBinding)bind(component, view, R.layout.activity_call_cqy);
  }
}
