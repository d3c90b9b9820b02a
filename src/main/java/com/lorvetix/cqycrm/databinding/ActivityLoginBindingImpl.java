/*
 * Binds the login screen's views and routes five click actions to a
 * LoginActivity.ILoginClickListener. The constructor maps the inflated tree into a 12-slot array
 * and hands the id'd views to the parent binding. It then clears the views' binding tags and marks
 * everything dirty. Setting the listener raises a dirty bit and asks for a rebind. executeBindings
 * later reads and clears the bits under the lock, builds or reuses one small adapter per action,
 * and attaches the adapters to five views. Every later change to mDirtyFlags happens inside
 * synchronized(this), so setters and the rebind pass agree on what changed.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdym.xqlib.widget.downtime.view.CountdownTextView;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.ui.activity.user.LoginActivity;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 6 to 11; slots 0 to 5 have no entry here and are filled
     * by mapBindings from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_tag, 6);
        sViewsWithIds.put(R.id.ll_login_phone, 7);
        sViewsWithIds.put(R.id.et_login_phone, 8);
        sViewsWithIds.put(R.id.cd, 9);
        sViewsWithIds.put(R.id.et_pw_code, 10);
        sViewsWithIds.put(R.id.ll_bottom_msg, 11);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * These three text views have no id-based field in the parent binding; executeBindings gives
     * slot 3 loginSubmit, slot 4 servicePro and slot 5 privatePro.
     */
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    // listeners
    private OnClickListenerImpl mILoginClickPcChangeAndroidViewViewOnClickListener;
    /**
     * Cached adapters, one per action, each created on first need and reused on every later
     * rebind, with only its target swapped through setValue.
     */
    private OnClickListenerImpl1 mILoginClickLoginSubmitAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mILoginClickServiceProAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mILoginClickGetCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mILoginClickPrivateProAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 12-element array (indices 0 to 11) using
        // sViewsWithIds; the layout has no includes, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false; each slot is cast to the view type the parent
        // expects, for example slot 9 is the view with id cd.
        super(bindingComponent, root, 0
            , (CountdownTextView) bindings[9]
            , (EditText) bindings[8]
            , (EditText) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings read, so the views' tags are free
        // afterwards; slots 3 to 5 and the two parent text views get the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvLoginChange.setTag(null);
        this.tvLoginCode.setTag(null);
        setRootTag(root);
        // Starts with a pass pending, so the first executeBindings attaches listeners that reflect
        // the current listener field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone is enough because executeBindings tests
                // the mask 0x3, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted and routed to setILoginClick; any other id returns false and
        // leaves the binding unchanged, and a value of the wrong type under id 25 fails the cast
        // with ClassCastException.
        if (25 == variableId) {
            setILoginClick((LoginActivity.ILoginClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setILoginClick(LoginActivity.ILoginClickListener ILoginClick) {
        // The field lives in the parent binding and is written before the dirty bit is raised, so
        // a pass that sees bit 0x1 reads the new listener.
        this.mILoginClick = ILoginClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id 25, then schedules a rebind; the
        // listeners are not wired until executeBindings runs.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags in one locked step, so a setter that runs during this
        // pass re-marks the binding for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LoginActivity.ILoginClickListener iLoginClick = mILoginClick;
        View.OnClickListener iLoginClickPcChangeDefault = null;
        View.OnClickListener iLoginClickLoginSubmitDefault = null;
        View.OnClickListener iLoginClickServiceProDefault = null;
        View.OnClickListener iLoginClickGetCodeDefault = null;
        View.OnClickListener iLoginClickPrivateProDefault = null;

        // Example: after setILoginClick, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the
        // adapters are refreshed; with a null listener all five locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            // setValue points the cached adapter at the current listener and returns it, or
            // returns null when given null.
            if (iLoginClick != null) {
                    // read iLoginClick::pcChange
                iLoginClickPcChangeDefault = (((mILoginClickPcChangeAndroidViewViewOnClickListener == null) ? (mILoginClickPcChangeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mILoginClickPcChangeAndroidViewViewOnClickListener).setValue(iLoginClick));
                    // read iLoginClick::loginSubmit
                iLoginClickLoginSubmitDefault = (((mILoginClickLoginSubmitAndroidViewViewOnClickListener == null) ? (mILoginClickLoginSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mILoginClickLoginSubmitAndroidViewViewOnClickListener).setValue(iLoginClick));
                    // read iLoginClick::servicePro
                iLoginClickServiceProDefault = (((mILoginClickServiceProAndroidViewViewOnClickListener == null) ? (mILoginClickServiceProAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mILoginClickServiceProAndroidViewViewOnClickListener).setValue(iLoginClick));
                    // read iLoginClick::getCode
                iLoginClickGetCodeDefault = (((mILoginClickGetCodeAndroidViewViewOnClickListener == null) ? (mILoginClickGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mILoginClickGetCodeAndroidViewViewOnClickListener).setValue(iLoginClick));
                    // read iLoginClick::privatePro
                iLoginClickPrivateProDefault = (((mILoginClickPrivateProAndroidViewViewOnClickListener == null) ? (mILoginClickPrivateProAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mILoginClickPrivateProAndroidViewViewOnClickListener).setValue(iLoginClick));
            }
        }
        // Assigns all five listeners together; a null listener clears the view's click handler,
        // which is what happens when the listener is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setOnClickListener(iLoginClickLoginSubmitDefault);
            this.mboundView4.setOnClickListener(iLoginClickServiceProDefault);
            this.mboundView5.setOnClickListener(iLoginClickPrivateProDefault);
            this.tvLoginChange.setOnClickListener(iLoginClickPcChangeDefault);
            this.tvLoginCode.setOnClickListener(iLoginClickGetCodeDefault);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * OnClickListenerImpl forwards clicks to pcChange on tvLoginChange; because setValue
         * returns null for a null target, executeBindings never attaches an adapter whose onClick
         * would dereference a null value.
         */
        private LoginActivity.ILoginClickListener value;
        public OnClickListenerImpl setValue(LoginActivity.ILoginClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.pcChange(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to loginSubmit; attached to mboundView3.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginActivity.ILoginClickListener value;
        public OnClickListenerImpl1 setValue(LoginActivity.ILoginClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.loginSubmit(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to servicePro; attached to mboundView4.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LoginActivity.ILoginClickListener value;
        public OnClickListenerImpl2 setValue(LoginActivity.ILoginClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.servicePro(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to getCode; attached to tvLoginCode.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private LoginActivity.ILoginClickListener value;
        public OnClickListenerImpl3 setValue(LoginActivity.ILoginClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.getCode(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to privatePro; attached to mboundView5.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private LoginActivity.ILoginClickListener value;
        public OnClickListenerImpl4 setValue(LoginActivity.ILoginClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.privatePro(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iLoginClick
        flag 1 (0x2L): null
    flag mapping end*/
}
