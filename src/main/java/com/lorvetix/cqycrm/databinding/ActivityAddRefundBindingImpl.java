/*
 * Concrete binding for the add-refund layout that turns taps on six views into calls to IAddClick
 * with an index from 0 to 5. The constructor maps a fifteen-slot view array, then builds one
 * OnClickListener per clickable view, each given this binding and a source id. executeBindings
 * attaches these listeners only on a full invalidation. _internalCallbackOnClick reads the current
 * listener field on each tap, so replacing the listener later needs no reattachment. Dirty bits:
 * 0x1 title bar changed, 0x2 listener set, 0x4 full invalidation.
 */
package com.lorvetix.cqycrm.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAddRefundBindingImpl extends ActivityAddRefundBinding implements com.lorvetix.cqycrm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root, 1–4 four LinearLayout rows, 5 the upload image, 6 the
        // submit text, 7 the included title bar, and 8–14 the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The title bar include hangs off the root view in slot 0, and its binding goes to slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {7},
            new int[] {com.lorvetix.cqycrm.R.layout.white_title_bar});
        // Only slots 8–14 are found by resource id; slots 0–6 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_drawback_customer, 8);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_drawback_order, 9);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.et_drawback_amount, 10);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_drawback_date, 11);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_drawback_paytype, 12);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_drawback_reason, 13);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_drawback_remarks, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback53;

    public ActivityAddRefundBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddRefundBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 10 becomes
        // etDrawbackAmount, slot 7 includeTop and slot 5 ivUploadImg. The count 1 covers only
        // includeTop.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            );
        // Each view in slots 0–6, which are absent from sViewsWithIds, has the tag cleared that
        // mapBindings used to place it.
        this.ivUploadImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDrawableSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 6);
        mCallback56 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 4);
        mCallback57 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 5);
        mCallback54 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 2);
        mCallback55 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and the only bit that makes executeBindings
                // attach the click listeners.
                mDirtyFlags = 0x4L;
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
        // Pending work in the title bar counts as pending work here.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setIAddRefundClickListener((com.lorvetix.cqycrm.ui.activity.order.AddRefundActivity.IAddRefundClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIAddRefundClickListener(@Nullable com.lorvetix.cqycrm.ui.activity.order.AddRefundActivity.IAddRefundClickListener IAddRefundClickListener) {
        // The field is stored before the dirty bit and the notification, so any rebind they
        // trigger reads the new value.
        this.mIAddRefundClickListener = IAddRefundClickListener;
        synchronized(this) {
            // 0x2 marks the listener as changed. executeBindings reads the field into a local but
            // only reattaches under 0x4, because the callbacks look the field up on each tap.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 3, the same id that setVariable maps to this listener.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding IncludeTop, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 (all properties) sets bit 0x1; any other id from the title
                    // bar returns false.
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
            // The flags are copied and cleared under the lock, so bits set during this pass stay
            // in mDirtyFlags for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetix.cqycrm.ui.activity.order.AddRefundActivity.IAddRefundClickListener iAddRefundClickListener = mIAddRefundClickListener;
        // Example: after construction the flags are 0x4, so all six listeners are set. A later
        // setIAddRefundClickListener leaves only 0x2, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivUploadImg.setOnClickListener(mCallback57);
            this.mboundView1.setOnClickListener(mCallback53);
            this.mboundView2.setOnClickListener(mCallback54);
            this.mboundView3.setOnClickListener(mCallback55);
            this.mboundView4.setOnClickListener(mCallback56);
            this.tvDrawableSubmit.setOnClickListener(mCallback58);
        }
        // Runs the title bar's pending bindings after this layout's own listener setup.
        executeBindingsOn(includeTop);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The index passed to IAddClick is sourceId minus one in each case: rows mboundView1–4
        // give 0–3, ivUploadImg gives 4 and tvDrawableSubmit gives 5. An unknown sourceId does
        // nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // iAddRefundClickListener != null
                boolean iAddRefundClickListenerJavaLangObjectNull = false;
                // iAddRefundClickListener
                com.lorvetix.cqycrm.ui.activity.order.AddRefundActivity.IAddRefundClickListener iAddRefundClickListener = mIAddRefundClickListener;

                // In this case and every case below, a null listener means the tap is ignored.
                iAddRefundClickListenerJavaLangObjectNull = (iAddRefundClickListener) != (null);
                if (iAddRefundClickListenerJavaLangObjectNull) {
                    // Source id 3 is mCallback55 on mboundView3, the third row, so IAddClick
                    // receives 2.
                    iAddRefundClickListener.IAddClick(2);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // iAddRefundClickListener != null
                boolean iAddRefundClickListenerJavaLangObjectNull = false;
                // iAddRefundClickListener
                com.lorvetix.cqycrm.ui.activity.order.AddRefundActivity.IAddRefundClickListener iAddRefundClickListener = mIAddRefundClickListener;

                iAddRefundClickListenerJavaLangObjectNull = (iAddRefundClickListener) != (null);
                if (iAddRefundClickListenerJavaLangObjectNull) {
                    // Source id 1 is mCallback53 on mboundView1, the first row.
                    iAddRefundClickListener.IAddClick(0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // iAddRefundClickListener
                com.lorvetix.cqycrm.ui.activity.order.AddRefundActivity.IAddRefundClickListener iAddRefundClickListener = mIAddRefundClickListener;
                // iAddRefundClickListener != null
                boolean iAddRefundClickListenerJavaLangObjectNull = false;

                iAddRefundClickListenerJavaLangObjectNull = (iAddRefundClickListener) != (null);
                if (iAddRefundClickListenerJavaLangObjectNull) {
                    // Source id 6 is mCallback58 on tvDrawableSubmit, the submit text.
                    iAddRefundClickListener.IAddClick(5);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // iAddRefundClickListener != null
                boolean iAddRefundClickListenerJavaLangObjectNull = false;
                // iAddRefundClickListener
                com.lorvetix.cqycrm.ui.activity.order.AddRefundActivity.IAddRefundClickListener iAddRefundClickListener = mIAddRefundClickListener;

                iAddRefundClickListenerJavaLangObjectNull = (iAddRefundClickListener) != (null);
                if (iAddRefundClickListenerJavaLangObjectNull) {
                    // Source id 5 is mCallback57 on ivUploadImg, the upload image.
                    iAddRefundClickListener.IAddClick(4);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // iAddRefundClickListener != null
                boolean iAddRefundClickListenerJavaLangObjectNull = false;
                // iAddRefundClickListener
                com.lorvetix.cqycrm.ui.activity.order.AddRefundActivity.IAddRefundClickListener iAddRefundClickListener = mIAddRefundClickListener;

                iAddRefundClickListenerJavaLangObjectNull = (iAddRefundClickListener) != (null);
                if (iAddRefundClickListenerJavaLangObjectNull) {
                    // Source id 2 is mCallback54 on mboundView2.
                    iAddRefundClickListener.IAddClick(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // iAddRefundClickListener != null
                boolean iAddRefundClickListenerJavaLangObjectNull = false;
                // iAddRefundClickListener
                com.lorvetix.cqycrm.ui.activity.order.AddRefundActivity.IAddRefundClickListener iAddRefundClickListener = mIAddRefundClickListener;

                iAddRefundClickListenerJavaLangObjectNull = (iAddRefundClickListener) != (null);
                if (iAddRefundClickListenerJavaLangObjectNull) {
                    // Source id 4 is mCallback56 on mboundView4.
                    iAddRefundClickListener.IAddClick(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): iAddRefundClickListener
    flag mapping end*/
}
