package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads. The modules now share one source tree, so it
 * lists the mapper of every package that has bound layouts or lists dependencies; each mapper's
 * dependencies are added after it, and a mapper class is added only once.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solnovik.module_moxie.DataBinderMapperImpl());
    addMapper(new com.solnovik.module_modelessay.DataBinderMapperImpl());
    addMapper(new com.solnovik.module_personal.DataBinderMapperImpl());
    addMapper(new com.solnovik.module_main.DataBinderMapperImpl());
    addMapper(new com.solnovik.module_method.DataBinderMapperImpl());
    addMapper(new com.solnovik.module_login.DataBinderMapperImpl());
    addMapper(new com.solnovik.lib_commonview.DataBinderMapperImpl());
    addMapper(new com.solnovik.lib_common.DataBinderMapperImpl());
    addMapper(new com.solnovik.lib_view.DataBinderMapperImpl());
    addMapper(new com.chad.library.DataBinderMapperImpl());
  }
}
