/*
 * Concrete binding for personal_activity_modelesaydetail. Its constructor maps the view tree into
 * a six-slot array, passes five slots to the parent's fields and keeps slot 0 as the
 * ConstraintLayout root. It then tags the root with this binding and marks it dirty. The layout
 * has no variables or expressions, so a rebind only clears the dirty bit.
 */
package com.solnovik.module_personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solnovik.module_personal.R;

public class PersonalActivityModelesaydetailBindingImpl extends PersonalActivityModelesaydetailBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers for each id; slot 0 is left for the root layout, which is why numbering starts
    // at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.et_title, 2);
    sViewsWithIds.put(R.id.tv_sub_title, 3);
    sViewsWithIds.put(R.id.view_line, 4);
    sViewsWithIds.put(R.id.tv_content, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public PersonalActivityModelesaydetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 6 covers the root slot plus the five id slots, so the largest index used, 5, still
    // fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PersonalActivityModelesaydetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are reordered to the parent's parameters: et_title is slot 2, the title bar 1,
    // tv_content 5, tv_sub_title 3 and view_line 4; 0 means no observed fields.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (com.solnovik.lib_view.titlebar.CustomTitleBar) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the layout tag that identified this root during mapping.
    this.rootLayout.setTag(null);
    // Records this binding on root so that DataBindingUtil.getBinding on that view finds it.
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs outside the synchronized block, so the monitor is not held while the rebind is
    // scheduled.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings runs, since any non-zero flag counts.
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
    // No observable fields are registered, so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no bound expressions, clearing the flags is the whole rebind, and
        // hasPendingBindings turns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
