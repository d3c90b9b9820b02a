/*
 * Concrete binding for the activity_rank_list layout, with a root LinearLayout, an included white
 * title bar, a tab strip and a pager. The public constructor maps four view slots, and the private
 * one casts them into the parent's fields, clears the root's tag and marks everything dirty.
 * Changes reported by the include set a single bit. executeBindings clears the mask and re-runs
 * the include, because the layout has no variables.
 */
package com.lorvetix.cqycrm.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvetix.cqycrm.BR;
import com.lorvetix.cqycrm.R;

public class ActivityRankListBindingImpl extends ActivityRankListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root LinearLayout at 0 includes white_title_bar at index 1, and the tab
    // strip and pager map to indexes 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"white_title_bar"},
        new int[] {1},
        new int[] {R.layout.white_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_rank_list, 2);
    sViewsWithIds.put(R.id.vp_rank_list, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityRankListBindingImpl(
      @Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array of four entries, indexed 0 to 3, whose positions match the
    // tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityRankListBindingImpl(android.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 is the local field count, covering the included title bar in slot 0.
    super(bindingComponent, root, 1
        , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[1]
        , (com.sdym.xqlib.tablayout.SlidingTabLayout) bindings[2]
        , (android.support.v4.view.ViewPager) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is flag 1 in the mapping below. Assigning it replaces earlier bits, while the
        // include is invalidated on its own.
        mDirtyFlags = 0x2L;
    }
    includeTop.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeTop.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // The layout declares no variables, so every id is accepted.
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on to the title bar so that its observers use the same lifecycle.
    includeTop.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is known. Any other id returns false, so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTop((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTop(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding IncludeTop,
      int fieldId) {
    switch (fieldId) {
      // Only BR._all, a whole-object change, sets flag 0. Other field ids return false.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is reset before the include runs, so a change raised during that run stays
      // pending for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeTop);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeTop
      flag 1 (0x2L): null
  flag mapping end*/
}
