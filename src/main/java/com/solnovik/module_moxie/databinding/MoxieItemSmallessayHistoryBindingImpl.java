/*
 * Renders a MoxieHistoryBean into the history row. The date goes to the date view, from to the
 * title view, and statusStr, parsed as HTML, to the status view. The tag button shows the offline
 * or online correction label depending on answerType. setHistory, or setVariable with BR.history,
 * stores the bean, sets bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * bits under the instance lock and, when bit 0x1 or 0x2 is set, recomputes every value and writes
 * all four views. mDirtyFlags, guarded by synchronized(this), is the only state shared between
 * setter and binder.
 */
package com.solnovik.module_moxie.databinding;

import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solnovik.lib_view.button.SuperButton;
import com.solnovik.module_moxie.BR;
import com.solnovik.module_moxie.R;
import com.solnovik.module_moxie.bean.MoxieHistoryBean;

public class MoxieItemSmallessayHistoryBindingImpl extends MoxieItemSmallessayHistoryBinding {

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

    /**
     * -1L sets every bit; the constructor's invalidateAll replaces it with 2L, the invalidate-all
     * bit.
     */
    private long mDirtyFlags = -1L;

    public MoxieItemSmallessayHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views (root plus four) are gathered; there are no includes and no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MoxieItemSmallessayHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // No observable fields are tracked. Index 1 is the tag button, 3 the date, 4 the status
        // and 2 the title.
        super(bindingComponent, root, 0
                , (SuperButton) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moxieSbTag.setTag(null);
        this.moxieTvHistoryDate.setTag(null);
        this.moxieTvHistoryStatus.setTag(null);
        this.moxieTvHistoryTitle.setTag(null);
        // Registers this binding on the root, then forces a first pass so the views are filled
        // even before setHistory.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check and the read of mDirtyFlags happen under the same lock the setters use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.history is handled; other ids return false. A value that is not a
        // MoxieHistoryBean fails the cast.
        if (BR.history == variableId) {
            setHistory((MoxieHistoryBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHistory(@Nullable MoxieHistoryBean History) {
        this.mHistory = History;
        synchronized (this) {
            // Bit 0x1 marks the bean changed; the rebind request then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.history);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and zeroed atomically, so changes made while binding set bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String historyDate = null;
        java.lang.String historyFrom = null;
        java.lang.String historyStatusStr = null;
        java.lang.String historyAnswerType = null;
        Spanned htmlFromHtmlHistoryStatusStr = null;
        boolean historyAnswerTypeEquals0 = false;
        java.lang.String moxieSbTagText = null;
        com.solnovik.module_moxie.bean.MoxieHistoryBean history = mHistory;

        // 0x3 is the bean bit or the invalidate-all bit. If history is null, every string stays
        // null and answerType cannot equal "0".
        if ((dirtyFlags & 0x3L) != 0) {

            if (history != null) {
                // read history.date
                historyDate = history.getDate();
                // read history.from
                historyFrom = history.getFrom();
                // read history.statusStr
                historyStatusStr = history.getStatusStr();
                // read history.answerType
                historyAnswerType = history.getAnswerType();
            }
            // read Html.fromHtml(history.statusStr)
            htmlFromHtmlHistoryStatusStr = Html.fromHtml(historyStatusStr);
            // A null answerType leaves the flag false. For example, "0" yields the offline label,
            // while "1" or null yields the online label.
            if (historyAnswerType != null) {
                // read history.answerType.equals("0")
                historyAnswerTypeEquals0 = historyAnswerType.equals("0");
            }

            // The 0x8 and 0x4 bits record the chosen branch only in the local copy; they are not
            // written back to mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if (historyAnswerTypeEquals0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // answer type "0" is an offline correction
            Resources moxieSbTagResources = moxieSbTag.getResources();
            // The label is looked up through the button's own Resources on every pass through this
            // block.
            moxieSbTagText = historyAnswerTypeEquals0
                    ? moxieSbTagResources.getString(R.string.moxie_offline_correct)
                    : moxieSbTagResources.getString(R.string.moxie_online_correct);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.moxieSbTag, moxieSbTagText);
            TextViewBindingAdapter.setText(this.moxieTvHistoryDate, historyDate);
            // The status is passed as Spanned so markup in statusStr shows as styled text rather
            // than raw tags.
            TextViewBindingAdapter.setText(this.moxieTvHistoryStatus, htmlFromHtmlHistoryStatusStr);
            // The title view receives history.from, not a field named title.
            TextViewBindingAdapter.setText(this.moxieTvHistoryTitle, historyFrom);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
        flag 2 (0x4L): history.answerType.equals("0") ? moxieSbTag.getResources().getString(R.string.moxie_offline_correct) : moxieSbTag.getResources().getString(R.string.moxie_online_correct)
        flag 3 (0x8L): history.answerType.equals("0") ? moxieSbTag.getResources().getString(R.string.moxie_offline_correct) : moxieSbTag.getResources().getString(R.string.moxie_online_correct)
    flag mapping end*/
}
