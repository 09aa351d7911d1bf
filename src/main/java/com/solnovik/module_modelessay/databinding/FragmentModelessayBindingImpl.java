/*
 * Binds fragment_modelessay: it finds its views, wires two text views to click listeners and sends
 * each click to the handler set at that moment. mapBindings fills an 11-slot array. Slots 3–10 are
 * found through the id map; the root and the two clickable views (slots 0–2) are found by tag. The
 * dirty-flag flow matches the detail screen: invalidateAll sets 0x2, executeBindings attaches both
 * listeners, and setClick only stores the handler and sets 0x1. Callback id 1 goes to myanswer and
 * id 2 to upload.
 */
package com.solnovik.module_modelessay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_modelessay.BR;
import com.solnovik.module_modelessay.R;

/**
 * Binding of fragment_modelessay: "my Q&A" (slot 1) calls click.myanswer() and "upload" (slot 2)
 * click.upload(); the other views are found by id.
 */
public class FragmentModelessayBindingImpl extends FragmentModelessayBinding implements com.solnovik.module_modelessay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot; for example R.id.recyclerView maps to 8, and the constructor
        // reads bindings[8] as the RecyclerViewEmptySupport.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ll_layout, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.fl_1, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.ll_empty, 9);
        sViewsWithIds.put(R.id.iv_1, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Carries source id 2 back to _internalCallbackOnClick, which is what tells the upload click
     * apart from the one in mCallback1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * 11 is one more than the highest slot (10).
     */
    public FragmentModelessayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * The casts must follow the base constructor's parameter order. bindings[9] and bindings[4]
     * are both LinearLayout, and bindings[1] and bindings[2] are both DrawableLeftTextView, so
     * swapping either pair would compile but bind the wrong view.
     */
    private FragmentModelessayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.solnovik.lib_view.recyclerview.RecyclerViewEmptySupport) bindings[8]
            , (com.solnovik.lib_view.refresh.AutoSmartRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.solnovik.lib_view.textview.DrawableLeftTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.solnovik.lib_view.textview.DrawableLeftTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to locate tvAnswer and tvUpload, leaving the
        // views' tags free.
        this.tvAnswer.setTag(null);
        this.tvUpload.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solnovik.module_modelessay.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.solnovik.module_modelessay.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Assigns 0x2, which makes the next pass attach both listeners; a pending click bit is
     * dropped.
     */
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

    /**
     * Returns true only for BR.click. A value that is not GoodModelEssayFragment.ProxyClick fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.solnovik.module_modelessay.view.fragment.GoodModelEssayFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, which executeBindings ignores. The listeners are unchanged and read
     * mClick when clicked.
     */
    @Override
    public void setClick(@Nullable com.solnovik.module_modelessay.view.fragment.GoodModelEssayFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a bit set during this pass waits for the
     * next one. Only 0x2 leads to any view work.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.tvAnswer.setOnClickListener(mCallback1);
            // tvUpload gets mCallback2 (id 2) and tvAnswer gets mCallback1 (id 1); swapping them
            // swaps the actions.
            this.tvUpload.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.solnovik.module_modelessay.view.fragment.GoodModelEssayFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // Reading mClick once into a local keeps the check and the call on the same
                // object; with no handler the click is dropped.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.myanswer();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.solnovik.module_modelessay.view.fragment.GoodModelEssayFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // The same single read as case 1, guarding the call to upload.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.upload();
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
