/*
 * Keeps a RecyclerView and a separate empty view in opposite visibility by observing the current
 * adapter. setAdapter moves the observer from the old adapter to the new one. Both setAdapter and
 * setEmptyView recheck at once, so either may be called first.
 */
package com.solnovik.lib_view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 支持空视图的 RecyclerView：适配器没有数据时隐藏列表、显示空视图，有数据时反之。
 * <p>
 * Java 写法是为了让 Kotlin 调用方既能 {@code emptyView = ..} 也能 {@code setEmptyView(..)}。
 */
public class RecyclerViewEmptySupport extends RecyclerView {

    private View mEmptyView;

    private final AdapterDataObserver mEmptyObserver = new EmptyDataObserver() {
        @Override
        void check() {
            checkIfEmpty();
        }
    };

    public RecyclerViewEmptySupport(Context context) {
        super(context);
    }

    public RecyclerViewEmptySupport(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewEmptySupport(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Read before super.setAdapter replaces it; otherwise the observer could not be removed
        // and the old adapter's changes would still toggle these views.
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(mEmptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mEmptyObserver);
        }
        checkIfEmpty();
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    /**
     * 设置空视图，立即按当前数据切换一次
     */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        Adapter adapter = getAdapter();
        // Nothing is toggled until both exist; clearing the adapter leaves both visibilities as
        // they were.
        if (mEmptyView == null || adapter == null) {
            return;
        }
        boolean empty = adapter.getItemCount() == 0;
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }
}
