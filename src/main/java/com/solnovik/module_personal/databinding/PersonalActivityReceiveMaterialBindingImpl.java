/*
 * Concrete binding for personal_activity_receive_material. The constructor maps the view tree into
 * a four-slot array, hands slots 1 to 3 to the parent's fields and keeps slot 0 as the
 * RelativeLayout root. It then tags the root with this binding and sets one dirty bit before
 * scheduling a rebind. No variables or expressions are bound, so executeBindings only resets that
 * bit.
 */
package com.solnovik.module_personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solnovik.module_personal.R;

public class PersonalActivityReceiveMaterialBindingImpl extends PersonalActivityReceiveMaterialBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot per view id; slot 0 belongs to the root, so ids take 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.personal_title_layout, 1);
    sViewsWithIds.put(R.id.personal_iv_bg, 2);
    sViewsWithIds.put(R.id.personal_sb_receive, 3);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public PersonalActivityReceiveMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 4 is the root slot plus three id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PersonalActivityReceiveMaterialBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent's order: the image is slot 2, the button slot 3 and the title
    // layout slot 1, matching the ids above; 0 means no observed fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.solnovik.lib_view.button.SuperButton) bindings[3]
        , (com.solnovik.lib_view.titlebar.CustomTitleBar) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag used to recognise this root while mapping.
    this.rootLayout.setTag(null);
    // Attaches this binding to root so DataBindingUtil.getBinding on it returns this instance.
    setRootTag(root);
    // The initializer had set all 64 bits; this leaves 0x1 and schedules the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after leaving the lock, so the monitor is not held during scheduling.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero flag means a rebind is still due.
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
    // The local field count is 0, so no observed field can change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so a rebind consists only of clearing the flags.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
