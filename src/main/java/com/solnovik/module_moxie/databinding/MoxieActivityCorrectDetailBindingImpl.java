/*
 * Applies three values to the correct-detail views. topic goes to LinearLayoutDataBinding.addTopic
 * together with an inner LinearLayout, and from and answerTitle become the text of two TextViews.
 * Each setter stores its value, sets one bit in mDirtyFlags, notifies listeners for its BR id and
 * requests a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose bit, or the invalidate-all bit 0x8, is set. The title bar and the answer TextView are
 * exposed through the superclass but receive no bound values here.
 */
package com.solnovik.module_moxie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_moxie.BR;
import com.solnovik.module_moxie.R;

public class MoxieActivityCorrectDetailBindingImpl extends MoxieActivityCorrectDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 and 5 hold the id-carrying views, and slots 0 to 3 are the root and the three
        // views that take bound values. The count of 6 passed to mapBindings must stay above every
        // slot number.
        sViewsWithIds.put(R.id.moxie_title_layout, 4);
        sViewsWithIds.put(R.id.moxie_tv_answer_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MoxieActivityCorrectDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MoxieActivityCorrectDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solnovik.lib_view.titlebar.CustomTitleBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with only 0x8, which every mask in
                // executeBindings includes. The first pass therefore sets all three views, using
                // null for any variable never set.
                mDirtyFlags = 0x8L;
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
        if (BR.from == variableId) {
            setFrom((java.lang.String) variable);
        }
        else if (BR.topic == variableId) {
            setTopic((com.solnovik.module_moxie.bean.TopicBean) variable);
        }
        else if (BR.answerTitle == variableId) {
            setAnswerTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            // Returns true only for the three BR ids above; any other id changes nothing and
            // returns false. A value of the wrong type throws ClassCastException at the cast.
            return variableSet;
    }

    @Override
    public void setFrom(@Nullable java.lang.String From) {
        this.mFrom = From;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.from);
        super.requestRebind();
    }
    @Override
    public void setTopic(@Nullable com.solnovik.module_moxie.bean.TopicBean Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.topic);
        super.requestRebind();
    }
    @Override
    public void setAnswerTitle(@Nullable java.lang.String AnswerTitle) {
        this.mAnswerTitle = AnswerTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.answerTitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String from = this.mFrom;
        com.solnovik.module_moxie.bean.TopicBean topic = this.mTopic;
        java.lang.String answerTitle = this.mAnswerTitle;

        // Mask 0xa is topic 0x2 plus 0x8, 0x9 is from 0x1 plus 0x8, and 0xc is answerTitle 0x4
        // plus 0x8. For example, after setFrom and setAnswerTitle the flags are 0x5, so both
        // TextViews update and addTopic is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            // addTopic is called again on every pass where the topic bit is set, with whatever
            // topic is current at that moment, null included.
            LinearLayoutDataBinding.addTopic(this.mboundView1, topic);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, from);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, answerTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): from
        flag 1 (0x2L): topic
        flag 2 (0x4L): answerTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
