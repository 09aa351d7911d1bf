/*
 * Concrete binding for the guide dialog layout, whose only referenced view is the root.
 * Construction maps a one-slot array, passes slot 0 to the base as constraintlayout, clears its
 * tag, registers the binding on the root and requests one pass. That pass only clears the dirty
 * flag, because the layout has no variables.
 */
package com.solnovik.module_personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

  public class PersonalDialogGuideviewBindingImpl extends PersonalDialogGuideviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
      sIncludes = null;
      // No id lookup is needed because the root always sits in slot 0.
      sViewsWithIds = null;
    }

    public PersonalDialogGuideviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PersonalDialogGuideviewBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
      super(bindingComponent, root, 0
          , (ConstraintLayout) bindings[0]
          );
      // Clears the binding marker on the root, the only view this binding tracks.
      this.constraintlayout.setTag(null);
      setRootTag(root);
      invalidateAll();
    }

    @Override
    public void invalidateAll() {
      synchronized(this) {
          // Setting 0x1 keeps hasPendingBindings true until the first pass runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
        default: 
          return false;
      }
    }

    @Override
    protected void executeBindings() {
      synchronized(this) {
          // Clearing the flag under the lock pairs with invalidateAll, which sets it under the
          // same lock.
          mDirtyFlags = 0;
      }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
  }
