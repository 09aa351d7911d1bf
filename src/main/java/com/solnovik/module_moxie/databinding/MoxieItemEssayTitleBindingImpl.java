/*
 * Fills one title-dialog row from an EssayTitleBean. The constructor maps four tagged slots (the
 * RelativeLayout root at 0, position at 1, title at 2, status at 3), clears their tags and marks
 * everything dirty. setEssayTitle or setVariable stores the bean, sets bit 0x1 and schedules a
 * rebind. executeBindings snapshots and clears the flags. When the bean bit or the catch-all bit
 * is set, it derives the position string, the title and the status visibility, then writes all
 * three views.
 */
package com.solnovik.module_moxie.databinding;

import com.solnovik.module_moxie.R;
import com.solnovik.module_moxie.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MoxieItemEssayTitleBindingImpl extends MoxieItemEssayTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id: all four are bound by expressions and located through their
        // layout tags, so the id table is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MoxieItemEssayTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MoxieItemEssayTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract order title, position, status, which is slots 2, 1 and 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moxieTvTitlePosition.setTag(null);
        this.moxieTvEssayTitle.setTag(null);
        // Each bound view's layout tag is cleared after mapping, and then setRootTag attaches this
        // binding to the root.
        this.moxieTvTitleStatus.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L forces a full pass; with the 0x3L test it also covers a row whose bean was
                // never set, which then shows the null defaults.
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
        // Only BR.essayTitle is accepted; other ids return false and change nothing.
        if (BR.essayTitle == variableId) {
            setEssayTitle((com.solnovik.module_moxie.bean.EssayTitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before the flag is set, so the scheduled pass reads it; repeated calls
     * before that pass end in one update with the latest bean.
     */
    public void setEssayTitle(@Nullable com.solnovik.module_moxie.bean.EssayTitleBean EssayTitle) {
        this.mEssayTitle = EssayTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.essayTitle);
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
            // Clearing under the lock means a setEssayTitle during the pass sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // These defaults stand when the bean is null: position 0, title null and status 0.
        int essayTitlePosition = 0;
        java.lang.String stringValueOfEssayTitlePosition = null;
        java.lang.String essayTitleTitle = null;
        int essayTitleStatus = 0;
        boolean essayTitleStatusInt1 = false;
        int essayTitleStatusInt1ViewVISIBLEViewGONE = 0;
        com.solnovik.module_moxie.bean.EssayTitleBean essayTitle = mEssayTitle;

        // Runs only when the bean bit or the catch-all bit is set. For example, a bean with
        // position 3, title "A" and status 1 yields "3", "A" and VISIBLE, while status 0 or 2
        // yields GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean skips the getters, so the row shows "0", an empty title and a hidden
                // status.
                if (essayTitle != null) {
                    // read essayTitle.position
                    essayTitlePosition = essayTitle.getPosition();
                    // read essayTitle.title
                    essayTitleTitle = essayTitle.getTitle();
                    // read essayTitle.status
                    essayTitleStatus = essayTitle.getStatus();
                }

                // read String.valueOf(essayTitle.position)
                stringValueOfEssayTitlePosition = java.lang.String.valueOf(essayTitlePosition);
                // read essayTitle.status == 1
                essayTitleStatusInt1 = (essayTitleStatus) == (1);
                // read essayTitle.status == 1 ? View.VISIBLE : View.GONE
                essayTitleStatusInt1ViewVISIBLEViewGONE = ((essayTitleStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.moxieTvEssayTitle, essayTitleTitle);
            // The position is written as its decimal string: 12 becomes "12".
            TextViewBindingAdapter.setText(this.moxieTvTitlePosition, stringValueOfEssayTitlePosition);
            // Only a status of exactly 1 shows the label; any other value, including the default
            // 0, uses GONE, so the label takes no space in the row.
            this.moxieTvTitleStatus.setVisibility(essayTitleStatusInt1ViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): essayTitle
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
