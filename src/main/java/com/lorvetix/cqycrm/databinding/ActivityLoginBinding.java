/*
 * Abstract binding for the login layout. It exposes the layout's views with ids as final fields
 * and holds the click listener in a @Bindable field. A subclass supplies setILoginClick, and
 * getILoginClick only returns the stored field, which is null until something assigns it. The
 * static inflate and bind overloads fill in the default component when none is given, and every
 * one ends in inflateInternal or bind with R.layout.activity_login.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.ui.activity.user.LoginActivity;
import com.sdym.xqlib.widget.downtime.view.CountdownTextView;

/**
 * Views of activity_login that carry ids, and the iLoginClick variable whose methods the
 * tagged views call on click.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CountdownTextView cd;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etPwCode;

  @NonNull
  public final LinearLayout llBottomMsg;

  @NonNull
  public final LinearLayout llLoginPhone;

  @NonNull
  public final TextView tvLoginChange;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvLoginTag;

  @Bindable
  protected LoginActivity.ILoginClickListener mILoginClick;

  /**
   * The views arrive already mapped by the subclass, so this constructor only stores them.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CountdownTextView cd, EditText etLoginPhone, EditText etPwCode, LinearLayout llBottomMsg, LinearLayout llLoginPhone, TextView tvLoginChange, TextView tvLoginCode, TextView tvLoginTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cd = cd;
    this.etLoginPhone = etLoginPhone;
    this.etPwCode = etPwCode;
    this.llBottomMsg = llBottomMsg;
    this.llLoginPhone = llLoginPhone;
    this.tvLoginChange = tvLoginChange;
    this.tvLoginCode = tvLoginCode;
    this.tvLoginTag = tvLoginTag;
  }

  /**
   * The getter below reads only mILoginClick, so a setter must assign that field for
   * getILoginClick to return the listener.
   */
  public abstract void setILoginClick(@Nullable LoginActivity.ILoginClickListener iLoginClick);

  @Nullable
  public LoginActivity.ILoginClickListener getILoginClick() {
    // Returns null until a listener has been stored.
    return mILoginClick;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // Falls back to the default component, the same as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
