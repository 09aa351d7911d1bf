/*
 * Shows the user's video list in a RecyclerView with pull-to-refresh and paging, backed by
 * MethodViewModel. onResume, pull-down and load-more all call getMyMethodVideoList, passing true
 * or false as the first argument. The mVideoList observer then either replaces or appends the
 * adapter's data and decides whether more pages may load. Tapping an item opens the detail screen
 * by its id. A confirmed long press calls cancelMethodText, and the mCancelMethodText observer
 * shows a toast and reloads the list from the start.
 */
package com.solnovik.module_method.view.fragment.mine

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnovik.lib_common.base.BaseVmFragment
import com.solnovik.lib_common.mvvm.stateCallback.ListDataUiState
import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_view.dialog.EnsureDialog
import com.solnovik.lib_view.recyclerview.RecyclerViewEmptySupport
import com.solnovik.lib_view.refresh.AutoSmartRefreshLayout
import com.solnovik.module_method.R
import com.solnovik.module_method.adapter.ItemMyVideoAdapter
import com.solnovik.module_method.bean.VideoListBean
import com.solnovik.module_method.databinding.MethodFragmentListBinding
import com.solnovik.module_method.viewmodel.MethodViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MyVideoListFragment : BaseVmFragment<MethodViewModel, MethodFragmentListBinding>() {

    lateinit var itemMyVideoAdapter: ItemMyVideoAdapter

    companion object{
        /**
         * Puts the given type into the arguments bundle under the key "type" so it survives
         * fragment recreation.
         */
        fun getInstance(type:Int):MyVideoListFragment{
            val fragment = MyVideoListFragment()
            val bundle = Bundle()
            bundle.putInt("type",type)
            fragment.arguments = bundle
            return fragment

        }
    }
    override fun getLayoutId(): Int {
        return R.layout.method_fragment_list
    }

    override fun onResume() {
        super.onResume()
        // Reloads with the same arguments as pull-down on every resume, so changes made on other
        // screens appear when the user returns.
        mViewModel.getMyMethodVideoList(true,false)
    }

    override fun init(savedInstanceState: Bundle?) {
        itemMyVideoAdapter = ItemMyVideoAdapter()
        itemMyVideoAdapter.setOnItemClickListener { adapter, view, position ->
            if(activity!=null){
                // position indexes the adapter's current data, which is the same list the
                // mVideoList observer replaces or extends.
                val itemId = itemMyVideoAdapter.data[position].id
                // Items whose id is null are ignored; otherwise the detail route is opened with
                // the id passed under the key "id".
                itemId?.let { RouterUtil.getInstance().pushActivityForString(activity!!.baseContext, "/method/view/MethodVideoDetailActivity","id", it) }
            }
        }
        requireView().findViewById<RecyclerViewEmptySupport>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerViewEmptySupport>(R.id.recyclerView).adapter = itemMyVideoAdapter
        requireView().findViewById<ImageView>(R.id.iv_empty).setBackgroundResource(R.mipmap.iv_my_answer_empty)
        requireView().findViewById<TextView>(R.id.tv_empty).text="您还没有看过的视频材料"
        // ll_empty, which holds the image and text set just above, is handed to the
        // RecyclerViewEmptySupport to show when the list has no rows.
        requireView().findViewById<RecyclerViewEmptySupport>(R.id.recyclerView).setEmptyView(requireView().findViewById(R.id.ll_empty))
        this.mDataBinding.refreshLayout.setOnAutoRefreshLoadMoreListener(object :
            AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.getMyMethodVideoList(true,false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.getMyMethodVideoList(false,false)
            }

        }) //刷新


        mViewModel.mVideoList.observe(this,object :Observer<ListDataUiState<VideoListBean>>{
            override fun onChanged(it: ListDataUiState<VideoListBean>) {
                // isRefresh picks replace or append: a refresh returning 10 items leaves 10 rows,
                // while a following load-more of 10 leaves 20.
                if(it.isRefresh){
                    //刷新
                    itemMyVideoAdapter.setNewInstance(it.listData)
                    requireView().findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }else{
                    //加载更多
                    itemMyVideoAdapter.addData(it.listData)
                    requireView().findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }
                // The no-more-data flag has to be cleared here, because an earlier last page may
                // have set it and would otherwise keep load-more switched off after a refresh.
                if(it.hasMore){
                    //还有数据
                    requireView().findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
                    requireView().findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
                }else{
                    requireView().findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                }

            }
        })
        itemMyVideoAdapter.setOnItemLongClickListener { adapter, view, position ->
            if(activity!=null){
                // The dialog is kept in a field so the positive-button listener below can dismiss
                // it.
                ensureDialog =
                    EnsureDialog(activity!!).builder().setGravity(Gravity.CENTER).setTitle(
                        "是否删除记录", resources.getColor(R.color.base_black))
                        .setCancelable(true)
                        .setNegativeButton(
                            "取消"
                        ) { }
                        .setPositiveButton(
                            "确认", resources.getColor(R.color.white),
                            object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    if (ensureDialog != null) {
                                        ensureDialog!!.dismiss()
                                    }
                                    // Reads the id of the row at the position captured when the
                                    // long press happened.
                                    val id = itemMyVideoAdapter.data[position].id

                                    if (id != null) {
                                        mViewModel.cancelMethodText(id)
                                    }

                                }
                            })
                if(ensureDialog!=null){
                    ensureDialog!!.show()
                }
            }

            // Returning true consumes the long press.
            true
        }



        mViewModel.mCancelMethodText.observe(this,object :Observer<UpdateUiState<Any>>{
            override fun onChanged(t: UpdateUiState<Any>?) {
                // Runs on every emitted state, whatever its contents, then reloads the list so the
                // removed record disappears.
                showToast("取消成功")
                mViewModel.getMyMethodVideoList(true,false)
            }

        })
    }

    /**
     * Holds the most recently built confirmation dialog; it is replaced on each long press.
     */
    var ensureDialog: EnsureDialog? = null

}
