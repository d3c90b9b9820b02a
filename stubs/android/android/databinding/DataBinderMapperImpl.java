// Stand-in for the android.databinding.DataBinderMapperImpl that the data binding compiler
// generates into the app: the merged mapper DataBindingUtil uses, holding this app's mapper
// (which brings in its own dependencies through collectDependencies()).
package android.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lorvetix.cqycrm.DataBinderMapperImpl());
    }
}
