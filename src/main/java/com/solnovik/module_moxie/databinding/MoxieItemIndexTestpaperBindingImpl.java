/*
 * Fills an exam row from one ExamBean using a dirty-flag bitmask: setExam sets bit 0x1,
 * invalidateAll sets bit 0x2, and both call requestRebind. executeBindings then takes and clears
 * the flags while holding the lock, reads the bean and writes the name and a status label. The
 * constructor's invalidateAll makes the first pass write both views even before any bean is set.
 */
package com.solnovik.module_moxie.databinding;

import com.solnovik.module_moxie.R;
import com.solnovik.module_moxie.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MoxieItemIndexTestpaperBindingImpl extends MoxieItemIndexTestpaperBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MoxieItemIndexTestpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots from the layout's tags: slot 0 the root, 1 the exam name, 2
        // the status.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoxieItemIndexTestpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the name view and slot 2 to the status view, matching the layout's tag
        // numbers.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moxieTvExamName.setTag(null);
        this.moxieTvExamStatus.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings
                // already covers.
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
        // Only BR.exam is accepted; any other id returns false, and an object of another type
        // throws ClassCastException at the cast.
        if (BR.exam == variableId) {
            setExam((com.solnovik.module_moxie.bean.ExamBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExam(@Nullable com.solnovik.module_moxie.bean.ExamBean Exam) {
        this.mExam = Exam;
        synchronized(this) {
            // The bit is set under the lock so that a pass already running cannot clear it unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exam);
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
            // Reading and zeroing the flags together lets a setExam made during view writes
            // schedule its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String examName = null;
        int examIsAnswer = 0;
        boolean examIsAnswerInt1 = false;
        java.lang.String examIsAnswerInt1StatusText = null;
        com.solnovik.module_moxie.bean.ExamBean exam = mExam;

        // With a null exam the name stays null and isAnswer reads as 0, which selects the second,
        // unanswered label.
        if ((dirtyFlags & 0x3L) != 0) {

                if (exam != null) {
                    // read exam.name
                    examName = exam.getName();
                    // read exam.isAnswer
                    examIsAnswer = exam.isAnswer();
                }

                // read exam.isAnswer == 1
                examIsAnswerInt1 = (examIsAnswer) == (1);
                // read exam.isAnswer == 1 ? "继续模写" : "开始模写"
                examIsAnswerInt1StatusText = ((examIsAnswerInt1) ? ("继续模写") : ("开始模写"));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.moxieTvExamName, examName);
            // The label depends only on isAnswer == 1: a value of 1 gives the first literal, while
            // 0, 2 or a null bean give the second.
            TextViewBindingAdapter.setText(this.moxieTvExamStatus, examIsAnswerInt1StatusText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exam
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
