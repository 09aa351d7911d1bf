/*
 * Fills the select-method item from a MoxieMethodBean: image URL to the icon, status to the goto
 * title, title to the name, description to the tip. setMethod, called directly or through
 * setVariable with BR.method, stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes the pending bits under the instance lock, clears them and, if any
 * applies, reads the bean and writes all four views at once. mDirtyFlags is the state shared
 * between the setters and executeBindings, and every access to it is guarded by
 * synchronized(this).
 */
package com.solnovik.module_moxie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solnovik.lib_common.bindAdapter.ImageViewDataBindingAdapter;
import com.solnovik.module_moxie.BR;
import com.solnovik.module_moxie.bean.MoxieMethodBean;

public class MoxieItemSelectMethodBindingImpl extends MoxieItemSelectMethodBinding {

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
    private final ConstraintLayout mboundView0;

    public MoxieItemSelectMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five tagged views (the root plus four children) into an array. There are no
        // included layouts and no id-only views, so both helper tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MoxieItemSelectMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. The array indices map 4 to the icon, 3 to the goto
        // title, 1 to the name and 2 to the tip.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags the views carried in the layout, once the views have been located
        // through them.
        this.mboundView0.setTag(null);
        this.moxieIvMethodIcon.setTag(null);
        this.moxieTvGotoTitle.setTag(null);
        this.moxieTvMethodName.setTag(null);
        this.moxieTvMethodTip.setTag(null);
        // Attaches this binding to the root so later bind calls on the same view can find it.
        setRootTag(root);
        // Forces a first pass, so the views are written even if setMethod is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it replaces the all-ones starting value
                // instead of adding to it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setMethod or invalidateAll, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.method is the only variable id accepted; any other id returns false and leaves state
        // untouched. A value of another type fails the cast.
        if (BR.method == variableId) {
            setMethod((MoxieMethodBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMethod(@Nullable MoxieMethodBean Method) {
        this.mMethod = Method;
        synchronized(this) {
            // Marks the bean as changed before the rebind request, so the next executeBindings
            // sees bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.method);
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
            // Taking and zeroing the bits in one locked step means a setter call during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String methodStatus = null;
        java.lang.String methodImage = null;
        java.lang.String methodDescription = null;
        java.lang.String methodTitle = null;
        com.solnovik.module_moxie.bean.MoxieMethodBean method = mMethod;

        // 0x3 covers both the bean bit and the invalidate-all bit. With a null bean, all four
        // locals stay null and the views receive nulls.
        if ((dirtyFlags & 0x3L) != 0) {



                if (method != null) {
                    // read method.image
                    methodImage = method.getImage();
                    // read method.title
                    methodTitle = method.getTitle();
                    // read method.status
                    methodStatus = method.getStatus();
                    // read method.description
                    methodDescription = method.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is handed to the shared lib_common adapter as a URL string, together with
            // the three text values below.
            ImageViewDataBindingAdapter.setNetUrl(this.moxieIvMethodIcon, methodImage);
            TextViewBindingAdapter.setText(this.moxieTvGotoTitle, methodStatus);
            TextViewBindingAdapter.setText(this.moxieTvMethodName, methodTitle);
            TextViewBindingAdapter.setText(this.moxieTvMethodTip, methodDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): method
        flag 1 (0x2L): null
    flag mapping end*/
}
