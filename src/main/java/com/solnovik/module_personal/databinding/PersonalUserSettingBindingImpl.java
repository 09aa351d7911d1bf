/*
 * Resolves the user info layout into its views and routes clicks on four rows to the bindable
 * ProxyClick handler. mapBindings fills eight slots: the root takes slot 0, the four clickable
 * rows take slots 1 to 4 by their layout tags, and the id table places the rest at 5 to 7. The
 * constructor creates one click listener per row, tagged 1 to 4, and invalidateAll queues the
 * first executeBindings, which attaches them. On a click, _internalCallbackOnClick reads the
 * current handler and calls the method for that row, so replacing the handler needs no
 * reattachment.
 */
package com.solnovik.module_personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_personal.BR;
import com.solnovik.module_personal.R;

/**
 * Binds the user info layout: the four rows (source ids 1 to 4) call the click handler.
 */
public class PersonalUserSettingBindingImpl extends PersonalUserSettingBinding implements com.solnovik.module_personal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three views without click bindings are listed, at 5 to 7. The four rows at 1 to
        // 4 are found through their layout tags instead, which makes 8 slots in all.
        sViewsWithIds.put(R.id.titlebar, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.tv_nickname, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener is built with this binding and a source id from 1 to 4, and
     * _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public PersonalUserSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PersonalUserSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as clAddress 3, clAvatar 1, clLogistics 4, clNickname 2, ivAvatar 6, titlebar
        // 5 and tvNickname 7, in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.solnovik.lib_view.titlebar.CustomTitleBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The four rows and the root lose the tags used to find them during mapping. The root then
        // receives this binding through setRootTag.
        this.clAddress.setTag(null);
        this.clAvatar.setTag(null);
        this.clLogistics.setTag(null);
        this.clNickname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solnovik.module_personal.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.solnovik.module_personal.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.solnovik.module_personal.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.solnovik.module_personal.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the full-rebind bit that makes executeBindings attach the
                // listeners. The handler bit 0x1 is not needed because the listeners read mClick
                // at click time.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set, which covers a queued full rebind or a handler change
            // not yet processed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted. For any other id the method returns false, which tells the
        // caller this layout has no such variable.
        if (BR.click == variableId) {
            setClick((com.solnovik.module_personal.view.UserInfoSettingActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.solnovik.module_personal.view.UserInfoSettingActivity.ProxyClick Click) {
        // The handler is stored before the flag is set, so a rebind triggered by the flag sees the
        // new value.
        this.mClick = Click;
        synchronized(this) {
            // ORs in 0x1, so a pending 0x2 full rebind is kept rather than lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // After a setClick alone the flags are 0x1, and 0x1 & 0x2 is 0, so the rebind attaches no
        // listeners. The existing listeners already pick up the new handler.
        super.requestRebind();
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
            // Taken and zeroed under the lock that setClick and invalidateAll also use, so a
            // change made meanwhile stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnovik.module_personal.view.UserInfoSettingActivity.ProxyClick click = mClick;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Row and source id stay paired: avatar 1, nickname 2, address 3, logistics 4,
            // matching the cases below.
            this.clAvatar.setOnClickListener(mCallback1);
            this.clNickname.setOnClickListener(mCallback2);
            this.clAddress.setOnClickListener(mCallback3);
            this.clLogistics.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, a tap on clAddress arrives with sourceId 3 and calls address() on the
        // current handler, if one is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.solnovik.module_personal.view.UserInfoSettingActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // With no handler set, the tap is ignored instead of throwing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Avatar row, source id 1.
                    click.avatar();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.solnovik.module_personal.view.UserInfoSettingActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Nickname row, source id 2.
                    click.nickname();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.solnovik.module_personal.view.UserInfoSettingActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Address row, source id 3.
                    click.address();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.solnovik.module_personal.view.UserInfoSettingActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Logistics row, source id 4.
                    click.logistics();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
