/*
 * Declares the typed fields and factory methods of the activity_off_log binding: a CheckBox, two
 * TextViews and an included title bar binding. The inflate and bind overloads without a component
 * take DataBindingUtil's default component and delegate to the overloads that inflate
 * R.layout.activity_off_log, or bind an existing view of it, and cast the result to this type.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.widget.CheckBox;
import android.widget.TextView;

public abstract class ActivityOffLogBinding extends ViewDataBinding {
  // views
  public final CheckBox cb;
  /**
   * The one nested binding here, and so the only field passed to setContainedBinding.
   */
  public final WhiteTitleBarBinding titilebar;
  public final TextView tvLogoff;
  public final TextView tvZxxy;

  protected ActivityOffLogBinding(Object bindingComponent, android.view.View view, int localFieldCount
        , CheckBox cb, WhiteTitleBarBinding titilebar, TextView tvLogoff
        , TextView tvZxxy
      ) {
    super(bindingComponent, view, localFieldCount);
    this.cb = cb;
    this.titilebar = titilebar;
    // Registers the title bar as a child, so it can be tracked together with this binding.
    setContainedBinding(this.titilebar);
    this.tvLogoff = tvLogoff;
    this.tvZxxy = tvZxxy;
  }
  public static ActivityOffLogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityOffLogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The result is cast to this type; it comes from inflateInternal for
    // R.layout.activity_off_log.
    return (ActivityOffLogBinding) ViewDataBinding.inflateInternal(inflater, com.lorvetix.cqycrm.R.layout.activity_off_log, root, attachToRoot, bindingComponent);
  }
  public static ActivityOffLogBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityOffLogBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
    // With a null root and no attaching, the caller receives a detached view hierarchy.
    return (ActivityOffLogBinding) ViewDataBinding.inflateInternal(inflater, com.lorvetix.cqycrm.R.layout.activity_off_log, null, false, bindingComponent);
  }
  public static ActivityOffLogBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityOffLogBinding bind(android.view.View view, Object bindingComponent) {
    // Wraps a view already inflated from R.layout.activity_off_log.
    return (ActivityOffLogBinding)bind(bindingComponent, view, com.lorvetix.cqycrm.R.layout.activity_off_log);
  }
}
