/*
 * Binds a MoxieTemplateBean and an int count to the template row. The template's name, content and
 * paragraphTypeName fill the title, content and tag views, and the tag is hidden when
 * paragraphTypeName is empty. The title is visible only when count exceeds 1. setCount sets bit
 * 0x1, setTemplate sets bit 0x2 and invalidateAll sets bit 0x4, and each requests a rebind.
 * executeBindings takes and clears those bits under the instance lock. Template bits refresh texts
 * and tag visibility; count bits refresh only title visibility.
 */
package com.solnovik.module_moxie.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solnovik.lib_view.button.SuperButton;
import com.solnovik.module_moxie.BR;
import com.solnovik.module_moxie.bean.MoxieTemplateBean;

public class MoxieItemTemplateBindingImpl extends MoxieItemTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public MoxieItemTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four tagged views (the root plus three children) are collected; there are no includes or
        // id-only views.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MoxieItemTemplateBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observable fields are tracked. Index 2 is the tag, 3 the content and 1 the title.
        super(bindingComponent, root, 0
                , (SuperButton) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moxieSbTemplateTag.setTag(null);
        this.moxieTvTemplateContent.setTag(null);
        this.moxieTvTemplateTitle.setTag(null);
        setRootTag(root);
        // Forces an initial pass after the root is tagged, so the visibility rules apply before
        // either setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit, which both the 0x5 and 0x6 masks include, so every
            // view gets written.
            mDirtyFlags = 0x4L;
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
        // The value is unboxed from Integer to int, so a null value for BR.count throws
        // NullPointerException there. Unknown ids return false.
        if (BR.count == variableId) {
            setCount((Integer) variable);
        } else if (BR.template == variableId) {
            setTemplate((MoxieTemplateBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCount(int Count) {
        this.mCount = Count;
        synchronized (this) {
            // Bit 0x1 marks the count; it belongs only to the 0x5 mask below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void setTemplate(@Nullable MoxieTemplateBean Template) {
        this.mTemplate = Template;
        synchronized (this) {
            // Bit 0x2 marks the template; it belongs only to the 0x6 mask below.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.template);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // A copy of the bits, taken and cleared under the lock, decides this pass. Setter
            // calls made meanwhile set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String templateContent = null;
        java.lang.String templateName = null;
        java.lang.String templateParagraphTypeName = null;
        int moxieTvTemplateTitleVisibility = 0;
        int moxieSbTemplateTagVisibility = 0;
        boolean countGreaterThan1 = false;
        boolean templateParagraphTypeNameEmpty = false;
        com.solnovik.module_moxie.bean.MoxieTemplateBean template = mTemplate;
        int count = mCount;

        // Runs on a count change or invalidate-all. For example, a count of 0 or 1 gives GONE,
        // while 2 gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            // read count > 1
            countGreaterThan1 = (count) > (1);

            // The 0x10 and 0x8 bits record the branch only in the local copy of the flags.
            if ((dirtyFlags & 0x5L) != 0) {
                if (countGreaterThan1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read count > 1 ? View.VISIBLE : View.GONE
            moxieTvTemplateTitleVisibility = countGreaterThan1 ? View.VISIBLE : View.GONE;
        }
        // Runs on a template change or invalidate-all. A null template leaves paragraphTypeName
        // null, which TextUtils.isEmpty treats as empty, so the tag is hidden.
        if ((dirtyFlags & 0x6L) != 0) {

            if (template != null) {
                // read template.name
                templateName = template.getName();
                // read template.paragraphTypeName
                templateParagraphTypeName = template.getParagraphTypeName();
                // read template.content
                templateContent = template.getContent();
            }

            // read TextUtils.isEmpty(template.paragraphTypeName)
            templateParagraphTypeNameEmpty = TextUtils.isEmpty(templateParagraphTypeName);

            // The 0x40 and 0x20 bits are set on the local copy only and are not stored back.
            if ((dirtyFlags & 0x6L) != 0) {
                if (templateParagraphTypeNameEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read TextUtils.isEmpty(template.paragraphTypeName) ? View.GONE : View.VISIBLE
            moxieSbTemplateTagVisibility = templateParagraphTypeNameEmpty ? View.GONE : View.VISIBLE;
        }
        // Text and tag visibility are rewritten only for template or invalidate bits, so setCount
        // alone leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.moxieSbTemplateTag, templateParagraphTypeName);
            this.moxieSbTemplateTag.setVisibility(moxieSbTemplateTagVisibility);
            TextViewBindingAdapter.setText(this.moxieTvTemplateContent, templateContent);
            TextViewBindingAdapter.setText(this.moxieTvTemplateTitle, templateName);
        }
        // Title visibility is rewritten only for count or invalidate bits, so setTemplate alone
        // keeps the previous visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            this.moxieTvTemplateTitle.setVisibility(moxieTvTemplateTitleVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): template
        flag 2 (0x4L): null
        flag 3 (0x8L): count > 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): count > 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): TextUtils.isEmpty(template.paragraphTypeName) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(template.paragraphTypeName) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
