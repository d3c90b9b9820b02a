/*
 * Defines the abstract binding type for the operate_top layout: a RadioGroup and three
 * RadioButtons exposed as public final fields. It takes no data variables. Every inflate and bind
 * overload forwards to the version that takes a binding component, supplying the default one when
 * the caller does not.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorvetix.cqycrm.R;

public abstract class OperateTopBinding extends ViewDataBinding {
    public final RadioButton rbOperateDay;
    public final RadioButton rbOperateMonth;
    public final RadioButton rbOperateYear;
    public final RadioGroup rgOperate;
    protected OperateTopBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbOperateDay, RadioButton rbOperateMonth, RadioButton rbOperateYear, RadioGroup rgOperate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbOperateDay = rbOperateDay;
        this.rbOperateMonth = rbOperateMonth;
        this.rbOperateYear = rbOperateYear;
        this.rgOperate = rgOperate;
    }
    /**
     * Uses DataBindingUtil's default component and delegates to the four-argument overload.
     */
    public static OperateTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OperateTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.operate_top into root, attaching only when attachToRoot is true, and
        // casts the result to this type.
        return (OperateTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.operate_top, root, attachToRoot, bindingComponent);
    }
    public static OperateTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OperateTopBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view itself.
        return (OperateTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.operate_top, null, false, bindingComponent);
    }
    public static OperateTopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OperateTopBinding bind(View view, Object bindingComponent) {
        // Binds an already inflated view and checks it against the operate_top layout id before
        // the cast.
        return (OperateTopBinding)bind(bindingComponent, view, R.layout.operate_top);
    }
}
