/*
 * Binds the personal-center fragment layout, which has no variables or expressions, so the class
 * only locates views and keeps one dirty bit. The public constructor has mapBindings fill a
 * three-slot array from the inflated tree. The private constructor passes the two buttons up,
 * keeps the LinearLayout root, and then invalidateAll sets the bit and requests a rebind.
 * executeBindings only clears the bits under the object's lock, and that is the state
 * hasPendingBindings reads.
 */
package com.solnovik.module_personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_personal.R;

public class PersonalFragmentPersonalCenterBindingImpl extends PersonalFragmentPersonalCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are slot numbers for the two buttons that have ids; slot 0 holds the root, which
        // gives the array size of 3 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personal_btn_logout, 1);
        sViewsWithIds.put(R.id.personal_btn_login, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PersonalFragmentPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PersonalFragmentPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty field starts with every bit set. This call runs after the views are assigned
        // and narrows the field to 0x1, and executeBindings later resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Stores nothing and returns true whatever the id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
