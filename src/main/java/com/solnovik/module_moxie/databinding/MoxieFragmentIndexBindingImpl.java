/*
 * Concrete binding for the essay practice tab. mapBindings gathers seven slots: a LinearLayout
 * root at 0 and six views found by id at 1 to 6. The constructor casts them and passes them on in
 * the abstract class's order. A view model can arrive through setVariable or setViewModel, and it
 * is only stored. executeBindings reads nothing and just clears the dirty-flag word, so what this
 * binding gives is typed access to the views.
 */
package com.solnovik.module_moxie.databinding;

import com.solnovik.module_moxie.R;
import com.solnovik.module_moxie.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class MoxieFragmentIndexBindingImpl extends MoxieFragmentIndexBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moxie_ll_top, 1);
        sViewsWithIds.put(R.id.moxie_iv_calendar, 2);
        sViewsWithIds.put(R.id.moxie_refresh_index, 3);
        sViewsWithIds.put(R.id.moxie_index_banner, 4);
        sViewsWithIds.put(R.id.moxie_rv_topic, 5);
        // All six views are looked up by id; the numbers are their slots, and with the root there
        // are seven slots in total.
        sViewsWithIds.put(R.id.moxie_rv_modelessay, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MoxieFragmentIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MoxieFragmentIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the banner is slot 4 but comes first, and the
        // top bar is slot 1 but comes third.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.solnovik.lib_view.refresh.AutoSmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the catch-all bit; 0x1L, mapped to the view model, is never set because
                // setViewModel does not touch the flags.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.solnovik.module_moxie.ui.index.viewmodel.MoxieIndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field without setting a flag, notifying or requesting a rebind, so this call
     * does not refresh any view.
     */
    public void setViewModel(@Nullable com.solnovik.module_moxie.ui.index.viewmodel.MoxieIndexViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear under the lock; with no expressions, no views are updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
