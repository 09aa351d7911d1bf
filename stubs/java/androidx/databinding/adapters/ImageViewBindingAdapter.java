// Stand-in for the data binding adapters library's ImageViewBindingAdapter (the data binding runtime
// is served in no version here): a small replacement written from this app's calls.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

public class ImageViewBindingAdapter {

    private ImageViewBindingAdapter() {
    }

    /** Shows the drawable (null clears the image). */
    @BindingAdapter("android:src")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
