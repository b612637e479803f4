package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it collects the app module's mapper (what the data-binding
 * compiler generates for the application).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.GoodtoGo.finder.DataBinderMapperImpl());
    }
}
