/*
 * Switches between a SwipeRecyclerView and a separate empty view the same way as the plain list.
 * It keeps the adapter passed in as mOriginAdapter and observes and counts that one instead of
 * what getAdapter returns. setAdapter and setEmptyView both recheck at once.
 */
package com.solnovik.lib_view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 支持空视图的侧滑菜单列表：原始适配器没有数据时隐藏列表、显示空视图，有数据时反之。
 * <p>
 * SwipeRecyclerView 会把适配器包一层（加头尾），所以观察并计数的是传入的原始适配器。
 */
public class SwipeRecyclerViewEmptySupport extends SwipeRecyclerView {

    private View mEmptyView;
    /**
     * The observer is removed from this field on the next setAdapter, so it must track the last
     * adapter passed in.
     */
    private Adapter mOriginAdapter;

    private final AdapterDataObserver mEmptyObserver = new EmptyDataObserver() {
        @Override
        void check() {
            checkIfEmpty();
        }
    };

    public SwipeRecyclerViewEmptySupport(Context context) {
        super(context);
    }

    public SwipeRecyclerViewEmptySupport(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRecyclerViewEmptySupport(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mOriginAdapter != null) {
            mOriginAdapter.unregisterAdapterDataObserver(mEmptyObserver);
        }
        // Assigned even when null, so checkIfEmpty stops toggling once the adapter is cleared.
        mOriginAdapter = adapter;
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
        if (mEmptyView == null || mOriginAdapter == null) {
            return;
        }
        // Only the passed-in adapter's count decides: 0 shows the empty view and hides the list,
        // whatever else the list displays.
        boolean empty = mOriginAdapter.getItemCount() == 0;
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }
}
