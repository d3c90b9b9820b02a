/*
 * Holds the views of the activity_setting layout that code uses by name, the binding of the
 * included title bar, and one bindable ISettingClickListener variable. The static inflate and bind
 * methods create an instance or attach one to a view through the ViewDataBinding machinery. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones. Subclasses assign the fields once through the protected constructor and
 * implement setISettingClickListener.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.ui.activity.own.SettingActivity;

public abstract class ActivitySettingBinding extends android.databinding.ViewDataBinding {
  @Bindable
  protected SettingActivity.ISettingClickListener mISettingClickListener;
  public final WhiteTitleBarBinding includeTop2;
  public final View lineVoice;
  public final LinearLayout llNetPhone;
  public final LinearLayout llNetRoute;
  public final Switch switchCall;
  public final TextView tvDayRecode;
  public final TextView tvExitLogin;
  public final TextView tvSetCallTemp;
  public final TextView tvSetCheck;
  public final TextView tvSetName;
  public final TextView tvSetNet;
  public final TextView tvSetNetRote;
  public final TextView tvSetNetTemp;
  public final TextView tvSetPwTemp;
  public final TextView tvSetVersion;
  public final TextView tvSetVersionTemp;
  /**
   * Receives each view already resolved from the inflated tree, so the public fields stay fixed
   * for the life of the binding.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhiteTitleBarBinding includeTop2, View lineVoice, LinearLayout llNetPhone,
      LinearLayout llNetRoute, Switch switchCall, TextView tvDayRecode, TextView tvExitLogin,
      TextView tvSetCallTemp, TextView tvSetCheck, TextView tvSetName, TextView tvSetNet,
      TextView tvSetNetRote, TextView tvSetNetTemp, TextView tvSetPwTemp, TextView tvSetVersion,
      TextView tvSetVersionTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTop2 = includeTop2;
    // Makes the included title bar binding a child of this one, so its rebind requests are routed
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.includeTop2);
    this.lineVoice = lineVoice;
    this.llNetPhone = llNetPhone;
    this.llNetRoute = llNetRoute;
    this.switchCall = switchCall;
    this.tvDayRecode = tvDayRecode;
    this.tvExitLogin = tvExitLogin;
    this.tvSetCallTemp = tvSetCallTemp;
    this.tvSetCheck = tvSetCheck;
    this.tvSetName = tvSetName;
    this.tvSetNet = tvSetNet;
    this.tvSetNetRote = tvSetNetRote;
    this.tvSetNetTemp = tvSetNetTemp;
    this.tvSetPwTemp = tvSetPwTemp;
    this.tvSetVersion = tvSetVersion;
    this.tvSetVersionTemp = tvSetVersionTemp;
  }
  /**
   * Subclasses store the listener and decide how a change is rebound.
   */
  public abstract void setISettingClickListener(@Nullable SettingActivity.ISettingClickListener ISettingClickListener);
  @Nullable
  public SettingActivity.ISettingClickListener getISettingClickListener() {
    return mISettingClickListener;
  }
  /**
   * With attachToRoot true the inflated layout is added to root; either way the returned binding
   * refers to the newly inflated views.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal returns a general ViewDataBinding, hence the cast to this layout's type.
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
  }
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from activity_setting.
    return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
  }
}
