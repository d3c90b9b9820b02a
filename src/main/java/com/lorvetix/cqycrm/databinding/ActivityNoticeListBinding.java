/*
 * Declares the typed view fields and factory methods of the notice list screen binding: a search
 * EditText and a TextView for the search action, a ProgressLayout, a SmartRefreshLayout and a
 * RecyclerView, a FrameLayout, and an included title bar binding. The no-component overloads of
 * inflate and bind take DataBindingUtil's default component. They delegate to overloads that
 * inflate R.layout.activity_notice_list, or bind an existing view of that layout, and cast the
 * result to this type.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdym.xqlib.widget.ProgressLayout;

public abstract class ActivityNoticeListBinding extends ViewDataBinding {
  // views
  public final EditText etSeaSearch;
  /**
   * The only nested binding among the fields, so it is the only one registered as contained.
   */
  public final WhiteTitleBarBinding includeTitle;
  public final ProgressLayout progresslayout;
  public final RecyclerView rvNoticeList;
  public final SmartRefreshLayout smartDb;
  /**
   * Declared as a FrameLayout, so the subclass must cast its slot to that type.
   */
  public final FrameLayout tvNotice;
  public final TextView tvSearchAction;

  protected ActivityNoticeListBinding(Object bindingComponent, android.view.View view, int localFieldCount
        , EditText etSeaSearch, WhiteTitleBarBinding includeTitle, ProgressLayout progresslayout
        , RecyclerView rvNoticeList, SmartRefreshLayout smartDb, FrameLayout tvNotice
        , TextView tvSearchAction
      ) {
    super(bindingComponent, view, localFieldCount);
    this.etSeaSearch = etSeaSearch;
    this.includeTitle = includeTitle;
    // Only the included binding is registered. Plain views are just stored, because they have no
    // bindings of their own to track.
    setContainedBinding(this.includeTitle);
    this.progresslayout = progresslayout;
    this.rvNoticeList = rvNoticeList;
    this.smartDb = smartDb;
    this.tvNotice = tvNotice;
    this.tvSearchAction = tvSearchAction;
  }
  public static ActivityNoticeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityNoticeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast depends on inflateInternal returning the binding that matches
    // R.layout.activity_notice_list.
    return (ActivityNoticeListBinding) ViewDataBinding.inflateInternal(inflater, com.lorvetix.cqycrm.R.layout.activity_notice_list, root, attachToRoot, bindingComponent);
  }
  public static ActivityNoticeListBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityNoticeListBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
    // A null root with attachToRoot false gives a detached hierarchy that the caller must add to a
    // parent.
    return (ActivityNoticeListBinding) ViewDataBinding.inflateInternal(inflater, com.lorvetix.cqycrm.R.layout.activity_notice_list, null, false, bindingComponent);
  }
  public static ActivityNoticeListBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityNoticeListBinding bind(android.view.View view, Object bindingComponent) {
    // Binds a view already inflated from this layout, instead of inflating a new one.
    return (ActivityNoticeListBinding)bind(bindingComponent, view, com.lorvetix.cqycrm.R.layout.activity_notice_list);
  }
}
