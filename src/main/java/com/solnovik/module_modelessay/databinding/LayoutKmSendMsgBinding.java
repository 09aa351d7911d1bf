package com.solnovik.module_modelessay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnovik.module_modelessay.R;

/**
 * A view Binding object class for the layout file res/layout/layout_km_send_msg.xml.
 */
public final class LayoutKmSendMsgBinding implements ViewBinding {
    /**
     * The root is a LinearLayout that holds the message field, the more icon and the send text.
     */
    private final LinearLayout rootView;
    public final EditText etMsg;
    public final ImageView ivMore;
    public final TextView tvSend;

    private LayoutKmSendMsgBinding(LinearLayout rootView, EditText etMsg, ImageView ivMore,
            TextView tvSend) {
        this.rootView = rootView;
        this.etMsg = etMsg;
        this.ivMore = ivMore;
        this.tvSend = tvSend;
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
    public static LayoutKmSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static LayoutKmSendMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the parent's layout params apply. Attaching happens
        // separately so bind gets the layout root, not the parent.
        View root = inflater.inflate(R.layout.layout_km_send_msg, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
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
    public static LayoutKmSendMsgBinding bind(@NonNull View rootView) {
        int id;
        // Views are checked in the order et_msg, iv_more, tv_send. The break leaves id on the
        // first missing one, and later ones are not checked.
        missingId: {
            id = R.id.et_msg;
            EditText etMsg = rootView.findViewById(id);
            if (etMsg == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of layout_km_send_msg is not a LinearLayout.
            return new LayoutKmSendMsgBinding((LinearLayout) rootView, etMsg, ivMore, tvSend);
        }
        // getResourceName throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
