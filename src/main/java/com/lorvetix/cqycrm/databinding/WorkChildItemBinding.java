/*
 * Abstract binding for the work_child_item layout that exposes its icon ImageView and name
 * TextView as final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.work_child_item and casts the result to
 * this type. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;

public abstract class WorkChildItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivWcIcon;
    @NonNull
    public final TextView tvWcName;

    /**
     * Both view fields are final and are set once from views that the subclass looks up.
     */
    protected WorkChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivWcIcon
        , TextView tvWcName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWcIcon = ivWcIcon;
        this.tvWcName = tvWcName;
    }


    @NonNull
    public static WorkChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; otherwise it comes back
        // unattached.
        return (WorkChildItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.work_child_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WorkChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent, so the view is never attached and no parent supplies its layout
        // parameters.
        return (WorkChildItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.work_child_item, null, false, bindingComponent);
    }
    @NonNull
    public static WorkChildItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkChildItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout; the layout id tells the lookup which
        // binding to build for it.
        return (WorkChildItemBinding)bind(bindingComponent, view, R.layout.work_child_item);
    }
}
