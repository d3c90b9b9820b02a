/*
 * Binds the fragment_customer layout: it maps view ids to slots of a bindings array, routes six
 * click callbacks to the listener variable, and hides or shows the check and sort icons from the
 * task flag. mDirtyFlags is a bit set: 0x1 marks the listener, 0x2 the task flag and 0x4 a full
 * rebind. Setters and invalidateAll set bits and request a rebind. executeBindings later takes and
 * clears the bits under the object lock and updates only the views those bits affect. Clicks come
 * back through _internalCallbackOnClick with a source id, which picks the index passed to
 * customerTagClick.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.generated.callback.OnClickListener;
import com.lorvetix.cqycrm.ui.fragment.main.CustomerFragment;
import com.lorvetix.cqycrm.widget.FloatViewBall;

public class FragmentCustomerBindingImpl extends FragmentCustomerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.work_smart, 8);
        sViewsWithIds.put(R.id.tv_work_recently, 9);
        sViewsWithIds.put(R.id.work_recently_list, 10);
        sViewsWithIds.put(R.id.tv_work_tags, 11);
        sViewsWithIds.put(R.id.work_tags, 12);
        sViewsWithIds.put(R.id.tv_work_mycustomer, 13);
        sViewsWithIds.put(R.id.tv_work_counts, 14);
        sViewsWithIds.put(R.id.work_customer_list, 15);
        sViewsWithIds.put(R.id.progressCustomer, 16);
        sViewsWithIds.put(R.id.tv_refresh, 17);
    }
    /**
     * Starts with every bit set, so a pass counts as pending from the start. The constructor then
     * replaces it with 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final FloatViewBall mboundView7;
    /**
     * Each callback pairs this binding with a source id from 1 to 6. _internalCallbackOnClick
     * turns that id into a customerTagClick index one lower.
     */
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback18;

    public FragmentCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (SwipeRecyclerView) bindings[15]
            , (RecyclerView) bindings[10]
            , (SmartRefreshLayout) bindings[8]
            , (RecyclerView) bindings[12]
            );
        // Clears the tags that were used to locate the views, so those tags do not stay on them.
        this.ivCustomerCheck.setTag(null);
        this.ivSort.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FloatViewBall) bindings[7];
        this.mboundView7.setTag(null);
        this.tvMainWorkToptag.setTag(null);
        // Stores this binding on the root view's tag, which lets bind(root) return it later.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 4);
        mCallback15 = new OnClickListener(this, 2);
        mCallback19 = new OnClickListener(this, 6);
        mCallback16 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 on its own makes executeBindings attach the click
                // listeners, and because 0x4 falls inside the 0x6 mask it also applies icon
                // visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 4 and 26 are the generated binding ids of iCustomerClickListener and isTask
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell this layout has no such variable. A
        // value of the wrong type for a known id throws ClassCastException.
        if (4 == variableId) {
            setICustomerClickListener((CustomerFragment.ICustomerClickListener) variable);
        }
        else if (26 == variableId) {
            setIsTask((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setICustomerClickListener(@Nullable CustomerFragment.ICustomerClickListener ICustomerClickListener) {
        this.mICustomerClickListener = ICustomerClickListener;
        synchronized(this) {
            // Nothing in executeBindings tests 0x1, because the listener is read when a click
            // happens, not when views are bound. The bit only makes the pass count as pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsTask(@Nullable Boolean IsTask) {
        this.mIsTask = IsTask;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next executeBindings recomputes icon
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomerFragment.ICustomerClickListener iCustomerClickListener = mICustomerClickListener;
        Boolean isTask = mIsTask;

        // The 0 default is only a placeholder. It is written to views only when the 0x6 branch has
        // replaced it.
        int isTaskViewGONEViewVISIBLE = 0;
        // Runs when the task flag changed (0x2) or on a full rebind (0x4). safeUnbox turns null
        // into false, so isTask TRUE gives View.GONE and hides both icons, while null or FALSE
        // gives View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ViewDataBinding.safeUnbox(isTask)
                boolean isTaskBoolean = ViewDataBinding.safeUnbox(isTask);
            if((dirtyFlags & 0x6L) != 0) {
                if(isTaskBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read isTask? View.GONE : View.VISIBLE
                isTaskViewGONEViewVISIBLE = ((isTaskBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x4 is set only by invalidateAll, so click listeners are attached on the first pass and
        // after each full invalidate, not when the listener changes. The callbacks look up the
        // current listener at click time anyway.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivCustomerCheck.setOnClickListener(mCallback17);
            this.ivSort.setOnClickListener(mCallback15);
            this.mboundView3.setOnClickListener(mCallback16);
            this.mboundView5.setOnClickListener(mCallback18);
            this.mboundView6.setOnClickListener(mCallback19);
            this.tvMainWorkToptag.setOnClickListener(mCallback14);
        }
        // Uses the same mask as the computation above, so the visibility written here is always
        // the one computed in this pass.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivCustomerCheck.setVisibility(isTaskViewGONEViewVISIBLE);
            this.ivSort.setVisibility(isTaskViewGONEViewVISIBLE);
        }
    }

    /**
     * OnClickListener calls this with its source id. The mapping is 1 to 0 (tvMainWorkToptag), 2
     * to 1 (ivSort), 3 to 2 (mboundView3), 4 to 3 (ivCustomerCheck), 5 to 4 (mboundView5) and 6 to
     * 5 (mboundView6).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CustomerFragment.ICustomerClickListener iCustomerClickListener = mICustomerClickListener;
        // iCustomerClickListener != null
        boolean iCustomerClickListenerJavaLangObjectNull = false;

        // The listener is read once into a local, so a setter running at the same time cannot null
        // it between this check and the call. A null listener means the click is ignored.
        iCustomerClickListenerJavaLangObjectNull = (iCustomerClickListener) != (null);
            // There is no default branch, so a source id outside 1 to 6 does nothing.
            switch(sourceId) {
                case 4: {
                if (iCustomerClickListenerJavaLangObjectNull) {
                    iCustomerClickListener.customerTagClick(3);
                }
                    }
                    break;
                case 2: {
                if (iCustomerClickListenerJavaLangObjectNull) {
                    iCustomerClickListener.customerTagClick(1);
                }
                    }
                    break;
                case 6: {
                if (iCustomerClickListenerJavaLangObjectNull) {
                    iCustomerClickListener.customerTagClick(5);
                }
                    }
                    break;
                case 3: {
                if (iCustomerClickListenerJavaLangObjectNull) {
                    iCustomerClickListener.customerTagClick(2);
                }
                    }
                    break;
                case 1: {
                if (iCustomerClickListenerJavaLangObjectNull) {
                    iCustomerClickListener.customerTagClick(0);
                }
                    }
                    break;
                case 5: {
                if (iCustomerClickListenerJavaLangObjectNull) {
                    iCustomerClickListener.customerTagClick(4);
                }
                    }
                    break;
            }
        }
}
