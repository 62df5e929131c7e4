package androidx.databinding;

/**
 * The app's entry mapper that DataBindingUtil loads: the data-binding compiler generates it per app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorratia.standard.DataBinderMapperImpl());
  }
}
