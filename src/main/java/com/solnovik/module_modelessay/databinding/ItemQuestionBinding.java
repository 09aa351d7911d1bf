package com.solnovik.module_modelessay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solnovik.module_modelessay.R;

/**
 * A view Binding object class for the layout file res/layout/item_question.xml.
 */
public final class ItemQuestionBinding implements ViewBinding {
    /**
     * rootView and constraintlayout refer to the same object.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout constraintlayout;
    public final ImageView ivAvater;
    public final LinearLayout llPraise;
    public final TextView tvAgree;
    public final TextView tvCollect;
    public final TextView tvContent;
    public final TextView tvName;
    public final TextView tvTime;
    public final View viewLine;

    private ItemQuestionBinding(ConstraintLayout rootView, ConstraintLayout constraintlayout,
            ImageView ivAvater, LinearLayout llPraise, TextView tvAgree, TextView tvCollect,
            TextView tvContent, TextView tvName, TextView tvTime, View viewLine) {
        this.rootView = rootView;
        this.constraintlayout = constraintlayout;
        this.ivAvater = ivAvater;
        this.llPraise = llPraise;
        this.tvAgree = tvAgree;
        this.tvCollect = tvCollect;
        this.tvContent = tvContent;
        this.tvName = tvName;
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
    public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the parent's layout params apply, then attaches by hand so
        // bind sees the layout root.
        View root = inflater.inflate(R.layout.item_question, parent, false);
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
    public static ItemQuestionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // constraintlayout is the root itself, so it needs no lookup and no missing-id check.
            ConstraintLayout constraintlayout = (ConstraintLayout) rootView;
            // Each step sets id before findViewById. The first null result breaks out with id
            // naming that view, and later views are not checked.
            id = R.id.iv_avater;
            ImageView ivAvater = rootView.findViewById(id);
            if (ivAvater == null) {
                break missingId;
            }

            id = R.id.ll_praise;
            LinearLayout llPraise = rootView.findViewById(id);
            if (llPraise == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = rootView.findViewById(id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            TextView tvCollect = rootView.findViewById(id);
            if (tvCollect == null) {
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

            // The first two arguments are the same object: the root serves as both rootView and
            // constraintlayout.
            return new ItemQuestionBinding((ConstraintLayout) rootView, constraintlayout, ivAvater,
                    llPraise, tvAgree, tvCollect, tvContent, tvName, tvTime, viewLine);
        }
        // getResourceName turns the id into its package:type/name form for the message. It throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
