package androidx.databinding;

/**
 * The mapper that {@link DataBindingUtil} creates: it reaches the app's own mapper,
 * {@code com.fm.smilefinder.DataBinderMapperImpl}, which is loaded by name on first use.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.fm.smilefinder");
  }
}
