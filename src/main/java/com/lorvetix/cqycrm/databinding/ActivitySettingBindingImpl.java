/*
 * Turns the ISettingClickListener variable into click handling for nine views of the settings
 * screen. The constructor maps the inflated tree into a 19-slot array and keeps the views. It then
 * creates nine callback objects, each carrying a source id from 1 to 9, and calls invalidateAll.
 * The first executeBindings that sees flag 0x4 attaches those callbacks. A click then reaches
 * _internalCallbackOnClick, which reads the current listener and passes it a fixed code.
 * mDirtyFlags, guarded by synchronized(this), is the state shared by the setters,
 * hasPendingBindings and executeBindings. The included title bar is invalidated, checked and
 * executed alongside this binding.
 */
package com.lorvetix.cqycrm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.lorvetix.cqycrm.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root, contains one include, white_title_bar, whose binding is stored at index 10
     * of the 19-entry array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"white_title_bar"},
            new int[] {10},
            new int[] {com.lorvetix.cqycrm.R.layout.white_title_bar});
        // Views found by resource id, each mapped to its array index from 11 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_set_net_temp, 11);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_set_net, 12);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_set_net_rote, 13);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_set_call_temp, 14);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.switch_call, 15);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.line_voice, 16);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_set_version_temp, 17);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_set_version, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept in private fields so that executeBindings can attach click listeners to them.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills a 19-slot Object array using sIncludes and sViewsWithIds,
     * before the private constructor reads it.
     */
    public ActivitySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing includeTop2, which matches case 0
        // in onFieldChange. Each cast picks a view by its array index; for example, includeTop2
        // comes from slot 10 and tvSetVersion from slot 18.
        super(bindingComponent, root, 1
            , (com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) bindings[10]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Switch) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags that marked these views for mapping, leaving each of these views' tags
        // null.
        this.llNetPhone.setTag(null);
        this.llNetRoute.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDayRecode.setTag(null);
        this.tvExitLogin.setTag(null);
        this.tvSetCheck.setTag(null);
        this.tvSetName.setTag(null);
        this.tvSetPwTemp.setTag(null);
        // Stores this binding on root, so a later lookup from the root view, such as
        // DataBindingUtil.getBinding, returns it.
        setRootTag(root);
        // listeners
        mCallback11 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 9);
        mCallback8 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 6);
        mCallback6 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 7);
        mCallback7 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first rebind attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x4 alone means a full rebind, and it
                // is the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated too, because its bindings run from this class's
        // executeBindings.
        includeTop2.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until the next executeBindings clears it, including
            // 0x1 and 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindingsOn runs it from
        // here.
        if (includeTop2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id this binding uses for ISettingClickListener, the same id passed to
        // notifyPropertyChanged. For example, setVariable(12, listener) stores the listener and
        // returns true, while any other id changes nothing and returns false.
        if (12 == variableId) {
            // A value of another type makes this cast throw ClassCastException; null is accepted,
            // and clicks are then dropped.
            setISettingClickListener((com.lorvetix.cqycrm.ui.activity.own.SettingActivity.ISettingClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setISettingClickListener(@Nullable com.lorvetix.cqycrm.ui.activity.own.SettingActivity.ISettingClickListener ISettingClickListener) {
        // The callbacks read this field at click time, so a new listener takes effect even though
        // executeBindings re-attaches them only when 0x4 is set.
        this.mISettingClickListener = ISettingClickListener;
        synchronized(this) {
            // Sets the listener's bit under the same lock that executeBindings uses when it reads
            // and resets the flags.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers registered on this binding that the @Bindable listener property changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the title bar, so both bindings observe with one lifecycle.
        this.includeTop2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title bar, is observed; any other id returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop2((com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop2(com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding IncludeTop2, int fieldId) {
        switch (fieldId) {
            // The all-properties id 0 sets 0x1 and returns true, which asks for a rebind; any
            // other fieldId is ignored.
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
            // Takes a snapshot of the flags and resets them under the lock, so bits set by another
            // thread during this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetix.cqycrm.ui.activity.own.SettingActivity.ISettingClickListener iSettingClickListener = mISettingClickListener;

        // Only a full invalidation attaches the listeners. Each view then keeps the same final
        // callback object, and setOnClickListener replaces any click listener set on it earlier.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llNetPhone.setOnClickListener(mCallback4);
            this.llNetRoute.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback9);
            this.mboundView8.setOnClickListener(mCallback10);
            this.tvDayRecode.setOnClickListener(mCallback3);
            this.tvExitLogin.setOnClickListener(mCallback11);
            this.tvSetCheck.setOnClickListener(mCallback8);
            this.tvSetName.setOnClickListener(mCallback6);
            this.tvSetPwTemp.setOnClickListener(mCallback7);
        }
        // Runs the title bar's pending bindings on every pass, whatever flags were set here.
        executeBindingsOn(includeTop2);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps each source id to the code passed to ISettingListener, and the codes are not the
        // ids. For example, tapping tvSetName fires mCallback6 with source 4, which calls
        // ISettingListener(6). Unknown ids do nothing, and the clicked view is not passed on.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // iSettingClickListener != null
                boolean iSettingClickListenerJavaLangObjectNull = false;
                // iSettingClickListener
                com.lorvetix.cqycrm.ui.activity.own.SettingActivity.ISettingClickListener iSettingClickListener = mISettingClickListener;



                // A null listener turns the click into a no-op; the single read above means the
                // check and the call use the same object.
                iSettingClickListenerJavaLangObjectNull = (iSettingClickListener) != (null);
                if (iSettingClickListenerJavaLangObjectNull) {




                    // Source 1 comes from tvDayRecode.
                    iSettingClickListener.ISettingListener(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // iSettingClickListener != null
                boolean iSettingClickListenerJavaLangObjectNull = false;
                // iSettingClickListener
                com.lorvetix.cqycrm.ui.activity.own.SettingActivity.ISettingClickListener iSettingClickListener = mISettingClickListener;



                iSettingClickListenerJavaLangObjectNull = (iSettingClickListener) != (null);
                if (iSettingClickListenerJavaLangObjectNull) {




                    // Source 2 comes from llNetPhone.
                    iSettingClickListener.ISettingListener(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // iSettingClickListener != null
                boolean iSettingClickListenerJavaLangObjectNull = false;
                // iSettingClickListener
                com.lorvetix.cqycrm.ui.activity.own.SettingActivity.ISettingClickListener iSettingClickListener = mISettingClickListener;



                iSettingClickListenerJavaLangObjectNull = (iSettingClickListener) != (null);
                if (iSettingClickListenerJavaLangObjectNull) {




                    // Source 3 comes from llNetRoute.
                    iSettingClickListener.ISettingListener(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // iSettingClickListener != null
                boolean iSettingClickListenerJavaLangObjectNull = false;
                // iSettingClickListener
                com.lorvetix.cqycrm.ui.activity.own.SettingActivity.ISettingClickListener iSettingClickListener = mISettingClickListener;



                iSettingClickListenerJavaLangObjectNull = (iSettingClickListener) != (null);
                if (iSettingClickListenerJavaLangObjectNull) {




                    // Source 4 comes from tvSetName and sends 6.
                    iSettingClickListener.ISettingListener(6);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // iSettingClickListener != null
                boolean iSettingClickListenerJavaLangObjectNull = false;
                // iSettingClickListener
                com.lorvetix.cqycrm.ui.activity.own.SettingActivity.ISettingClickListener iSettingClickListener = mISettingClickListener;



                iSettingClickListenerJavaLangObjectNull = (iSettingClickListener) != (null);
                if (iSettingClickListenerJavaLangObjectNull) {




                    // Source 5 comes from tvSetPwTemp and sends 4.
                    iSettingClickListener.ISettingListener(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // iSettingClickListener
                com.lorvetix.cqycrm.ui.activity.own.SettingActivity.ISettingClickListener iSettingClickListener = mISettingClickListener;
                // iSettingClickListener != null
                boolean iSettingClickListenerJavaLangObjectNull = false;



                iSettingClickListenerJavaLangObjectNull = (iSettingClickListener) != (null);
                if (iSettingClickListenerJavaLangObjectNull) {




                    // Source 6 comes from tvSetCheck and sends 1.
                    iSettingClickListener.ISettingListener(1);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // iSettingClickListener != null
                boolean iSettingClickListenerJavaLangObjectNull = false;
                // iSettingClickListener
                com.lorvetix.cqycrm.ui.activity.own.SettingActivity.ISettingClickListener iSettingClickListener = mISettingClickListener;



                iSettingClickListenerJavaLangObjectNull = (iSettingClickListener) != (null);
                if (iSettingClickListenerJavaLangObjectNull) {




                    // Source 7 comes from mboundView7.
                    iSettingClickListener.ISettingListener(7);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // iSettingClickListener != null
                boolean iSettingClickListenerJavaLangObjectNull = false;
                // iSettingClickListener
                com.lorvetix.cqycrm.ui.activity.own.SettingActivity.ISettingClickListener iSettingClickListener = mISettingClickListener;



                iSettingClickListenerJavaLangObjectNull = (iSettingClickListener) != (null);
                if (iSettingClickListenerJavaLangObjectNull) {




                    // Source 8 comes from mboundView8.
                    iSettingClickListener.ISettingListener(8);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // iSettingClickListener != null
                boolean iSettingClickListenerJavaLangObjectNull = false;
                // iSettingClickListener
                com.lorvetix.cqycrm.ui.activity.own.SettingActivity.ISettingClickListener iSettingClickListener = mISettingClickListener;



                iSettingClickListenerJavaLangObjectNull = (iSettingClickListener) != (null);
                if (iSettingClickListenerJavaLangObjectNull) {




                    // Source 9 comes from tvExitLogin and sends 5.
                    iSettingClickListener.ISettingListener(5);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop2
        flag 1 (0x2L): iSettingClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
