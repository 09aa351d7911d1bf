/*
 * Concrete binding for personal_setting that turns taps on five views into calls on the ProxyClick
 * handler. The constructor fills 17 slots with mapBindings and passes them up. It then creates
 * five OnClickListener objects, each of which calls back into this class with a fixed id, and runs
 * invalidateAll. The first executeBindings sees bit 0x2 and attaches those listeners. On a tap,
 * _internalCallbackOnClick reads mClick at that moment and calls the method matching the id, so
 * replacing the handler through setClick needs no listener reattachment.
 */
package com.solnovik.module_personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_personal.BR;
import com.solnovik.module_personal.R;

public class PersonalSettingBindingImpl extends PersonalSettingBinding implements com.solnovik.module_personal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 5, the root and the five views later given listeners, are absent from this
        // table and are located by mapBindings from the layout itself, which gives 17 slots in
        // all.
        sViewsWithIds.put(R.id.titlebar, 6);
        sViewsWithIds.put(R.id.constraintlayout, 7);
        sViewsWithIds.put(R.id.tv_1, 8);
        sViewsWithIds.put(R.id.iv_arrow_right, 9);
        sViewsWithIds.put(R.id.tv_2, 10);
        sViewsWithIds.put(R.id.tv_cache, 11);
        sViewsWithIds.put(R.id.iv_arrow_right1, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.tv_3, 14);
        sViewsWithIds.put(R.id.iv_arrow_right2, 15);
        sViewsWithIds.put(R.id.line3, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    /**
     * There is one listener per clickable view, each with an id from 1 to 5. The numbers in the
     * field names do not follow the ids; for example, mCallback13 carries id 1.
     */
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;

    public PersonalSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PersonalSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (com.solnovik.lib_view.titlebar.CustomTitleBar) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // The tags these views carried are cleared once they have been mapped into fields.
        this.clAbout.setTag(null);
        this.clCancelAccount.setTag(null);
        this.clClear.setTag(null);
        this.clFeedback.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.solnovik.module_personal.generated.callback.OnClickListener(this, 4);
        // Each listener forwards a tap to _internalCallbackOnClick with its id, as matched by
        // executeBindings: 1 feedback row, 2 clear row, 3 about row, 4 cancel-account row, 5 exit
        // text.
        mCallback17 = new com.solnovik.module_personal.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.solnovik.module_personal.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.solnovik.module_personal.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.solnovik.module_personal.generated.callback.OnClickListener(this, 1);
        // Must run after the listeners exist, since the rebind it requests attaches them. It also
        // replaces the all-ones starting value of the dirty field with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit executeBindings checks before attaching listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.solnovik.module_personal.view.SettingActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.solnovik.module_personal.view.SettingActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 alone does not reattach listeners. After setClick(p), for example, the next
            // executeBindings sees flags 0x1 and skips the listener block, yet the next tap
            // already reaches p because the callback reads mClick afresh.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for the click property are told it changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.click);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnovik.module_personal.view.SettingActivity.ProxyClick click = mClick;
        // Listeners are attached only when the all-invalid bit 0x2 is set, which happens on
        // construction or a later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clAbout.setOnClickListener(mCallback15);
            this.clCancelAccount.setOnClickListener(mCallback16);
            this.clClear.setOnClickListener(mCallback14);
            this.clFeedback.setOnClickListener(mCallback13);
            this.tvExit.setOnClickListener(mCallback17);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the fixed id given to the listener; an id outside 1 to 5 matches no case and
        // does nothing.
        switch(sourceId) {
            // Id 1, the feedback row. The handler is read once into a local, so the null check and
            // the call see the same object; a null handler makes the tap a no-op.
            case 1: {
                // localize variables for thread safety
                com.solnovik.module_personal.view.SettingActivity.ProxyClick Click = mClick;
                // click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.feedback();
                }
                break;
            }
            // Id 4, the cancel-account row, with the same local-copy null check.
            case 4: {
                // localize variables for thread safety
                com.solnovik.module_personal.view.SettingActivity.ProxyClick Click = mClick;
                // click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.cancelAccount();
                }
                break;
            }
            // Id 2, the clear row.
            case 2: {
                // localize variables for thread safety
                com.solnovik.module_personal.view.SettingActivity.ProxyClick Click = mClick;
                // click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.clear();
                }
                break;
            }
            // Id 5, the exit text.
            case 5: {
                // localize variables for thread safety
                com.solnovik.module_personal.view.SettingActivity.ProxyClick Click = mClick;
                // click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.exit();
                }
                break;
            }
            // Id 3, the about row.
            case 3: {
                // localize variables for thread safety
                com.solnovik.module_personal.view.SettingActivity.ProxyClick Click = mClick;
                // click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.about();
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
}
