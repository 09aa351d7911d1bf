/*
 * Shows a paged list of model essays in a refreshable RecyclerView and keeps each row in step with
 * an RxBus event. init registers the fragment on RxBus, loads the first page, wires
 * pull-to-refresh and load-more to getModelEssayList, and sends item taps to the detail activity.
 * The mlistEssayBean observer either replaces the list or appends to it, then turns load-more on
 * or off. The bus subscription is dropped in onDestroy.
 */
package com.solnovik.module_modelessay.view.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.solnovik.lib_common.aop.login.CheckLogin
import com.solnovik.lib_common.base.BaseVmFragment
import com.solnovik.lib_common.base.Keys
import com.solnovik.lib_common.mvvm.stateCallback.ListDataUiState
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_view.recyclerview.RecyclerViewEmptySupport
import com.solnovik.lib_view.refresh.AutoSmartRefreshLayout
import com.solnovik.module_modelessay.R
import com.solnovik.module_modelessay.adapter.ItemEssayAdapter
import com.solnovik.module_modelessay.bean.Essay
import com.solnovik.module_modelessay.databinding.FragmentModelessayBinding
import com.solnovik.module_modelessay.viewmodel.GoodModelEssayModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

@Route(path = "/modelessay/view/GoodModelEssayFragment")
class GoodModelEssayFragment : BaseVmFragment<GoodModelEssayModel, FragmentModelessayBinding>() {
    override fun getLayoutId(): Int  = R.layout.fragment_modelessay

   /**
    * Assigned in init. Both the RxBus handler and the list observer read it.
    */
   lateinit var itemEssayAdapter:ItemEssayAdapter


    // list: position, scan total, comment-answer total, likes total, like, comment-answer
    @Subscribe(tags = [Tag("refresh_my_essayIndex")])
    fun refresh_my_essayIndex( list: ArrayList<Int>){

        if(list.size>0){
            if(list.get(0)<itemEssayAdapter.data.size){
                itemEssayAdapter.getItem(list.get(0)).scanTotal=list.get(1)
                itemEssayAdapter.getItem(list.get(0)).commentAnswerTotal=list.get(2)
                itemEssayAdapter.getItem(list.get(0)).likesTotal=list.get(3)
                itemEssayAdapter.getItem(list.get(0)).isLike=list.get(4)
                itemEssayAdapter.getItem(list.get(0)).isCommentAnswer=list.get(5)
                itemEssayAdapter.notifyItemChanged(list.get(0))
            }
        }

    }

    override fun init(savedInstanceState: Bundle?) {

        RxBus.get().register(this)

        mDataBinding.click = ProxyClick()
        // The first argument picks a fresh first page (true) or the next page (false), as the
        // refresh and load-more callbacks below show. Only this initial call passes true as the
        // second argument.
        mViewModel.getModelEssayList(true,true)

        mDataBinding.refreshLayout.setOnAutoRefreshLoadMoreListener(object :AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.getModelEssayList(true,false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.getModelEssayList(false,false)
            }

        })

        itemEssayAdapter = ItemEssayAdapter()
        // The layout manager is set before the adapter is attached.
        requireView().findViewById<RecyclerViewEmptySupport>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)

        requireView().findViewById<RecyclerViewEmptySupport>(R.id.recyclerView).adapter = itemEssayAdapter
        itemEssayAdapter.setOnItemClickListener(object :OnItemClickListener{
            @CheckLogin(moduleName = "12040000")
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                activity?.let {

                    val bundle = Bundle()
                    // Both the row's id and its position are sent. The position is the same kind
                    // of index that refresh_my_essayIndex uses to update a row.
                    bundle.putString("id", itemEssayAdapter.data.get(position).id)
                    bundle.putInt("position", position)
                    RouterUtil.getInstance().pushActivityResult(requireActivity(), "/modelessay/view/GoodModelEssayDetailActivity",bundle, Keys.requestEssayCode)

                }

            }
        })


        mViewModel.mlistEssayBean.observe(this, object : Observer<ListDataUiState<Essay>>{
            override fun onChanged(t: ListDataUiState<Essay>?) {
                 // isRefresh decides whether the page replaces the adapter data or is appended to
                 // it. The matching finish call stops the refresh or load-more indicator in either
                 // case.
                 if(t!!.isRefresh){
                     itemEssayAdapter.setList(t!!.listData)
                     requireView().findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                 }else{
                     itemEssayAdapter.addData(t!!.listData)
                     requireView().findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                 }
                // When there are more pages, load-more is re-enabled and the no-more-data flag is
                // cleared. This undoes an earlier end-of-list state after a refresh. Otherwise the
                // footer switches to its no-more-data state.
                if(t!!.hasMore) {
                    requireView().findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
                    requireView().findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
                }else{
                    requireView().findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                }

            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in init, so the fragment stops receiving
        // refresh_my_essayIndex events once it is destroyed.
        RxBus.get().unregister(this)
    }

    /**
     * Bound to the layout's click variable. Each action is guarded by CheckLogin and opens its
     * screen only while the fragment has an activity.
     */
    inner class ProxyClick {
        @CheckLogin(moduleName = "12020000")
        fun myanswer() {

            if(activity!= null){
                RouterUtil.getInstance().pushActivity(activity!!.baseContext, "/modelessay/view/MyAnswerQuestionActivity")
            }

        }
        @CheckLogin(moduleName = "12010000")
        fun upload( ) {
            if(activity!= null){
                RouterUtil.getInstance().pushActivity(activity!!.baseContext, "/modelessay/view/UploadEssayActivity")
            }



        }

    }

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    companion object{
         /**
          * Stores media_type in the fragment arguments under the key "media_type". No code here
          * reads it back.
          */
         fun newInstance1( media_type:String ):GoodModelEssayFragment{
            val f = GoodModelEssayFragment()
            val args = Bundle()
            args.putString("media_type", media_type)
            f.arguments = args
            return f
        }
    }


}
