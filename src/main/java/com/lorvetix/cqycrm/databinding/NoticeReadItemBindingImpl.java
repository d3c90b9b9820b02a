/*
 * Holds the data-bound view for one notice row and copies fields of a NoticeListBean into four
 * text views. A caller sets the bean through setNoticeListBean, or through setVariable with id 17.
 * Either path sets a dirty flag and requests a rebind. executeBindings later reads the flags under
 * a lock, formats the title, content, employee name and addtime, and writes them to
 * tvNoticeListName, tvContent, tvPublicPerson and tvPublicTime. The constructor must map the views
 * and call invalidateAll before any binding can happen.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.NoticeListBean;

public class NoticeReadItemBindingImpl extends NoticeReadItemBinding  {

    /**
     * No included layouts, so mapBindings receives null here and fills no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression go to fixed slots 5 to 11 of the bindings
        // array. Slots 0 to 4 are the root and the four bound text views, which mapBindings finds
        // by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_notice_edit, 5);
        sViewsWithIds.put(R.id.tv_public_person_temp, 6);
        sViewsWithIds.put(R.id.tv_public_time_temp, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.tv_notice_total, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.tv_notice_read, 11);
    }
    /**
     * The root CardView from slot 0; only its tag is cleared, and no value is ever bound to it.
     */
    private final android.support.v7.widget.CardView mboundView0;

    public NoticeReadItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array: slots 0 to 11, matching the highest index 11 used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NoticeReadItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices must follow the superclass constructor's parameter order. For example,
        // bindings[2] becomes tvContent and bindings[1] becomes tvNoticeListName. The local field
        // count is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views, so the views no longer
        // carry them.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvNoticeListName.setTag(null);
        this.tvPublicPerson.setTag(null);
        this.tvPublicTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all four texts even if no bean is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces whatever was pending, including the
                // all-ones starting value, with flag 1 (0x2). That flag alone still passes the 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set, meaning executeBindings has not yet consumed the
            // last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id for NoticeListBean. Any other id returns false and leaves the
        // binding unchanged. A value of the wrong type fails the cast with a ClassCastException.
        if (17 == variableId) {
            setNoticeListBean((NoticeListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeListBean(NoticeListBean NoticeListBean) {
        this.mNoticeListBean = NoticeListBean;
        synchronized(this) {
            // ORs in flag 0 (0x1) so that a pending full invalidation from invalidateAll is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding observes no fields and the bean is re-read only when
        // it is set again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step. A setter called during this pass
        // then marks a new dirty state instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeListBeanContent = null;
        java.lang.String stringFormatDateNoticeListBeanAddtime = null;
        java.lang.String noticeListBeanTitle = null;
        java.lang.String noticeListBeanEmployeeName = null;
        com.lorvetix.cqycrm.model.NoticeListBean noticeListBean = mNoticeListBean;
        java.lang.String noticeListBeanTitleAppUtilsIsEmptyContentNoticeListBeanTitle = null;
        long noticeListBeanAddtime = 0;
        java.lang.String noticeListBeanEmployeeNameAppUtilsIsEmptyContentNoticeListBeanEmployeeName = null;
        java.lang.String noticeListBeanContentAppUtilsIsEmptyContentNoticeListBeanContent = null;

        // Either flag triggers a full recompute. For example, after invalidateAll the flags are
        // 0x2, and 0x2 & 0x3 = 0x2, which is nonzero. When the flags are 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the strings stay null and addtime stays 0, yet all four values
                // still go through the formatters and are written to the views.
                if (noticeListBean != null) {
                    // read noticeListBean.content
                    noticeListBeanContent = noticeListBean.getContent();
                    // read noticeListBean.addtime
                    noticeListBeanAddtime = noticeListBean.getAddtime();
                    // read noticeListBean.employeeName
                    noticeListBeanEmployeeName = noticeListBean.getEmployeeName();
                    // read noticeListBean.title
                    noticeListBeanTitle = noticeListBean.getTitle();
                }


                // read StringUtils.formatDate(noticeListBean.addtime)
                stringFormatDateNoticeListBeanAddtime = com.lorvetix.cqycrm.utils.StringUtils.formatDate(noticeListBeanAddtime);
                // read AppUtils.isEmptyContent(noticeListBean.employeeName)
                noticeListBeanEmployeeNameAppUtilsIsEmptyContentNoticeListBeanEmployeeName = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(noticeListBeanEmployeeName);
                // read AppUtils.isEmptyContent(noticeListBean.content)
                noticeListBeanContentAppUtilsIsEmptyContentNoticeListBeanContent = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(noticeListBeanContent);
                // read AppUtils.isEmptyContent(noticeListBean.title)
                noticeListBeanTitleAppUtilsIsEmptyContentNoticeListBeanTitle = com.lorvetix.cqycrm.utils.AppUtils.isEmptyContent(noticeListBeanTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, noticeListBeanContentAppUtilsIsEmptyContentNoticeListBeanContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticeListName, noticeListBeanTitleAppUtilsIsEmptyContentNoticeListBeanTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublicPerson, noticeListBeanEmployeeNameAppUtilsIsEmptyContentNoticeListBeanEmployeeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublicTime, stringFormatDateNoticeListBeanAddtime);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2. Bit
     * meanings are listed in the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noticeListBean
        flag 1 (0x2L): null
    flag mapping end*/
}
