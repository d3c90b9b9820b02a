/*
 * Holds typed handles to the ui_activity_sign_map layout: two text inputs, an AMap 2D map view, a
 * list, a text clock, six linear layouts, an image, four text views and the included title bar.
 * Static factories inflate or bind that layout. The ones without a component argument pass
 * DataBindingUtil's default component to deprecated twins that call ViewDataBinding and cast the
 * result.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.lorvetix.cqycrm.R;

public abstract class UiActivitySignMapBinding extends ViewDataBinding {
    public final EditText etAddress;
    public final EditText etContent;
    public final WhiteTitleBarBinding includeTop;
    public final ImageView ivMail;
    public final LinearLayout llAddressTool;
    public final LinearLayout llCustomer;
    public final LinearLayout llFanhui;
    public final LinearLayout llOther;
    public final LinearLayout llSign;
    public final LinearLayout llSignTool;
    public final MapView map;
    public final RecyclerView recyclerView;
    public final TextView tvAddress;
    public final TextView tvSearch;
    public final TextView tvSignStatus;
    /**
     * tvTime is a TextClock rather than a plain TextView, so it shows the current time by itself.
     */
    public final TextClock tvTime;
    public final TextView tvTune;

    /**
     * Parameters are sorted by name, mixing types, so a subclass must pass each slot in exactly
     * this order; casts catch type mismatches but not two views of the same type swapped.
     */
    protected UiActivitySignMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etAddress, EditText etContent, WhiteTitleBarBinding IncludeTop
        , ImageView ivMail, LinearLayout llAddressTool, LinearLayout llCustomer, LinearLayout llFanhui
        , LinearLayout llOther, LinearLayout llSign, LinearLayout llSignTool, MapView map
        , RecyclerView recyclerView, TextView tvAddress, TextView tvSearch, TextView tvSignStatus
        , TextClock tvTime, TextView tvTune) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etContent = etContent;
        this.includeTop = IncludeTop;
        // Makes this binding the container of the included title bar binding, just after the field
        // is set.
        setContainedBinding(this.includeTop);
        this.ivMail = ivMail;
        this.llAddressTool = llAddressTool;
        this.llCustomer = llCustomer;
        this.llFanhui = llFanhui;
        this.llOther = llOther;
        this.llSign = llSign;
        this.llSignTool = llSignTool;
        this.map = map;
        this.recyclerView = recyclerView;
        this.tvAddress = tvAddress;
        this.tvSearch = tvSearch;
        this.tvSignStatus = tvSignStatus;
        this.tvTime = tvTime;
        this.tvTune = tvTune;
    }
    public static UiActivitySignMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiActivitySignMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; the result is cast to
        // this type.
        return (UiActivitySignMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_activity_sign_map, root, attachToRoot, bindingComponent);
    }
    public static UiActivitySignMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiActivitySignMapBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return (UiActivitySignMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_activity_sign_map, null, false, bindingComponent);
    }
    public static UiActivitySignMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiActivitySignMapBinding bind(View view, Object bindingComponent) {
        // Binds an already inflated ui_activity_sign_map tree.
        return (UiActivitySignMapBinding)bind(bindingComponent, view, R.layout.ui_activity_sign_map);
    }
}
