/*
 * Gives typed access to the views of fragment_operate_group and creates that binding either by
 * inflating the layout or by attaching to a view that is already inflated. All four inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.fragment_operate_group. Both bind
 * overloads end in the library's bind with the same layout id, so the concrete subclass is chosen
 * from that id. The overloads that take no component pass DataBindingUtil.getDefaultComponent(),
 * and the subclass's constructor supplies the views that fill the final fields.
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
import android.widget.TextView;

import com.lorvetix.cqycrm.R;
import com.sdym.xqlib.widget.ProgressLayout;

/**
 * Views of fragment_operate_group: the day/month/year switch, the period picker, the sort switch
 * and the list of teams. No variables.
 */
public abstract class FragmentOperateGroupBinding extends ViewDataBinding {
  @NonNull
  public final OperateTopBinding includeTop;

  @NonNull
  public final ProgressLayout progresslayout;

  @NonNull
  public final RecyclerView rvGroupOperate;

  @NonNull
  public final TextView tvOperateRank;

  @NonNull
  public final TextView tvOperateState;

  /**
   * Receives views that the subclass has already located by slot. setContainedBinding registers
   * the included top binding with this one, so a rebind that the included binding requests is
   * routed through this binding.
   */
  protected FragmentOperateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, OperateTopBinding includeTop, ProgressLayout progresslayout, RecyclerView rvGroupOperate, TextView tvOperateRank, TextView tvOperateState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTop = includeTop;
    setContainedBinding(this.includeTop);
    this.progresslayout = progresslayout;
    this.rvGroupOperate = rvGroupOperate;
    this.tvOperateRank = tvOperateRank;
    this.tvOperateState = tvOperateState;
  }

  /**
   * When attachToRoot is true the inflated root is added to root. With a non-null root and false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentOperateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding class the library constructs for the inflated
    // tree.
    return ViewDataBinding.<FragmentOperateGroupBinding>inflateInternal(inflater, R.layout.fragment_operate_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOperateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentOperateGroupBinding>inflateInternal(inflater, R.layout.fragment_operate_group, null, false, component);
  }

  @NonNull
  public static FragmentOperateGroupBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_operate_group.
    return (FragmentOperateGroupBinding)bind(component, view, R.layout.fragment_operate_group);
  }
}
