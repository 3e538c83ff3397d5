package androidx.databinding;

/**
 * Stand-in for the mapper the Android build generates in this package. DataBindingUtil creates it
 * in its static initializer and asks it for every binding; it hands the app's own mapper (which
 * brings in the base adapters' mapper) to MergedDataBinderMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zensavio.dope_f.DataBinderMapperImpl());
    }
}
