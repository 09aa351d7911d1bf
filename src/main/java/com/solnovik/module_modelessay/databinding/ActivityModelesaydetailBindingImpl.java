/*
 * Binds activity_modelesaydetail: finds its views, wires the ask button to a click listener and
 * forwards clicks to whichever handler is set when the click happens. mapBindings fills a 13-slot
 * array. Slots 2–12 are found through the id map, and the root and the ask button are found by
 * their tags. A long of dirty bits records pending work: invalidateAll and setClick set bits and
 * request a rebind, and executeBindings takes and clears them under the lock before touching any
 * view. Clicks pass through mCallback1, which calls _internalCallbackOnClick with source id 1.
 */
package com.solnovik.module_modelessay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnovik.module_modelessay.BR;
import com.solnovik.module_modelessay.R;

/**
 * Binding of activity_modelesaydetail: the ask button (slot 1, tag binding_1) calls click.askQuestion();
 * the other views are found by id.
 */
public class ActivityModelesaydetailBindingImpl extends ActivityModelesaydetailBinding implements com.solnovik.module_modelessay.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; for example R.id.icon_see maps to 9,
     * and the constructor reads bindings[9] as iconSee. Slots 0 and 1 are absent because those
     * views are located by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.tv_title1, 4);
        sViewsWithIds.put(R.id.tv_source, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.tv_test_title, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.icon_see, 9);
        sViewsWithIds.put(R.id.icon_comment, 10);
        sViewsWithIds.put(R.id.icon_praise, 11);
        sViewsWithIds.put(R.id.rv_question, 12);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * The count 13 must be one more than the highest slot used (12), or mapBindings has no room
     * for it.
     */
    public ActivityModelesaydetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 0 observed fields. The casts must follow the base constructor's parameter order: for
     * example bindings[10] becomes iconComment, bindings[11] iconPraise and bindings[9] iconSee.
     */
    private ActivityModelesaydetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solnovik.module_modelessay.widget.IconCountView) bindings[10]
            , (com.solnovik.module_modelessay.widget.IconCountView) bindings[11]
            , (com.solnovik.module_modelessay.widget.IconCountView) bindings[9]
            , (com.solnovik.lib_view.refresh.AutoSmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.solnovik.lib_view.titlebar.CustomTitleBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so the views' own tags are
        // free again. setRootTag then records this binding on the root so a later lookup from that
        // view can return it.
        this.mboundView0.setTag(null);
        this.tvAsk.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solnovik.module_modelessay.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings pass attaches the click listener.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it, so any pending click bit is dropped; 0x2 is the only bit
     * executeBindings acts on. After construction the flags go from all ones to 0x2, and the next
     * pass sets the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including 0x1 left by setClick.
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
     * Returns true only for BR.click. A value of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.solnovik.module_modelessay.view.activity.GoodModelEssayDetailActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x1 is set, and executeBindings never tests it, so setting a handler does not
     * reattach the listener. That is not needed, because the listener reads mClick at click time.
     */
    @Override
    public void setClick(@Nullable com.solnovik.module_modelessay.view.activity.GoodModelEssayDetailActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * With no observed fields nothing can change here, so the result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and clearing the flags under the lock means a bit set during this pass waits for the
     * next pass. Example: after setClick alone the flags are 0x1, so no view is touched; after
     * invalidateAll they are 0x2, so tvAsk gets the listener.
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

            this.tvAsk.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the OnClickListener was built with; only 1, the ask button, is
        // handled, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.solnovik.module_modelessay.view.activity.GoodModelEssayDetailActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // The handler is read into a local once, so a setClick(null) between the check and
                // the call cannot cause a NullPointerException. With no handler the click is
                // dropped.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Runs on whichever handler was set at click time, not at bind time.
                    click.askQuestion();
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
