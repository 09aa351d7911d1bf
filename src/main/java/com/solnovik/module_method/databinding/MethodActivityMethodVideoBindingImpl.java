/*
 * Concrete binding for method_activity_method_video. mapBindings walks the tree once and fills a
 * three-slot array, placing the root at 0 and the two id-tagged views at the indexes in
 * sViewsWithIds. The constructor hands those slots to the base class, keeps the ConstraintLayout
 * root, marks all bindings dirty and requests a rebind. With no variables or observed fields,
 * executeBindings only resets the dirty flag.
 */
package com.solnovik.module_method.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnovik.lib_view.titlebar.CustomTitleBar;
import com.solnovik.module_method.R;

public class MethodActivityMethodVideoBindingImpl extends MethodActivityMethodVideoBinding {

  /**
   * The layout has no included layouts to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array. Slot 0 is reserved for the root, so titlebar
    // gets 1 and fl_video gets 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.fl_video, 2);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A nonzero value means a rebind is pending. invalidateAll in the constructor sets it to 0x1
   * before any binding runs.
   */
  private long mDirtyFlags = -1L;

  public MethodActivityMethodVideoBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // A count of 3 sizes the array to cover the root plus the two slots named in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MethodActivityMethodVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2 is fl_video and slot 1 is titlebar, matching sViewsWithIds. Mismatched indexes here
      // would throw ClassCastException.
      super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (CustomTitleBar) bindings[1]
            );
      // The root must be a ConstraintLayout, or this cast throws. Its tag is cleared next, and
      // setRootTag then links the root to this binding.
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      // Updates go through the same lock as hasPendingBindings and executeBindings, so those
      // methods see a consistent flag.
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
      // No value is kept, and every id is reported as set.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always false, so no observable change requests a rebind.
      return false;
  }

  @Override
  protected void executeBindings() {
      // Clearing the flag is the only work done, and afterwards hasPendingBindings returns false
      // until invalidateAll runs again.
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
