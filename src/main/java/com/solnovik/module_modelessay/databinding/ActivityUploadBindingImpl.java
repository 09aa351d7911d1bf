/*
 * Fills the upload screen's binding from a fourteen-slot view array and routes taps on the camera
 * icon and the choose text to the click handler. Two OnClickListener objects, tagged with source
 * ids 1 and 2, are built once in the constructor. executeBindings attaches them only when bit 0x2
 * is dirty, and invalidateAll sets that bit. Taps come back through _internalCallbackOnClick,
 * which reads mClick at tap time, so a handler stored after binding still receives them. setClick
 * sets only bit 0x1 and requests a rebind.
 */
package com.solnovik.module_modelessay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_modelessay.BR;
import com.solnovik.module_modelessay.R;

public class ActivityUploadBindingImpl extends ActivityUploadBinding implements com.solnovik.module_modelessay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 13 come from ids; slots 0, 1 and 2 are filled by mapBindings without this
        // table and hold the root container, the camera icon and the choose text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 3);
        sViewsWithIds.put(R.id.titlebar, 4);
        sViewsWithIds.put(R.id.edit_title, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.edit_content, 7);
        sViewsWithIds.put(R.id.photo, 8);
        sViewsWithIds.put(R.id.mInput, 9);
        sViewsWithIds.put(R.id.mPlaceHolder, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_sub_title, 12);
        sViewsWithIds.put(R.id.rv_bottom, 13);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example, camera is
        // slot 1, mMainContainer is slot 0 and tvChoose is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.solnovik.lib_view.edittext.LimitNumEditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (com.solnovik.module_modelessay.widget.KeyBackObservableEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[3]
            , (com.solnovik.lib_view.titlebar.CustomTitleBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[6]
            );
        // Clears the tags on the three views located without an id entry, then records this
        // binding on the root.
        this.camera.setTag(null);
        this.mMainContainer.setTag(null);
        this.tvChoose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solnovik.module_modelessay.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.solnovik.module_modelessay.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are built, because the rebind it schedules attaches
        // mCallback1 and mCallback2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the bindings that depend on no variable, which here is the listener
                // wiring; assigning it replaces any earlier flags.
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
        // BR.click is the id of the layout's click variable; any other id returns false and
        // changes nothing.
        if (BR.click == variableId) {
            setClick((com.solnovik.module_modelessay.view.activity.UploadEssayActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solnovik.module_modelessay.view.activity.UploadEssayActivity.ProxyClick Click) {
        // The field is written first; ORing 0x1 keeps bit 0x2 if a full rebind is already pending.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs callbacks registered for BR.click, then schedules executeBindings.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so any flag set while this pass runs is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnovik.module_modelessay.view.activity.UploadEssayActivity.ProxyClick click = mClick;

        // Example: right after construction the flags are 0x2, so both listeners are attached;
        // after only setClick they are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.camera.setOnClickListener(mCallback1);
            this.tvChoose.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the camera icon and 2 from the choose text; any other value does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solnovik.module_modelessay.view.activity.UploadEssayActivity.ProxyClick click = mClick;



                // mClick is copied to a local so the null check and the call see the same handler;
                // with no handler the tap is dropped.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.camera();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solnovik.module_modelessay.view.activity.UploadEssayActivity.ProxyClick click = mClick;



                // Same guard as case 1: a null handler makes the tap on the choose text do
                // nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.tvChoose();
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
