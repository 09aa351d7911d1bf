package com.solnovik.module_modelessay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solnovik.module_modelessay.R;

/**
 * A view Binding object class for the layout file res/layout/item_question_update.xml.
 */
public final class ItemQuestionUpdateBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * The reply views are found from the root, not from inside clReply, so each only needs to
     * exist somewhere in the layout.
     */
    public final ConstraintLayout clReply;
    public final ConstraintLayout constraintlayout;
    public final ImageView ivAvater;
    public final ImageView ivReplyAvater;
    public final TextView tvContent;
    public final TextView tvName;
    public final TextView tvReplyContent;
    public final TextView tvReplyName;
    public final TextView tvReplyTime;
    public final TextView tvTime;
    public final View viewLine;

    private ItemQuestionUpdateBinding(ConstraintLayout rootView, ConstraintLayout clReply,
            ConstraintLayout constraintlayout, ImageView ivAvater, ImageView ivReplyAvater,
            TextView tvContent, TextView tvName, TextView tvReplyContent, TextView tvReplyName,
            TextView tvReplyTime, TextView tvTime, View viewLine) {
        this.rootView = rootView;
        this.clReply = clReply;
        this.constraintlayout = constraintlayout;
        this.ivAvater = ivAvater;
        this.ivReplyAvater = ivReplyAvater;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvReplyContent = tvReplyContent;
        this.tvReplyName = tvReplyName;
        this.tvReplyTime = tvReplyTime;
        this.tvTime = tvTime;
        this.viewLine = viewLine;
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
    public static ItemQuestionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemQuestionUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the parent's layout params apply, then attaches by hand so
        // bind gets the layout root.
        View root = inflater.inflate(R.layout.item_question_update, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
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
    public static ItemQuestionUpdateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_reply;
            // cl_reply is checked first, so when several views are missing the message names
            // cl_reply.
            ConstraintLayout clReply = rootView.findViewById(id);
            if (clReply == null) {
                break missingId;
            }

            // The root is cast without a lookup. It throws ClassCastException, not the missing-id
            // exception, if the root is another type.
            ConstraintLayout constraintlayout = (ConstraintLayout) rootView;
            // Checks run in this fixed order, and only the first absent id reaches the message.
            // For example, if both tv_name and tv_time are missing, tv_name is reported.
            id = R.id.iv_avater;
            ImageView ivAvater = rootView.findViewById(id);
            if (ivAvater == null) {
                break missingId;
            }

            id = R.id.iv_reply_avater;
            ImageView ivReplyAvater = rootView.findViewById(id);
            if (ivReplyAvater == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_reply_content;
            TextView tvReplyContent = rootView.findViewById(id);
            if (tvReplyContent == null) {
                break missingId;
            }

            id = R.id.tv_reply_name;
            TextView tvReplyName = rootView.findViewById(id);
            if (tvReplyName == null) {
                break missingId;
            }

            id = R.id.tv_reply_time;
            TextView tvReplyTime = rootView.findViewById(id);
            if (tvReplyTime == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // rootView and constraintlayout are passed as the same object.
            return new ItemQuestionUpdateBinding((ConstraintLayout) rootView, clReply, constraintlayout,
                    ivAvater, ivReplyAvater, tvContent, tvName, tvReplyContent, tvReplyName,
                    tvReplyTime, tvTime, viewLine);
        }
        // getResourceName throws Resources.NotFoundException if the id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
