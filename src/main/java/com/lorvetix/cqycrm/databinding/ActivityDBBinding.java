/*
 * Exposes the views of the activity_d_b layout as typed public fields: two RecyclerViews, a
 * refresh layout, a progress layout, a count text view and the included title bar binding. It also
 * holds one bindable variable of type DBActivity.IDbClickPresenter. A concrete subclass passes in
 * the views and implements the setter. The static inflate and bind methods return an instance
 * through the data binding entry points, using the default binding component unless the caller
 * passes one.
 */
package com.lorvetix.cqycrm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvetix.cqycrm.ui.activity.msg.DBActivity;

public abstract class ActivityDBBinding extends android.databinding.ViewDataBinding {

    /**
     * May be null until the subclass's setter stores a value. The getter returns it unchanged.
     */
    @android.databinding.Bindable
    protected DBActivity.IDbClickPresenter mIDbClickPresenter;
    /**
     * This is the binding of the included title bar layout, not a plain view. The constructor
     * registers it as a contained binding.
     */
    @NonNull
    public final com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding cludeDb;
    @NonNull
    public final com.sdym.xqlib.widget.ProgressLayout dbProgress;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvDb;
    @NonNull
    public final android.support.v7.widget.RecyclerView serviceDb;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartDb;
    @NonNull
    public final android.widget.TextView tvDbCount;
    /**
     * The subclass must pass the views in exactly this parameter order, each already cast.
     */
    protected ActivityDBBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorvetix.cqycrm.databinding.WhiteTitleBarBinding cludeDb
        , com.sdym.xqlib.widget.ProgressLayout dbProgress
        , android.support.v7.widget.RecyclerView rvDb
        , android.support.v7.widget.RecyclerView serviceDb
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartDb
        , android.widget.TextView tvDbCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cludeDb = cludeDb;
        // Registering the title bar straight after assignment makes this binding its container, so
        // its rebind requests go through this binding.
        setContainedBinding(this.cludeDb);
        this.dbProgress = dbProgress;
        this.rvDb = rvDb;
        this.serviceDb = serviceDb;
        this.smartDb = smartDb;
        this.tvDbCount = tvDbCount;
    }
    /**
     * The subclass implements this, which keeps the bindable field and its change notification in
     * one place.
     */
    public abstract void setIDbClickPresenter(@Nullable DBActivity.IDbClickPresenter iDbClickPresenter);
    @Nullable
    public DBActivity.IDbClickPresenter getIDbClickPresenter() {
        return mIDbClickPresenter;
    }
    /**
     * Inflates with the default binding component. When attachToRoot is false, the root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityDBBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDBBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDBBinding)android.databinding.ViewDataBinding.<ActivityDBBinding>inflateInternal(inflater, com.lorvetix.cqycrm.R.layout.activity_d_b, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the root view gets no container layout parameters and is not
     * attached.
     */
    @NonNull
    public static ActivityDBBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDBBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityDBBinding)android.databinding.ViewDataBinding.<ActivityDBBinding>inflateInternal(inflater, com.lorvetix.cqycrm.R.layout.activity_d_b, null, false, component);
    }
    /**
     * Wraps a view of this layout that is already inflated instead of inflating a new one.
     */
    public static ActivityDBBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDBBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityDBBinding)bind(component, view, com.lorvetix.cqycrm.R.layout.activity_d_b);
    }
}
