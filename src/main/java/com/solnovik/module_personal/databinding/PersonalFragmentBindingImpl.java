/*
 * Wires the personal-centre layout's eight clickable views to a ProxyClick handler supplied
 * through setClick. Each view gets its own OnClickListener wrapper carrying a source id from 1 to
 * 8. A click calls back into _internalCallbackOnClick, which reads the current mClick and
 * dispatches to one ProxyClick method. executeBindings attaches the listeners only on a full
 * refresh (bit 0x2), while setClick sets bit 0x1, which no branch checks; this works because the
 * listeners look up the handler at click time. Fifteen further views are only located by id and
 * handed to the base class.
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
 * Binds the personal centre: eight clickable views (source ids 1 to 8) call the click handler; the rest are found by id.
 */
public class PersonalFragmentBindingImpl extends PersonalFragmentBinding implements com.solnovik.module_personal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps fifteen id-only views to slots 9 to 23 of the bindings array. Slot 0 is the root and
     * slots 1 to 8 are the clickable views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 9);
        sViewsWithIds.put(R.id.iv_arrow_right, 10);
        sViewsWithIds.put(R.id.tv_desc, 11);
        sViewsWithIds.put(R.id.tv_1, 12);
        sViewsWithIds.put(R.id.tv_write, 13);
        sViewsWithIds.put(R.id.iv_collect, 14);
        sViewsWithIds.put(R.id.tv_collect, 15);
        sViewsWithIds.put(R.id.iv_collect1, 16);
        sViewsWithIds.put(R.id.view_line, 17);
        sViewsWithIds.put(R.id.iv_moxie, 18);
        sViewsWithIds.put(R.id.tv_message, 19);
        sViewsWithIds.put(R.id.personal_v_red_point, 20);
        sViewsWithIds.put(R.id.iv_moxie1, 21);
        sViewsWithIds.put(R.id.tv_setting, 22);
        sViewsWithIds.put(R.id.tv_copy, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;

    public PersonalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-slot array, indices 0 to 23, matching the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PersonalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: no LiveData or observable is bound here, so onFieldChange
        // has no slot to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[17]
            );
        // Clears the tags that mapBindings used to find the eight clickable views and the root.
        this.constraintCollect.setTag(null);
        this.constraintMoxie.setTag(null);
        this.ivAvatar.setTag(null);
        this.llComputer.setTag(null);
        this.llMyMethod.setTag(null);
        this.llMyModelessay.setTag(null);
        this.llSetting.setTag(null);
        this.tvName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solnovik.module_personal.generated.callback.OnClickListener(this, 1);
        // Source ids pair with views as attached in executeBindings: 1 constraintCollect, 2
        // constraintMoxie, 3 ivAvatar, 4 llComputer, 5 llMyMethod, 6 llMyModelessay, 7 llSetting,
        // 8 tvName. The switch in _internalCallbackOnClick uses the same numbers.
        mCallback2 = new com.solnovik.module_personal.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.solnovik.module_personal.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.solnovik.module_personal.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.solnovik.module_personal.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.solnovik.module_personal.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.solnovik.module_personal.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.solnovik.module_personal.generated.callback.OnClickListener(this, 8);
        invalidateAll();
    }

    /**
     * Sets only 0x2, the full-refresh bit. It is the only bit executeBindings acts on, and it is
     * what attaches the listeners on the first pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings clears the bits. setClick alone also makes this true, even though
     * the pass that follows changes no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.click; any other id leaves the value unused and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.solnovik.module_personal.view.fragment.PersonalCenterFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler and sets bit 0x1. For example, with only 0x1 set, the next pass computes
     * 0x1 & 0x2 = 0 and touches no view. The new handler still takes effect, because each click
     * reads mClick afresh. A null handler makes every click do nothing.
     */
    public void setClick(@Nullable com.solnovik.module_personal.view.fragment.PersonalCenterFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Always false; no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * A pass either attaches all eight listeners or does nothing, depending on bit 0x2.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared under the lock, so a concurrent setClick or invalidateAll
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnovik.module_personal.view.fragment.PersonalCenterFragment.ProxyClick click = mClick;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The same listener objects are set on every full refresh, so repeating this step
            // leaves each view's listener unchanged.
            this.constraintCollect.setOnClickListener(mCallback1);
            this.constraintMoxie.setOnClickListener(mCallback2);
            this.ivAvatar.setOnClickListener(mCallback3);
            this.llComputer.setOnClickListener(mCallback4);
            this.llMyMethod.setOnClickListener(mCallback5);
            this.llMyModelessay.setOnClickListener(mCallback6);
            this.llSetting.setOnClickListener(mCallback7);
            this.tvName.setOnClickListener(mCallback8);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Called by the wrapper with the id it was built with. Ids outside 1 to 8 match no case
        // and have no effect.
        switch(sourceId) {
            // Case 1 comes from constraintCollect and calls collect().
            case 1: {
                // localize variables for thread safety
                // click
                com.solnovik.module_personal.view.fragment.PersonalCenterFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // mClick is read into a local once, so the null check and the call see the same
                // handler. With no handler set, the click is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.collect();
                }
                break;
            }
            // Comes from constraintMoxie and calls moxie().
            case 2: {
                // localize variables for thread safety
                // click
                com.solnovik.module_personal.view.fragment.PersonalCenterFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.moxie();
                }
                break;
            }
            // Comes from ivAvatar and calls userInfo(), the same method as case 8.
            case 3: {
                // localize variables for thread safety
                // click
                com.solnovik.module_personal.view.fragment.PersonalCenterFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.userInfo();
                }
                break;
            }
            // Comes from llComputer; a click on this view calls copy().
            case 4: {
                // localize variables for thread safety
                // click
                com.solnovik.module_personal.view.fragment.PersonalCenterFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.copy();
                }
                break;
            }
            // Comes from llMyMethod and calls method().
            case 5: {
                // localize variables for thread safety
                // click
                com.solnovik.module_personal.view.fragment.PersonalCenterFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.method();
                }
                break;
            }
            // Comes from llMyModelessay and calls modelessay().
            case 6: {
                // localize variables for thread safety
                // click
                com.solnovik.module_personal.view.fragment.PersonalCenterFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.modelessay();
                }
                break;
            }
            // Comes from llSetting and calls setting().
            case 7: {
                // localize variables for thread safety
                // click
                com.solnovik.module_personal.view.fragment.PersonalCenterFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.setting();
                }
                break;
            }
            // Comes from tvName and calls userInfo(), so the name text and the avatar trigger the
            // same handler method.
            case 8: {
                // localize variables for thread safety
                // click
                com.solnovik.module_personal.view.fragment.PersonalCenterFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.userInfo();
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
