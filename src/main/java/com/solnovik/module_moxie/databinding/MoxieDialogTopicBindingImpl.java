/*
 * Binds the topic dialog layout. The constructor maps the view tree into three slots: the root at
 * 0, the close icon found by id at 1, and an inner LinearLayout at 2. setTopic or setVariable
 * stores a TopicBean, sets the topic bit and schedules a rebind. executeBindings later snapshots
 * and clears the flags under the lock and passes the topic to LinearLayoutDataBinding.addTopic for
 * the inner layout. mTopic and the dirty-flag word are the state shared between the setter and the
 * binding pass.
 */
package com.solnovik.module_moxie.databinding;

import com.solnovik.module_moxie.R;
import com.solnovik.module_moxie.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class MoxieDialogTopicBindingImpl extends MoxieDialogTopicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The close icon has no binding expression, so it is found by its id and stored in slot 1;
        // slots 0 and 2 come from the layout's binding tags.
        sViewsWithIds.put(R.id.moxie_iv_close, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MoxieDialogTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the slot count: the root, the close icon and the inner layout, all filled by
        // mapBindings before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoxieDialogTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The layout's binding tags are cleared on the two bound layouts, and then this binding is
        // attached to the root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the catch-all bit, so a pass runs even if setTopic was never called; in
                // that case addTopic receives null.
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
        if (BR.topic == variableId) {
            setTopic((com.solnovik.module_moxie.bean.TopicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean, ORs in bit 0x1 under the lock, notifies observers of BR.topic and schedules
     * a rebind; several calls before the next pass end in one pass that reads the latest bean.
     */
    public void setTopic(@Nullable com.solnovik.module_moxie.bean.TopicBean Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topic);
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
            // The flags are copied and reset under one lock, so a setTopic racing with this pass
            // sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnovik.module_moxie.bean.TopicBean topic = mTopic;

        // 0x3L matches either the topic bit or the catch-all bit; flags of 0x1 after setTopic or
        // 0x2 after invalidateAll both pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.solnovik.module_moxie.databinding.LinearLayoutDataBinding.addTopic(this.mboundView2, topic);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
