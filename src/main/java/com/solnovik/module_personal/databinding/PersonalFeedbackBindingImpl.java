/*
 * Concrete binding for the feedback layout. It maps five views by id into a six-slot array, passes
 * them to PersonalFeedbackBinding and keeps the root ConstraintLayout as mboundView0. There are no
 * variables or observed fields, so the only state is a one-bit dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package com.solnovik.module_personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.button.SuperButton;
import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_personal.R;

  public class PersonalFeedbackBindingImpl extends PersonalFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Slots start at 1 because slot 0 holds the root.
      sViewsWithIds.put(R.id.titlebar, 1);
      sViewsWithIds.put(R.id.tv_feedback, 2);
      sViewsWithIds.put(R.id.textCount, 3);
      sViewsWithIds.put(R.id.edit_content, 4);
      sViewsWithIds.put(R.id.tv_upload, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PersonalFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
      // 6 slots = the root + titlebar, tv_feedback, textCount, edit_content and tv_upload.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PersonalFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
      super(bindingComponent, root, 0
          , (EditText) bindings[4]
          , (TextView) bindings[3]
          , (CustomTitleBar) bindings[1]
          , (TextView) bindings[2]
          , (SuperButton) bindings[5]
          );
      this.mboundView0 = (ConstraintLayout) bindings[0];
      // Removes the root's binding marker once the views are mapped; setRootTag then attaches this
      // binding to the root.
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
    }

    @Override
    public void invalidateAll() {
      synchronized(this) {
          // One pass is requested after construction, so hasPendingBindings turns false only after
          // that pass has run.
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
      // Clearing under the lock pairs with invalidateAll, which sets the flag under the same lock.
      synchronized(this) {
          mDirtyFlags = 0;
      }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
  }
