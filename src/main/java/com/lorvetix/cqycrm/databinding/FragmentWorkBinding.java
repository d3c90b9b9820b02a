/*
 * Abstract base for the binding of layout fragment_work, exposing its tag text view and its
 * RecyclerView as public fields. Every static inflate and bind method resolves to
 * R.layout.fragment_work and casts the result to this type, using DataBindingUtil's default
 * component unless one is passed in. The layout declares no binding variables.
 */
package com.lorvetix.cqycrm.databinding;

public abstract class FragmentWorkBinding extends android.databinding.ViewDataBinding {

    public final android.widget.TextView tvTag;
    /**
     * List view of the layout; no binding variable feeds it.
     */
    public final android.support.v7.widget.RecyclerView workContent;

    protected FragmentWorkBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView tvTag
        , android.support.v7.widget.RecyclerView workContent
        ) {
        // localFieldCount sizes the slots for observed fields; the shown subclass passes 0.
        super(bindingComponent, root_, localFieldCount);
        this.tvTag = tvTag;
        this.workContent = workContent;
    }

    //Static Methods

    public static FragmentWorkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWorkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object bindingComponent) {
        return (FragmentWorkBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvetix.cqycrm.R.layout.fragment_work, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    public static FragmentWorkBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWorkBinding inflate(android.view.LayoutInflater inflater, java.lang.Object bindingComponent) {
        return (FragmentWorkBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvetix.cqycrm.R.layout.fragment_work, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view of this layout.
     */
    public static FragmentWorkBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWorkBinding bind(android.view.View view, java.lang.Object bindingComponent) {
        return (FragmentWorkBinding)bind(bindingComponent, view, com.lorvetix.cqycrm.R.layout.fragment_work);
    }
}
