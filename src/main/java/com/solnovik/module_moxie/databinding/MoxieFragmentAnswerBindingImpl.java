/*
 * Concrete binding for the answer page. Its constructor maps fourteen slots out of the view tree:
 * the NestedScrollView root at 0 and thirteen views found by id at 1 to 13. It casts them and
 * passes them to the abstract binding. No variables or observable fields exist, so setVariable,
 * onFieldChange and executeBindings do no view work. The dirty-flag word only records whether a
 * pass is pending, and each executeBindings call clears it.
 */
package com.solnovik.module_moxie.databinding;

import com.solnovik.module_moxie.R;
import com.solnovik.module_moxie.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class MoxieFragmentAnswerBindingImpl extends MoxieFragmentAnswerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All thirteen views are looked up by id because none has a binding expression; each value
        // is the slot in the bindings array that the private constructor reads.
        sViewsWithIds.put(R.id.moxie_tv_answer_title_normal, 1);
        sViewsWithIds.put(R.id.moxie_tv_my_answer_title, 2);
        sViewsWithIds.put(R.id.moxie_tv_my_answer_content, 3);
        sViewsWithIds.put(R.id.moxie_tv_answer_title, 4);
        sViewsWithIds.put(R.id.moxie_tv_answer_content, 5);
        sViewsWithIds.put(R.id.moxie_tv_logical_tree_title, 6);
        sViewsWithIds.put(R.id.moxie_iv_logical_tree_diagram, 7);
        sViewsWithIds.put(R.id.moxie_tv_video_title, 8);
        sViewsWithIds.put(R.id.moxie_video_card, 9);
        sViewsWithIds.put(R.id.moxie_fl_video, 10);
        sViewsWithIds.put(R.id.moxie_fl_cover, 11);
        sViewsWithIds.put(R.id.moxie_v_video_zz, 12);
        sViewsWithIds.put(R.id.moxie_iv_video_play, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MoxieFragmentAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MoxieFragmentAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's order, not slot order: slot 11 (the cover)
        // comes first and slot 1 (the normal answer title) is seventh, so a change to the id table
        // must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1L is the only flag; it makes hasPendingBindings true until
                // the next pass runs.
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
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered, so every change
        // notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock; with nothing to bind, clearing them
            // is the whole effect of the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
