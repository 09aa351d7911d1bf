/*
 * Shows the user's collected essays as a paged, pull-to-refresh list and lets them remove an item
 * from their collection. init wires everything in order: it reads the position argument, hooks
 * refresh and load-more to PersonalModel.getCollectEssayList, and builds the adapter and list
 * view. It then registers click handling and observers for the list data and the cancel result. A
 * tap opens the essay detail screen for a result. A long press confirms through a dialog and calls
 * cancelCollect, and the success observer drops the row remembered in deletePosition. refreshData
 * lets outside code remove a row by index.
 */
package com.solnovik.module_personal.view.myCollect

import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.solnovik.lib_common.base.BaseVmFragment
import com.solnovik.lib_common.base.Keys
import com.solnovik.lib_common.mvvm.stateCallback.ListDataUiState
import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_view.dialog.EnsureDialog
import com.solnovik.lib_view.recyclerview.RecyclerViewEmptySupport
import com.solnovik.lib_view.refresh.AutoSmartRefreshLayout
import com.solnovik.module_personal.R
import com.solnovik.module_personal.bean.CollectEssayListBean
import com.solnovik.module_personal.databinding.PersonalFragmentListBinding
import com.solnovik.module_personal.view.address.adapter.ItemCollectModelEssayAdapter
import com.solnovik.module_personal.view.address.viewmodel.PersonalModel
import com.solnovik.module_personal.widget.HorizontalDividerItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CollectEssayListFragment : BaseVmFragment<PersonalModel, PersonalFragmentListBinding>() {
    companion object {
        /**
         * The position goes into the arguments bundle rather than a field, so init can read it
         * back from arguments.
         */
        fun getInstance(fragmentPosition: Int): CollectEssayListFragment {
            val fragment = CollectEssayListFragment()
            val bundle = Bundle()
            bundle.putInt("fragmentPosition", fragmentPosition)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read from the arguments in init and sent to the detail screen together with the tapped row's
     * index.
     */
    var fragmentPosition = 0
    override fun getLayoutId(): Int =
        R.layout.personal_fragment_list
    /**
     * -1 means no row is pending removal. The dialog's confirm button sets it, and the
     * mCollectSuccess observer reads it, so only the last confirmed row is removed.
     */
    var deletePosition = -1
    lateinit var itemCollectModelEssayAdapter: ItemCollectModelEssayAdapter
    var ensureDialog: EnsureDialog? = null


    override fun init(savedInstanceState: Bundle?) {
        // getInstance always sets arguments, so the !! holds for fragments built through it. A
        // missing key falls back to 0.
        fragmentPosition = arguments?.getInt("fragmentPosition", 0)!!
        // Refresh passes true and load-more passes false as the first argument. The list observer
        // reads isRefresh to choose between replacing and appending rows.
        mDataBinding.refreshLayout.setOnAutoRefreshLoadMoreListener(object :
            AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.getCollectEssayList(true, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.getCollectEssayList(false, false)
            }

        })
        // lateinit, so calling refreshData before init has run throws instead of acting on a null
        // adapter.
        itemCollectModelEssayAdapter = ItemCollectModelEssayAdapter(Keys.isVerify()[0])
        requireView().findViewById<RecyclerViewEmptySupport>(R.id.recyclerView)
            .layoutManager = LinearLayoutManager(activity)

        requireView().findViewById<RecyclerViewEmptySupport>(R.id.recyclerView)
            .adapter = itemCollectModelEssayAdapter


        requireView().findViewById<RecyclerViewEmptySupport>(R.id.recyclerView).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context).sizeResId(R.dimen.divider)
                .color(resources.getColor(R.color.activity_bg))
                .build()
        )
        requireView().findViewById<ImageView>(R.id.iv_empty)
            .setBackgroundResource(R.mipmap.iv_my_answer_empty)
        requireView().findViewById<TextView>(R.id.tv_empty).text = "您还没有收藏过范文"
        // The ll_empty layout, filled above with the image and the message, is handed to the list
        // as its empty view.
        requireView().findViewById<RecyclerViewEmptySupport>(R.id.recyclerView).setEmptyView(
            requireView()
                .findViewById<LinearLayout>(R.id.ll_empty)
        )
        // Rows with a null id ignore taps. Otherwise the id, fragmentPosition and row index go to
        // the detail screen, opened with request code Keys.requestRefreshMyCollect.
        itemCollectModelEssayAdapter.setOnItemClickListener { _, view, position ->
            if (itemCollectModelEssayAdapter.data[position].id != null) {
                val b = Bundle()
                b.putString(
                    "id",
                    itemCollectModelEssayAdapter.data[position].id
                )
                b.putInt("fragmentPosition", fragmentPosition)
                b.putInt("position", position)
                RouterUtil.getInstance().pushActivityResult(
                    requireActivity(),
                    "/modelessay/view/GoodModelEssayDetailActivity",
                    b,
                    Keys.requestRefreshMyCollect
                )
            }
        }
        // The listener returns true whether or not the dialog could be shown, because activity may
        // be null.
        itemCollectModelEssayAdapter.setOnItemLongClickListener { _, _, position ->
            if (activity != null) {
                ensureDialog = EnsureDialog(activity!!).builder()
                    .setGravity(Gravity.CENTER)
                    .setTitle("确认取消收藏该方法吗", resources.getColor(R.color.base_black))
                    .setCancelable(true)
                    .setNegativeButton("取消") { }
                    .setPositiveButton("确认", resources.getColor(R.color.white)) {
                        // The index is stored before the id check, so the success observer knows
                        // which row to drop once cancelCollect reports back.
                        deletePosition = position;
                        ensureDialog?.dismiss()
                        val id =
                            itemCollectModelEssayAdapter.data[position].id
                        if (id != null) {
                            mViewModel.cancelCollect(id, Keys.collect_type[1])
                        }
                    }
                ensureDialog?.show()
            }

            return@setOnItemLongClickListener true
        }

        // Each success emission shows the toast. If a row was confirmed, it is removed at that
        // index.
        mViewModel.mCollectSuccess.observe(this,
            Observer<UpdateUiState<Any>> {
                showToast("取消成功")
                if (deletePosition != -1) {
                    itemCollectModelEssayAdapter.removeAt(deletePosition)
                    itemCollectModelEssayAdapter.notifyItemChanged(deletePosition)
                }
            })
        // The first page is requested before the list observer is registered. LiveData hands the
        // latest value to an observer when it becomes active, so this result is still received.
        mViewModel.getCollectEssayList(true, false)
        mViewModel.mCollectEssayListBean.observe(
            this,
            Observer<ListDataUiState<CollectEssayListBean>> { it ->
                if (it.isRefresh) {
                    // A refresh replaces all rows and stops the refresh indicator. A later page
                    // appends its rows and stops the load-more indicator.
                    itemCollectModelEssayAdapter.setNewInstance(it.listData)
                    requireView().findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout)
                        .finishRefresh()
                } else {
                    itemCollectModelEssayAdapter.addData(it.listData)
                    requireView().findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout)
                        .finishLoadMore()
                }
                // When hasMore is true, load-more is re-enabled and the no-more flag cleared. When
                // false, the footer is marked finished, so further pulls do not call onLoadMore
                // until a refresh resets it.
                if (it.hasMore) {
                    requireView().findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout)
                        .setEnableLoadMore(true)
                    requireView().findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout)
                        .setNoMoreData(false)
                } else {
                    requireView().findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout)
                        .finishLoadMoreWithNoMoreData()
                }
            }
        )
    }

    /**
     * The removal is skipped if the index is past the end. For example, with 3 rows, position 3 is
     * ignored and position 2 removes the last row.
     */
    fun refreshData(position: Int) {
        if (position < itemCollectModelEssayAdapter.data.size) {
            itemCollectModelEssayAdapter.removeAt(position)
            itemCollectModelEssayAdapter.notifyItemChanged(position)
        }
    }
}
