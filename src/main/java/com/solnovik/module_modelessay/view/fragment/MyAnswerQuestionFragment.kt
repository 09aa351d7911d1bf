/*
 * Shows a paged list of the user's answers, loaded through GoodModelEssayModel and drawn by
 * ItemAnswerAdapter inside a pull-to-refresh layout. getInstance stores a type in the arguments,
 * and init reads it back, wires refresh and load-more to getMyAnswerList, and observes
 * mEssayUserList to replace or append rows. Tapping a row packs its fields into SendData and opens
 * a detail screen for a result. refresh_myEssayAnswer lets a caller patch one row's counts in
 * place. The fragment registers with RxBus in init and unregisters in onDestroy.
 */
package com.solnovik.module_modelessay.view.fragment

import android.os.Bundle
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hwangjr.rxbus.RxBus
import com.solnovik.lib_common.base.BaseVmFragment
import com.solnovik.lib_common.base.Keys
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_view.recyclerview.RecyclerViewEmptySupport
import com.solnovik.lib_view.refresh.AutoSmartRefreshLayout
import com.solnovik.module_modelessay.R
import com.solnovik.module_modelessay.adapter.ItemAnswerAdapter
import com.solnovik.module_modelessay.bean.SendData
import com.solnovik.module_modelessay.databinding.FragmentMyanswerlistBinding
import com.solnovik.module_modelessay.viewmodel.GoodModelEssayModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MyAnswerQuestionFragment : BaseVmFragment<GoodModelEssayModel, FragmentMyanswerlistBinding>() {

    /**
     * Set only in init, so code that may run earlier must check isInitialized first, as
     * refresh_myEssayAnswer does.
     */
    lateinit var itemAnswerAdapter: ItemAnswerAdapter

    companion object {
        /**
         * The type goes into the arguments under "type" because init reads it from there.
         */
        fun getInstance(type: Int): MyAnswerQuestionFragment {
            val myAnswerQuestionFragment = MyAnswerQuestionFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            myAnswerQuestionFragment.arguments = bundle
            return myAnswerQuestionFragment
        }
    }

    /**
     * Stays 0 until init runs. Requests send it as a string and also send type-1 as the last
     * argument, so type 1 gives 0.
     */
    var type = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_myanswerlist
    }

    /**
     * 刷新当前页，修改数据
     */
    fun refresh_myEssayAnswer(
        position: Int,
        userCommentLikesTotal: Int?,
        collectionTotal: Int?,
        isCollection: String?
    ) {
        // If this is called before init, nothing happens.
        if (this::itemAnswerAdapter.isInitialized) {//初始化了
            // A position at or past the current row count is ignored, for example 5 when only 3
            // rows are loaded.
            if (position < itemAnswerAdapter.data.size) {
                // A null count leaves the row's value as it is, but isCollection below is always
                // overwritten, even with null.
                if (userCommentLikesTotal != null) {
                    itemAnswerAdapter.getItem(position).userCommentLikesTotal = userCommentLikesTotal
                }
                if (collectionTotal != null) {
                    itemAnswerAdapter.getItem(position).collectionTotal = collectionTotal
                }
                itemAnswerAdapter.getItem(position).isCollection = isCollection
                //刷新当前条为第position个
                itemAnswerAdapter.notifyItemChanged(position)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Passing true marks this as a refresh, so the observer replaces the list instead of
        // appending.
        mViewModel.getMyAnswerList(true, type.toString(),false,type-1)
    }

    override fun init(savedInstanceState: Bundle?) {
        RxBus.get().register(this)
        // The `!!` throws if there are no arguments, so the fragment has to be created through
        // getInstance.
        type = arguments?.getInt("type")!!
        mDataBinding.refreshLayout.setOnAutoRefreshLoadMoreListener(object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.getMyAnswerList(true, type.toString(),false,type-1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Passing false asks for the next page, and the observer appends it.
                mViewModel.getMyAnswerList(false, type.toString(),false,type-1)
            }
        })

        itemAnswerAdapter = ItemAnswerAdapter()
        requireView().findViewById<RecyclerViewEmptySupport>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerViewEmptySupport>(R.id.recyclerView).adapter =
            itemAnswerAdapter
        requireView().findViewById<RecyclerViewEmptySupport>(R.id.recyclerView)
            .setEmptyView(requireView().findViewById<LinearLayout>(R.id.ll_empty))
        itemAnswerAdapter.setOnItemClickListener { adapter, view, position ->
            activity?.run {
                var sendData: SendData? = null
                // A row whose userCommentLikes is null builds no SendData, so tapping it does
                // nothing.
                val data =
                    itemAnswerAdapter.data[position].userCommentLikes
                if (data != null) {
                    sendData = SendData(
                        itemAnswerAdapter.data[position].contingencyId,
                        itemAnswerAdapter.data[position].id,
                        itemAnswerAdapter.data[position],
                        data.size,
                        itemAnswerAdapter.data[position].examName,
                        itemAnswerAdapter.data[position].isCollection,
                        type-1,
                        position,
                        itemAnswerAdapter.data[position].userCommentLikesTotal,
                        itemAnswerAdapter.data[position].collectionTotal
                    )
                }
                // Navigation also needs a non-null id, and the screen is opened for a result under
                // Keys.requestMyAnswerEssayCode.
                if (itemAnswerAdapter.data[position].id != null && sendData != null) {
                    RouterUtil.getInstance().pushActivityForParcelableResult(
                        requireActivity(),
                        "/modelessay/view/MyAnswerDetailActivity",
                        "sendData",
                        sendData,
                        Keys.requestMyAnswerEssayCode
                    )
                }
            }

        }
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        mViewModel.mEssayUserList.observe(viewLifecycleOwner, Observer {
            it.apply {
                // isRefresh decides both replace versus append and which spinner gets finished.
                if (it.isRefresh) {
                    itemAnswerAdapter.setNewInstance(it.listData)
                    requireView().findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                } else {
                    itemAnswerAdapter.addData(it.listData)
                    requireView().findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }
                // When more pages exist, load-more is turned back on and the no-more flag is
                // cleared, because an earlier last page may have set it.
                if (it.hasMore) {
                    requireView().findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(
                        true
                    )
                    requireView().findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(
                        false
                    )
                } else {
                    requireView().findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                }
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in init.
        RxBus.get().unregister(this)//取消事件监听
    }
}
