/*
 * Concrete binding for the address-selection dialog layout. It finds eight views by id, hands them
 * to PersonalDialogAddressSelectBinding and keeps only the root LinearLayout itself. The layout
 * has no variables or observed fields, so a binding pass only clears the dirty flag that
 * invalidateAll sets. hasPendingBindings reports true from construction until that pass runs.
 */
package com.solnovik.module_personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.solnovik.module_personal.R;

  public class PersonalDialogAddressSelectBindingImpl extends PersonalDialogAddressSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // The slot numbers index the array built by mapBindings; slot 0 is reserved for the root.
      sViewsWithIds.put(R.id.personal_tv_cancel, 1);
      sViewsWithIds.put(R.id.personal_tv_confirm, 2);
      sViewsWithIds.put(R.id.personal_tv_use_location, 3);
      sViewsWithIds.put(R.id.personal_tv_location, 4);
      sViewsWithIds.put(R.id.personal_rv_hotcity, 5);
      sViewsWithIds.put(R.id.personal_wheel_provice, 6);
      sViewsWithIds.put(R.id.personal_wheel_city, 7);
      sViewsWithIds.put(R.id.personal_wheel_area, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PersonalDialogAddressSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
      // 9 slots = the root plus the eight id-mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PersonalDialogAddressSelectBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
      // Slots go out of index order to match the base constructor; for example, slot 8
      // (personal_wheel_area) is passed before slot 6 (personal_wheel_provice).
      super(bindingComponent, root, 0
          , (RecyclerView) bindings[5]
          , (TextView) bindings[1]
          , (TextView) bindings[2]
          , (TextView) bindings[4]
          , (TextView) bindings[3]
          , (WheelView) bindings[8]
          , (WheelView) bindings[7]
          , (WheelView) bindings[6]
          );
      this.mboundView0 = (LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
    }

    @Override
    public void invalidateAll() {
      synchronized(this) {
          // Only bit 0x1 exists, and setting it guarantees one pass after construction.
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
      // No observable fields were registered (the count is 0 in the constructor), so no field
      // change is ever handled.
      switch (localFieldId) {
        default: 
          return false;
      }
    }

    @Override
    protected void executeBindings() {
      synchronized(this) {
          // There is nothing to apply to views, so clearing the flag is the whole pass.
          mDirtyFlags = 0;
      }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
  }
