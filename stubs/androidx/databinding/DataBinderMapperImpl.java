// Stand-in for the mapper the data-binding compiler generates into every app
// (androidx.databinding.DataBinderMapperImpl): DataBindingUtil creates it by this name; it merges
// the app's own mapper, com.bd.deliverytiger.app.DataBinderMapperImpl, and those it depends on.
package androidx.databinding;

/** The app's merged layout-to-binding mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bd.deliverytiger.app.DataBinderMapperImpl());
    }
}
