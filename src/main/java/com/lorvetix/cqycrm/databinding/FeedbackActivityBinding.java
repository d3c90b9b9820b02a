/*
 * Holds typed references to the views of the feedback_activity layout and offers the calls that
 * create them. Each inflate and bind overload ends in a library call keyed to this layout, and the
 * overloads without a component argument pass the default one. The constructor is protected, so
 * instances come only from those calls, and every view field is final once assigned.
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

/**
 * Views of feedback_activity: the title bar, the feedback topics, the text and the submit
 * button. No variables.
 */
public abstract class FeedbackActivityBinding extends ViewDataBinding {
  /**
   * The concrete binding passes the view with id et_content here, taken from slot 3 of its mapped
   * views.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final WhiteTitleBarBinding include;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvSubmit;

  protected FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, WhiteTitleBarBinding include, RecyclerView rvTitle, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.include = include;
    // Links the included title bar binding to this one, so a rebind the include asks for is run
    // through this binding.
    setContainedBinding(this.include);
    this.rvTitle = rvTitle;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.feedback_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the inflated root's layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.feedback_activity, null, false, component);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from feedback_activity.
    return (FeedbackActivityBinding)bind(component, view, R.layout.feedback_activity);
  }
}
