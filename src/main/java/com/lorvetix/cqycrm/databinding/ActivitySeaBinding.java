/*
 * Holds the views of the sea customer screen and creates or attaches a binding for the
 * activity_sea layout. Each inflate or bind overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(). The twin hands R.layout.activity_sea
 * to the data binding library, and ActivitySeaBindingImpl supplies the view lookup and bind
 * passes.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdym.xqlib.widget.ProgressLayout;
import com.sdym.xqlib.widget.tag.TagCloudLayout;

/**
 * Views of activity_sea: the title bar, the search box and its action, the label cloud with its
 * expand switch, and the refreshable list of sea customers. No variables.
 */
public abstract class ActivitySeaBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSeaSearch;

  @NonNull
  public final WhiteTitleBarBinding includeTop;

  @NonNull
  public final SmartRefreshLayout recodeDb;

  @NonNull
  public final ProgressLayout recodeProgress;

  @NonNull
  public final RecyclerView recodeRv;

  @NonNull
  public final TagCloudLayout tagCloud;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvSearchAction;

  /**
   * setContainedBinding registers the title bar binding under this one, so its passes and pending
   * state run through this binding.
   */
  protected ActivitySeaBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSeaSearch, WhiteTitleBarBinding includeTop, SmartRefreshLayout recodeDb, ProgressLayout recodeProgress, RecyclerView recodeRv, TagCloudLayout tagCloud, TextView tvExpand, TextView tvSearchAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSeaSearch = etSeaSearch;
    this.includeTop = includeTop;
    setContainedBinding(this.includeTop);
    this.recodeDb = recodeDb;
    this.recodeProgress = recodeProgress;
    this.recodeRv = recodeRv;
    this.tagCloud = tagCloud;
    this.tvExpand = tvExpand;
    this.tvSearchAction = tvSearchAction;
  }

  @NonNull
  public static ActivitySeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the parent for layout parameters, and attachToRoot decides whether the new
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeaBinding>inflateInternal(inflater, R.layout.activity_sea, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, since the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeaBinding>inflateInternal(inflater, R.layout.activity_sea, null, false, component);
  }

  @NonNull
  public static ActivitySeaBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_sea layout, because binding is resolved
    // against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_sea.
    return (ActivitySeaBinding)bind(component, view, R.layout.activity_sea);
  }
}
