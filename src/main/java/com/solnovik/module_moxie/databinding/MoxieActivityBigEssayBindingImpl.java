/*
 * Applies the big essay page's variables to its views. The constructor places the views from
 * mapBindings into fields and marks all bindings dirty. setMyTitle and setType each raise their
 * own dirty bit and schedule a rebind, while setStatus only records its value. When the type or a
 * full rebind is pending, executeBindings picks string and drawable resources by whether type
 * equals 1 and sets the title bar, cover image and template title; a pending title or full rebind
 * sets the text view on its own.
 */
package com.solnovik.module_moxie.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solnovik.lib_common.bindAdapter.CustomTitleBarDataBinding;
import com.solnovik.module_moxie.BR;
import com.solnovik.module_moxie.R;

public class MoxieActivityBigEssayBindingImpl extends MoxieActivityBigEssayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 4 (the root, title bar, cover image, title text and template title) carry
        // binding tags and are absent here; the remaining slots are located by id.
        sViewsWithIds.put(R.id.moxie_fl_video, 5);
        sViewsWithIds.put(R.id.moxie_fl_cover, 6);
        sViewsWithIds.put(R.id.moxie_v_zz, 7);
        sViewsWithIds.put(R.id.moxie_iv_video_play, 8);
        sViewsWithIds.put(R.id.moxie_cl_paragraph_template, 9);
        sViewsWithIds.put(R.id.moxie_iv_paragraph_template_icon, 10);
        sViewsWithIds.put(R.id.moxie_cl_paragraph_all, 11);
        sViewsWithIds.put(R.id.moxie_iv_paragraph_all_icon, 12);
        sViewsWithIds.put(R.id.moxie_tv_all_title, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.solnovik.lib_view.titlebar.CustomTitleBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MoxieActivityBigEssayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, indexes 0 to 13, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MoxieActivityBigEssayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.solnovik.lib_view.titlebar.CustomTitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.moxieIvCover.setTag(null);
        this.moxieTvTemplateTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind flag. It passes both the 0xc and the 0xa check in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x8L;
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
        if (BR.status == variableId) {
            // These unboxing casts throw on null or on a value of the wrong wrapper type instead
            // of ignoring it.
            setStatus((boolean) variable);
        }
        else if (BR.myTitle == variableId) {
            setMyTitle((java.lang.String) variable);
        }
        else if (BR.type == variableId) {
            setType((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(boolean Status) {
        // Sets no dirty bit and requests no rebind, since no view in this layout depends on
        // status.
        this.mStatus = Status;
    }
    public void setMyTitle(@Nullable java.lang.String MyTitle) {
        this.mMyTitle = MyTitle;
        synchronized(this) {
            // Bit 0x2 reaches only the 0xa check, so a new title rewrites the text view without
            // reloading the type-dependent resources.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.myTitle);
        super.requestRebind();
    }
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x4 reaches only the 0xc check, so changing the type refreshes the title bar,
            // cover and template title but not the title text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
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
            // The flags are taken and cleared together under the lock, so a setter that runs
            // mid-pass leaves a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myTitle = mMyTitle;
        int type = mType;
        java.lang.String methodTitle = null;
        Drawable coverDrawable = null;
        java.lang.String templateTitle = null;

        if ((dirtyFlags & 0xcL) != 0) {

                // type 1 selects the progressive method, anything else the concatenation method
                boolean progressive = (type) == (1);
                // For example, setType(1) gives the progressive cover and template title with the
                // moxie_method_tj title. setType(0) or setType(2) falls through to the
                // concatenation cover, the concatenation template title and moxie_method_bl.
                if (progressive) {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L;
                }
                else {
                    dirtyFlags |= 0x10L | 0x40L | 0x100L;
                }
                // Each resource is loaded through its target view's own context, so the result
                // follows that view's theme and configuration.
                methodTitle = mboundView1.getResources().getString(progressive ? R.string.moxie_method_tj : R.string.moxie_method_bl);
                coverDrawable = AppCompatResources.getDrawable(moxieIvCover.getContext(), progressive ? R.drawable.moxie_icon_progressive_video_cover : R.drawable.moxie_icon_concatenation_video_cover);
                templateTitle = moxieTvTemplateTitle.getResources().getString(progressive ? R.string.moxie_progressive_template_title : R.string.moxie_concatenation_template_title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CustomTitleBarDataBinding.setTitle(this.mboundView1, methodTitle);
            ImageViewBindingAdapter.setImageDrawable(this.moxieIvCover, coverDrawable);
            TextViewBindingAdapter.setText(this.moxieTvTemplateTitle, templateTitle);
        }
        // 0xa is the title bit 0x2 plus the full-rebind bit 0x8. For example, flags of 0x4 from
        // setType alone give 0x4 & 0xa = 0, which leaves the title text as it was.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, myTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
