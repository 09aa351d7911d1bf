/*
 * Swaps what a wrapped content view shows between content, loading, error, empty or custom states.
 * showView finds an Adapter in this instance's map, then in the companion's shared pool. It
 * creates each state's ViewHolder once and adds its root to a FrameLayout that took the content
 * view's place in its parent. It binds the holder on every switch and leaves only the chosen view
 * visible. The reload listener is stored here and copied into every holder, including holders
 * created later.
 */
package com.solnovik.lib_view.loadinghelper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 加载状态切换助手
 *
 * 包住一个内容视图，按视图类型（[ViewType] 或任意 key）在内容、加载中、错误、空数据等视图之间切换。
 * 各类型的视图由 [Adapter] 创建：内容类型可由构造参数给出，其余从全局默认池（[setDefaultAdapterPool]）取。
 * 第一次切换时才把内容视图放进一个 FrameLayout 容器，只显示内容时不改动原有视图层级。
 *
 * @param contentView 要包住的内容视图；为 null 时所有切换都不做任何事
 * @param contentAdapter 可选，为 [ViewType.CONTENT] 提供视图的 Adapter；为 null 时显示 contentView 本身
 */
class LoadingHelper @JvmOverloads constructor(
    private val contentView: View?,
    contentAdapter: Adapter<*>? = null
) {
    /**
     * Per-instance adapters, looked up before the shared pool; only CONTENT is ever put here.
     */
    private val adapters = HashMap<Any, Adapter<*>>()
    /**
     * One ViewHolder per view type, created on first show and reused on every later switch.
     */
    private val viewHolders = HashMap<Any, ViewHolder>()
    /**
     * Null until the first showView, then the parent of the content view and of every holder root.
     */
    private var decorView: FrameLayout? = null
    private var onReloadListener: OnReloadListener? = null

    init {
        if (contentAdapter != null) {
            adapters[ViewType.CONTENT] = contentAdapter
        }
    }

    fun showLoadingView() = showView(ViewType.LOADING)

    fun showContentView() = showView(ViewType.CONTENT)

    fun showErrorView() = showView(ViewType.ERROR)

    fun showEmptyView() = showView(ViewType.EMPTY)

    /**
     * 显示某类型的视图，其余视图隐藏
     */
    fun showView(viewType: Any) {
        val content = contentView ?: return
        val decor = ensureDecorView(content)
        val adapter = findAdapter(viewType)
        val shown: View
        if (adapter == null) {
            // With no adapter, only CONTENT falls back to the content view itself; showErrorView
            // with no ERROR adapter in either map throws here.
            if (viewType != ViewType.CONTENT) {
                throw IllegalStateException("LoadingHelper 未注册视图类型 $viewType 的 Adapter")
            }
            shown = content
        } else {
            val holder = getViewHolder(viewType, adapter, decor)
            @Suppress("UNCHECKED_CAST")
            val typedAdapter = adapter as Adapter<ViewHolder>
            typedAdapter.onBindViewHolder(holder)
            shown = holder.rootView
        }
        // 内容视图由 Adapter 替代时也要隐藏原内容
        content.visibility = if (shown === content) View.VISIBLE else View.GONE
        // Every created holder is visited, so whichever view an earlier switch showed is hidden
        // again.
        for (holder in viewHolders.values) {
            holder.rootView.visibility = if (holder.rootView === shown) View.VISIBLE else View.GONE
        }
    }

    /**
     * 设置重新加载监听，错误页等视图通过 ViewHolder.onReloadListener 回调
     */
    fun setOnReloadListener(listener: OnReloadListener?) {
        onReloadListener = listener
        for (holder in viewHolders.values) {
            holder.onReloadListener = listener
        }
    }

    private fun findAdapter(viewType: Any): Adapter<*>? {
        return adapters[viewType] ?: defaultAdapterPool.adapters[viewType]
    }

    private fun getViewHolder(viewType: Any, adapter: Adapter<*>, decor: FrameLayout): ViewHolder {
        viewHolders[viewType]?.let { return it }
        // Inflated with decor as parent and added after the content, which ensureDecorView put in
        // first, so state views draw above it.
        val holder = adapter.onCreateViewHolder(LayoutInflater.from(decor.context), decor)
        holder.onReloadListener = onReloadListener
        decor.addView(holder.rootView)
        viewHolders[viewType] = holder
        return holder
    }

    /**
     * 把内容视图移到一个 FrameLayout 中，容器占用内容视图原来的位置和布局参数
     */
    private fun ensureDecorView(content: View): FrameLayout {
        decorView?.let { return it }
        val decor = FrameLayout(content.context)
        val parent = content.parent as? ViewGroup
        if (parent != null) {
            val index = parent.indexOfChild(content)
            val params = content.layoutParams
            // Index and params are read before removal so the FrameLayout takes the exact slot and
            // layout params the content had, such as its weight in a LinearLayout.
            parent.removeViewAt(index)
            if (params != null) parent.addView(decor, index, params) else parent.addView(decor, index)
        }
        decor.addView(
            content,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        decorView = decor
        return decor
    }

    /**
     * 某种视图的创建与绑定
     */
    abstract class Adapter<VH : ViewHolder> {
        abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH

        /** 每次切换到该视图时调用 */
        abstract fun onBindViewHolder(holder: VH)
    }

    open class ViewHolder(val rootView: View) {
        /** 重新加载监听，由 LoadingHelper 设置 */
        var onReloadListener: OnReloadListener? = null
            internal set
    }

    fun interface OnReloadListener {
        fun onReload()
    }

    /**
     * Adapter 池，setDefaultAdapterPool 中以接收者形式使用
     */
    class AdapterPool internal constructor() {
        internal val adapters = HashMap<Any, Adapter<*>>()

        fun register(viewType: Any, adapter: Adapter<*>) {
            adapters[viewType] = adapter
        }
    }

    companion object {
        private val defaultAdapterPool = AdapterPool()

        /**
         * 配置全局默认 Adapter 池，所有 LoadingHelper 共用
         */
        @JvmStatic
        fun setDefaultAdapterPool(block: AdapterPool.() -> Unit) {
            // Runs the block on the one pool every LoadingHelper reads; registering a key again
            // replaces its adapter.
            defaultAdapterPool.block()
        }
    }
}
