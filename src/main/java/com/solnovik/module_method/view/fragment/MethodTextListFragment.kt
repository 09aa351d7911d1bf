/*
 * Shows a paginated list of text items from MethodViewModel in a pull-to-refresh RecyclerView.
 * init wires the gestures to getMethodTextList, sets up the adapter, requests the first page and
 * then observes mTextList. Each emission replaces or appends rows according to isRefresh, and
 * hasMore decides whether the load-more footer stays active. Tapping a row routes to the detail
 * screen with that item's id.
 */
package com.solnovik.module_method.view.fragment

import android.os.Bundle
import android.widget.RelativeLayout

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.solnovik.lib_common.aop.login.CheckLogin
import com.solnovik.lib_common.base.BaseVmFragment
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_util.util.DeviceUtils
import com.solnovik.lib_view.refresh.AutoSmartRefreshLayout
import com.solnovik.module_method.R
import com.solnovik.module_method.adapter.ItemTextAdapter
import com.solnovik.module_method.databinding.MethodFragmentListBinding
import com.solnovik.module_method.viewmodel.MethodViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.method_fragment_list.*

/**
 * 文字
 */
class MethodTextListFragment : BaseVmFragment<MethodViewModel, MethodFragmentListBinding>() {

    companion object {
        /**
         * Stores type under the "type" key of the arguments, which the system restores when it
         * recreates the fragment.
         */
        fun getInstance(type: Int): MethodTextListFragment {
            val fragment = MethodTextListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var itemTextAdapter: ItemTextAdapter

    override fun getLayoutId(): Int {
        return R.layout.method_fragment_list
    }

    override fun init(savedInstanceState: Bundle?) {

        mDataBinding.run {
            // Pull-down asks for the first page again (first argument true), and pull-up asks for
            // the next page (false).
            refreshLayout.setOnAutoRefreshLoadMoreListener(object :
                AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getMethodTextList(true, false)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getMethodTextList(false, false)
                }
            })
        }

        itemTextAdapter = ItemTextAdapter()
        // The list gets a 10 dp top margin converted to pixels, and the cast requires the
        // RecyclerView's parent to be a RelativeLayout.
        recyclerView.layoutManager = LinearLayoutManager(activity)
        (recyclerView.layoutParams as RelativeLayout.LayoutParams).topMargin =
            DeviceUtils.dp2px(10)
        recyclerView.adapter = itemTextAdapter
        recyclerView.setEmptyView(ll_empty)
        // Opening the detail page requires a login
        itemTextAdapter.setOnItemClickListener @CheckLogin(moduleName = "11030000") { _, view, position ->
            activity?.run {
                // position indexes the adapter's current rows, and a row with a null id opens
                // nothing.
                val item = itemTextAdapter.data[position]
                item.id?.let {
                    RouterUtil.getInstance()
                        .pushActivityForString(
                            this.baseContext,
                            "/method/view/MethodTextDetailActivity", "id", it
                        )
                }
            }
        }
        // The request is made before observing, and LiveData still delivers the latest value once
        // the observer becomes active.
        mViewModel.getMethodTextList(true, false)

        mViewModel.mTextList.observe(this, Observer {
            if (it.isRefresh) {
                itemTextAdapter.setNewInstance(it.listData)
                refreshLayout.finishRefresh()
            } else {
                itemTextAdapter.addData(it.listData)
                refreshLayout.finishLoadMore()
            }

            // For example, a page with hasMore false puts the footer into its no-more-data state,
            // and a later refresh with hasMore true turns load-more back on and clears that state.
            if (it.hasMore) {
                refreshLayout.setEnableLoadMore(true)
                refreshLayout.setNoMoreData(false)
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        })
    }
}
