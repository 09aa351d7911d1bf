/*
 * Shows a paged list of history records for one type, with pull-to-refresh and load-more. init
 * injects type, sets up the empty view, adapter and refresh listeners, then registers observers.
 * Both refresh and load-more call getData, which asks the view model for data. Results come back
 * through mBigEssayHistoryLiveData, where isRefresh decides whether the list is replaced or
 * extended, and hasNextPage decides whether load-more stays on. Tapping an item opens a screen
 * chosen by its status, and status 2 also marks the item read, which leads to an RxBus message
 * once the view model reports success.
 */
package com.solnovik.module_moxie.ui.makeprocess.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hwangjr.rxbus.RxBus
import com.solnovik.lib_common.base.BaseVmFragment
import com.solnovik.lib_common.base.adapter.BaseDataBindingAdapter
import com.solnovik.lib_common.constants.Constants
import com.solnovik.lib_common.rxbus.MessageWrap
import com.solnovik.lib_commonview.databinding.CommonviewFragmentListBinding
import com.solnovik.lib_view.refresh.AutoSmartRefreshLayout
import com.solnovik.module_moxie.BR
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.bean.MoxieHistoryBean
import com.solnovik.module_moxie.bean.PageResultLiveData
import com.solnovik.module_moxie.databinding.MoxieItemHistoryBinding
import com.solnovik.module_moxie.ui.makeprocess.viewmodel.MoxieHistoryViewModel
import com.solnovik.module_moxie.util.ModuleRouterUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout

@Route(path = "/moxie/ui/MoxieHistoryFragment")
class MoxieHistoryFragment : BaseVmFragment<MoxieHistoryViewModel, CommonviewFragmentListBinding>() {

    /**
     * Filled by the ARouter inject call at the start of init and sent unchanged with every history
     * request. It stays 0 if inject is skipped.
     */
    @Autowired(name = "type")
    @JvmField
    var type: Int = 0

    private lateinit var mAdapter: BaseDataBindingAdapter<MoxieHistoryBean, MoxieItemHistoryBinding>

    override fun getLayoutId(): Int = R.layout.commonview_fragment_list

    override fun init(savedInstanceState: Bundle?) {
        // Has to run before any getData call, because each request reads type.
        ARouter.getInstance().inject(this)
        //空布局
        mDataBinding.commonviewIvEmpty.setImageResource(R.drawable.moxie_empty_history)
        mDataBinding.commonviewTvEmpty.text = "您还没有模写记录"
        mDataBinding.commonviewRecyclerview.setEmptyView(mDataBinding.commonviewSvEmpty)
        mAdapter = BaseDataBindingAdapter(R.layout.moxie_item_history, BR.history)
        mDataBinding.commonviewRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.commonviewRecyclerview.adapter = mAdapter
        //解决局部刷新导致的闪烁
        mDataBinding.commonviewRecyclerview.itemAnimator?.changeDuration = 0
        // This cast throws if the RecyclerView has an animator that is not a DefaultItemAnimator.
        val default = mDataBinding.commonviewRecyclerview.itemAnimator as DefaultItemAnimator
        default.supportsChangeAnimations = false
        // Pull-down and load-more both go through getData, and only the flag differs. The
        // observer's isRefresh branch then chooses between replacing and appending.
        mDataBinding.commonviewRefreshLayout.setOnAutoRefreshLoadMoreListener(object :
            AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getData(false)
            }
        })
        mAdapter.setOnItemClickListener(OnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as MoxieHistoryBean
            // Status 1 opens the correction result, status 2 opens the correction report, and any
            // other value opens the review page. Each !! throws if the bean lacks that field.
            when (bean.status) {
                1 -> {
                    ModuleRouterUtil.pushCorrectResultActivity(
                        requireContext(),
                        Constants.FROM_HISTORY,
                        1,
                        bean.title,
                        bean.from!!,
                        bean.id!!
                    )
                }
                2 -> {
                    // Runs only when the bean has an id. The row is redrawn with isRead = 1 right
                    // away, without waiting for the read request to finish.
                    bean.id?.apply {
                        mViewModel.readHisotry(this)
                        bean.isRead = 1
                        adapter.notifyItemChanged(position)
                    }
                    ModuleRouterUtil.pushCorrectionReportActivity(requireContext(), bean)
                }
                else -> {
                    ModuleRouterUtil.pushReviewPageActivity(
                        requireContext(),
                        bean.essayTitle!!,
                        bean.type,
                        bean.examId!!,
                        bean.essayId!!,
                        Constants.FROM_HISTORY,
                        bean.from!!
                    )
                }
            }
        })
        registerObserver()
    }

    private fun registerObserver() {
        mViewModel.mBigEssayHistoryLiveData.observe(this, object : Observer<PageResultLiveData<MoxieHistoryBean>> {
            override fun onChanged(data: PageResultLiveData<MoxieHistoryBean>) {
                // A refresh replaces all rows and ends the refresh state. A load-more appends
                // rows, if any came back, and ends the load-more state.
                if (data.isRefresh) {
                    mAdapter.setList(data.datas)
                    mDataBinding.commonviewRefreshLayout.finishRefresh()
                } else {
                    data.datas?.apply {
                        mAdapter.addData(this)
                    }
                    mDataBinding.commonviewRefreshLayout.finishLoadMore()
                }
                // Load-more is turned on only while the result reports a next page, so after the
                // last page onLoadMore is no longer offered.
                mDataBinding.commonviewRefreshLayout.setEnableLoadMore(data.hasNextPage)
            }
        })
        // Called when the view model reports that a readHisotry request succeeded. It notifies
        // RxBus subscribers of the "refreshRedPoint" message.
        mViewModel.mReadHistorySuccessLiveData.observe(this, Observer {
            //发送红点消息
            RxBus.get().post(MessageWrap("refreshRedPoint"))
        })
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        // Loading starts here, not in init. The refresh listener set in init sends the request
        // with isRefresh true.
        mDataBinding.commonviewRefreshLayout.autoRefresh()
    }

    private fun getData(isRefresh: Boolean) {
        // type picks which history list the view model fetches.
        mViewModel.getBigEssayHistory(isRefresh, type)
    }

}
