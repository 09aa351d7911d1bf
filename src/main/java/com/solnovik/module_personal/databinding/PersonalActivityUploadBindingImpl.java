/*
 * Concrete binding for personal_activity_upload. The constructor maps the view tree into a
 * thirteen-slot array and passes every slot, the root included, to the parent constructor. The
 * parent's llLayout field therefore doubles as the root reference, and no separate root field is
 * kept. After mapping, the root is tagged with this binding and one dirty bit is set. The layout
 * binds no expressions, so executeBindings only clears it.
 */
package com.solnovik.module_personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solnovik.module_personal.R;

public class PersonalActivityUploadBindingImpl extends PersonalActivityUploadBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Twelve ids mapped to slots 1 through 12; slot 0 is reserved for the root, which has no entry
    // here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_view, 1);
    sViewsWithIds.put(R.id.titlebar, 2);
    sViewsWithIds.put(R.id.edit_title, 3);
    sViewsWithIds.put(R.id.view_line, 4);
    sViewsWithIds.put(R.id.edit_content, 5);
    sViewsWithIds.put(R.id.camera, 6);
    sViewsWithIds.put(R.id.photo, 7);
    sViewsWithIds.put(R.id.tv_choose, 8);
    sViewsWithIds.put(R.id.ll_bottom, 9);
    sViewsWithIds.put(R.id.tv_title, 10);
    sViewsWithIds.put(R.id.tv_sub_title, 11);
    sViewsWithIds.put(R.id.rv_bottom, 12);
  }

  public PersonalActivityUploadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 13 is the root slot plus twelve id slots, so slot 12, rv_bottom, is the last valid
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private PersonalActivityUploadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the parent's parameters: for example camera is slot 6, edit_content
    // 5, edit_title 3, ll_bottom 9, and slot 0, the root, becomes llLayout; 0 means no observed
    // fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (com.solnovik.lib_view.edittext.LimitNumEditText) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.view.View) bindings[1]
        , (com.solnovik.lib_view.titlebar.CustomTitleBar) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[4]
        );
    // llLayout is the root from slot 0, so this clears the root's mapping tag through the parent's
    // field.
    this.llLayout.setTag(null);
    // Stores this binding on root so DataBindingUtil.getBinding on that view returns it.
    setRootTag(root);
    // Narrows the all-ones initial flags to 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Invoked after the synchronized block so the monitor is not held while scheduling.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Pending from construction until the first executeBindings zeroes the flags.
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
    // Nothing is observed, with a local field count of 0, so no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions are bound, so resetting the flags is all a rebind does.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
