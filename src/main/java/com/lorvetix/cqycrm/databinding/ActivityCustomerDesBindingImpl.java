/*
 * Implements the activity_customer_des binding. The constructor maps the view tree into a 24-slot
 * array, passes sixteen views to the parent, keeps eight as private bound views and creates seven
 * click callbacks with source ids 1 to 7. A three-bit dirty mask records what changed. Each of the
 * two setters sets its bit, notifies and requests a rebind. executeBindings later reads and clears
 * the mask in one step and updates only what depends on the set bits. Clicks arrive in
 * _internalCallbackOnClick, which turns each source id into a fixed number for
 * IDesClickListener.click.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.generated.callback.OnClickListener;

/**
 * Implementing the callback Listener lets each OnClickListener created in the constructor route to
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityCustomerDesBindingImpl extends ActivityCustomerDesBinding implements com.lorvetix.cqycrm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every slot is found either by binding tag or through
        // the id table.
        sIncludes = null;
        // Slots 12 to 23 hold views located by id, and slots 0 to 11 hold views located by tag;
        // the casts in the private constructor depend on this numbering.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backdrop, 12);
        sViewsWithIds.put(R.id.iv_customer_icon, 13);
        sViewsWithIds.put(R.id.tv_customer_type, 14);
        sViewsWithIds.put(R.id.tv_customer_source_tag, 15);
        sViewsWithIds.put(R.id.tv_customer_statue_tag, 16);
        sViewsWithIds.put(R.id.tv_customer_mobile_tag, 17);
        sViewsWithIds.put(R.id.tv_customer_grade_tag, 18);
        sViewsWithIds.put(R.id.tv_grade, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.titlename, 21);
        sViewsWithIds.put(R.id.tabs, 22);
        sViewsWithIds.put(R.id.ucvp, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The private views at slots 6 to 11 only receive click listeners, the one at slot 2 shows the
     * work place, and slot 0 is the root.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ActivityCustomerDesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 slots cover indices 0 to 23, and the array is used once by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerDesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing is observed; tvCustomerName, tvCustomerSource,
        // tvCustomerStatue and tvMobile come from tagged slots 1, 3, 4 and 5.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.sdym.xqlib.tablayout.SlidingTabLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.support.v7.widget.Toolbar) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are only needed while mapping, so each tagged view has its tag cleared once
        // captured, including the four parent fields below.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvCustomerSource.setTag(null);
        this.tvCustomerStatue.setTag(null);
        this.tvMobile.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns this instance.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 5);
        // The callbacks are built once and reused. Each number is the source id that
        // _internalCallbackOnClick switches on; for example, mCallback37 carries 3, which ends in
        // click(6).
        mCallback37 = new OnClickListener(this, 3);
        mCallback35 = new OnClickListener(this, 1);
        mCallback40 = new OnClickListener(this, 6);
        mCallback38 = new OnClickListener(this, 4);
        mCallback36 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 7);
        // Must come after the callbacks exist, because the first pass sees bit 0x4 and attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation replaces the pending bits with 0x4 alone, and 0x4 passes
                // both the 0x5 test for texts and the 0x4 test for listeners.
                mDirtyFlags = 0x4L;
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
        // 23 and 7 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false so the caller can tell it was not taken.
        if (23 == variableId) {
            setSingleCustomerModel((com.lorvetix.cqycrm.model.SingleCustomerModel) variable);
        }
        else if (7 == variableId) {
            setIDesClickListener((com.lorvetix.cqycrm.ui.activity.customer.CustomerDesActivity.IDesClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSingleCustomerModel(@Nullable com.lorvetix.cqycrm.model.SingleCustomerModel SingleCustomerModel) {
        // Stored before the bit is raised, so the scheduled pass reads the new value. Null is
        // accepted, and each AppUtils helper then receives null.
        this.mSingleCustomerModel = SingleCustomerModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // requestRebind schedules executeBindings for later instead of running it now, so several
        // setters in a row lead to one pass.
        super.requestRebind();
    }
    public void setIDesClickListener(@Nullable com.lorvetix.cqycrm.ui.activity.customer.CustomerDesActivity.IDesClickListener IDesClickListener) {
        this.mIDesClickListener = IDesClickListener;
        synchronized(this) {
            // Bit 0x2 passes neither test in executeBindings (0x2 & 0x5 and 0x2 & 0x4 are both 0),
            // so no view is touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the mask under the lock; a setter running during this pass sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses one consistent pair
        // even if a setter runs meanwhile.
        com.lorvetix.cqycrm.model.SingleCustomerModel singleCustomerModel = mSingleCustomerModel;
        java.lang.String singleCustomerModelWorkPlace = null;
        com.lorvetix.cqycrm.ui.activity.customer.CustomerDesActivity.IDesClickListener iDesClickListener = mIDesClickListener;
        java.lang.String singleCustomerModelRealname = null;
        java.lang.String mainUtilsIsEmptyValueSingleCustomerModelWorkPlace = null;
        java.lang.String mainUtilsIsEmptySingleCustomerModelRealname = null;
        java.lang.String mainUtilsIsEmptyContentSingleCustomerModelTypeName = null;
        java.lang.String singleCustomerModelMobile = null;
        java.lang.String mainUtilsIsEmptyContentSingleCustomerModelMobile = null;
        java.lang.String singleCustomerModelTypeName = null;
        java.lang.String singleCustomerModelDataSource = null;
        java.lang.String mainUtilsIsEmptyContentSingleCustomerModelDataSource = null;

        // Entered when the model changed or on full invalidation, since 0x1 & 0x5 and 0x4 & 0x5
        // are both nonzero.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, the five raw strings stay null and each helper below is still
                // called with null.
                if (singleCustomerModel != null) {
                    // read singleCustomerModel.workPlace
                    singleCustomerModelWorkPlace = singleCustomerModel.getWorkPlace();
                    // read singleCustomerModel.realname
                    singleCustomerModelRealname = singleCustomerModel.getRealname();
                    // read singleCustomerModel.typeName
                    singleCustomerModelTypeName = singleCustomerModel.getTypeName();
                    // read singleCustomerModel.mobile
                    singleCustomerModelMobile = singleCustomerModel.getMobile();
                    // read singleCustomerModel.dataSource
                    singleCustomerModelDataSource = singleCustomerModel.getDataSource();
                }


                // read AppUtils.isEmptyValue(singleCustomerModel.workPlace)
                mainUtilsIsEmptyValueSingleCustomerModelWorkPlace = com.lorvetix.cqycrm.utils.AppUtils.isEmptyValue(singleCustomerModelWorkPlace);
                // read AppUtils.isEmpty(singleCustomerModel.realname)
                mainUtilsIsEmptySingleCustomerModelRealname = com.lorvetix.cqycrm.utils.AppUtils.isEmpty(singleCustomerModelRealname);
                // read AppUtils.isEmptyContent(singleCustomerModel.typeName)
                mainUtilsIsEmptyContentSingleCustomerModelTypeName = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(singleCustomerModelTypeName);
                // read AppUtils.isEmptyContent(singleCustomerModel.mobile)
                mainUtilsIsEmptyContentSingleCustomerModelMobile = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(singleCustomerModelMobile);
                // read AppUtils.isEmptyContent(singleCustomerModel.dataSource)
                mainUtilsIsEmptyContentSingleCustomerModelDataSource = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(singleCustomerModelDataSource);
        }
        // Listeners are attached only on full invalidation. The callback objects never change, so
        // later model updates do not need to touch them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView10.setOnClickListener(mCallback40);
            this.mboundView11.setOnClickListener(mCallback41);
            this.mboundView6.setOnClickListener(mCallback36);
            this.mboundView7.setOnClickListener(mCallback37);
            this.mboundView8.setOnClickListener(mCallback38);
            this.mboundView9.setOnClickListener(mCallback39);
            this.tvMobile.setOnClickListener(mCallback35);
        }
        // Uses the same test as the computing block, so texts are set exactly when their values
        // were just computed and never from the null defaults.
        if ((dirtyFlags & 0x5L) != 0) {

            // Work place goes through isEmptyValue, realname through isEmpty and the other three
            // through isEmptyContent, so each text keeps its own empty handling.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mainUtilsIsEmptyValueSingleCustomerModelWorkPlace);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, mainUtilsIsEmptySingleCustomerModelRealname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerSource, mainUtilsIsEmptyContentSingleCustomerModelDataSource);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerStatue, mainUtilsIsEmptyContentSingleCustomerModelTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, mainUtilsIsEmptyContentSingleCustomerModelMobile);
        }
    }
    /**
     * Each source id maps to a fixed click argument: 1 gives 1 (tvMobile), 2 gives 0 (slot 6), 3
     * gives 6 (slot 7), 4 gives 2 (slot 8), 5 gives 3 (slot 9), 6 gives 4 (slot 10) and 7 gives 5
     * (slot 11). The listener field is read anew on each click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Comes from tvMobile through mCallback35.
            case 1: {
                com.lorvetix.cqycrm.ui.activity.customer.CustomerDesActivity.IDesClickListener iDesClickListener = mIDesClickListener;
                // iDesClickListener != null
                boolean iDesClickListenerJavaLangObjectNull = false;



                iDesClickListenerJavaLangObjectNull = (iDesClickListener) != (null);
                // With no listener set, the tap is dropped without error; the same check guards
                // every case below.
                if (iDesClickListenerJavaLangObjectNull) {




                    iDesClickListener.click(1);
                }
                break;
            }
            // Comes from mboundView6 through mCallback36.
            case 2: {
                com.lorvetix.cqycrm.ui.activity.customer.CustomerDesActivity.IDesClickListener iDesClickListener = mIDesClickListener;
                // iDesClickListener != null
                boolean iDesClickListenerJavaLangObjectNull = false;



                iDesClickListenerJavaLangObjectNull = (iDesClickListener) != (null);
                if (iDesClickListenerJavaLangObjectNull) {




                    iDesClickListener.click(0);
                }
                break;
            }
            // Comes from mboundView7 through mCallback37.
            case 3: {
                com.lorvetix.cqycrm.ui.activity.customer.CustomerDesActivity.IDesClickListener iDesClickListener = mIDesClickListener;
                // iDesClickListener != null
                boolean iDesClickListenerJavaLangObjectNull = false;



                iDesClickListenerJavaLangObjectNull = (iDesClickListener) != (null);
                if (iDesClickListenerJavaLangObjectNull) {




                    iDesClickListener.click(6);
                }
                break;
            }
            // Comes from mboundView8 through mCallback38.
            case 4: {
                com.lorvetix.cqycrm.ui.activity.customer.CustomerDesActivity.IDesClickListener iDesClickListener = mIDesClickListener;
                // iDesClickListener != null
                boolean iDesClickListenerJavaLangObjectNull = false;



                iDesClickListenerJavaLangObjectNull = (iDesClickListener) != (null);
                if (iDesClickListenerJavaLangObjectNull) {




                    iDesClickListener.click(2);
                }
                break;
            }
            // Comes from mboundView9 through mCallback39.
            case 5: {
                com.lorvetix.cqycrm.ui.activity.customer.CustomerDesActivity.IDesClickListener iDesClickListener = mIDesClickListener;
                // iDesClickListener != null
                boolean iDesClickListenerJavaLangObjectNull = false;



                iDesClickListenerJavaLangObjectNull = (iDesClickListener) != (null);
                if (iDesClickListenerJavaLangObjectNull) {




                    iDesClickListener.click(3);
                }
                break;
            }
            // Comes from mboundView10 through mCallback40.
            case 6: {
                com.lorvetix.cqycrm.ui.activity.customer.CustomerDesActivity.IDesClickListener iDesClickListener = mIDesClickListener;
                // iDesClickListener != null
                boolean iDesClickListenerJavaLangObjectNull = false;



                iDesClickListenerJavaLangObjectNull = (iDesClickListener) != (null);
                if (iDesClickListenerJavaLangObjectNull) {




                    iDesClickListener.click(4);
                }
                break;
            }
            // Comes from mboundView11 through mCallback41.
            case 7: {
                com.lorvetix.cqycrm.ui.activity.customer.CustomerDesActivity.IDesClickListener iDesClickListener = mIDesClickListener;
                // iDesClickListener != null
                boolean iDesClickListenerJavaLangObjectNull = false;



                iDesClickListenerJavaLangObjectNull = (iDesClickListener) != (null);
                if (iDesClickListenerJavaLangObjectNull) {




                    iDesClickListener.click(5);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleCustomerModel
        flag 1 (0x2L): iDesClickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
