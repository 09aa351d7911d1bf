/*
 * Shows the user's paged history of writing records, with an empty-state image and text for when
 * the list has none. Pull-to-refresh and load-more both call getData, which asks
 * MoxieHistoryViewModel for a page. The result comes back through mSmallEssayHisotryLiveData:
 * refresh results replace the adapter's list, other results are appended, and load-more stays
 * enabled only while another page exists. The first page is requested from lazyLoadData. Tapping a
 * row picks the answer or review screen from the record's answerType and status.
 */
package com.solnovik.module_moxie.ui.makeprocess.fragment

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.lib_common.base.BaseVmFragment
import com.solnovik.lib_common.base.adapter.BaseDataBindingAdapter
import com.solnovik.lib_common.constants.Constants
import com.solnovik.lib_commonview.databinding.CommonviewFragmentListBinding
import com.solnovik.lib_view.refresh.AutoSmartRefreshLayout
import com.solnovik.module_moxie.BR
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.bean.MoxieHistoryBean
import com.solnovik.module_moxie.databinding.MoxieItemSmallessayHistoryBinding
import com.solnovik.module_moxie.ui.makeprocess.viewmodel.MoxieHistoryViewModel
import com.solnovik.module_moxie.util.ModuleRouterUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MoxieSmallEssayHistoryFragment :
    BaseVmFragment<MoxieHistoryViewModel, CommonviewFragmentListBinding>() {
    /**
     * Binds each MoxieHistoryBean to the row layout through the BR.history variable; it is created
     * in init before the observer is registered, because the observer writes to it.
     */
    private lateinit var mAdapter: BaseDataBindingAdapter<MoxieHistoryBean, MoxieItemSmallessayHistoryBinding>

    override fun getLayoutId() = R.layout.commonview_fragment_list

    override fun init(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)

        mDataBinding.commonviewIvEmpty.setImageResource(R.drawable.moxie_empty_history)
        mDataBinding.commonviewTvEmpty.text = "您还没有模写记录"
        mDataBinding.commonviewRecyclerview.emptyView = mDataBinding.commonviewSvEmpty
        mAdapter = BaseDataBindingAdapter(R.layout.moxie_item_smallessay_history, BR.history)
        mDataBinding.commonviewRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.commonviewRecyclerview.adapter = mAdapter
        // Setting the change duration to 0 and turning change animations off keeps rows that are
        // rebound in place from fading or flashing.
        mDataBinding.commonviewRecyclerview.itemAnimator?.changeDuration = 0
        (mDataBinding.commonviewRecyclerview.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false

        // Both gestures share getData: true means start again from the first page, false means
        // fetch the next page.
        mDataBinding.commonviewRefreshLayout.setOnAutoRefreshLoadMoreListener(object :
            AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getData(false)
            }
        })
        // position indexes mAdapter.data directly, so it refers to the list as last set or
        // extended by the observer.
        mAdapter.setOnItemClickListener { _, _, position ->
            val issue = mAdapter.data[position]

            // An answerType of "0" always opens the answer screen. Otherwise status 0 opens the
            // review page, status 1 opens the answers of that record, and any other status does
            // nothing. A null examId, issueId, from or id throws here.
            if ("0" == issue.answerType) {
                ModuleRouterUtil.pushMoxieAnswerActivity(
                    this@MoxieSmallEssayHistoryFragment.requireContext(),
                    issue.examId!!, issue.type, issue.issueId!!, from = Constants.FROM_BOTTOM_BAR
                )
            } else {
                when (issue.status) {
                    0 -> {
                        ModuleRouterUtil.pushReviewPageActivity(
                            this@MoxieSmallEssayHistoryFragment.requireContext(),
                            type = issue.type,
                            examPaperId = issue.examId!!,
                            from = Constants.FROM_HISTORY,
                            examTitle = issue.from!!
                        )
                    }
                    1 -> {
                        ModuleRouterUtil.pushMoxieAnswerActivity(
                            this@MoxieSmallEssayHistoryFragment.requireContext(),
                            issue.examId!!,
                            issue.type,
                            issue.issueId!!,
                            from = Constants.FROM_BOTTOM_BAR,
                            answerId = issue.id!!
                        )
                    }
                }
            }
        }
        // The observer is registered last because its callback uses both mAdapter and the refresh
        // layout.
        registerObserver()
    }

    /**
     * The observer is tied to the fragment's lifecycle. A refresh result replaces the list and
     * ends the refresh spinner. Any other result appends its datas, adds nothing when datas is
     * null, and still ends the load-more spinner. For example, a page with hasNextPage false turns
     * load-more off, and it stays off until a later result reports another page.
     */
    private fun registerObserver() {
        mViewModel.mSmallEssayHisotryLiveData.observe(this, Observer {
            if (it.isRefresh) {
                mAdapter.setList(it.datas)
                mDataBinding.commonviewRefreshLayout.finishRefresh()
            } else {
                it.datas?.let { datas ->
                    mAdapter.addData(datas)
                }
                mDataBinding.commonviewRefreshLayout.finishLoadMore()
            }
            mDataBinding.commonviewRefreshLayout.setEnableLoadMore(it.hasNextPage)
        })
    }

    /**
     * Asks the layout to refresh when the fragment's data is first loaded, so the first page comes
     * through the same refresh path as a pull.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mDataBinding.commonviewRefreshLayout.autoRefresh()
    }

    /**
     * Passes the flag straight to the view model; the answer comes back only through the observer
     * above.
     */
    private fun getData(isRefresh: Boolean) {
        mViewModel.getSmallEssayHistory(isRefresh)
    }

}
