/*
 * Exposes the views of the customer search layout as typed public fields: a search box, two text
 * views, a progress layout, a refresh layout, a RecyclerView, and the included title bar binding.
 * It declares no bindable variables. The static inflate and bind methods return an instance for
 * activity_customer_search through the data binding entry points, using the default binding
 * component unless the caller passes one.
 */
package com.lorvetix.cqycrm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityCustomerSearchBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.EditText etRecodeSearch;
    /**
     * This is the binding of the included title bar layout, not a plain view. The constructor
     * registers it as a contained binding.
     */
    @NonNull
    public final com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding incldeSearch;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout recodeDb;
    @NonNull
    public final com.sdym.xqlib.widget.ProgressLayout recodeProgress;
    @NonNull
    public final android.support.v7.widget.RecyclerView recodeRv;
    @NonNull
    public final android.widget.TextView tvCsResult;
    @NonNull
    public final android.widget.TextView tvCsTag;
    /**
     * The subclass must pass the views in exactly this parameter order, each already cast.
     * _localFieldCount is how many observed fields the base class tracks.
     */
    protected ActivityCustomerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etRecodeSearch
        , com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding incldeSearch
        , com.scwang.smartrefresh.layout.SmartRefreshLayout recodeDb
        , com.sdym.xqlib.widget.ProgressLayout recodeProgress
        , android.support.v7.widget.RecyclerView recodeRv
        , android.widget.TextView tvCsResult
        , android.widget.TextView tvCsTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRecodeSearch = etRecodeSearch;
        this.incldeSearch = incldeSearch;
        // Registering the title bar straight after assignment makes this binding its container, so
        // its rebind requests go through this binding.
        setContainedBinding(this.incldeSearch);
        this.recodeDb = recodeDb;
        this.recodeProgress = recodeProgress;
        this.recodeRv = recodeRv;
        this.tvCsResult = tvCsResult;
        this.tvCsTag = tvCsTag;
    }
    /**
     * Inflates with the default binding component. When attachToRoot is false, the root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityCustomerSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCustomerSearchBinding)android.databinding.ViewDataBinding.<ActivityCustomerSearchBinding>inflateInternal(inflater, com.lorvetix.cqycrm.R.layout.activity_customer_search, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the root view gets no container layout parameters and is not
     * attached.
     */
    @NonNull
    public static ActivityCustomerSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomerSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCustomerSearchBinding)android.databinding.ViewDataBinding.<ActivityCustomerSearchBinding>inflateInternal(inflater, com.lorvetix.cqycrm.R.layout.activity_customer_search, null, false, component);
    }
    /**
     * Wraps a view of this layout that is already inflated instead of inflating a new one.
     */
    public static ActivityCustomerSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomerSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityCustomerSearchBinding)bind(component, view, com.lorvetix.cqycrm.R.layout.activity_customer_search);
    }
}
