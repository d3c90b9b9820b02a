/*
 * Gives typed access to the views of the main_msg_item layout and carries one click listener for
 * them. The views are four clickable LinearLayout rows plus image and text views for icons, tags,
 * messages, times and counts. A concrete subclass hands every view to the constructor and
 * implements setILbClickListener. The static inflate and bind methods create or attach a binding
 * for R.layout.main_msg_item, always using the default DataBindingComponent unless one is given.
 * Callers set the listener after obtaining the binding; until then getILbClickListener returns
 * null.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.ui.fragment.main.LBoardFragment;

/**
 * Abstract, so instances come from a subclass that implements setILbClickListener; every view
 * field is final and assigned exactly once in the constructor.
 */
public abstract class MainMsgItemBinding extends ViewDataBinding {
  /**
   * Each view field is declared non-null, so the layout must contain a matching view. In
   * MainMsgItemBindingImpl the four cl* rows are the only views that receive click handlers.
   */
  @NonNull
  public final LinearLayout clMainNotice;

  @NonNull
  public final LinearLayout clMainOrder;

  @NonNull
  public final LinearLayout clMainService;

  @NonNull
  public final LinearLayout clMainWait;

  @NonNull
  public final ImageView mainNotice;

  @NonNull
  public final TextView mainNoticeTag;

  @NonNull
  public final TextView mainOrderMsg;

  @NonNull
  public final ImageView mainOrderNotice;

  @NonNull
  public final TextView mainOrderTag;

  @NonNull
  public final ImageView mainOrderWait;

  @NonNull
  public final ImageView mainService;

  @NonNull
  public final TextView mainServiceTag;

  @NonNull
  public final TextView mainWaitTag;

  @NonNull
  public final TextView tvMainNoticeMsg;

  @NonNull
  public final TextView tvMainServiceMsg;

  @NonNull
  public final TextView tvMainTime;

  @NonNull
  public final TextView tvMainWaitMsg;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvOrderMsgCount;

  @NonNull
  public final TextView tvOrderNoticeCount;

  @NonNull
  public final TextView tvOrderServiceCount;

  @NonNull
  public final TextView tvOrderWaitCount;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvWaitTime;

  @Bindable
  protected LBoardFragment.ILbClickListener mILbClickListener;

  /**
   * The subclass must pass each view in exactly this parameter order. Swapping two arguments of
   * the same type would still compile but would wire the wrong view to a field. _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected MainMsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clMainNotice, LinearLayout clMainOrder, LinearLayout clMainService,
      LinearLayout clMainWait, ImageView mainNotice, TextView mainNoticeTag, TextView mainOrderMsg,
      ImageView mainOrderNotice, TextView mainOrderTag, ImageView mainOrderWait,
      ImageView mainService, TextView mainServiceTag, TextView mainWaitTag,
      TextView tvMainNoticeMsg, TextView tvMainServiceMsg, TextView tvMainTime,
      TextView tvMainWaitMsg, TextView tvNoticeTime, TextView tvOrderMsgCount,
      TextView tvOrderNoticeCount, TextView tvOrderServiceCount, TextView tvOrderWaitCount,
      TextView tvServiceTime, TextView tvWaitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainNotice = clMainNotice;
    this.clMainOrder = clMainOrder;
    this.clMainService = clMainService;
    this.clMainWait = clMainWait;
    this.mainNotice = mainNotice;
    this.mainNoticeTag = mainNoticeTag;
    this.mainOrderMsg = mainOrderMsg;
    this.mainOrderNotice = mainOrderNotice;
    this.mainOrderTag = mainOrderTag;
    this.mainOrderWait = mainOrderWait;
    this.mainService = mainService;
    this.mainServiceTag = mainServiceTag;
    this.mainWaitTag = mainWaitTag;
    this.tvMainNoticeMsg = tvMainNoticeMsg;
    this.tvMainServiceMsg = tvMainServiceMsg;
    this.tvMainTime = tvMainTime;
    this.tvMainWaitMsg = tvMainWaitMsg;
    this.tvNoticeTime = tvNoticeTime;
    this.tvOrderMsgCount = tvOrderMsgCount;
    this.tvOrderNoticeCount = tvOrderNoticeCount;
    this.tvOrderServiceCount = tvOrderServiceCount;
    this.tvOrderWaitCount = tvOrderWaitCount;
    this.tvServiceTime = tvServiceTime;
    this.tvWaitTime = tvWaitTime;
  }

  /**
   * Implementations store the listener and schedule a rebind; null is accepted.
   */
  public abstract void setILbClickListener(
      @Nullable LBoardFragment.ILbClickListener ILbClickListener);

  /**
   * Returns whatever the last setter call stored, or null if none was made.
   */
  @Nullable
  public LBoardFragment.ILbClickListener getILbClickListener() {
    return mILbClickListener;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated row is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static MainMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.main_msg_item and returns the binding created for it,
    // typed by the return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_msg_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is detached and gets no parent layout parameters.
   */
  @NonNull
  public static MainMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attach flag are what keep this overload's view detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_msg_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from main_msg_item, using the default component.
   */
  public static MainMsgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainMsgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.main_msg_item; the layout id tells
    // the library which binding to create.
    return (MainMsgItemBinding)bind(component, view, R.layout.main_msg_item);
  }
}
