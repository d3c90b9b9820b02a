/*
 * Fills the ui_activity_sign_map fields from an eighteen-slot view array and keeps its included
 * title bar binding in step. Static tables give the root slot 0, the title bar slot 1 and sixteen
 * id-bearing views slots 2 to 17. The constructor casts each slot to its field, tags the root and
 * invalidates. Afterwards one long of dirty bits tracks title bar changes, and every binding pass
 * clears it and runs the title bar's own pass.
 */
package com.lorvetix.cqycrm.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.lorvetix.cqycrm.R;

public class UiActivitySignMapBindingImpl extends UiActivitySignMapBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the root plus the title bar plus 16 ids; it must match the count given to
        // mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {1},
            new int[] {R.layout.white_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_address, 2);
        sViewsWithIds.put(R.id.tv_tune, 3);
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.ll_sign_tool, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.ll_customer, 7);
        sViewsWithIds.put(R.id.iv_mail, 8);
        sViewsWithIds.put(R.id.ll_sign, 9);
        sViewsWithIds.put(R.id.tv_sign_status, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.ll_other, 12);
        sViewsWithIds.put(R.id.ll_address_tool, 13);
        sViewsWithIds.put(R.id.ll_fanhui, 14);
        sViewsWithIds.put(R.id.et_address, 15);
        sViewsWithIds.put(R.id.tv_search, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
    }
    // views
    private final LinearLayout mboundView0;

    public UiActivitySignMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an Object[18] in which slot i holds the view or binding numbered i
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private UiActivitySignMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor's names: et_address is slot 15 yet passed first, then
        // et_content at slot 6 and the title bar at slot 1; tv_time, slot 11, is cast to
        // TextClock.
        super(bindingComponent, root, 1
            , (EditText) bindings[15]
            , (EditText) bindings[6]
            , (WhiteTitleBarBinding) bindings[1]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (MapView) bindings[4]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextClock) bindings[11]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapping, and setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs; since executeBindings reads no single bit, any nonzero
                // value just means a pass is due.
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
        // Checked only after the lock on this binding is released.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title bar on the same lifecycle owner.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar; other ids return false.
                return onChangeIncludeTop((WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(WhiteTitleBarBinding IncludeTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 ORs in flag 0 and returns true, the signal that a rebind is
                        // needed; other field ids return false.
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
            // Cleared before the child's pass, so changes reported during it leave a bit set for
            // the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTop);
    }

    // the layout declares no variables, every id is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): null
    flag mapping end*/
}
