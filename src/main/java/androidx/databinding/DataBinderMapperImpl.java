package androidx.databinding;

/**
 * The root mapper DataBindingUtil loads by name; it hands lookups on to the app's mapper, which
 * lists the modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralsator.android.DataBinderMapperImpl());
    }
}
