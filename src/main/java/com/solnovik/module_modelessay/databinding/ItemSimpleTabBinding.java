package com.solnovik.module_modelessay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.module_modelessay.R;

/**
 * A view Binding object class for the layout file res/layout/item_simple_tab.xml.
 */
public final class ItemSimpleTabBinding implements ViewBinding {
    /**
     * The layout root is itself the TextView, so getRoot() and tabLaberTv return the same object.
     */
    private final TextView rootView;
    public final TextView tabLaberTv;

    private ItemSimpleTabBinding(TextView rootView, TextView tabLaberTv) {
        this.rootView = rootView;
        this.tabLaberTv = tabLaberTv;
    }

    /**
     * Root view for this ViewBinding object.
     */
    @Override
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource.
     * <p>This call does not add the inflated hierarchy to a parent.</p>
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new view binding object.
     */
    @NonNull
    public static ItemSimpleTabBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemSimpleTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the parent's layout params apply, then attaches by hand.
        View root = inflater.inflate(R.layout.item_simple_tab, parent, false);
        if (attachToParent) {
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
    public static ItemSimpleTabBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null rootView is rejected here with the
        // parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Nothing is looked up by id because the whole layout is this one view. A root of any
        // other type throws ClassCastException.
        TextView tabLaberTv = (TextView) rootView;
        return new ItemSimpleTabBinding((TextView) rootView, tabLaberTv);
    }
}
