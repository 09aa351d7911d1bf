/*
 * Concrete binding for the essay writing layout, where only the topic title reaches a view.
 * mDirtyFlags uses bit 0x1 for the view model, 0x2 for the topic title and 0x4 for a full rebind.
 * setTopicTitle stores the text, sets 0x2 and asks for a rebind. executeBindings then copies and
 * clears the flags and writes the title into moxieTvTopicTitle when 0x2 or 0x4 is set.
 * setViewModel only stores the reference, so no view changes when it alone is set.
 */
package com.solnovik.module_moxie.databinding;

import com.solnovik.module_moxie.R;
import com.solnovik.module_moxie.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MoxieActivityEssayWriteBindingImpl extends MoxieActivityEssayWriteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The topic title view is not listed here. It holds slot 1 and mapBindings finds it by its
        // binding tag, so the id-only views start at slot 2.
        sViewsWithIds.put(R.id.moxie_title_layout, 2);
        sViewsWithIds.put(R.id.moxie_et_write, 3);
        sViewsWithIds.put(R.id.moxie_tv_word_count, 4);
        sViewsWithIds.put(R.id.moxie_iv_photo, 5);
        sViewsWithIds.put(R.id.moxie_sb_single, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MoxieActivityEssayWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MoxieActivityEssayWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.solnovik.lib_view.button.SuperButton) bindings[6]
            , (com.solnovik.lib_view.titlebar.CustomTitleBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moxieTvTopicTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks a full rebind. It lies inside the 0x6 mask in executeBindings,
                // so the title is written again after every invalidateAll.
                mDirtyFlags = 0x4L;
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
        // Any id other than viewModel or topicTitle makes this return false, telling the caller
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.solnovik.module_moxie.ui.makeprocess.viewmodel.MoxieIssueViewModel) variable);
        }
        else if (BR.topicTitle == variableId) {
            setTopicTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solnovik.module_moxie.ui.makeprocess.viewmodel.MoxieIssueViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setTopicTitle(@Nullable java.lang.String TopicTitle) {
        this.mTopicTitle = TopicTitle;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the pass it triggers
            // sees the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.topicTitle);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        // The title is read after the flags are cleared. A setTopicTitle racing with this pass
        // sets 0x2 again, so its value is applied on the next pass.
        java.lang.String topicTitle = mTopicTitle;

        // Example: after setTopicTitle the flags are 0x2, and 0x2 & 0x6 is 0x2, so the text is
        // set. With only 0x1 set, 0x1 & 0x6 is 0 and nothing is written.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.moxieTvTopicTitle, topicTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): topicTitle
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
