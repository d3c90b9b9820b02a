/*
 * Declares the typed view holder for the achievements layout. It holds a money EditText, a
 * statistics-type TextView and the included white title bar binding, all set once in the
 * constructor. Static inflate and bind methods choose R.layout.activity_achievements and return
 * the concrete binding that inflateInternal or bind produces for it.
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

public abstract class ActivityAchievementsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etStaticMoney;

  @NonNull
  public final WhiteTitleBarBinding includeAch;

  @NonNull
  public final TextView tvStatisticsType;

  protected ActivityAchievementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etStaticMoney, WhiteTitleBarBinding includeAch, TextView tvStatisticsType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etStaticMoney = etStaticMoney;
    this.includeAch = includeAch;
    // Marks includeAch as contained in this binding, so the title bar binding is tied to this one
    // rather than standing alone.
    setContainedBinding(this.includeAch);
    this.tvStatisticsType = tvStatisticsType;
  }

  @NonNull
  public static ActivityAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers with no custom component never need the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_achievements fixes what is inflated; with attachToRoot false, root only
    // supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<ActivityAchievementsBinding>inflateInternal(inflater, R.layout.activity_achievements, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view gets no parent and no layout parameters from one; the
    // caller must place binding.getRoot() itself.
    return ViewDataBinding.<ActivityAchievementsBinding>inflateInternal(inflater, R.layout.activity_achievements, null, false, component);
  }

  public static ActivityAchievementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAchievementsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_achievements; bind looks up the binding for
    // that layout id.
    return (ActivityAchievementsBinding)bind(component, view, R.layout.activity_achievements);
  }
}
