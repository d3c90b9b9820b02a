/*
 * Binds the main_msg_item views and turns taps on its four rows into numbered calls on the current
 * ILbClickListener. The constructor collects 25 views with mapBindings, hands them to the
 * superclass, and wraps this object in four OnClickListener instances numbered 1 to 4. A 64-bit
 * dirty mask records pending work: invalidateAll sets bit 0x2, setILbClickListener sets bit 0x1,
 * and executeBindings attaches the row click handlers only when 0x2 is set. Each tap reaches
 * _internalCallbackOnClick, which reads mILbClickListener at that moment, so replacing the
 * listener needs no rebinding of the views.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.generated.callback.OnClickListener;

public class MainMsgItemBindingImpl extends MainMsgItemBinding implements com.lorvetix.cqycrm.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; for example R.id.main_order_notice
     * lands in slot 5 and becomes mainOrderNotice. Slots 0 to 4, the root and the four rows, are
     * not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_order_notice, 5);
        sViewsWithIds.put(R.id.tv_order_msg_count, 6);
        sViewsWithIds.put(R.id.main_order_tag, 7);
        sViewsWithIds.put(R.id.main_order_msg, 8);
        sViewsWithIds.put(R.id.tv_main_time, 9);
        sViewsWithIds.put(R.id.main_order_wait, 10);
        sViewsWithIds.put(R.id.tv_order_wait_count, 11);
        sViewsWithIds.put(R.id.main_wait_tag, 12);
        sViewsWithIds.put(R.id.tv_main_wait_msg, 13);
        sViewsWithIds.put(R.id.tv_wait_time, 14);
        sViewsWithIds.put(R.id.main_notice, 15);
        sViewsWithIds.put(R.id.tv_order_notice_count, 16);
        sViewsWithIds.put(R.id.main_notice_tag, 17);
        sViewsWithIds.put(R.id.tv_main_notice_msg, 18);
        sViewsWithIds.put(R.id.tv_notice_time, 19);
        sViewsWithIds.put(R.id.main_service, 20);
        sViewsWithIds.put(R.id.tv_order_service_count, 21);
        sViewsWithIds.put(R.id.main_service_tag, 22);
        sViewsWithIds.put(R.id.tv_main_service_msg, 23);
        sViewsWithIds.put(R.id.tv_service_time, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback23;
    /**
     * Each wrapper forwards clicks to _internalCallbackOnClick with the number given at
     * construction: mCallback20 is 1, mCallback21 is 2, mCallback22 is 3 and mCallback23 is 4.
     */
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback22;

    /**
     * 25 is the size of the bindings array, one slot for each index from 0 to 24 used by the
     * private constructor.
     */
    public MainMsgItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MainMsgItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3 is clMainNotice,
        // slot 1 clMainOrder, slot 4 clMainService and slot 2 clMainWait.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            );
        // These rows and the root fill slots 0 to 4, which sViewsWithIds does not cover; their
        // tags are cleared once they have been mapped.
        this.clMainNotice.setTag(null);
        this.clMainOrder.setTag(null);
        this.clMainService.setTag(null);
        this.clMainWait.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The four listener objects are created once and reused; executeBindings attaches them to
        // the rows.
        mCallback23 = new OnClickListener(this, 4);
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 3);
        // setRootTag ties this binding to root so a later lookup on that view finds it;
        // invalidateAll then schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any earlier bits with 0x2 alone, the bit executeBindings checks before
        // attaching click handlers. This also replaces the all-ones starting value of the mask
        // during construction.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the all-ones value the field starts with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted, the same id setILbClickListener passes to notifyPropertyChanged;
        // any other id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException from the cast.
        if (8 == variableId) {
            setILbClickListener((com.lorvetix.cqycrm.ui.fragment.main.LBoardFragment.ILbClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setILbClickListener(@Nullable com.lorvetix.cqycrm.ui.fragment.main.LBoardFragment.ILbClickListener ILbClickListener) {
        // The field is written before the lock is taken; only the dirty bit update is
        // synchronized.
        this.mILbClickListener = ILbClickListener;
        synchronized(this) {
            // Bit 0x1 alone causes no view work in executeBindings, because the click callbacks
            // read the field when tapped.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 8, then asks for a rebind, which runs executeBindings
        // with bit 0x1 set.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so bits set while binding runs trigger
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetix.cqycrm.ui.fragment.main.LBoardFragment.ILbClickListener iLbClickListener = mILbClickListener;

        // Example: right after construction the mask is 0x2, so all four rows get handlers; a
        // later listener change leaves only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clMainNotice.setOnClickListener(mCallback22);
            this.clMainOrder.setOnClickListener(mCallback20);
            this.clMainService.setOnClickListener(mCallback23);
            this.clMainWait.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the OnClickListener wrapper. Tapping clMainOrder gives
        // 1, clMainWait 2, clMainNotice 3 and clMainService 4, and that same number is passed to
        // serviceClick. Ids outside 1 to 4 do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables
                // iLbClickListener
                com.lorvetix.cqycrm.ui.fragment.main.LBoardFragment.ILbClickListener iLbClickListener = mILbClickListener;
                // iLbClickListener != null
                boolean iLbClickListenerJavaLangObjectNull = false;



                // The listener is read at tap time; when it is null the tap is dropped without
                // error. The other three cases follow the same rule.
                iLbClickListenerJavaLangObjectNull = (iLbClickListener) != (null);
                if (iLbClickListenerJavaLangObjectNull) {



                    iLbClickListener.serviceClick(1);
                }
                break;
            }
            case 2: {
                // localize variables
                // iLbClickListener
                com.lorvetix.cqycrm.ui.fragment.main.LBoardFragment.ILbClickListener iLbClickListener = mILbClickListener;
                // iLbClickListener != null
                boolean iLbClickListenerJavaLangObjectNull = false;



                iLbClickListenerJavaLangObjectNull = (iLbClickListener) != (null);
                if (iLbClickListenerJavaLangObjectNull) {



                    iLbClickListener.serviceClick(2);
                }
                break;
            }
            case 3: {
                // localize variables
                // iLbClickListener
                com.lorvetix.cqycrm.ui.fragment.main.LBoardFragment.ILbClickListener iLbClickListener = mILbClickListener;
                // iLbClickListener != null
                boolean iLbClickListenerJavaLangObjectNull = false;



                iLbClickListenerJavaLangObjectNull = (iLbClickListener) != (null);
                if (iLbClickListenerJavaLangObjectNull) {



                    iLbClickListener.serviceClick(3);
                }
                break;
            }
            case 4: {
                // localize variables
                // iLbClickListener
                com.lorvetix.cqycrm.ui.fragment.main.LBoardFragment.ILbClickListener iLbClickListener = mILbClickListener;
                // iLbClickListener != null
                boolean iLbClickListenerJavaLangObjectNull = false;



                iLbClickListenerJavaLangObjectNull = (iLbClickListener) != (null);
                if (iLbClickListenerJavaLangObjectNull) {



                    iLbClickListener.serviceClick(4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iLbClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
