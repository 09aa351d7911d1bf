/*
 * Binds a layout that holds a title bar, a list, empty-state views and the tvAddAddress button to
 * a ProxyClick handler. The constructor maps the view tree into an array, hands the views to the
 * PersonalAddressBinding base, clears their binding tags and requests a first pass. In that pass
 * one OnClickListener callback is attached to tvAddAddress, and on each click it reads the current
 * mClick and calls addAddress on it. setClick and setVariable mark dirty bit 0x1, invalidateAll
 * sets bit 0x2, and executeBindings reads and clears both under the same lock the setters use.
 */
package com.solnovik.module_personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnovik.module_personal.BR;
import com.solnovik.module_personal.R;

    public class PersonalAddressBindingImpl extends PersonalAddressBinding implements com.solnovik.module_personal.generated.callback.OnClickListener.Listener {

        @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;

        static {
            sIncludes = null;
            // Slot 1 is not listed here because tvAddAddress is found by its tag rather than by
            // id, so the id-mapped views start at slot 2 and slot 0 is the root.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.titlebar, 2);
            sViewsWithIds.put(R.id.recyclerView, 3);
            sViewsWithIds.put(R.id.ll_empty, 4);
            sViewsWithIds.put(R.id.iv_empty, 5);
            sViewsWithIds.put(R.id.tv_empty, 6);
        }
        // views
        @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

        // listeners
        @Nullable
        private final android.view.View.OnClickListener mCallback8;

        public PersonalAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 7 slots = the root + tvAddAddress + the five id-mapped views in slots 2 to 6.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }

        private PersonalAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slots are passed in the base constructor's parameter order, not index order: slot 5
            // (iv_empty) goes first and slot 1 (tvAddAddress) goes fifth.
            super(bindingComponent, root, 0
                    , (android.widget.ImageView) bindings[5]
                    , (android.widget.LinearLayout) bindings[4]
                    , (com.solnovik.lib_view.recyclerview.RecyclerViewEmptySupport) bindings[3]
                    , (com.solnovik.lib_view.titlebar.CustomTitleBar) bindings[2]
                    , (com.solnovik.lib_view.button.SuperButton) bindings[1]
                    , (android.widget.TextView) bindings[6]
            );
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.tvAddAddress.setTag(null);
            setRootTag(root);
            // listeners
            mCallback8 = new com.solnovik.module_personal.generated.callback.OnClickListener(this, 1);
            // Called after mCallback8 is assigned, so the first binding pass has a listener to
            // attach.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            boolean variableSet = true;
            // Any other id returns false; a BR.click value of the wrong type fails the cast with a
            // ClassCastException.
            if (BR.click == variableId) {
                setClick((com.solnovik.module_personal.view.address.AddressListActivity.ProxyClick) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
        }

        public void setClick(@Nullable com.solnovik.module_personal.view.address.AddressListActivity.ProxyClick Click) {
            this.mClick = Click;
            synchronized (this) {
                // Bit 0x1 does not reattach the listener; the new handler takes effect because the
                // callback reads mClick at the moment of the click.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.click);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized (this) {
                // Copying and clearing in one lock means a setter that runs during the pass sets
                // fresh bits and triggers another pass, so its change is not lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            com.solnovik.module_personal.view.address.AddressListActivity.ProxyClick Click = mClick;

            // Example: after construction the flags are 0x2, so the listener is set once; after a
            // later setClick they are 0x1 and this block is skipped.
            if ((dirtyFlags & 0x2L) != 0) {
                this.tvAddAddress.setOnClickListener(mCallback8);
            }
        }

        // callback impls
        public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
            // localize variables for thread safety
            boolean ClickJavaLangObjectNull = false;
            com.solnovik.module_personal.view.address.AddressListActivity.ProxyClick Click = mClick;


            ClickJavaLangObjectNull = (Click) != (null);
            // With no handler set, a click does nothing; sourceId needs no check because 1 is the
            // only callback this binding creates.
            if (ClickJavaLangObjectNull) {


                Click.addAddress();
            }
        }
        // dirty flag
        private long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): click
            flag 1 (0x2L): null
        flag mapping end*/
    }
