/*
 * Lets data binding turn a main_activity_splash root, or the tag it carries, into a binding.
 * getDataBinder checks that the layout id belongs here and that the root's tag reads
 * layout/main_activity_splash_0, then builds MainActivitySplashBindingImpl. getLayoutId runs the
 * other way, from tag to layout id, and convertBrIdToString names variable ids. Layouts it does
 * not know get null or 0, so the lookup falls through to the mappers from collectDependencies.
 */
package com.solnovik.module_main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_main.databinding.MainActivitySplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps module_main's bound layout (the splash) to its binding class, and lists the mappers of
 * the packages it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers start at 1, because SparseIntArray.get returns 0 for a missing key.
     */
    private static final int LAYOUT_MAINACTIVITYSPLASH = 1;

    /**
     * The key is the app-wide R.layout id, and the value is the local number used by the switch
     * below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_splash, LAYOUT_MAINACTIVITYSPLASH);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout of another package gives 0 here and null below, so the next mapper is asked.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // The tag is what picks the layout variant, so binding cannot go on without it.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_MAINACTIVITYSPLASH: {
                    if ("layout/main_activity_splash_0".equals(tag)) {
                        return new MainActivitySplashBindingImpl(component, view);
                    }
                    // The layout id matched but the tag did not. This throws rather than build a
                    // binding over views that may not fit it.
                    throw new IllegalArgumentException("The tag for main_activity_splash is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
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
        // For example, the tag layout/main_activity_splash_0 gives R.layout.main_activity_splash,
        // and any other string gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 (_all) has a name here, so every other id returns null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.solnovik.lib_common.DataBinderMapperImpl());
        result.add(new com.solnovik.lib_view.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/main_activity_splash_0", R.layout.main_activity_splash);
        }
    }
}
