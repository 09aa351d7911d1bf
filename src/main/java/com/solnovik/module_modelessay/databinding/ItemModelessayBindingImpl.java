/*
 * Concrete binding for item_modelessay. mapBindings walks the root and fills a 9-slot array: slot
 * 0 is the root ConstraintLayout, and slots 1 to 8 are the views keyed by id in sViewsWithIds. The
 * private constructor casts those slots into the superclass fields. The layout declares no
 * variables or observable fields, so setVariable, onFieldChange and executeBindings do no view
 * work. Their only shared state is mDirtyFlags, which is read and written under
 * synchronized(this).
 */
package com.solnovik.module_modelessay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_modelessay.R;

public class ItemModelessayBindingImpl extends ItemModelessayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_teacher, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.tv_tag, 5);
        sViewsWithIds.put(R.id.icon_see, 6);
        sViewsWithIds.put(R.id.icon_comment, 7);
        sViewsWithIds.put(R.id.icon_praise, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemModelessayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 9: the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemModelessayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. iconComment comes from
        // slot 7, iconPraise from slot 8 and iconSee from slot 6.
        super(bindingComponent, root, 0
            , (com.solnovik.module_modelessay.widget.IconCountView) bindings[7]
            , (com.solnovik.module_modelessay.widget.IconCountView) bindings[8]
            , (com.solnovik.module_modelessay.widget.IconCountView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because there is nothing separate to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId, even though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * The field initializer sets every bit, but the constructor's invalidateAll then replaces it
     * with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
