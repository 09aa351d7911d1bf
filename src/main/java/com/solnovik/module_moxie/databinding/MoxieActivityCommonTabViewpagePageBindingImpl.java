/*
 * Binds a layout whose root is a LinearLayout to one String variable, title, and pushes it into
 * the CustomTitleBar through CustomTitleBarDataBinding.setTitle. The constructor maps views into a
 * nine-slot array and marks the binding dirty. setTitle and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits to decide whether the
 * title bar needs updating. Every read or write of the flags is synchronized on this instance.
 */
package com.solnovik.module_moxie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_moxie.BR;
import com.solnovik.module_moxie.R;

public class MoxieActivityCommonTabViewpagePageBindingImpl extends MoxieActivityCommonTabViewpagePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_title_template, 2);
        sViewsWithIds.put(R.id.tv_title_template, 3);
        sViewsWithIds.put(R.id.moxie_tabLayout, 4);
        sViewsWithIds.put(R.id.moxie_iv_tablayout_right, 5);
        sViewsWithIds.put(R.id.moxie_viewPager, 6);
        sViewsWithIds.put(R.id.moxie_fl_container, 7);
        sViewsWithIds.put(R.id.moxie_fl_bottom_button, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MoxieActivityCommonTabViewpagePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MoxieActivityCommonTabViewpagePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so
        // bindings[1], the title bar, is sixth. Renumbering a slot means editing its cast here.
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[4]
            , (com.solnovik.lib_view.titlebar.CustomTitleBar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moxieTitleLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with just 0x2, so the first executeBindings applies
        // the title even if setTitle was never called, passing null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a setTitle that lands during
            // binding sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;

        // Mask 0x3 is the title bit 0x1 plus the invalidate-all bit 0x2. For example, after
        // setTitle the flags are 0x1, and 0x1 & 0x3 = 1, so the adapter runs.
        if ((dirtyFlags & 0x3L) != 0) {
            com.solnovik.lib_common.bindAdapter.CustomTitleBarDataBinding.setTitle(this.moxieTitleLayout, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
