/*
 * Abstract binding for the activity_rank_list layout that exposes an included white title bar
 * binding, a SlidingTabLayout and a ViewPager. It also provides static factories to inflate the
 * layout or bind an existing view. Overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads cast the result of
 * ViewDataBinding's internals to this type.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sdym.xqlib.tablayout.SlidingTabLayout;
import com.lorvetix.cqycrm.R;

public abstract class ActivityRankListBinding extends ViewDataBinding {
  @NonNull
  public final WhiteTitleBarBinding includeTop;
  @NonNull
  public final SlidingTabLayout tabRankList;
  @NonNull
  public final ViewPager vpRankList;

  protected ActivityRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhiteTitleBarBinding includeTop, SlidingTabLayout tabRankList, ViewPager vpRankList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTop = includeTop;
    // Makes the title bar binding a child of this one. It needs the field assigned first, because
    // it reads that field.
    setContainedBinding(this.includeTop);
    this.tabRankList = tabRankList;
    this.vpRankList = vpRankList;
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only when the mapper builds this type for activity_rank_list. root and
    // attachToRoot follow LayoutInflater.inflate.
    return (ActivityRankListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rank_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated root is returned unattached.
    return (ActivityRankListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rank_list, null, false, bindingComponent);
  }

  public static ActivityRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Builds the binding from the tags already on view, using the layout id to choose the class.
    return (ActivityRankListBinding)bind(bindingComponent, view, R.layout.activity_rank_list);
  }
}
