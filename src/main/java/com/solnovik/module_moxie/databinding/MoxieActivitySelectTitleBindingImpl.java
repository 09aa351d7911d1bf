/*
 * Links the title-selection layout's list to the adapter variable by means of a dirty-bit word.
 * The constructor finds the views and sets the refresh bit. setAdapter records the adapter, sets
 * the adapter bit and asks for a rebind. executeBindings then takes and clears the bits, and if
 * either is set it hands mAdapter to moxieRvTitle. All access to the bits is synchronized on the
 * instance, because setters and the rebind pass may run at different times.
 */
package com.solnovik.module_moxie.databinding;

import com.solnovik.module_moxie.R;
import com.solnovik.module_moxie.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class MoxieActivitySelectTitleBindingImpl extends MoxieActivitySelectTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title bar is found by id, and it goes to slot 2. The list in slot 1 is located
        // by its layout tag.
        sViewsWithIds.put(R.id.moxie_title_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MoxieActivitySelectTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots, sized to cover the root at 0, the list at 1 and the title bar at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoxieActivitySelectTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.solnovik.lib_view.titlebar.CustomTitleBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The list's tag is cleared because it was the marker used to find it. The title bar was
        // found by id and keeps its tag.
        this.moxieRvTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly the refresh bit and drops any pending adapter bit. Because
                // executeBindings tests both bits with one mask, the result is the same adapter
                // assignment.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending, including the refresh bit left by the
                // constructor.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.adapter == variableId) {
            setAdapter((com.solnovik.lib_common.base.adapter.BaseDataBindingAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.solnovik.lib_common.base.adapter.BaseDataBindingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules executeBindings. Listeners therefore
        // see the new getAdapter value before the list does.
        notifyPropertyChanged(BR.adapter);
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
            // Zeroing the flags inside the same lock as the read keeps a concurrent setAdapter
            // from being cleared without being applied.
            mDirtyFlags = 0;
        }
        com.solnovik.lib_common.base.adapter.BaseDataBindingAdapter adapter = mAdapter;

        // 0x3 covers bit 0 (adapter changed) and bit 1 (full refresh). Flags of 0x1, 0x2 or 0x3
        // all lead to one setAdapter call, and 0 leads to none.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.moxieRvTitle.setAdapter(adapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
