/*
 * Declares the typed fields and factory methods of the activity_operate binding: an included title
 * bar binding, a SlidingTabLayout and a ViewPager. The no-component overloads of inflate and bind
 * take DataBindingUtil's default component and delegate to the overloads that inflate
 * R.layout.activity_operate, or bind an existing view of it, and cast the result to this type.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;

import com.sdym.xqlib.tablayout.SlidingTabLayout;

public abstract class ActivityOperateBinding extends ViewDataBinding {
  // views
  public final WhiteTitleBarBinding includeOpera;
  public final SlidingTabLayout tabOperate;
  public final ViewPager vpOperate;

  protected ActivityOperateBinding(Object bindingComponent, android.view.View view, int localFieldCount
        , WhiteTitleBarBinding includeOpera, SlidingTabLayout tabOperate, ViewPager vpOperate
      ) {
    super(bindingComponent, view, localFieldCount);
    this.includeOpera = includeOpera;
    // Only the title bar is registered as a contained binding; the tab layout and view pager are
    // just stored.
    setContainedBinding(this.includeOpera);
    this.tabOperate = tabOperate;
    this.vpOperate = vpOperate;
  }
  public static ActivityOperateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityOperateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast relies on inflateInternal returning the binding for R.layout.activity_operate.
    return (ActivityOperateBinding) ViewDataBinding.inflateInternal(inflater, com.lorvetix.cqycrm.R.layout.activity_operate, root, attachToRoot, bindingComponent);
  }
  public static ActivityOperateBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityOperateBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
    // A null root with attachToRoot false leaves the inflated hierarchy detached.
    return (ActivityOperateBinding) ViewDataBinding.inflateInternal(inflater, com.lorvetix.cqycrm.R.layout.activity_operate, null, false, bindingComponent);
  }
  public static ActivityOperateBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityOperateBinding bind(android.view.View view, Object bindingComponent) {
    // Binds a view already inflated from this layout, instead of inflating a new one.
    return (ActivityOperateBinding)bind(bindingComponent, view, com.lorvetix.cqycrm.R.layout.activity_operate);
  }
}
