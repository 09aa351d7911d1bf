/*
 * Fills a history row from one MoxieHistoryBean by means of a dirty-flag bitmask. setHistory and
 * invalidateAll set bits and call requestRebind, the data-binding library later runs
 * executeBindings, and executeBindings takes and clears the bits before it reads the bean and
 * writes the five views. Bit 0x1 marks a new bean and bit 0x2 a full invalidate, and the
 * invalidateAll in the constructor makes the first pass write every view. Each read or write of
 * mDirtyFlags happens while holding this object's lock.
 */
package com.solnovik.module_moxie.databinding;

import com.solnovik.module_moxie.R;
import com.solnovik.module_moxie.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MoxieItemHistoryBindingImpl extends MoxieItemHistoryBinding  {

    /**
     * Both stay null: the layout includes no other layouts, and each bound view is found through
     * the tag the layout gives it instead of through an id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MoxieItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 6 slots, one per bound
        // view, slot 0 being the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MoxieItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout's tag numbers, not the order of the parameters: 1 title, 2
        // red dot, 3 from, 4 date, 5 status.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The lookup tags are cleared once mapBindings has used them; setRootTag then links the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.moxieTvHistoryTitle.setTag(null);
        this.moxieVRedDot.setTag(null);
        this.moxieTvHistoryFrom.setTag(null);
        this.moxieTvHistoryDate.setTag(null);
        this.moxieTvHistoryStatus.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 alone already falls inside the 0x3 mask
                // that executeBindings tests, so a pending 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first binding pass, and again after each set or
            // invalidate until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.history is accepted; any other id returns false so the caller learns the layout
        // has no such variable, and an object of the wrong type for history throws
        // ClassCastException at the cast.
        if (BR.history == variableId) {
            setHistory((com.solnovik.module_moxie.bean.MoxieHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHistory(@Nullable com.solnovik.module_moxie.bean.MoxieHistoryBean History) {
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told at once, but the views change only when the scheduled rebind runs.
        notifyPropertyChanged(BR.history);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields (local field count 0), so this never asks for a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setHistory that arrives
            // while the views are being written sets a new bit and gets its own pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyTitle = null;
        java.lang.String historyFrom = null;
        java.lang.String historyDate = null;
        java.lang.String historyStatusStr = null;
        android.text.Spanned htmlFromHtmlHistoryStatusStr = null;
        int historyIsRead = 0;
        int historyStatus = 0;
        boolean historyUnreadReport = false;
        int historyUnreadReportViewVISIBLEViewGONE = 0;
        com.solnovik.module_moxie.bean.MoxieHistoryBean history = mHistory;

        // Either bit triggers recomputation; with a null bean all strings stay null and both ints
        // stay 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (history != null) {
                    // read history.title
                    historyTitle = history.getTitle();
                    // read history.from
                    historyFrom = history.getFrom();
                    // read history.date
                    historyDate = history.getDate();
                    // read history.statusStr
                    historyStatusStr = history.getStatusStr();
                    // read history.isRead
                    historyIsRead = history.isRead();
                    // read history.status
                    historyStatus = history.getStatus();
                }

                // read Html.fromHtml(history.statusStr)
                htmlFromHtmlHistoryStatusStr = android.text.Html.fromHtml(historyStatusStr);
                // read history.status == 2 && history.isRead == 0
                historyUnreadReport = ((historyStatus) == (2)) && ((historyIsRead) == (0));
                // read history.status == 2 && history.isRead == 0 ? View.VISIBLE : View.GONE
                historyUnreadReportViewVISIBLEViewGONE = ((historyUnreadReport) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.moxieTvHistoryDate, historyDate);
            TextViewBindingAdapter.setText(this.moxieTvHistoryFrom, historyFrom);
            // statusStr goes through Html.fromHtml, so any markup in it is shown as styled spans
            // instead of literal tags.
            TextViewBindingAdapter.setText(this.moxieTvHistoryStatus, htmlFromHtmlHistoryStatusStr);
            TextViewBindingAdapter.setText(this.moxieTvHistoryTitle, historyTitle);
            // The red dot shows only for status 2 with isRead 0: status 2 and isRead 0 give
            // VISIBLE, status 2 and isRead 1 give GONE, status 1 gives GONE, and a null bean reads
            // as status 0, so GONE.
            this.moxieVRedDot.setVisibility(historyUnreadReportViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
