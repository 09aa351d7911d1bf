// Stand-in for androidx.viewbinding:viewbinding (the data binding runtime is served in no version here):
// a small replacement written from this app's calls; the generated view bindings implement it.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding of a layout's views; getRoot returns the layout's root view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
