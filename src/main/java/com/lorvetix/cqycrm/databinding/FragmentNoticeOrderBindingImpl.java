/*
 * Maps the fragment_notice_order tree into five slots and binds one text view to the msgCount
 * variable. setMsgCount stores the value, raises bit 0 and requests a rebind; invalidateAll raises
 * bit 1. executeBindings clears the word under the object lock, and if either bit was set it
 * passes msgCount through AppUtils.msgC and writes the result to the text view at slot 1. There
 * are no observed fields.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds fragment_notice_order: the message count line reads AppUtils.msgC(msgCount).
 */
public class FragmentNoticeOrderBindingImpl extends FragmentNoticeOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The text view at slot 1 has no id, so it is not listed here; the id-bearing views take
        // slots 2 to 4.
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.progress_no, 2);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.smart_no, 3);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.rv_no, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentNoticeOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the text view at 1 and the id-bearing views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNoticeOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sdym.xqlib.widget.ProgressLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 reaches setMsgCount; other ids return false. A non-null value that is not a
        // String fails the cast.
        if (27 == variableId) {
            setMsgCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsgCount(@Nullable java.lang.String msgCount) {
        this.mMsgCount = msgCount;
        synchronized(this) {
            // For example, setMsgCount with clear flags leaves the word at 0x1, which the mask 0x3
            // in executeBindings catches.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of property 27 before the rebind is scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgCount = mMsgCount;
        java.lang.String msgCountAppUtilsMsgCMsgCount = null;

        // Mask 0x3 covers bit 0 (msgCount) and bit 1 (full invalidation); for example, after
        // construction the word is 0x2, so the text is set once even though msgCount is still null
        // and AppUtils.msgC receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read AppUtils.msgC(msgCount)
                msgCountAppUtilsMsgCMsgCount = com.lorvetix.cqycrm.utils.AppUtils.msgC(msgCount);
        }
        // The same mask guards the write, so a pass with neither bit set leaves the text view
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, msgCountAppUtilsMsgCMsgCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msgCount
        flag 1 (0x2L): null
    flag mapping end*/
}
