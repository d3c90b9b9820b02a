/*
 * Gives typed access to the views of activity_forgot_pw. The constructor takes the six views and
 * the title bar binding already found in the inflated tree, and registers the title bar as a
 * contained binding. Every static inflate or bind method resolves to ViewDataBinding with this
 * layout id.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;
import com.sdym.xqlib.widget.downtime.view.CountdownTextView;

/**
 * Views of activity_forgot_pw: the title bar, the phone, code and two password inputs, the
 * get-code button and the countdown shown while a code is on its way. No variables.
 */
public abstract class ActivityForgotPwBinding extends ViewDataBinding {
  @NonNull
  public final CountdownTextView countdown;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etLoginPw;

  @NonNull
  public final EditText etLoginPwAgain;

  /**
   * This is the title bar's own binding; its views are reached through its fields, not as plain
   * views.
   */
  @NonNull
  public final WhiteTitleBarBinding include;

  @NonNull
  public final TextView tvLoginCode;

  protected ActivityForgotPwBinding(Object _bindingComponent, View _root, int _localFieldCount, CountdownTextView countdown, EditText etLoginCode, EditText etLoginPhone, EditText etLoginPw, EditText etLoginPwAgain, WhiteTitleBarBinding include, TextView tvLoginCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdown = countdown;
    this.etLoginCode = etLoginCode;
    this.etLoginPhone = etLoginPhone;
    this.etLoginPw = etLoginPw;
    this.etLoginPwAgain = etLoginPwAgain;
    this.include = include;
    // Registered as contained, so the title bar's rebind requests are routed through this binding.
    setContainedBinding(this.include);
    this.tvLoginCode = tvLoginCode;
  }

  @NonNull
  public static ActivityForgotPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root returns the layout unattached. A parent with attachToRoot false is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument lets callers supply binding adapters other than the default ones.
    return ViewDataBinding.<ActivityForgotPwBinding>inflateInternal(inflater, R.layout.activity_forgot_pw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPwBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPwBinding>inflateInternal(inflater, R.layout.activity_forgot_pw, null, false, component);
  }

  @NonNull
  public static ActivityForgotPwBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, for example by setContentView, this attaches the typed
    // binding without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPwBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_forgot_pw.
    return (ActivityForgotPwBinding)bind(component, view, R.layout.activity_forgot_pw);
  }
}
