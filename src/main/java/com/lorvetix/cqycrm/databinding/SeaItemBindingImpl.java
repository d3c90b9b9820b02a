/*
 * Fills the sea_item views from a SeaListBean. setSeaListBean sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings swaps the flags out under the lock, then
 * reads mobile, workPlace and realname from the bean. It passes each through AppUtils.isEmpty and
 * writes the results to three TextViews. tvCustomerBg and tvSeaOwn receive no data here.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.SeaListBean;

public class SeaItemBindingImpl extends SeaItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two id-only views sit in slots 4 and 5, after the four views located by their
        // binding tags.
        sViewsWithIds.put(R.id.tv_customer_bg, 4);
        sViewsWithIds.put(R.id.tv_sea_own, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SeaItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout plus five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SeaItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the layout. For example, tvCustomerName is slot 1, the mobile
        // TextView is slot 2 and tvCustomerDes is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root and the mobile TextView are kept privately because only the binding pass writes
        // to them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Only views that receive expressions have their marker tags cleared; the two id-only
        // views had none.
        this.tvCustomerDes.setTag(null);
        this.tvCustomerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with only the full-refresh bit.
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
        // Id 21 is the only variable id this binding accepts; all others return false.
        if (21 == variableId) {
            setSeaListBean((SeaListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeaListBean(@Nullable SeaListBean SeaListBean) {
        this.mSeaListBean = SeaListBean;
        synchronized(this) {
            // ORing preserves a pending 0x2, so a set just after construction still refreshes
            // everything in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags atomically lets a concurrent setter schedule a fresh
            // pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mobileString = null;
        com.lorvetix.cqycrm.model.SeaListBean seaListBean = mSeaListBean;
        java.lang.String workPlaceString = null;
        java.lang.String realnameRealnameAppUtilsIsEmptyString = null;
        java.lang.String mobileMobileAppUtilsIsEmptyString = null;
        java.lang.String workPlaceWorkPlaceAppUtilsIsEmptyString = null;

        // Either dirty bit triggers recomputing all three texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // The raw realname is held in the variable that later receives its formatted form.
                // With a null bean, all three inputs stay null before formatting.
                if (seaListBean != null) {
                    // read seaListBean.mobile
                    mobileString = seaListBean.getMobile();
                    // read seaListBean.workPlace
                    workPlaceString = seaListBean.getWorkPlace();
                    // read seaListBean.realname
                    realnameRealnameAppUtilsIsEmptyString = seaListBean.getRealname();
                }

                // read AppUtils.isEmpty(seaListBean.mobile)
                mobileMobileAppUtilsIsEmptyString = com.lorvetix.cqycrm.utils.AppUtils.isEmpty(mobileString);
                // read AppUtils.isEmpty(seaListBean.workPlace)
                workPlaceWorkPlaceAppUtilsIsEmptyString = com.lorvetix.cqycrm.utils.AppUtils.isEmpty(workPlaceString);
                // read AppUtils.isEmpty(seaListBean.realname)
                realnameRealnameAppUtilsIsEmptyString = com.lorvetix.cqycrm.utils.AppUtils.isEmpty(realnameRealnameAppUtilsIsEmptyString);
        }
        // Must use the same mask as the computation above, or stale null locals would be written
        // to the views.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mobileMobileAppUtilsIsEmptyString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerDes, workPlaceWorkPlaceAppUtilsIsEmptyString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, realnameRealnameAppUtilsIsEmptyString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the bean appear only after
        // setSeaListBean is called again or after a full invalidate.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seaListBean
        flag 1 (0x2L): null
    flag mapping end*/
}
