/*
 * Connects the correct-result layout to its binding without any variables. The constructor maps
 * fourteen slots, passes thirteen id-carrying views to the superclass and keeps the RelativeLayout
 * root. The only state is one dirty bit: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings just clears it.
 */
package com.solnovik.module_moxie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_moxie.R;

public class MoxieActivityCorrectResultBindingImpl extends MoxieActivityCorrectResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Numbering starts at 1 because slot 0 is the root. Each number must stay unique and below
        // the count of 14 passed to mapBindings.
        sViewsWithIds.put(R.id.moxie_title_layout, 1);
        sViewsWithIds.put(R.id.moxie_nsv_content, 2);
        sViewsWithIds.put(R.id.moxie_iv_correct_result, 3);
        sViewsWithIds.put(R.id.moxie_tv_correct_result, 4);
        sViewsWithIds.put(R.id.moxie_tv_correct_result_tip, 5);
        sViewsWithIds.put(R.id.moxie_tv_correct_topic_title, 6);
        sViewsWithIds.put(R.id.moxie_tv_correct_topic_from, 7);
        sViewsWithIds.put(R.id.moxie_tv_training_date, 8);
        sViewsWithIds.put(R.id.moxie_tv_correct_status, 9);
        sViewsWithIds.put(R.id.moxie_ll_bottom_button, 10);
        sViewsWithIds.put(R.id.moxie_sb_double_button_one, 11);
        sViewsWithIds.put(R.id.moxie_bottom_line, 12);
        sViewsWithIds.put(R.id.moxie_sb_double_button_two, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MoxieActivityCorrectResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MoxieActivityCorrectResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. So slot
        // 12, the bottom line View, comes first and slot 1, the title bar, is seventh. Changing a
        // slot number means editing the matching cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.solnovik.lib_view.button.SuperButton) bindings[11]
            , (com.solnovik.lib_view.button.SuperButton) bindings[13]
            , (com.solnovik.lib_view.titlebar.CustomTitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x1, so hasPendingBindings reports true
                // from construction until the first executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there are no views to update, so clearing the flag under the lock
            // is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
