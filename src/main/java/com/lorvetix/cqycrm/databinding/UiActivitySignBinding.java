/*
 * Holds typed handles to the ui_activity_sign layout's text input, three images, four text views
 * and included title bar, and offers static factories to inflate or bind that layout. Factories
 * without a component argument pass DataBindingUtil's default component to their deprecated twins,
 * which call ViewDataBinding and cast the result.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;

public abstract class UiActivitySignBinding extends ViewDataBinding {
    public final EditText etContent;
    public final WhiteTitleBarBinding includeTop;
    public final ImageView ivDelete;
    public final ImageView ivImg;
    public final ImageView ivSelect;
    public final TextView tvAddress;
    public final TextView tvSelect;
    public final TextView tvSubmit;
    public final TextView tvTime;

    /**
     * Parameters are sorted by field name, and a subclass must pass its views in exactly this
     * order; two views of the same type swapped would still compile.
     */
    protected UiActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent, WhiteTitleBarBinding IncludeTop, ImageView ivDelete
        , ImageView ivImg, ImageView ivSelect, TextView tvAddress, TextView tvSelect, TextView tvSubmit
        , TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.includeTop = IncludeTop;
        // Makes this binding the container of the included title bar binding.
        setContainedBinding(this.includeTop);
        this.ivDelete = ivDelete;
        this.ivImg = ivImg;
        this.ivSelect = ivSelect;
        this.tvAddress = tvAddress;
        this.tvSelect = tvSelect;
        this.tvSubmit = tvSubmit;
        this.tvTime = tvTime;
    }
    public static UiActivitySignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiActivitySignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; the result is cast to
        // this type.
        return (UiActivitySignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_activity_sign, root, attachToRoot, bindingComponent);
    }
    public static UiActivitySignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiActivitySignBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (UiActivitySignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_activity_sign, null, false, bindingComponent);
    }
    public static UiActivitySignBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiActivitySignBinding bind(View view, Object bindingComponent) {
        // Binds an existing ui_activity_sign view tree rather than inflating one.
        return (UiActivitySignBinding)bind(bindingComponent, view, R.layout.ui_activity_sign);
    }
}
