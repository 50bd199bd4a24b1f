package androidx.databinding;

// DataBindingUtil does `new androidx.databinding.DataBinderMapperImpl()`; the data-binding compiler
// generates it from the app's mappers, so without the compiler it is written here.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.miriria.diary.DataBinderMapperImpl());
    }
}
