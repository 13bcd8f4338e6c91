package android.databinding;

/**
 * The app-level mapper DataBindingUtil uses: it hands every layout to the app's own mapper,
 * which brings in the adapters library mapper as its dependency.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galtanor.autogarage.DataBinderMapperImpl());
  }
}
