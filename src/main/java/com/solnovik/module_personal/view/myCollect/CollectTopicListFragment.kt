/*
 * Shows the user's saved questions in a paged list that can be refreshed. Tapping a row opens a
 * review screen, and a confirmed long press removes the row from the saved list. init wires it
 * all: the refresh layout's callbacks and the initial request call getCollectTopicList, and the
 * mCollectTopicListBean observer either replaces the adapter data or appends to it. A long press
 * records the row in deletePosition and calls cancelCollect; the mCollectSuccess observer then
 * drops that row. The first page is requested before the list observer is attached, so that page
 * arrives through LiveData delivering its latest value once observation starts.
 */
package com.solnovik.module_personal.view.myCollect

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.solnovik.lib_common.base.BaseVmFragment
import com.solnovik.lib_common.base.Keys
import com.solnovik.lib_common.mvvm.stateCallback.ListDataUiState
import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_view.dialog.EnsureDialog
import com.solnovik.lib_view.recyclerview.RecyclerViewEmptySupport
import com.solnovik.lib_view.refresh.AutoSmartRefreshLayout
import com.solnovik.module_personal.R
import com.solnovik.module_personal.bean.CollectListTopicBean
import com.solnovik.module_personal.databinding.PersonalFragmentListBinding
import com.solnovik.module_personal.view.address.adapter.ItemCollectTopicAdapter
import com.solnovik.module_personal.view.address.viewmodel.PersonalModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CollectTopicListFragment: BaseVmFragment<PersonalModel, PersonalFragmentListBinding>() {
    /**
     * Rebuilt on every long press and kept in a field so the positive-button lambda can dismiss
     * the dialog it belongs to.
     */
    var ensureDialog: EnsureDialog? = null


    companion object {
        /**
         * The value is stored under the key "fragmentPosition", which init reads back.
         */
        fun getInstance(fragmentPosition: Int): CollectTopicListFragment {
            val responseFragment = CollectTopicListFragment()
            val bundle = Bundle()
            bundle.putInt("fragmentPosition", fragmentPosition)
            responseFragment.arguments = bundle
            return responseFragment
        }
    }

    var fragmentPosition: Int = 0
    /**
     * -1 means no confirmed removal is pending; the mCollectSuccess observer removes a row only
     * when this differs from -1.
     */
    var deletePosition: Int = -1

    /**
     * 声明一个 Adapter
     */
    lateinit var itemCollectTopicAdapter: ItemCollectTopicAdapter

    override fun getLayoutId(): Int {
        return R.layout.personal_fragment_list
    }

    override fun init(savedInstanceState: Bundle?) {
        // The !! throws if no arguments were attached, so instances should come from getInstance,
        // which always sets them.
        fragmentPosition = arguments?.getInt("fragmentPosition", 0)!!

        mDataBinding.refreshLayout.setOnAutoRefreshLoadMoreListener(object :
            AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // false as the first argument asks for the next page, which the list observer
                // appends; onRefresh passes true to reload from the start.
                mViewModel.getCollectTopicList(false, false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.getCollectTopicList(true, false)
            }
        })

        itemCollectTopicAdapter = ItemCollectTopicAdapter()
        requireView().findViewById<RecyclerViewEmptySupport>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerViewEmptySupport>(R.id.recyclerView).adapter = itemCollectTopicAdapter

        requireView().findViewById<ImageView>(R.id.iv_empty).setBackgroundResource(R.mipmap.iv_my_answer_empty)
        requireView().findViewById<TextView>(R.id.tv_empty).text = "您还没有收藏过题目"
        // ll_empty, with the image and text set just above, is the view attached as the list's
        // empty view.
        requireView().findViewById<RecyclerViewEmptySupport>(R.id.recyclerView).emptyView = requireView().findViewById(R.id.ll_empty)

        /**
         * 收藏列表题目点击事件
         */
        itemCollectTopicAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = itemCollectTopicAdapter.getItem(position)
                activity?.let {
                    val bundle = Bundle()
                    bundle.putString("topicTitle", item.title)
                    // Throws a NullPointerException when the item's replicationMethod is null.
                    bundle.putInt("type", item.replicationMethod?.toInt()!!)
                    bundle.putString("examTitle", item.name)
                    bundle.putString("examPaperId", item.examId)
                    bundle.putString("essayId", item.essayId)
                    bundle.putString("lastQuestionId", item.questionId)
                    bundle.putString("from","collection")
                    // Runs only while the fragment is attached to an activity; the bundle tells
                    // the review screen it was opened from the saved list.
                    RouterUtil.getInstance().pushActivity(
                        it,
                        "/moxie/ui/ReviewPageActivity", bundle
                    )
                }
            }
        })

        /**
         * 长按删除收藏
         */
        itemCollectTopicAdapter.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ): Boolean {
                activity?.let {
                    ensureDialog = EnsureDialog(requireActivity()).builder()
                        .setGravity(Gravity.CENTER)
                        .setTitle("确认取消收藏该题目吗", resources.getColor(R.color.base_black))
                        .setCancelable(true)
                        .setNegativeButton("取消") {}
                        .setPositiveButton(
                            "确认",
                            resources.getColor(R.color.white)
                        ) {
                            // position is the row index captured at long-press time, so the
                            // success observer later removes exactly that row.
                            deletePosition = position
                            ensureDialog?.dismiss()
                            // When the item has no id, no request is sent, even though
                            // deletePosition has already been set.
                            itemCollectTopicAdapter.data[position].id?.let {
                                mViewModel.cancelCollect(
                                    itemCollectTopicAdapter.data[position].id.toString(),
                                    Keys.collect_type[2]
                                )
                            }
                        }
                    ensureDialog?.show()
                }
                // Returning true marks the long press as handled.
                return true
            }
        })

        /**
         * 取消收藏成功回调
         */
        mViewModel.mCollectSuccess.observe(this, object : Observer<UpdateUiState<Any>> {
            override fun onChanged(state: UpdateUiState<Any>) {
                showToast("取消成功")
                // Example: confirming on row 3 sets deletePosition to 3, and the success callback
                // calls removeAt(3), dropping that row from the adapter.
                if (deletePosition!=-1) {
                    itemCollectTopicAdapter.removeAt(deletePosition)
                    itemCollectTopicAdapter.notifyItemChanged(deletePosition)
                }
            }
        })

        mViewModel.getCollectTopicList(true, false)

        /**
         * 收藏列表回调
         */
        mViewModel.mCollectTopicListBean.observe(this, object : Observer<ListDataUiState<CollectListTopicBean>> {
            override fun onChanged(state: ListDataUiState<CollectListTopicBean>) {
                // A refresh result replaces the whole list and closes the refresh indicator; any
                // other result is a following page that is appended and closes the load-more
                // indicator.
                if (state.isRefresh) {
                    itemCollectTopicAdapter.setNewInstance(state.listData)
                    mDataBinding.refreshLayout.finishRefresh()
                } else {
                    itemCollectTopicAdapter.addData(state.listData)
                    mDataBinding.refreshLayout.finishLoadMore()
                }
                //处理是否还有更多
                if (state.hasMore) {
                    mDataBinding.refreshLayout.setEnableLoadMore(true)
                    mDataBinding.refreshLayout.setNoMoreData(false)
                } else {
                    // Marks the end of the data, so load-more is not triggered again until a page
                    // reports hasMore.
                    mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        })

    }

    /**
     * Removes the row at position only if it is below the current item count; for example, with 5
     * rows, position 5 is ignored.
     */
    fun refreshData(position: Int){
        if (position<itemCollectTopicAdapter.data.size) {
            itemCollectTopicAdapter.removeAt(position)
            itemCollectTopicAdapter.notifyItemChanged(position)
        }
    }

}
