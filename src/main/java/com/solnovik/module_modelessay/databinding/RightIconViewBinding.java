/*
 * Abstract data-binding holder for the right_icon_view layout, exposing its two ImageViews as
 * final fields. The inflate overloads without a component forward to the ones with
 * DataBindingUtil.getDefaultComponent(), which call ViewDataBinding.inflateInternal with
 * R.layout.right_icon_view. bind wraps a view that is already inflated. A concrete subclass
 * locates both views and hands them to the constructor.
 */
package com.solnovik.module_modelessay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_modelessay.R;

public abstract class RightIconViewBinding extends ViewDataBinding {

    public final ImageView ivLike;

    public final ImageView ivShare;

    /**
     * ivLike and ivShare are stored exactly as the subclass finds them in the layout.
     */
    protected RightIconViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivLike, ImageView ivShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLike = ivLike;
        this.ivShare = ivShare;
    }

    @NonNull
    public static RightIconViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RightIconViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here decides which XML becomes the binding's root.
        return ViewDataBinding.<RightIconViewBinding>inflateInternal(inflater, R.layout.right_icon_view, root, attachToRoot, component);
    }

    @NonNull
    public static RightIconViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RightIconViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must place getRoot() itself.
        return ViewDataBinding.<RightIconViewBinding>inflateInternal(inflater, R.layout.right_icon_view, null, false, component);
    }

    public static RightIconViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RightIconViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds when view is the root of right_icon_view.
        return (RightIconViewBinding)bind(component, view, R.layout.right_icon_view);
    }
}
