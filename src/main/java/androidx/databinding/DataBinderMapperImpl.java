package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by name; the Android Gradle plugin generates it.
 * It hands on to the app's own mapper, which adds the adapters library's mapper itself.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.synevia.app.efwapp.DataBinderMapperImpl());
    }
}
