/*
 * Funnels every AdapterDataObserver callback (full change, or item range changed, inserted,
 * removed or moved) into the one abstract check; the position and count arguments are not passed
 * on.
 */
package com.solnovik.lib_view.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 适配器数据有任何变化时调用 {@link #check()}，供两个支持空视图的列表共用。
 */
abstract class EmptyDataObserver extends RecyclerView.AdapterDataObserver {

    abstract void check();

    @Override
    public void onChanged() {
        check();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        check();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        check();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        check();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        check();
    }
}
