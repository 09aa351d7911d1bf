/*
 * Shows a paginated list of video items in a pull-to-refresh RecyclerView backed by
 * MethodViewModel.mVideoList. The refresh and load-more gestures call getMethodVideoList, and
 * every onResume also requests a fresh first page, so the list reloads each time the fragment
 * returns to the foreground. Each emission replaces or appends adapter rows according to its
 * isRefresh flag, and hasMore switches the load-more footer on or off. Tapping a row routes to the
 * video detail screen with the item's id.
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
import com.solnovik.module_method.adapter.ItemVideoAdapter
import com.solnovik.module_method.databinding.MethodFragmentListBinding
import com.solnovik.module_method.viewmodel.MethodViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.method_fragment_list.*

/**
 * 视频
 */
class MethodVideoListFragment : BaseVmFragment<MethodViewModel, MethodFragmentListBinding>() {

    companion object {
        /**
         * Stores type under "type" in the arguments, which are restored when the system recreates
         * the fragment.
         */
        fun getInstance(type: Int): MethodVideoListFragment {
            val fragment = MethodVideoListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var itemVideoAdapter: ItemVideoAdapter

    override fun getLayoutId(): Int {
        return R.layout.method_fragment_list
    }

    override fun onResume() {
        super.onResume()
        // Unlike the gesture calls, this refresh passes true as its second argument, and init
        // makes no initial request of its own.
        mViewModel.getMethodVideoList(true, true)
    }

    override fun init(savedInstanceState: Bundle?) {
        mDataBinding.run {
            // Pull-down requests the first page again (true), and pull-up requests the next one
            // (false).
            refreshLayout.setOnAutoRefreshLoadMoreListener(object :
                AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getMethodVideoList(true, false)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getMethodVideoList(false, false)
                }
            })
        }

        mViewModel.mVideoList.observe(this, Observer {
            // A refresh result replaces all rows and stops the spinner, while a load-more result
            // is appended and stops the footer animation.
            if (it.isRefresh) {
                itemVideoAdapter.setNewInstance(it.listData)
                refreshLayout.finishRefresh()
            } else {
                itemVideoAdapter.addData(it.listData)
                refreshLayout.finishLoadMore()
            }

            // For example, after a last page with hasMore false the footer shows that no more data
            // exists, and only a later result with hasMore true enables loading again.
            if (it.hasMore) {
                refreshLayout.setEnableLoadMore(true)
                refreshLayout.setNoMoreData(false)
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        })


        itemVideoAdapter = ItemVideoAdapter()
        // Opening the detail page requires a login
        itemVideoAdapter.setOnItemClickListener @CheckLogin(moduleName = "11020000") { _, view, position ->
            activity?.run {
                // position indexes the adapter's current rows, and a null id makes the tap do
                // nothing.
                val item = itemVideoAdapter.data[position]
                item.id?.let {
                    RouterUtil.getInstance()
                        .pushActivityForString(
                            this.baseContext,
                            "/method/view/MethodVideoDetailActivity", "id", it
                        )
                }
            }
        }
        // The list gets a 10 dp top margin converted to pixels, and the cast requires a
        // RelativeLayout parent.
        recyclerView.layoutManager = LinearLayoutManager(activity)
        (recyclerView.layoutParams as RelativeLayout.LayoutParams).topMargin =
            DeviceUtils.dp2px(10)
        recyclerView.adapter = itemVideoAdapter
        // ll_empty is registered as the list's empty-state view.
        recyclerView.setEmptyView(ll_empty)
    }
}
