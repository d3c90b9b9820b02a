/*
 * Holds the view handles of the activity_person_sta layout and binds no variables. The handles are
 * two included bindings (a DataTopBinding and a white title bar), a top LinearLayout, a
 * ProgressLayout, a RecyclerView and two TextViews. A subclass passes the mapped views to the
 * protected constructor, which registers both includes as contained. The static inflate and bind
 * methods inflate or attach R.layout.activity_person_sta and cast the result. Their overloads
 * without a component delegate using DataBindingUtil's default component.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdym.xqlib.widget.ProgressLayout;
import com.lorvetix.cqycrm.R;

public abstract class ActivityPersonStaBinding extends ViewDataBinding {
    /**
     * Registered as contained in the constructor, so this binding's passes also run its pending
     * bindings.
     */
    @NonNull
    public final DataTopBinding includeData;
    @NonNull
    public final WhiteTitleBarBinding includeTop;
    @NonNull
    public final LinearLayout llTop;
    /**
     * Typed as the ProgressLayout from the xqlib widget package, so callers get that class's API
     * rather than a plain View's.
     */
    @NonNull
    public final ProgressLayout progresslayout;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvDayrankTag;
    @NonNull
    public final TextView tvOperateRank;

    protected ActivityPersonStaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DataTopBinding includeData, WhiteTitleBarBinding includeTop, LinearLayout llTop
        , ProgressLayout progresslayout, RecyclerView rvContent, TextView tvDayrankTag
        , TextView tvOperateRank) {
        // The superclass must be set up before setContainedBinding is called on the includes.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeData = includeData;
        // Each include is registered separately; skipping one would leave its bindings outside
        // this binding's passes.
        setContainedBinding(this.includeData);
        this.includeTop = includeTop;
        setContainedBinding(this.includeTop);
        this.llTop = llTop;
        this.progresslayout = progresslayout;
        this.rvContent = rvContent;
        this.tvDayrankTag = tvDayrankTag;
        this.tvOperateRank = tvOperateRank;
    }

    @NonNull
    public static ActivityPersonStaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonStaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_person_sta; the cast holds only if that layout maps to
        // this binding class.
        return (ActivityPersonStaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_sta, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonStaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonStaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false, so the inflated view is returned detached.
        return (ActivityPersonStaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_sta, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPersonStaBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonStaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_person_sta for the returned binding to have this type.
        return (ActivityPersonStaBinding)bind(bindingComponent, view, R.layout.activity_person_sta);
    }
}
