/*
 * Abstract binding for the activity_protocol layout that exposes a nested white title bar binding
 * and a content TextView. It also provides static factories that inflate the layout or bind an
 * existing view. Overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads. Those overloads cast the result of inflateInternal or bind to this
 * type.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;

public abstract class ActivityProtocolBinding extends ViewDataBinding {
  @NonNull
  public final WhiteTitleBarBinding include;
  @NonNull
  public final TextView tvContent;

  protected ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhiteTitleBarBinding include, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the included binding as a child of this one. The field must already be assigned,
    // because the call reads it.
    setContainedBinding(this.include);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot act as in LayoutInflater.inflate. The cast holds only if the data
    // binding mapper produces this type for activity_protocol.
    return (ActivityProtocolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_protocol, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return (ActivityProtocolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_protocol, null, false, bindingComponent);
  }

  public static ActivityProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProtocolBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Reads the tags already on view. The layout id selects which binding class the mapper builds.
    return (ActivityProtocolBinding)bind(bindingComponent, view, R.layout.activity_protocol);
  }
}
