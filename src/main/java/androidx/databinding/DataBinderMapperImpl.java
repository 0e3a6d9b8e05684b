package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil asks: the app's own layouts and, through its
 * dependencies, the libraries'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.belvito.DataBinderMapperImpl());
    }
}
