/*
 * Concrete binding for personal_activity_get_material. It finds the title bar, tip text and button
 * by id, hands them to the parent's fields and tracks one dirty bit. Construction maps the tree,
 * tags the root with this binding, then marks it dirty and schedules a rebind. The layout binds no
 * variables or expressions, so executeBindings has nothing to write into the views and only clears
 * the flag.
 */
package com.solnovik.module_personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solnovik.module_personal.R;

public class PersonalActivityGetMaterialBindingImpl extends PersonalActivityGetMaterialBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root
    // layout, so ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.tv_tip, 2);
    sViewsWithIds.put(R.id.login_sb_receiving, 3);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public PersonalActivityGetMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the array size: the root plus the three id slots, so it must exceed the largest
    // slot number used above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PersonalActivityGetMaterialBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: slot 3 is login_sb_receiving,
    // slot 1 the title bar, slot 2 tv_tip; 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (com.solnovik.lib_view.button.SuperButton) bindings[3]
        , (com.solnovik.lib_view.titlebar.CustomTitleBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on root so that DataBindingUtil.getBinding on that view returns this
    // instance.
    setRootTag(root);
    // The field initializer set all 64 dirty bits before this body ran; invalidateAll narrows them
    // to 0x1 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so scheduling the rebind never holds this binding's
    // monitor.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, so this stays true from construction until
        // executeBindings clears the flags.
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
    // With a local field count of 0, nothing is observed, so there is never a change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
