/*
 * Connects the basic tab and view-pager layout to its one variable. The constructor gathers the
 * inflated views into an array by position, hands them to the abstract parent and marks everything
 * dirty. Setting the title raises a dirty bit and schedules a rebind, and executeBindings then
 * takes and clears the bits under the lock and copies the title into the title bar.
 */
package com.solnovik.module_moxie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_moxie.BR;
import com.solnovik.module_moxie.R;

public class MoxieActivityBasicTabviewpagerBindingImpl extends MoxieActivityBasicTabviewpagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and the
        // title bar, have no entry here and are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_moxie_basic_tabLayout, 2);
        sViewsWithIds.put(R.id.moxie_basic_tabLayout, 3);
        sViewsWithIds.put(R.id.moxie_iv_tablayout_right, 4);
        sViewsWithIds.put(R.id.moxie_basic_viewPager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MoxieActivityBasicTabviewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the title bar and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MoxieActivityBasicTabviewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.solnovik.lib_view.titlebar.CustomTitleBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used by mapBindings are cleared here, and setRootTag then gives the root its
        // binding tag back.
        this.mboundView0.setTag(null);
        this.moxieTitleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs bit 0x2, the full-rebind flag, so executeBindings
                // refreshes every binding.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so callers can tell the variable does not belong to this
        // layout; a value that is not a String throws ClassCastException.
        if (BR.activityTitle == variableId) {
            setActivityTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivityTitle(@Nullable java.lang.String ActivityTitle) {
        this.mActivityTitle = ActivityTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activityTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock, so a setter that runs during
            // the pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityTitle = mActivityTitle;

        // 0x3 covers both the title bit 0x1 and the full-rebind bit 0x2. For example, after
        // setActivityTitle("Essay") the flags are 0x1, 0x1 & 0x3 is 1, and the title bar shows
        // Essay.
        if ((dirtyFlags & 0x3L) != 0) {
            com.solnovik.lib_common.bindAdapter.CustomTitleBarDataBinding.setTitle(this.moxieTitleLayout, activityTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
