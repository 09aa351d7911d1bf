/*
 * Fills a title template row from one EssayTitleBean, writing a number text, a title text and the
 * root's selected state. setTitleTemplete sets bit 0x1 and invalidateAll sets bit 0x2, each
 * followed by requestRebind; executeBindings takes and clears the flags while holding the lock,
 * then reads the bean and writes the views. The constructor's invalidateAll makes the first pass
 * run before any bean is set.
 */
package com.solnovik.module_moxie.databinding;

import com.solnovik.module_moxie.R;
import com.solnovik.module_moxie.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MoxieItemTitleTempleteBindingImpl extends MoxieItemTitleTempleteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the arrow image has an id mapping (slot 3); the root and the two texts are found
        // through their binding tags in slots 0 to 2.
        sViewsWithIds.put(R.id.iv_arrow, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MoxieItemTitleTempleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: root, number text, title text, arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MoxieItemTitleTempleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arrow in slot 3 is the only view handed to the base class; the two texts stay
        // private because only binding expressions write them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 receives the position number and slot 2 the title.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings already
                // covers.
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
        // Only BR.titleTemplete is accepted; any other id returns false, and an object of another
        // type throws ClassCastException at the cast.
        if (BR.titleTemplete == variableId) {
            setTitleTemplete((com.solnovik.module_moxie.bean.EssayTitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleTemplete(@Nullable com.solnovik.module_moxie.bean.EssayTitleBean TitleTemplete) {
        this.mTitleTemplete = TitleTemplete;
        synchronized(this) {
            // The bit is set under the lock so a pass already running cannot clear it unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleTemplete);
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
            // Reading and zeroing together lets a setter call made during view writes get a pass
            // of its own.
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfTitleTempletePosition = null;
        int titleTempletePosition = 0;
        java.lang.String titleTempleteTitle = null;
        boolean titleTempleteSelected = false;
        com.solnovik.module_moxie.bean.EssayTitleBean titleTemplete = mTitleTemplete;

        // With a null bean the position reads as 0, the title as null and selected as false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (titleTemplete != null) {
                    // read titleTemplete.position
                    titleTempletePosition = titleTemplete.getPosition();
                    // read titleTemplete.title
                    titleTempleteTitle = titleTemplete.getTitle();
                    // read titleTemplete.isSelected
                    titleTempleteSelected = titleTemplete.isSelected();
                }

                // read String.valueOf(titleTemplete.position)
                stringValueOfTitleTempletePosition = java.lang.String.valueOf(titleTempletePosition);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView0.setSelected(titleTempleteSelected);
            // The position is turned into text with String.valueOf: position 3 shows "3", and a
            // null bean shows "0".
            TextViewBindingAdapter.setText(this.mboundView1, stringValueOfTitleTempletePosition);
            TextViewBindingAdapter.setText(this.mboundView2, titleTempleteTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleTemplete
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
