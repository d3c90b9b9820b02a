/*
 * Binds a screen's views to one click-listener variable. mapBindings collects the root layout, an
 * icon and seven text views into a bindings array. The constructor keeps the views it binds,
 * builds eight click wrappers and calls invalidateAll to schedule the first executeBindings, which
 * attaches the wrappers. Each click then reaches _internalCallbackOnClick with its source id, and
 * that id is turned into a code for ownClick on whatever listener is set at that moment.
 * mDirtyFlags, guarded by synchronized(this), records which parts still need binding between
 * requestRebind and executeBindings.
 */
package com.lorvetix.cqycrm.databinding;

import android.view.View;

/**
 * Implements the callback Listener so that each of the eight click wrappers can report back to
 * this object with its source id.
 */
public class FragmentOwnBindingImpl extends FragmentOwnBinding implements com.lorvetix.cqycrm.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for this argument.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to their slots in the bindings array, 9 through 14. Slots 0 to 8 hold the
     * root and the views this class attaches listeners to.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_tag, 9);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_own_name, 10);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_own_workplace, 11);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_own_mobile, 12);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.line_top, 13);
        sViewsWithIds.put(com.lorvetix.cqycrm.R.id.tv_exit_own, 14);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * These text views sit at slots 2 to 8, and each gets one click wrapper. The view at slot N
     * sends ownClick(N - 2), so the view at slot 5 sends 3.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The number in each wrapper's name differs from its source id: mCallback27 carries id 1 and
     * mCallback34 carries id 8. Follow the id, not the name.
     */
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;

    /**
     * Lets mapBindings walk root into a 15-slot array, indices 0 to 14, the highest slot used
     * being 14 for tv_exit_own. The array is then handed to the private constructor.
     */
    public FragmentOwnBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOwnBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views the base class keeps as fields, in the order its constructor declares
        // them. Slot 1 is the icon, which this class also gives a listener, and slots 9 to 14 come
        // from sViewsWithIds. The local field count is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag through which mapBindings found each bound view, leaving the tag free
        // once binding is done.
        this.ivOwnIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on. Ids 1 to
        // 8 must match the cases there.
        mCallback28 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 8);
        mCallback32 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 6);
        mCallback33 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 7);
        mCallback29 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 4);
        mCallback31 = new com.lorvetix.cqycrm.generated.callback.OnClickListener(this, 5);
        // Sets the full-rebind bit and schedules the first executeBindings. That pass is what
        // attaches the click wrappers; without it no view would react to clicks.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x2 alone, the bit executeBindings tests before attaching
     * listeners, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, from a setter or invalidateAll until the
     * next executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 11 and casts the value to the listener type, so a value of another
     * type throws ClassCastException. Any other id returns false, telling the caller this binding
     * did not take the variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setIOwnClickListener((com.lorvetix.cqycrm.ui.fragment.main.OwnFragment.IOwnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener before setting bit 0x1 so a rebind sees the new value, then notifies
     * observers of property 11 and schedules a rebind. executeBindings tests only 0x2, so that
     * pass just clears the bit. Clicks still use the new listener because _internalCallbackOnClick
     * reads the field on every click.
     */
    @Override
    public void setIOwnClickListener(com.lorvetix.cqycrm.ui.fragment.main.OwnFragment.IOwnClickListener IOwnClickListener) {
        this.mIOwnClickListener = IOwnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Always false: with a local field count of 0 no observed field exists, so no field change can
     * mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a setter running during this pass sets
     * fresh bits for the next pass instead of being lost. Listeners are attached only when bit 0x2
     * is set; after the first pass they stay in place until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // iOwnClickListener
        com.lorvetix.cqycrm.ui.fragment.main.OwnFragment.IOwnClickListener iOwnClickListener = mIOwnClickListener;

        if ((dirtyFlags & 0x2L) != 0) {
            this.ivOwnIcon.setOnClickListener(mCallback27);
            this.mboundView2.setOnClickListener(mCallback28);
            this.mboundView3.setOnClickListener(mCallback29);
            this.mboundView4.setOnClickListener(mCallback30);
            this.mboundView5.setOnClickListener(mCallback31);
            this.mboundView6.setOnClickListener(mCallback32);
            this.mboundView7.setOnClickListener(mCallback33);
            this.mboundView8.setOnClickListener(mCallback34);
        }
    }
    // callback impls: the source id picks the code passed to ownClick
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the listener into a local once per click and does nothing if it is null, so clicks
        // before setIOwnClickListener are ignored. Id 1, the icon, sends 7, and ids 2 to 8 send 0
        // to 6; for example id 4, from the text view at slot 4, sends ownClick(2).
        switch(sourceId) {
            case 1: {
                com.lorvetix.cqycrm.ui.fragment.main.OwnFragment.IOwnClickListener iOwnClickListener = mIOwnClickListener;
                // iOwnClickListener != null
                boolean iOwnClickListenerJavaLangObjectNull = (iOwnClickListener) != (null);
                if (iOwnClickListenerJavaLangObjectNull) {
                    iOwnClickListener.ownClick(7);
                }
                break;
            }
            case 2: {
                com.lorvetix.cqycrm.ui.fragment.main.OwnFragment.IOwnClickListener iOwnClickListener = mIOwnClickListener;
                // iOwnClickListener != null
                boolean iOwnClickListenerJavaLangObjectNull = (iOwnClickListener) != (null);
                if (iOwnClickListenerJavaLangObjectNull) {
                    iOwnClickListener.ownClick(0);
                }
                break;
            }
            case 3: {
                com.lorvetix.cqycrm.ui.fragment.main.OwnFragment.IOwnClickListener iOwnClickListener = mIOwnClickListener;
                // iOwnClickListener != null
                boolean iOwnClickListenerJavaLangObjectNull = (iOwnClickListener) != (null);
                if (iOwnClickListenerJavaLangObjectNull) {
                    iOwnClickListener.ownClick(1);
                }
                break;
            }
            case 4: {
                com.lorvetix.cqycrm.ui.fragment.main.OwnFragment.IOwnClickListener iOwnClickListener = mIOwnClickListener;
                // iOwnClickListener != null
                boolean iOwnClickListenerJavaLangObjectNull = (iOwnClickListener) != (null);
                if (iOwnClickListenerJavaLangObjectNull) {
                    iOwnClickListener.ownClick(2);
                }
                break;
            }
            case 5: {
                com.lorvetix.cqycrm.ui.fragment.main.OwnFragment.IOwnClickListener iOwnClickListener = mIOwnClickListener;
                // iOwnClickListener != null
                boolean iOwnClickListenerJavaLangObjectNull = (iOwnClickListener) != (null);
                if (iOwnClickListenerJavaLangObjectNull) {
                    iOwnClickListener.ownClick(3);
                }
                break;
            }
            case 6: {
                com.lorvetix.cqycrm.ui.fragment.main.OwnFragment.IOwnClickListener iOwnClickListener = mIOwnClickListener;
                // iOwnClickListener != null
                boolean iOwnClickListenerJavaLangObjectNull = (iOwnClickListener) != (null);
                if (iOwnClickListenerJavaLangObjectNull) {
                    iOwnClickListener.ownClick(4);
                }
                break;
            }
            case 7: {
                com.lorvetix.cqycrm.ui.fragment.main.OwnFragment.IOwnClickListener iOwnClickListener = mIOwnClickListener;
                // iOwnClickListener != null
                boolean iOwnClickListenerJavaLangObjectNull = (iOwnClickListener) != (null);
                if (iOwnClickListenerJavaLangObjectNull) {
                    iOwnClickListener.ownClick(5);
                }
                break;
            }
            case 8: {
                com.lorvetix.cqycrm.ui.fragment.main.OwnFragment.IOwnClickListener iOwnClickListener = mIOwnClickListener;
                // iOwnClickListener != null
                boolean iOwnClickListenerJavaLangObjectNull = (iOwnClickListener) != (null);
                if (iOwnClickListenerJavaLangObjectNull) {
                    iOwnClickListener.ownClick(6);
                }
                break;
            }
            // Ids outside 1 to 8 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iOwnClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
