/*
 * Holds references to the activity_main layout's radio group, five radio buttons and
 * NoTouchViewPager, each set once by the constructor. It also offers static inflate and bind
 * factories. Overloads without a component take DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those inflate R.layout.activity_main or bind an existing view, and
 * cast the result to this type.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.widget.NoTouchViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final RadioGroup mainGroup;

  public final RadioButton rbMainCustomer;

  public final RadioButton rbMainKb;

  public final RadioButton rbMainOwn;

  public final RadioButton rbMainSta;

  public final RadioButton rbMainWork;

  public final NoTouchViewPager vVp;

  /**
   * Views arrive in alphabetical order of field name, not layout order; the subclass picks the
   * matching slots mapped by id.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup mainGroup, RadioButton rbMainCustomer, RadioButton rbMainKb, RadioButton rbMainOwn,
      RadioButton rbMainSta, RadioButton rbMainWork, NoTouchViewPager vVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainGroup = mainGroup;
    this.rbMainCustomer = rbMainCustomer;
    this.rbMainKb = rbMainKb;
    this.rbMainOwn = rbMainOwn;
    this.rbMainSta = rbMainSta;
    this.rbMainWork = rbMainWork;
    this.vVp = vVp;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and attachToParent false, so the returned root is detached until the caller adds
    // it.
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true the root joins parent; with false, parent only provides layout
    // parameters.
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, component);
  }

  public static ActivityMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(View view, Object component) {
    // The cast assumes the view belongs to activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
