/*
 * Turns an inflated introduction root into a binding. mapBindings fills an eight-slot array with
 * the root in slot 0 and the seven id views in slots 1 to 7. The private constructor casts each
 * slot to its view type for the base class. setVariable is the generic entry by BR id and
 * setViewModel the direct one, and both end in the same field.
 */
package com.solnovik.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnovik.module_login.BR;
import com.solnovik.module_login.R;

/**
 * The layout binds no expression: setViewModel only stores the variable, and executeBindings
 * clears the dirty flags.
 */
public class LoginActivityIntroductionBindingImpl extends LoginActivityIntroductionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order below, not the base constructor's field order. For
        // example, login_iv_introduction is slot 2 and becomes its first view argument.
        sViewsWithIds.put(R.id.login_tv_skip_study, 1);
        sViewsWithIds.put(R.id.login_iv_introduction, 2);
        sViewsWithIds.put(R.id.login_tv_count, 3);
        sViewsWithIds.put(R.id.login_sb_introduction_next, 4);
        sViewsWithIds.put(R.id.login_ll_other_button, 5);
        sViewsWithIds.put(R.id.login_sb_play_video, 6);
        sViewsWithIds.put(R.id.login_sb_next_lesson, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoginActivityIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus seven ids. Adding an id to sViewsWithIds needs this
        // count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginActivityIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.solnovik.lib_view.button.SuperButton) bindings[4]
            , (com.solnovik.lib_view.button.SuperButton) bindings[7]
            , (com.solnovik.lib_view.button.SuperButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only flag 1 (0x2), the catch-all. The viewModel flag 0 is not raised
                // here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this layout has no such variable. A
        // null variable under BR.viewModel still reaches setViewModel and clears the model.
        if (BR.viewModel == variableId) {
            setViewModel((com.solnovik.module_login.ui.introduction.viewmodel.IntroductionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solnovik.module_login.ui.introduction.viewmodel.IntroductionViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under the lock, so a rebind requested while this runs
            // sets fresh flags instead of being lost.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
