/*
 * Shows one type's list of model essays with pull-to-refresh, paging and a swipe-to-delete menu,
 * all driven by PersonalModel. getInstance stores the type in the arguments, and init reads it
 * back before it wires up the list, the swipe menu, item clicks and two LiveData observers.
 * Loading runs from getMyEssayList through mCollectEssayListBean, which either replaces or extends
 * the adapter's rows. Deleting runs from the swipe menu through deleteModelEssay to deleteUpdate,
 * which removes the row whose id matches.
 */
package com.solnovik.module_personal.view.myModelEssay

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.solnovik.lib_common.base.BaseVmFragment
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_util.util.DeviceUtils
import com.solnovik.lib_view.refresh.AutoSmartRefreshLayout
import com.solnovik.module_personal.R
import com.solnovik.module_personal.databinding.PersonalSwipeFragmentListBinding
import com.solnovik.module_personal.view.address.adapter.ItemCollectModelEssayAdapter
import com.solnovik.module_personal.view.address.viewmodel.PersonalModel
import com.solnovik.module_personal.widget.HorizontalDividerItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import kotlinx.android.synthetic.main.personal_swipe_fragment_list.view.*

class StatusEssayListFragment :
    BaseVmFragment<PersonalModel, PersonalSwipeFragmentListBinding>() {
    // Filled from the arguments in init, then passed to the adapter and to every getMyEssayList
    // call, including the one in onResume.
    lateinit var type: String
    lateinit var itemCollectModelEssayAdapter: ItemCollectModelEssayAdapter

    companion object {
        /**
         * The key "type" must match the one init reads with !!, so a fragment built without this
         * factory throws a NullPointerException in init.
         */
        fun getInstance(type: String): StatusEssayListFragment {
            val fragment = StatusEssayListFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.personal_swipe_fragment_list
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page on every resume; the first argument is true here as in
        // onRefresh and false in onLoadMore, and the second is false in all three calls.
        mViewModel.getMyEssayList(true, false, type)
    }

    override fun init(savedInstanceState: Bundle?) {
        type = arguments?.getString("type")!!
        mDataBinding.refreshLayout.setOnAutoRefreshLoadMoreListener(
            object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getMyEssayList(true, false, type)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getMyEssayList(false, false, type)
                }
            })
        itemCollectModelEssayAdapter = ItemCollectModelEssayAdapter(type)
        // The cast assumes the list's parent in the layout is a RelativeLayout; any other parent
        // makes this throw a ClassCastException. The params object is changed in place to add a
        // 10dp top margin.
        val layoutParams = requireView().recyclerView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = DeviceUtils.dp2px(10)
        requireView().recyclerView.layoutManager = LinearLayoutManager(activity)
        // Each row gets a single right-side delete item, as wide as the point_view_height
        // dimension and as tall as the row.
        requireView().recyclerView.setSwipeMenuCreator(SwipeMenuCreator { leftMenu, rightMenu, position ->
            val width: Int =
                resources.getDimensionPixelSize(R.dimen.point_view_height)
            val swipeRightMenuItem = SwipeMenuItem(context)
                .setBackground(R.drawable.bg_color_ff3b30_rounded_10_bg)
                .setText("删除")
                .setTextColor(Color.WHITE).setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            rightMenu.addMenuItem(swipeRightMenuItem)
        })
        requireView().recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        requireView().recyclerView.adapter = itemCollectModelEssayAdapter
        requireView().recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(context).sizeResId(R.dimen.divider).color(resources.getColor(R.color.activity_bg)).build())
        // ll_empty is shown in place of the list whenever the adapter has no rows.
        requireView().recyclerView.setEmptyView(requireView().ll_empty)
        // When isVerify() is "1", only the id goes to the good-essay detail screen. Any other
        // value sends id, examId, title, name (as examName), content and isVerify to the personal
        // detail screen. A row with a null id opens nothing in either branch.
        itemCollectModelEssayAdapter.setOnItemClickListener { adapter, view, position ->
            if (itemCollectModelEssayAdapter.data[position].isVerify() == "1") {//进入通过的
                if (itemCollectModelEssayAdapter.data[position].id != null) {
                    val bundle = Bundle()
                    bundle.putString(
                        "id",
                        itemCollectModelEssayAdapter.data[position].id
                    )
                    RouterUtil.getInstance().pushActivity(
                        requireActivity(),
                        "/modelessay/view/GoodModelEssayDetailActivity", bundle
                    )
                }

            } else {
                // Does nothing if the fragment is no longer attached to an activity; the route is
                // pushed with the activity's base context.
                activity?.let { context ->
                    val bundle = Bundle()
                    if (itemCollectModelEssayAdapter.data[position].id != null) {
                        bundle.putString(
                            "id",
                            itemCollectModelEssayAdapter.data[position].id
                        )
                        bundle.putString(
                            "examId",
                            itemCollectModelEssayAdapter.data[position].examId
                        )
                        bundle.putString(
                            "title",
                            itemCollectModelEssayAdapter.data[position].title
                        )
                        bundle.putString(
                            "examName",
                            itemCollectModelEssayAdapter.data[position].name
                        )
                        bundle.putString(
                            "content",
                            itemCollectModelEssayAdapter.data[position].content
                        )
                        bundle.putString(
                            "isVerify",
                            itemCollectModelEssayAdapter.data[position].isVerify()
                        )
                        RouterUtil.getInstance().pushActivity(
                            context.baseContext,
                            "/personal/view/MyModelEssayDetailActivity", bundle
                        )
                    }
                }
            }
        }
        // A refresh result replaces all rows and ends the refresh animation, while a load-more
        // result is appended and ends the footer. For example, a page with hasMore false marks the
        // list as having no more data, so load-more stops until a later page reports hasMore true
        // and turns it back on.
        mViewModel.mCollectEssayListBean.observe(this, {
            if (it.isRefresh) {
                itemCollectModelEssayAdapter.setNewInstance(it.listData)
                requireView().refreshLayout.finishRefresh()
            } else {
                itemCollectModelEssayAdapter.addData(it.listData)
                requireView().refreshLayout.finishLoadMore()
            }
            if (it.hasMore) {
                requireView().refreshLayout.setEnableLoadMore(true)
                requireView().refreshLayout.setNoMoreData(false)
            } else requireView().refreshLayout.finishLoadMoreWithNoMoreData()
        })
        mViewModel.deleteUpdate.observe(this,{
            // The view model hands back the deleted essay's id, so its row is found wherever it is
            // now, also when another delete is still on its way.
            val index = itemCollectModelEssayAdapter.data.indexOfFirst { essay -> essay.id == it.data }
            // indexOfFirst gives -1 when no row has that id, for instance after a refresh has
            // already dropped it. Then nothing is removed, but the toast still shows.
            if (index >= 0) itemCollectModelEssayAdapter.removeAt(index)
            showToast("删除成功")
        })
    }

    val mItemMenuClickListener: OnItemMenuClickListener =
        object : OnItemMenuClickListener {
            override fun onItemClick(menuBridge: SwipeMenuBridge?, position: Int) {
                // A null bridge throws here. The menu is closed before the delete starts.
                menuBridge!!.closeMenu()
                val direction: Int = menuBridge.getDirection()
                // -1: item from the right-side swipe menu
                if (direction == -1) {
                    // The id sent here is the one deleteUpdate later returns to find the row; the
                    // position is passed along too.
                    mViewModel.deleteModelEssay(itemCollectModelEssayAdapter.data[position].id,position)
                }
            }
        }
}
