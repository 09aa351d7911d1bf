package com.solnovik.module_modelessay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.module_modelessay.R;

/**
 * A view Binding object class for the layout file res/layout/item_testpaper.xml.
 */
public final class ItemTestpaperBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * flLayout is the root FrameLayout itself, the same object getRoot() returns.
     */
    public final FrameLayout flLayout;
    public final ImageView ivSelected;
    public final TextView tvTitle;

    private ItemTestpaperBinding(FrameLayout rootView, FrameLayout flLayout, ImageView ivSelected,
            TextView tvTitle) {
        this.rootView = rootView;
        this.flLayout = flLayout;
        this.ivSelected = ivSelected;
        this.tvTitle = tvTitle;
    }

    /**
     * Root view for this ViewBinding object.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource.
     * <p>This call does not add the inflated hierarchy to a parent.</p>
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new view binding object.
     */
    @NonNull
    public static ItemTestpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource.
     * <p>The inflated hierarchy is added to the parent only when attachToParent is true.</p>
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The ViewGroup parent for attachment.
     * @param attachToParent Whether to attach the layout to the parent.
     * @return A new view binding object.
     */
    @NonNull
    public static ItemTestpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the parent's layout params apply, then attaches by hand so
        // bind receives the layout root.
        View root = inflater.inflate(R.layout.item_testpaper, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an inflated view hierarchy to the member variables.
     * @param rootView The root view to bind.
     * @return A new view binding object.
     */
    @NonNull
    public static ItemTestpaperBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root cast comes before any id is set. A non-FrameLayout root throws
            // ClassCastException instead of the missing-id exception.
            FrameLayout flLayout = (FrameLayout) rootView;

            // iv_selected is checked before tv_title, so if both are missing the message names
            // iv_selected.
            id = R.id.iv_selected;
            ImageView ivSelected = rootView.findViewById(id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemTestpaperBinding((FrameLayout) rootView, flLayout, ivSelected, tvTitle);
        }
        // getResourceName gives the package:type/name form. It throws Resources.NotFoundException
        // for an id with no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
