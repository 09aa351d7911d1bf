package com.solnovik.module_modelessay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.module_modelessay.R;

/**
 * A view Binding object class for the layout file res/layout/popupwindow.xml.
 */
public final class PopupwindowBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * popuplayout is the root LinearLayout itself, the same object getRoot() returns.
     */
    public final LinearLayout popuplayout;

    private PopupwindowBinding(LinearLayout rootView, LinearLayout popuplayout) {
        this.rootView = rootView;
        this.popuplayout = popuplayout;
    }

    /**
     * Root view for this ViewBinding object.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource.
     * <p>This call does not add the inflated hierarchy to a parent.</p>
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new view binding object.
     */
    @NonNull
    public static PopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static PopupwindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the parent's layout params apply, then attaches by hand.
        View root = inflater.inflate(R.layout.popupwindow, parent, false);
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
    public static PopupwindowBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at runtime, so a null rootView is rejected here with the
        // parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No id lookup is needed because the layout's only bound view is its root. A root of
        // another type throws ClassCastException.
        LinearLayout popuplayout = (LinearLayout) rootView;
        return new PopupwindowBinding((LinearLayout) rootView, popuplayout);
    }
}
