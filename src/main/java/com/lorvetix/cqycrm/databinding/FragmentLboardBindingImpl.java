/*
 * Maps the fragment_lboard tree into seventeen slots, observes one local field, the main_msg_item
 * include, and accepts one variable, typeBean. A dirty word tracks pending work: bit 0 for an
 * all-fields change in the include, bit 1 for a new typeBean, bit 2 for a full invalidation.
 * Setters and notices set bits and request a rebind; executeBindings clears the word under the
 * object lock and runs the include's pending bindings.
 */
package com.lorvetix.cqycrm.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds fragment_lboard. The typeBean variable is kept for the screen; the included message
 * cards are bound through their own binding.
 */
public class FragmentLboardBindingImpl extends FragmentLboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: root 0, card 1, the include 2 and the fourteen id-bearing views 3 to
        // 16; setIncludes uses 1 because the include lies inside the card, not the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"main_msg_item"},
            new int[] {2},
            new int[] {com.lorvetix.cqycrm.R.layout.main_msg_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.lb_smart, 3);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.coordinator_layout, 4);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.app_bar, 5);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.toolbar_layout, 6);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.imageview, 7);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_tag, 8);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_main_time, 9);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.marquee_view, 10);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.main_db_count, 11);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.toolbar, 12);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_tag1, 13);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_dy_tag, 14);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.rv_main, 15);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.ll_main_msg, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.CardView mboundView1;

    public FragmentLboardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 17 slots in one walk of the tree; the private constructor casts
        // each to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLboardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's order; for example the include binding comes from slot
        // 2 and the card with id ll_main_msg from slot 16.
        super(bindingComponent, root, 1
            , (android.support.design.widget.AppBarLayout) bindings[5]
            , (android.support.design.widget.CoordinatorLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.lorvetix.cqycrm.databinding.MainMsgItemBinding) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.support.v7.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (com.gongwen.marqueen.MarqueeView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.v7.widget.Toolbar) bindings[12]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.CardView) bindings[1];
        // Both containers without ids, root and card, have their mapping tags cleared; setRootTag
        // then records this binding on the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 2 alone, 0x4.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its own views are rebound in the next pass.
        includeMsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is routed to setTypeBean; any other id returns false so the caller can tell
        // it was not taken. A non-null object of another type fails the cast with a
        // ClassCastException.
        if (28 == variableId) {
            setTypeBean((com.lorvetix.cqycrm.model.TypeListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTypeBean(@Nullable com.lorvetix.cqycrm.model.TypeListBean typeBean) {
        this.mTypeBean = typeBean;
        synchronized(this) {
            // Bit 1 records the new value; for example, after setTypeBean with clear flags the
            // word is 0x2.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear of property 28 before the rebind is scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so both observe under one lifecycle.
        includeMsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMsg((com.lorvetix.cqycrm.databinding.MainMsgItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMsg(com.lorvetix.cqycrm.databinding.MainMsgItemBinding IncludeMsg, int fieldId) {
        // Only an all-fields notice from the include sets bit 0 and returns true to request a
        // rebind; other field ids return false.
        if (fieldId == com.lorvetix.cqycrm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step means later changes set fresh bits and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        com.lorvetix.cqycrm.model.TypeListBean typeBean = mTypeBean;
        // The include's pending bindings run inside this pass.
        executeBindingsOn(includeMsg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMsg
        flag 1 (0x2L): typeBean
        flag 2 (0x4L): null
    flag mapping end*/
}
