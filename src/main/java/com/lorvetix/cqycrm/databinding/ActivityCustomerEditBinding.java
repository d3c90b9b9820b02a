/*
 * Exposes the views of the customer edit layout as typed public fields and holds one bindable
 * variable, the click listener, so an activity can read and fill the form without looking views up
 * by id. A concrete subclass passes in the views already taken from the inflated tree and
 * implements the listener setter. The static inflate and bind methods return an instance for
 * activity_customer_edit through the data binding entry points, using the default binding
 * component unless the caller passes one.
 */
package com.lorvetix.cqycrm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvetix.cqycrm.ui.activity.customer.CustomerEditActivity;

public abstract class ActivityCustomerEditBinding extends android.databinding.ViewDataBinding {

    /**
     * May be null until the activity sets it. The getter returns it unchanged. The subclass reads
     * it again on every click rather than copying it into the views.
     */
    @android.databinding.Bindable
    protected CustomerEditActivity.ICustomerEditClickListener mICustomerEditClickListener;
    @NonNull
    public final android.widget.EditText etCustomerName;
    @NonNull
    public final android.widget.EditText etCustomerPhone;
    @NonNull
    public final android.widget.EditText etCustomerRemark;
    @NonNull
    public final android.widget.EditText etCustomerWorkplace;
    /**
     * This is the binding of the included title bar layout, not a plain view. The constructor
     * registers it as a contained binding.
     */
    @NonNull
    public final com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding includeCustomer;
    @NonNull
    public final android.widget.RadioButton rbCustomerFour;
    @NonNull
    public final android.widget.RadioButton rbCustomerOne;
    @NonNull
    public final android.widget.RadioButton rbCustomerThree;
    @NonNull
    public final android.widget.RadioButton rbCustomerTwo;
    @NonNull
    public final android.widget.RadioButton rbPrivateAdd;
    @NonNull
    public final android.widget.RadioButton rbPrivateDelete;
    @NonNull
    public final android.widget.RadioGroup rgIntent;
    @NonNull
    public final android.widget.RadioGroup rgPrivateData;
    @NonNull
    public final android.widget.LinearLayout rvCustomerCustom;
    @NonNull
    public final android.widget.ImageView tvCustomerIcon;
    @NonNull
    public final android.widget.TextView tvCustomerIconTag;
    @NonNull
    public final android.widget.TextView tvCustomerLabel;
    @NonNull
    public final android.widget.TextView tvCustomerMoblieTag;
    @NonNull
    public final android.widget.TextView tvCustomerNameTag;
    @NonNull
    public final android.widget.TextView tvCustomerTypeName;
    /**
     * The subclass must pass the views in exactly this parameter order, each already cast.
     * _localFieldCount is how many observed fields the base class tracks for change notifications.
     */
    protected ActivityCustomerEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etCustomerName
        , android.widget.EditText etCustomerPhone
        , android.widget.EditText etCustomerRemark
        , android.widget.EditText etCustomerWorkplace
        , com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding includeCustomer
        , android.widget.RadioButton rbCustomerFour
        , android.widget.RadioButton rbCustomerOne
        , android.widget.RadioButton rbCustomerThree
        , android.widget.RadioButton rbCustomerTwo
        , android.widget.RadioButton rbPrivateAdd
        , android.widget.RadioButton rbPrivateDelete
        , android.widget.RadioGroup rgIntent
        , android.widget.RadioGroup rgPrivateData
        , android.widget.LinearLayout rvCustomerCustom
        , android.widget.ImageView tvCustomerIcon
        , android.widget.TextView tvCustomerIconTag
        , android.widget.TextView tvCustomerLabel
        , android.widget.TextView tvCustomerMoblieTag
        , android.widget.TextView tvCustomerNameTag
        , android.widget.TextView tvCustomerTypeName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCustomerName = etCustomerName;
        this.etCustomerPhone = etCustomerPhone;
        this.etCustomerRemark = etCustomerRemark;
        this.etCustomerWorkplace = etCustomerWorkplace;
        this.includeCustomer = includeCustomer;
        // Registering the title bar straight after assignment makes this binding its container, so
        // rebind requests from the title bar go through this binding.
        setContainedBinding(this.includeCustomer);
        this.rbCustomerFour = rbCustomerFour;
        this.rbCustomerOne = rbCustomerOne;
        this.rbCustomerThree = rbCustomerThree;
        this.rbCustomerTwo = rbCustomerTwo;
        this.rbPrivateAdd = rbPrivateAdd;
        this.rbPrivateDelete = rbPrivateDelete;
        this.rgIntent = rgIntent;
        this.rgPrivateData = rgPrivateData;
        this.rvCustomerCustom = rvCustomerCustom;
        this.tvCustomerIcon = tvCustomerIcon;
        this.tvCustomerIconTag = tvCustomerIconTag;
        this.tvCustomerLabel = tvCustomerLabel;
        this.tvCustomerMoblieTag = tvCustomerMoblieTag;
        this.tvCustomerNameTag = tvCustomerNameTag;
        this.tvCustomerTypeName = tvCustomerTypeName;
    }
    /**
     * The subclass implements this. It also has to mark the listener dirty and notify observers of
     * the change.
     */
    public abstract void setICustomerEditClickListener(@Nullable CustomerEditActivity.ICustomerEditClickListener iCustomerEditClickListener);
    @Nullable
    public CustomerEditActivity.ICustomerEditClickListener getICustomerEditClickListener() {
        return mICustomerEditClickListener;
    }
    /**
     * Inflates with the default binding component. When attachToRoot is false, the root only
     * supplies layout parameters and the new view is not added to it.
     */
    @NonNull
    public static ActivityCustomerEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCustomerEditBinding)android.databinding.ViewDataBinding.<ActivityCustomerEditBinding>inflateInternal(inflater, com.lorvetix.cqycrm.R.layout.activity_customer_edit, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the inflated root gets no layout parameters from a container and is
     * not attached anywhere.
     */
    @NonNull
    public static ActivityCustomerEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCustomerEditBinding)android.databinding.ViewDataBinding.<ActivityCustomerEditBinding>inflateInternal(inflater, com.lorvetix.cqycrm.R.layout.activity_customer_edit, null, false, component);
    }
    /**
     * Wraps a view of this layout that is already inflated instead of creating a new one.
     */
    public static ActivityCustomerEditBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomerEditBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the layout id so the base class builds the binding matching that layout from the
        // existing view tree.
        return (ActivityCustomerEditBinding)bind(component, view, com.lorvetix.cqycrm.R.layout.activity_customer_edit);
    }
}
