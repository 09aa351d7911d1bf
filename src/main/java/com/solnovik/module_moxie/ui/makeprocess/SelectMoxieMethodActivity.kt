/*
 * Lists the writing methods for an exam paper and routes to the one the user picks. The list is
 * requested through the view model on every resume, and the observer pushes each result into the
 * adapter, so returning to this screen refreshes it. Tapping any method except the small-essay
 * type opens a title picker dialog and then the big-essay screen. The small-essay type goes
 * straight to the review page.
 */
package com.solnovik.module_moxie.ui.makeprocess

import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.base.adapter.BaseDataBindingAdapter
import com.solnovik.lib_common.constants.Constants
import com.solnovik.module_moxie.BR
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.bean.MoxieMethodBean
import com.solnovik.module_moxie.databinding.MoxieActivitySelectMoxieMethodBinding
import com.solnovik.module_moxie.databinding.MoxieItemSelectMethodBinding
import com.solnovik.module_moxie.ui.dialog.MoxieSelectTitleDialog
import com.solnovik.module_moxie.ui.makeprocess.viewmodel.SelectMoxieMethodViewModel
import com.solnovik.module_moxie.util.ModuleRouterUtil

@Route(path = "/moxie/ui/SelectMoxieMethodActivity")
class SelectMoxieMethodActivity :
    BaseVMActivity<SelectMoxieMethodViewModel, MoxieActivitySelectMoxieMethodBinding>() {
    private lateinit var mAdapter: BaseDataBindingAdapter<MoxieMethodBean, MoxieItemSelectMethodBinding>

    @JvmField
    var mExamPaperId: String = ""

    @JvmField
    var examTitle: String = ""

    override fun init() {
        // Fills mExamPaperId and examTitle, which both the click handler and the request in
        // onResume read.
        ARouter.getInstance().inject(this)
        mAdapter = BaseDataBindingAdapter(
            R.layout.moxie_item_select_method,
            BR.method
        )
        mDataBinding.adapter = mAdapter
        registObserver()
        // The ?.let skips the tap when getItem returns null for that position.
        mAdapter.setOnItemClickListener { _, _, i ->
            mAdapter.getItem(i)?.let {
                if (it.type != Constants.MOXIE_METHOD_SMALL_EASSY) {
                    // A new dialog is built for each tap and is given the paper id and the tapped
                    // method's type.
                    val dialog = MoxieSelectTitleDialog(mExamPaperId, it.type)
                    // Here it is still the tapped method, so type, video and issueId come from the
                    // method while title and essayId come from the picked bean. The dialog is
                    // dismissed after navigation is requested.
                    dialog.setOnSelectTitleListener { bean ->
                        ModuleRouterUtil.pushBigEssayActivity(
                            this,
                            topicTitle = bean.title,
                            essayId = bean.essayId,
                            type = it.type,
                            examPaperId = mExamPaperId,
                            video = it.video,
                            examTitle = examTitle,
                            issueId = it.issueId
                        )
                        dialog.dismiss()
                    }
                    dialog.show(supportFragmentManager, "")
                } else {
                    // The small-essay path passes no topic or essay id and marks the origin as
                    // Constants.FROM_INDEX.
                    ModuleRouterUtil.pushReviewPageActivity(
                        this, "", it.type,
                        mExamPaperId, "", Constants.FROM_INDEX,
                        examTitle, false, ""
                    )
                }
            }
        }
    }

    /**
     * Each emission replaces the adapter's whole list rather than appending to it.
     */
    private fun registObserver() {
        mViewModel.mMethodListLiveData
            .observe(this, Observer<List<MoxieMethodBean>> { bean ->
                mAdapter.setList(bean)
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.moxie_activity_select_moxie_method
    }

    /**
     * Requesting here rather than in init means the list is fetched again every time the screen
     * resumes, not only on first open.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getMethodList(mExamPaperId)
    }
}
