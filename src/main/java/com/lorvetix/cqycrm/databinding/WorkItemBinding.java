/*
 * Abstract binding for the work_item layout that exposes a title TextView and a RecyclerView as
 * final fields. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * bind with R.layout.work_item and casts the result to this type. The overloads that take no
 * component fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;

public abstract class WorkItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvWorkTitle;
    @NonNull
    public final RecyclerView workItemContent;

    /**
     * The two view fields are final and are fixed here from views that the subclass locates.
     */
    protected WorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvWorkTitle
        , RecyclerView workItemContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWorkTitle = tvWorkTitle;
        this.workItemContent = workItemContent;
    }


    @NonNull
    public static WorkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Adds the new view to root only when attachToRoot is true; otherwise root only informs
        // inflation.
        return (WorkItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.work_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WorkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller places the returned root view.
        return (WorkItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.work_item, null, false, bindingComponent);
    }
    @NonNull
    public static WorkItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds a binding around an existing view from this layout, chosen by the layout id.
        return (WorkItemBinding)bind(bindingComponent, view, R.layout.work_item);
    }
}
