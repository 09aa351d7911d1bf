/*
 * Lists the user's joined text materials with pull-to-refresh and paging, all loaded through
 * MethodViewModel. Each refresh or load-more calls getMyMethodTextList with a first-page flag. The
 * single mTextList observer then either replaces or appends rows and turns load-more on or off
 * from hasMore. Tapping a row routes to the detail screen by its id. A long press asks for
 * confirmation and calls cancelMethodText, and the observed result shows a toast and reloads the
 * first page.
 */
package com.solnovik.module_method.view.fragment.mine

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnovik.lib_common.base.BaseVmFragment
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_util.util.DeviceUtils
import com.solnovik.lib_view.dialog.EnsureDialog
import com.solnovik.lib_view.refresh.AutoSmartRefreshLayout
import com.solnovik.module_method.R
import com.solnovik.module_method.adapter.ItemTextAdapter
import com.solnovik.module_method.databinding.MethodFragmentListBinding
import com.solnovik.module_method.viewmodel.MethodViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.method_fragment_list.*

class MyTextListFragment : BaseVmFragment<MethodViewModel, MethodFragmentListBinding>() {
    lateinit var itemTextAdapter: ItemTextAdapter

    var ensureDialog: EnsureDialog? = null

    companion object {
        fun getInstance(type: Int): MyTextListFragment {
            val fragment = MyTextListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var id: String

    override fun getLayoutId(): Int {
        return R.layout.method_fragment_list
    }

    override fun init(savedInstanceState: Bundle?) {
        itemTextAdapter = ItemTextAdapter()

        recyclerView.layoutManager = LinearLayoutManager(activity)

        // The cast requires the list's parent in method_fragment_list to be a RelativeLayout;
        // DeviceUtils converts the 10 dp top margin to pixels.
        val layoutParams = (recyclerView.layoutParams as RelativeLayout.LayoutParams)
        layoutParams.topMargin = DeviceUtils.dp2px(10)
        recyclerView.adapter = itemTextAdapter

        recyclerView.setLongClickable(true)
        registerForContextMenu(recyclerView)

        iv_empty.setBackgroundResource(R.mipmap.iv_my_answer_empty)
        tv_empty.setText("您还没有加入过文本材料")
        // ll_empty, with the image and message set just above, is passed to the list as its empty
        // view.
        recyclerView.setEmptyView(ll_empty)

        mDataBinding.refreshLayout.setOnAutoRefreshLoadMoreListener(object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A true first argument asks for the first page, which the observer below handles
                // in its isRefresh branch; onLoadMore passes false to get the next page.
                mViewModel.getMyMethodTextList(true, false)

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.getMyMethodTextList(false, false)

            }
        })
        itemTextAdapter.setOnItemClickListener { adapter, view, position ->
            activity?.let {
                // id is nullable; a row without one is ignored instead of opening the detail
                // route.
                var id = itemTextAdapter.data[position].id
                id?.let { textId ->
                    RouterUtil.getInstance().pushActivityForString(it.baseContext, "/method/view/MethodTextDetailActivity", "id", textId)
                }
            }
        }

        mViewModel.getMyMethodTextList(true, false)
        // For isRefresh results, setNewInstance replaces all rows and ends the refresh spinner;
        // otherwise addData appends the page and ends load-more. A true hasMore turns loading back
        // on and clears any earlier no-more state; false shows the no-more footer until a later
        // result with hasMore resets it.
        mViewModel.mTextList.observe(this, Observer {

            if (it.isRefresh) {
                itemTextAdapter.setNewInstance(it.listData)
                refreshLayout.finishRefresh()
            } else {
                itemTextAdapter.addData(it.listData)
                refreshLayout.finishLoadMore()
            }
            if (it.hasMore) {
                refreshLayout.setEnableLoadMore(true)
                refreshLayout.setNoMoreData(false)
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        })

        itemTextAdapter.setOnItemLongClickListener { adapter, view, position ->
            //删除数据
            activity?.let {
                ensureDialog = EnsureDialog(activity!!).builder()
                    .setGravity(Gravity.CENTER)
                    .setTitle(
                        "是否取消加入方法", resources
                            .getColor(R.color.base_black)
                    )
                    .setCancelable(true)
                    .setNegativeButton("取消", object : View.OnClickListener {
                        override fun onClick(v: View?) {
                        }
                    })
                    .setPositiveButton(
                        "确认",
                        resources.getColor(R.color.white),
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // Dismisses first, then reads the id of the row at the position
                                // captured at the long press; a null id sends no request.
                                ensureDialog?.dismiss()
                                //取消材料
                                var id = itemTextAdapter.data[position].id
                                id?.let {
                                    mViewModel.cancelMethodText(id)
                                }

                            }
                        })
                ensureDialog?.show()
            }
            // Returning true marks the long press as handled.
            true
        }

        // Each cancel result triggers a first-page reload, so the observer above rebuilds the
        // whole list through its isRefresh branch.
        mViewModel.mCancelMethodText.observe(this, {
            showToast("取消成功")
            mViewModel.getMyMethodTextList(true, false)
        })
    }


}
