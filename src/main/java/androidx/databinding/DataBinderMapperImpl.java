/*
 * Merges the app's own binding mapper into this root mapper, so that any layout lookup made
 * through it is answered by the app's generated bindings.
 */
package androidx.databinding;

/**
 * What the data-binding compiler generates: the mapper that DataBindingUtil loads by name, here
 * adding the app's own mapper (com.calbedor.fontsize.android.DataBinderMapperImpl).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calbedor.fontsize.android.DataBinderMapperImpl());
    }
}
