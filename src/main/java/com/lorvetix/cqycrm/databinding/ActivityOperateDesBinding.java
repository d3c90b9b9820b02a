/*
 * Abstract binding for the operate detail layout. It exposes the title bar include and the views
 * with ids as public final fields, and declares no variables. The constructor stores the views and
 * registers includeTop with setContainedBinding, which links the include as a child of this
 * binding. The static inflate and bind overloads supply the default component when none is given,
 * and every one ends in inflateInternal or bind with R.layout.activity_operate_des.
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
import android.widget.TextView;

import com.lorvetix.cqycrm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdym.xqlib.widget.ProgressLayout;

/**
 * Views of activity_operate_des: the title bar, the period and sort pickers, the search box, the
 * totals line and the refreshable order list. No variables.
 */
public abstract class ActivityOperateDesBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchContent;

  /**
   * The include is exposed as its own binding, so the title bar's views are reached through
   * includeTop rather than through fields here.
   */
  @NonNull
  public final WhiteTitleBarBinding includeTop;

  @NonNull
  public final ProgressLayout progressopera;

  @NonNull
  public final RecyclerView rvOperateDes;

  @NonNull
  public final SmartRefreshLayout smartOpera;

  @NonNull
  public final TextView tvDesOrderTag;

  @NonNull
  public final TextView tvOperateData;

  @NonNull
  public final TextView tvOperateDate;

  @NonNull
  public final TextView tvOperateSearch;

  protected ActivityOperateDesBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearchContent, WhiteTitleBarBinding includeTop, ProgressLayout progressopera, RecyclerView rvOperateDes, SmartRefreshLayout smartOpera, TextView tvDesOrderTag, TextView tvOperateData, TextView tvOperateDate, TextView tvOperateSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchContent = etSearchContent;
    this.includeTop = includeTop;
    // Must come after the field is assigned, because the call receives the field's value. This
    // links the include to this parent binding.
    setContainedBinding(this.includeTop);
    this.progressopera = progressopera;
    this.rvOperateDes = rvOperateDes;
    this.smartOpera = smartOpera;
    this.tvDesOrderTag = tvDesOrderTag;
    this.tvOperateData = tvOperateData;
    this.tvOperateDate = tvOperateDate;
    this.tvOperateSearch = tvOperateSearch;
  }

  @NonNull
  public static ActivityOperateDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperateDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout parameters.
    return ViewDataBinding.<ActivityOperateDesBinding>inflateInternal(inflater, R.layout.activity_operate_des, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperateDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperateDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean that the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityOperateDesBinding>inflateInternal(inflater, R.layout.activity_operate_des, null, false, component);
  }

  @NonNull
  public static ActivityOperateDesBinding bind(@NonNull View view) {
    // Falls back to the default component, the same as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperateDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_operate_des.
    return (ActivityOperateDesBinding)bind(component, view, R.layout.activity_operate_des);
  }
}
