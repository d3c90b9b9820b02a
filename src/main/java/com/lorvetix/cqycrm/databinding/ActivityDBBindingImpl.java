/*
 * Binds the database screen's layout and keeps one text view's click listener in step with the
 * current click presenter. The constructor maps the inflated tree into numbered slots and passes
 * them to the base class. Setters and change callbacks set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings takes and clears those bits, rebuilds the listener only for a
 * presenter change or a full invalidate, and then runs the included title bar's bindings.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvetix.cqycrm.R;

public class ActivityDBBindingImpl extends ActivityDBBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 the clickable TextView, 2 the included title
        // bar, and 3 to 7 the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The title bar layout sits directly under slot 0, and its binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {2},
            new int[] {com.lorvetix.cqycrm.R.layout.white_title_bar});
        // These views are found by resource id, and each id maps to its slot in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_db, 3);
        sViewsWithIds.put(R.id.db_progress, 4);
        sViewsWithIds.put(R.id.smart_db, 5);
        sViewsWithIds.put(R.id.tv_db_count, 6);
        sViewsWithIds.put(R.id.service_db, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private OnClickListenerImpl mPresenterClickAndroidViewViewOnClickListener;

    public ActivityDBBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 8-slot array using both tables, so the private
        // constructor only has to cast entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDBBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the title bar binding, which
        // onFieldChange sees as localFieldId 0. The arguments follow the base constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[2]
            , (com.sdym.xqlib.widget.ProgressLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag used to find this view during mapping, since the view is now held
        // directly.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 is the full-invalidate bit, and 0x4 & 0x6 is
                // non-zero, so the next pass reapplies the click listener.
                mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own flags, so it has to be invalidated separately.
        cludeDb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts here too, because executeBindings runs it.
        if (cludeDb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted, and any other id returns false with no state changed. A value of
        // the wrong type fails the cast with ClassCastException.
        if (6 == variableId) {
            setIDbClickPresenter((com.lorvetix.cqycrm.ui.activity.msg.DBActivity.IDbClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIDbClickPresenter(@Nullable com.lorvetix.cqycrm.ui.activity.msg.DBActivity.IDbClickPresenter IDbClickPresenter) {
        this.mIDbClickPresenter = IDbClickPresenter;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the next pass rebuilds the listener for the new
            // presenter.
            mDirtyFlags |= 0x2L;
        }
        // The notification and the rebind request run after the lock is released.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings follow one lifecycle.
        cludeDb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCludeDb((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCludeDb(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding CludeDb, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the title bar sets 0x1 and returns true to request a rebind, and
            // other ids are ignored. 0x1 lies outside the 0x6 mask, so this change alone never
            // touches the click listener.
            case 0: {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock, so a setter running during
            // this pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once, so the null check and the listener both use the same value.
        com.lorvetix.cqycrm.ui.activity.msg.DBActivity.IDbClickPresenter presenter = mIDbClickPresenter;
        android.view.View.OnClickListener presenterClickAndroidViewViewOnClickListener = null;

        // The mask covers the presenter bit (0x2) and the full-invalidate bit (0x4). Example:
        // flags of 0x1 from a title bar change give 0x1 & 0x6 = 0, so the listener is left as it
        // is.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null presenter leaves the local listener null, and the call below then removes
                // the view's click listener.
                if (presenter != null) {
                    // reuse the listener instance, rebinding it to the current presenter
                    presenterClickAndroidViewViewOnClickListener = (((mPresenterClickAndroidViewViewOnClickListener == null) ? (mPresenterClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterClickAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
        }
        // The included title bar's pending bindings run after this layout's own.
        executeBindingsOn(cludeDb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cludeDb
        flag 1 (0x2L): iDbClickPresenter
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorvetix.cqycrm.ui.activity.msg.DBActivity.IDbClickPresenter value;
        /**
         * Swaps the presenter on the single reused instance and returns that instance, or null
         * when given null, so the result can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.lorvetix.cqycrm.ui.activity.msg.DBActivity.IDbClickPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and the clicked view to createDb on the presenter most recently
            // passed to setValue.
            this.value.createDb(view); 
        }
    }
}
