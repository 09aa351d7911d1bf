/*
 * Resolves module_method's nine bound layouts in two directions. getDataBinder goes from a layout
 * id plus the root's tag to a new binding. INTERNAL_LAYOUT_ID_LOOKUP turns the app-wide id into a
 * local number from 1 to 9, the switch picks the layout, and the tag must equal layout/<name>_0
 * before the matching Impl is built. getLayoutId goes from such a tag back to the R.layout id, and
 * convertBrIdToString names variable ids. Unknown ids and tags give null or 0, which leaves the
 * lookup to the mappers listed by collectDependencies.
 */
package com.solnovik.module_method;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_method.databinding.MethodActivityMethodBindingImpl;
import com.solnovik.module_method.databinding.MethodActivityMethodVideoBindingImpl;
import com.solnovik.module_method.databinding.MethodActivityMethodtextDetailBindingImpl;
import com.solnovik.module_method.databinding.MethodActivityMethodvideoDetailBindingImpl;
import com.solnovik.module_method.databinding.MethodFragmentImageBindingImpl;
import com.solnovik.module_method.databinding.MethodFragmentListBindingImpl;
import com.solnovik.module_method.databinding.MethodFragmentMethodBindingImpl;
import com.solnovik.module_method.databinding.MethodFragmentMyMethodBindingImpl;
import com.solnovik.module_method.databinding.MethodFragmentWebviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layout resource ids and root tags of module_method's bound layouts to their binding
 * classes. The module's plain view bindings (method_item_*, coordinator, live detail) are not
 * bound layouts and are not listed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers start at 1, because SparseIntArray.get returns 0 for a missing key.
     */
    private static final int LAYOUT_METHODACTIVITYMETHOD = 1;

    /**
     * The numbers run from 1 to 9 with no gaps, and each is used once as a switch case. A new
     * layout would take 10 and need a matching case, a put in each table and a tag entry.
     */
    private static final int LAYOUT_METHODACTIVITYMETHODVIDEO = 2;

    private static final int LAYOUT_METHODACTIVITYMETHODTEXTDETAIL = 3;

    private static final int LAYOUT_METHODACTIVITYMETHODVIDEODETAIL = 4;

    private static final int LAYOUT_METHODFRAGMENTIMAGE = 5;

    private static final int LAYOUT_METHODFRAGMENTLIST = 6;

    private static final int LAYOUT_METHODFRAGMENTMETHOD = 7;

    private static final int LAYOUT_METHODFRAGMENTMYMETHOD = 8;

    private static final int LAYOUT_METHODFRAGMENTWEBVIEW = 9;

    /**
     * Capacity 9 matches the nine puts below, and SparseIntArray grows if more are added.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        // Each put pairs a layout with its local number. A layout missing here never reaches the
        // switch and gets null, even if a case for it exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.method_activity_method, LAYOUT_METHODACTIVITYMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.method_activity_method_video, LAYOUT_METHODACTIVITYMETHODVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.method_activity_methodtext_detail, LAYOUT_METHODACTIVITYMETHODTEXTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.method_activity_methodvideo_detail, LAYOUT_METHODACTIVITYMETHODVIDEODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.method_fragment_image, LAYOUT_METHODFRAGMENTIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.method_fragment_list, LAYOUT_METHODFRAGMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.method_fragment_method, LAYOUT_METHODFRAGMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.method_fragment_my_method, LAYOUT_METHODFRAGMENTMYMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.method_fragment_webview, LAYOUT_METHODFRAGMENTWEBVIEW);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout of another package gives 0 here and null below, so the next mapper is asked.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag comes from the root the caller passes, and each case compares it with one
            // exact string.
            final Object tag = view.getTag();
            if(tag == null) {
                // An untagged root of a known layout throws here rather than falling through to
                // the other mappers.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_METHODACTIVITYMETHOD: {
                    // Only the tag with the _0 suffix is accepted for this layout, and any other
                    // value throws below.
                    if ("layout/method_activity_method_0".equals(tag)) {
                        return new MethodActivityMethodBindingImpl(component, view);
                    }
                    // A matched id with an unmatched tag means the view and the layout disagree.
                    // Binding it would cast the wrong views, so this fails with the received tag
                    // in the message.
                    throw new IllegalArgumentException("The tag for method_activity_method is invalid. Received: " + tag);
                }
                case  LAYOUT_METHODACTIVITYMETHODVIDEO: {
                    if ("layout/method_activity_method_video_0".equals(tag)) {
                        return new MethodActivityMethodVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for method_activity_method_video is invalid. Received: " + tag);
                }
                // The text-detail and video-detail file names join text and video to method in
                // lowercase, and the tag strings follow that spelling exactly.
                case  LAYOUT_METHODACTIVITYMETHODTEXTDETAIL: {
                    if ("layout/method_activity_methodtext_detail_0".equals(tag)) {
                        return new MethodActivityMethodtextDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for method_activity_methodtext_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_METHODACTIVITYMETHODVIDEODETAIL: {
                    if ("layout/method_activity_methodvideo_detail_0".equals(tag)) {
                        return new MethodActivityMethodvideoDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for method_activity_methodvideo_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_METHODFRAGMENTIMAGE: {
                    if ("layout/method_fragment_image_0".equals(tag)) {
                        return new MethodFragmentImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for method_fragment_image is invalid. Received: " + tag);
                }
                case  LAYOUT_METHODFRAGMENTLIST: {
                    if ("layout/method_fragment_list_0".equals(tag)) {
                        return new MethodFragmentListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for method_fragment_list is invalid. Received: " + tag);
                }
                case  LAYOUT_METHODFRAGMENTMETHOD: {
                    if ("layout/method_fragment_method_0".equals(tag)) {
                        return new MethodFragmentMethodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for method_fragment_method is invalid. Received: " + tag);
                }
                case  LAYOUT_METHODFRAGMENTMYMETHOD: {
                    if ("layout/method_fragment_my_method_0".equals(tag)) {
                        return new MethodFragmentMyMethodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for method_fragment_my_method is invalid. Received: " + tag);
                }
                case  LAYOUT_METHODFRAGMENTWEBVIEW: {
                    if ("layout/method_fragment_webview_0".equals(tag)) {
                        return new MethodFragmentWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for method_fragment_webview is invalid. Received: " + tag);
                }
            }
        }
        // Only ids of other packages reach this line, because every case of a known id either
        // returns or throws inside the switch.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array has no root to inspect, so null is returned before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is checked, and only for a missing tag. A tagged array of a known
            // layout still returns null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No layout of this package is a merge layout bound from several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // For example, layout/method_fragment_list_0 gives R.layout.method_fragment_list. A tag
        // without the _0 suffix, or one from another module, gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only ids 0 (_all) and 4 (click) have names here. Any other id, including the module's
        // other BR ids such as 20, returns null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 fits the four mappers added, and they are handed back in the order added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.solnovik.lib_common.DataBinderMapperImpl());
        result.add(new com.solnovik.lib_view.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * Sized 2 for the two entries; id 4 matches BR.click.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(4, "click");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Holds the same nine layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of
         * id. The two tables must stay in step so that getLayoutId and getDataBinder agree.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/method_activity_method_0", R.layout.method_activity_method);
            sKeys.put("layout/method_activity_method_video_0", R.layout.method_activity_method_video);
            sKeys.put("layout/method_activity_methodtext_detail_0", R.layout.method_activity_methodtext_detail);
            sKeys.put("layout/method_activity_methodvideo_detail_0", R.layout.method_activity_methodvideo_detail);
            sKeys.put("layout/method_fragment_image_0", R.layout.method_fragment_image);
            sKeys.put("layout/method_fragment_list_0", R.layout.method_fragment_list);
            sKeys.put("layout/method_fragment_method_0", R.layout.method_fragment_method);
            sKeys.put("layout/method_fragment_my_method_0", R.layout.method_fragment_my_method);
            sKeys.put("layout/method_fragment_webview_0", R.layout.method_fragment_webview);
        }
    }
}
