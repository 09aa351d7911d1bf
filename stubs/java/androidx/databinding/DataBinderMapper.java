// Stand-in for the data binding runtime's DataBinderMapper (the runtime is served in no version here):
// a small replacement written from this app's calls; the generated DataBinderMapperImpl classes
// extend it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps the layouts of one package to their binding classes. A mapper returns null (or 0) for a
 * layout it does not know, so the next mapper can be asked.
 */
public abstract class DataBinderMapper {

    /** The binding of the layout layoutId whose root is view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding of a merge layout whose top views are views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id whose root carries this tag ("layout/NAME_0"), or 0. */
    public abstract int getLayoutId(String tag);

    /** The name of the binding variable with this BR id, or null. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the packages this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
