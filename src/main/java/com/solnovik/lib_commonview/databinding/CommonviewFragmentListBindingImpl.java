/*
 * Concrete binding for the list layout. The public constructor maps the tree into five slots with
 * mapBindings: the root goes in slot 0 and the four views from sViewsWithIds go in slots 1 to 4.
 * The private constructor hands them to the base class. With no variables, invalidateAll sets one
 * flag and executeBindings just clears it under the lock.
 */
package com.solnovik.lib_commonview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_commonview.R;

/**
 * No variables and no expressions: the root (the refresh layout) is slot 0 and the other views are
 * found by their ids, so executeBindings only clears the dirty flag.
 */
public class CommonviewFragmentListBindingImpl extends CommonviewFragmentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids of the views found under the root, each with its slot; the root takes slot 0 without
        // an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commonview_recyclerview, 1);
        sViewsWithIds.put(R.id.commonview_sv_empty, 2);
        sViewsWithIds.put(R.id.commonview_iv_empty, 3);
        sViewsWithIds.put(R.id.commonview_tv_empty, 4);
    }
    // views

    public CommonviewFragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonviewFragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to AutoSmartRefreshLayout, so the layout's root must be that view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.solnovik.lib_view.recyclerview.RecyclerViewEmptySupport) bindings[1]
            , (com.solnovik.lib_view.refresh.AutoSmartRefreshLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root is the refresh layout, so this clears the root's layout tag before setRootTag
        // marks it with this binding.
        this.commonviewRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier flags are replaced by the single flag 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the next executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
