/*
 * Concrete binding for method_activity_method, with no variables and no observed fields. The
 * constructor maps the one view, the FrameLayout root, then marks everything dirty and requests a
 * rebind. executeBindings then only clears the dirty flag, because there is nothing to copy into
 * the views.
 */
package com.solnovik.module_method.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MethodActivityMethodBindingImpl extends MethodActivityMethodBinding {

  /**
   * The layout has no included layouts to map.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because no views beyond the root need mapping by id, so slot 0 of the bindings array
    // holds the root.
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 means a full rebind is pending. The constructor replaces the initial -1 with 0x1
   * through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public MethodActivityMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // A count of 1 makes mapBindings return a one-slot array, whose index 0 is the root
      // FrameLayout.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private MethodActivityMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
      // Clears the tag that marked this view for mapping, and setRootTag then attaches this
      // binding to the root.
      this.container.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      // The flags are read and written under this lock, as in hasPendingBindings and
      // executeBindings, so that a pending-rebind check never sees a half-finished update.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Stores nothing and reports every variable id as set.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false, so no field change triggers a rebind.
      return false;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
