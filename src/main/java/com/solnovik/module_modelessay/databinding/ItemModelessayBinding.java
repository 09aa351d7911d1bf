/*
 * Abstract data-binding holder for the item_modelessay layout: it keeps references to the layout's
 * eight child views and offers static ways to create it. Each inflate overload without a component
 * argument forwards to the matching one with DataBindingUtil.getDefaultComponent(), which calls
 * ViewDataBinding.inflateInternal with R.layout.item_modelessay. bind wraps a view that is already
 * inflated. A concrete subclass finds the child views and passes them to the constructor.
 */
package com.solnovik.module_modelessay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_modelessay.R;

public abstract class ItemModelessayBinding extends ViewDataBinding {

    public final com.solnovik.module_modelessay.widget.IconCountView iconComment;

    public final com.solnovik.module_modelessay.widget.IconCountView iconPraise;

    public final com.solnovik.module_modelessay.widget.IconCountView iconSee;

    public final TextView tvContent;

    public final TextView tvTag;

    public final TextView tvTeacher;

    public final TextView tvTitle;

    public final View viewLine;

    /**
     * Stores the child views supplied by the subclass. ItemModelessayBindingImpl passes 0 as
     * _localFieldCount because the layout has no observable fields.
     */
    protected ItemModelessayBinding(Object _bindingComponent, View _root, int _localFieldCount, com.solnovik.module_modelessay.widget.IconCountView iconComment,
            com.solnovik.module_modelessay.widget.IconCountView iconPraise, com.solnovik.module_modelessay.widget.IconCountView iconSee,
            TextView tvContent, TextView tvTag, TextView tvTeacher, TextView tvTitle,
            View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconComment = iconComment;
        this.iconPraise = iconPraise;
        this.iconSee = iconSee;
        this.tvContent = tvContent;
        this.tvTag = tvTag;
        this.tvTeacher = tvTeacher;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ItemModelessayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated view is added to root. The returned binding owns
        // that view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemModelessayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic argument on inflateInternal makes it return this binding type. The layout id
        // fixes which XML is inflated.
        return ViewDataBinding.<ItemModelessayBinding>inflateInternal(inflater, R.layout.item_modelessay, root, attachToRoot, component);
    }

    @NonNull
    public static ItemModelessayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemModelessayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is inflated with no parent and is never attached, so the caller must add
        // getRoot() to a hierarchy.
        return ViewDataBinding.<ItemModelessayBinding>inflateInternal(inflater, R.layout.item_modelessay, null, false, component);
    }

    public static ItemModelessayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemModelessayBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for R.layout.item_modelessay. The cast only holds if
        // view really is that layout's root.
        return (ItemModelessayBinding)bind(component, view, R.layout.item_modelessay);
    }
}
