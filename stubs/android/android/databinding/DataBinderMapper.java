// Stand-in for android.databinding.DataBinderMapper of the data binding runtime library: the
// contract a module's generated mapper (com.lorvetix.cqycrm.DataBinderMapperImpl) implements.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** Binding for a single-root layout, or null when the layout id is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Binding for a layout inflated into several top-level views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** R.layout id for a root tag such as "layout/activity_main_0", or 0. */
    public abstract int getLayoutId(String tag);

    /** Name of a BR id, or null. */
    public abstract String convertBrIdToString(int id);

    /** Other mappers this one needs (those of the libraries the module uses). */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
