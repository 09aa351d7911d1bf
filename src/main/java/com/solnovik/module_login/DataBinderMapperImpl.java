/*
 * Turns a layout id plus a root view tagged with that layout into the matching binding for this
 * package's four bound layouts. The layout id is first translated through a sparse table into a
 * local number. The root view's tag must then equal the expected string, and only then is the
 * binding constructed. Tags map back to layout ids, and local BR ids to names, through two nested
 * tables that load on first access.
 */
package com.solnovik.module_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_login.databinding.LoginActivityGetMaterialBindingImpl;
import com.solnovik.module_login.databinding.LoginActivityIntroductionBindingImpl;
import com.solnovik.module_login.databinding.LoginActivityLoginBindingImpl;
import com.solnovik.module_login.databinding.LoginIntroduceActivityVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layout resource ids and root tags of module_login's bound layouts to their binding
 * classes, and lists the mappers of the packages it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers start at 1, because SparseIntArray.get returns 0 for a missing key.
     */
    private static final int LAYOUT_LOGINACTIVITYGETMATERIAL = 1;

    private static final int LAYOUT_LOGINACTIVITYINTRODUCTION = 2;

    private static final int LAYOUT_LOGINACTIVITYLOGIN = 3;

    private static final int LAYOUT_LOGININTRODUCEACTIVITYVIDEO = 4;

    /**
     * Sized for the four entries the static block puts in; keys are R.layout ids, values the local
     * numbers above.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_get_material, LAYOUT_LOGINACTIVITYGETMATERIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_introduction, LAYOUT_LOGINACTIVITYINTRODUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_login, LAYOUT_LOGINACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_introduce_activity_video, LAYOUT_LOGININTRODUCEACTIVITYVIDEO);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout of another package gives 0 here and null below, so the next mapper is asked.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive local numbers belong to this package; for example,
        // R.layout.login_activity_login maps to 3 and reaches the third case.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag confirms which layout the view came from; a null tag is rejected with a
            // RuntimeException instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_LOGINACTIVITYGETMATERIAL: {
                    // The tag must equal this string exactly; any other tag, such as one with a
                    // different suffix, throws instead of falling through to null.
                    if ("layout/login_activity_get_material_0".equals(tag)) {
                        return new LoginActivityGetMaterialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_activity_get_material is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGINACTIVITYINTRODUCTION: {
                    if ("layout/login_activity_introduction_0".equals(tag)) {
                        return new LoginActivityIntroductionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_activity_introduction is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGINACTIVITYLOGIN: {
                    if ("layout/login_activity_login_0".equals(tag)) {
                        return new LoginActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGININTRODUCEACTIVITYVIDEO: {
                    if ("layout/login_introduce_activity_video_0".equals(tag)) {
                        return new LoginIntroduceActivityVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_introduce_activity_video is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty view arrays give null at once, before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a local layout the first root's tag is still checked for null, but the result is
            // null either way.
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
        // A null tag gives 0, the same value returned for an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Tags are matched as exact strings, so layout/login_activity_login_0 gives
        // R.layout.login_activity_login.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only ids 0 and 20 are listed, so any other id, such as 15, returns null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new instance of each of the four dependency mappers is created on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.solnovik.lib_common.DataBinderMapperImpl());
        result.add(new com.solnovik.lib_view.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * Capacity 2 matches the two entries; keys are ids from this package's BR class.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(20, "viewModel");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag instead of layout id, for
         * the same four layouts.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/login_activity_get_material_0", R.layout.login_activity_get_material);
            sKeys.put("layout/login_activity_introduction_0", R.layout.login_activity_introduction);
            sKeys.put("layout/login_activity_login_0", R.layout.login_activity_login);
            sKeys.put("layout/login_introduce_activity_video_0", R.layout.login_introduce_activity_video);
        }
    }
}
