/*
 * Declares the fields and factory methods of the notice screen binding: a title bar and a content
 * item, both bound from included layouts. The inflate and bind overloads that take no component
 * look up DataBindingUtil's default component. They then call the matching overload, which
 * inflates R.layout.activity_notice, or binds a view already built from it, and casts the result
 * to this type.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
  // views
  public final com.lorvetix.cqycrm.databinding.ContentRvItemBinding includeContent;
  public final com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding includeTop;

  /**
   * localFieldCount is passed through to ViewDataBinding and sets how many observed fields the
   * subclass can register.
   */
  protected ActivityNoticeBinding(Object bindingComponent, android.view.View view, int localFieldCount
        , com.lorvetix.cqycrm.databinding.ContentRvItemBinding includeContent, com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding includeTop
      ) {
    super(bindingComponent, view, localFieldCount);
    this.includeContent = includeContent;
    // Registering each included binding makes it a child of this one, so the two are tracked
    // together.
    setContainedBinding(this.includeContent);
    this.includeTop = includeTop;
    setContainedBinding(this.includeTop);
  }
  public static ActivityNoticeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityNoticeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityNoticeBinding) ViewDataBinding.inflateInternal(inflater, com.lorvetix.cqycrm.R.layout.activity_notice, root, attachToRoot, bindingComponent);
  }
  public static ActivityNoticeBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityNoticeBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
    // A null root with attachToRoot false inflates a detached view hierarchy.
    return (ActivityNoticeBinding) ViewDataBinding.inflateInternal(inflater, com.lorvetix.cqycrm.R.layout.activity_notice, null, false, bindingComponent);
  }
  public static ActivityNoticeBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityNoticeBinding bind(android.view.View view, Object bindingComponent) {
    // Wraps a view that has already been inflated, and does not inflate a new one.
    return (ActivityNoticeBinding)bind(bindingComponent, view, com.lorvetix.cqycrm.R.layout.activity_notice);
  }
}
