/*
 * Concrete binding for the activity_protocol layout, with a root LinearLayout, an included white
 * title bar and a content TextView. The public constructor maps three view slots, and the private
 * one passes the typed views up, clears the root's tag and marks everything dirty. The single
 * include raises change callbacks that set one dirty bit. executeBindings clears the mask and
 * re-runs the include, because the layout declares no variables.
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

public class ActivityProtocolBindingImpl extends ActivityProtocolBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the root LinearLayout at 0 holds white_title_bar at index 1, and tv_content
    // maps to index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"white_title_bar"},
        new int[] {1},
        new int[] {R.layout.white_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_content, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityProtocolBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityProtocolBindingImpl(android.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 covers the include in slot 0, the only id onFieldChange handles.
    super(bindingComponent, root, 1
        , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is flag 1 in the mapping below. Assigning it discards any earlier bits, and the
        // include tracks its own state.
        mDirtyFlags = 0x2L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The own mask is checked under the lock, and the include is queried afterwards outside it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (include.hasPendingBindings()) {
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
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists, so any other id returns false and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding Include,
      int fieldId) {
    switch (fieldId) {
      // A whole-object change of the title bar binding sets flag 0. Single-field changes return
      // false.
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
      // Clearing the mask before the include runs keeps any change raised during execution for the
      // next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): null
  flag mapping end*/
}
