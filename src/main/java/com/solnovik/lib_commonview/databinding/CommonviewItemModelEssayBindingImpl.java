/*
 * Holds the seven views of one model essay row, found by their position in the inflated layout,
 * and copies a ModelEssayBean into them. The setter and invalidateAll only mark dirty bits under
 * the instance lock and request a rebind. executeBindings later takes and clears those bits, reads
 * the bean once and writes every view. No observable fields are watched, so a change inside the
 * bean shows only after a new set or invalidate.
 */
package com.solnovik.lib_commonview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solnovik.lib_commonview.BR;
import com.solnovik.lib_commonview.R;

/**
 * Renders a ModelEssayBean: title, content, exam name and the view, comment and praise counts; the
 * comment and praise counts are selected when the user has commented or praised. Bit 0x1 marks a
 * new modelEssay and 0x2 a full invalidate; both fall in the 0x3 mask that rebinds every view.
 */
public class CommonviewItemModelEssayBindingImpl extends CommonviewItemModelEssayBinding {

    /**
     * Both stay null because the layout has no included layouts and no views found by id, so
     * mapBindings finds views only by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public CommonviewItemModelEssayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 6 are the views tagged binding_1 to binding_6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonviewItemModelEssayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; with none, onFieldChange is never reached for
        // this binding.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each binding_N tag once mapBindings has read it leaves the view's tag free for
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding(root) return this
        // instance later.
        setRootTag(root);
        // Schedules the first pass, so the row shows empty texts and zero counts even if
        // setModelEssay is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops a pending 0x1, which is harmless because the
                // 0x3 mask treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from the setter or invalidateAll, means executeBindings has not run
            // since that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.modelEssay returns false and changes nothing, e.g. BR.adapter (2),
        // so callers can tell that this layout lacks that variable.
        boolean variableSet = true;
        if (BR.modelEssay == variableId) {
            // The cast throws ClassCastException when the object is not a ModelEssayBean; null
            // passes through.
            setModelEssay((com.solnovik.lib_common.bean.ModelEssayBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModelEssay(@Nullable com.solnovik.lib_common.bean.ModelEssayBean ModelEssay) {
        // The field is written before the dirty bit is set, so the pass requested below reads the
        // new bean.
        this.mModelEssay = ModelEssay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that modelEssay changed, before the views are
        // rebound.
        notifyPropertyChanged(BR.modelEssay);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, nothing inside the bean can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so a setter that runs during this pass
            // sets them again and causes one more pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String modelEssayTitle = null;
        java.lang.String modelEssayContent = null;
        java.lang.String modelEssayExamName = null;
        int modelEssayScanTotal = 0;
        int modelEssayCommentAnswerTotal = 0;
        int modelEssayLikesTotal = 0;
        int modelEssayIsCommentAnswer = 0;
        int modelEssayIsLike = 0;
        // A flag counts as set only when it equals 1; 0, 2 or any other value leaves the view
        // unselected.
        boolean modelEssayIsCommentAnswerInt1 = false;
        boolean modelEssayIsLikeInt1 = false;
        java.lang.String mboundView4AndroidStringCommonviewModelEssayScanModelEssayScanTotal = null;
        java.lang.String mboundView5AndroidStringCommonviewModelEssayCommentModelEssayCommentAnswerTotal = null;
        java.lang.String mboundView6AndroidStringCommonviewModelEssayPraiseModelEssayLikesTotal = null;
        // Reading the field once means every view in this pass is filled from the same bean, even
        // if setModelEssay runs meanwhile.
        com.solnovik.lib_common.bean.ModelEssayBean modelEssay = mModelEssay;

        // Either bit rebinds every view, since all of them depend on modelEssay alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the locals keep null and 0, so texts are cleared, counts format
                // as 0 and both views end up unselected.
                if (modelEssay != null) {
                    // read modelEssay.title
                    modelEssayTitle = modelEssay.getTitle();
                    // read modelEssay.content
                    modelEssayContent = modelEssay.getContent();
                    // read modelEssay.examName
                    modelEssayExamName = modelEssay.getExamName();
                    // read modelEssay.scanTotal
                    modelEssayScanTotal = modelEssay.getScanTotal();
                    // read modelEssay.commentAnswerTotal
                    modelEssayCommentAnswerTotal = modelEssay.getCommentAnswerTotal();
                    // read modelEssay.likesTotal
                    modelEssayLikesTotal = modelEssay.getLikesTotal();
                    // read modelEssay.isCommentAnswer
                    modelEssayIsCommentAnswer = modelEssay.isCommentAnswer();
                    // read modelEssay.isLike
                    modelEssayIsLike = modelEssay.isLike();
                }


                // read modelEssay.isCommentAnswer == 1
                modelEssayIsCommentAnswerInt1 = (modelEssayIsCommentAnswer) == (1);
                // read modelEssay.isLike == 1
                modelEssayIsLikeInt1 = (modelEssayIsLike) == (1);
                // read @string/commonview_model_essay_scan
                mboundView4AndroidStringCommonviewModelEssayScanModelEssayScanTotal = mboundView4.getResources().getString(R.string.commonview_model_essay_scan, modelEssayScanTotal);
                // read @string/commonview_model_essay_comment
                mboundView5AndroidStringCommonviewModelEssayCommentModelEssayCommentAnswerTotal = mboundView5.getResources().getString(R.string.commonview_model_essay_comment, modelEssayCommentAnswerTotal);
                // read @string/commonview_model_essay_praise
                mboundView6AndroidStringCommonviewModelEssayPraiseModelEssayLikesTotal = mboundView6.getResources().getString(R.string.commonview_model_essay_praise, modelEssayLikesTotal);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, modelEssayTitle);
            TextViewBindingAdapter.setText(this.mboundView2, modelEssayContent);
            TextViewBindingAdapter.setText(this.mboundView3, modelEssayExamName);
            // Each count is passed as the format argument of its string resource, e.g. a scanTotal
            // of 12 fills that resource's placeholder with 12.
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringCommonviewModelEssayScanModelEssayScanTotal);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringCommonviewModelEssayCommentModelEssayCommentAnswerTotal);
            // Selection is set on every pass, so a row reused for another bean does not keep the
            // previous bean's state.
            this.mboundView5.setSelected(modelEssayIsCommentAnswerInt1);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringCommonviewModelEssayPraiseModelEssayLikesTotal);
            this.mboundView6.setSelected(modelEssayIsLikeInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelEssay
        flag 1 (0x2L): null
    flag mapping end*/
}
