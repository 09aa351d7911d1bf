package com.solnovik.module_modelessay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solnovik.module_modelessay.R;

/**
 * A view Binding object class for the layout file res/layout/item_pic.xml.
 */
public final class ItemPicBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivPic;

    private ItemPicBinding(ConstraintLayout rootView, ImageView ivPic) {
        this.rootView = rootView;
        this.ivPic = ivPic;
    }

    /**
     * Root view for this ViewBinding object.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource.
     * <p>This call does not add the inflated hierarchy to a parent.</p>
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new view binding object.
     */
    @NonNull
    public static ItemPicBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false so the parent's layout params still apply. Attaching is done
        // by hand below so that bind always receives the layout root, not the parent.
        View root = inflater.inflate(R.layout.item_pic, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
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
    public static ItemPicBinding bind(@NonNull View rootView) {
        int id;
        // On a missing view the break leaves the block with id still naming that view, so the
        // exception below can report it.
        missingId: {
            id = R.id.iv_pic;
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of item_pic is not a ConstraintLayout.
            return new ItemPicBinding((ConstraintLayout) rootView, ivPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
