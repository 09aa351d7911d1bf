/*
 * Shows the essay titles of one exam paper and opens the next writing screen once a title is
 * tapped. init fills the Autowired fields from the route extras and registers the LiveData
 * observer. It then asks the view model for titles by paper id and type, and each list the
 * LiveData delivers replaces the adapter's rows. A tap marks that one title as selected. It then
 * forwards the carried fields, plus the chosen essayId and title, either to the essay-write route
 * or, when isAllWrite is false, to the template-and-essay route.
 */
package com.solnovik.module_moxie.ui.makeprocess

import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.base.adapter.BaseDataBindingAdapter
import com.solnovik.module_moxie.BR
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.bean.EssayTitleBean
import com.solnovik.module_moxie.bean.TopicBean
import com.solnovik.module_moxie.databinding.MoxieActivitySelectTitleBinding
import com.solnovik.module_moxie.databinding.MoxieItemTitleTempleteBinding
import com.solnovik.module_moxie.ui.makeprocess.viewmodel.MoxieSelectTitleViewModel
import com.solnovik.module_moxie.util.ModuleRouterUtil

/**
 * 选择作文题目
 */
@Route(path = "/moxie/ui/SelectTitleTemplateActivity")
class SelectTitleActivity : BaseVMActivity<MoxieSelectTitleViewModel, MoxieActivitySelectTitleBinding>() {

    /**
     * Route extra passed on unchanged to whichever screen is opened next.
     */
    @JvmField
    @Autowired(name = "from")
    var from = ""

    @JvmField
    @Autowired(name = "issueId")
    var issueId = ""  //套题Id

    @JvmField
    @Autowired(name = "topic")
    var topic: TopicBean? = null

    @JvmField
    @Autowired(name = "examPaperId")
    var mExamPaperId = "" //试卷id

    @JvmField
    @Autowired(name = "examTitle")
    var examTitle = ""

    @JvmField
    @Autowired(name = "writeId")
    var writeId = ""

    /**
     * Sent with the paper id to getTitles and forwarded onward; stays 0 when the intent carries no
     * "type" extra.
     */
    @JvmField
    @Autowired(name = "type")
    var mType = 0

    /**
     * Decides which screen an item tap opens.
     */
    @JvmField
    @Autowired(name = "isAllWrite")
    var isAllWrite = false

    /**
     * Binds each EssayTitleBean into the item layout through the titleTemplete binding variable.
     */
    private val mAdapter: BaseDataBindingAdapter<EssayTitleBean, MoxieItemTitleTempleteBinding> =
        BaseDataBindingAdapter(R.layout.moxie_item_title_templete, BR.titleTemplete)

    override fun getLayoutId(): Int {
        return R.layout.moxie_activity_select_title
    }

    override fun init() {
        // Must run before getTitles below; otherwise the request would go out with an empty paper
        // id and type 0.
        ARouter.getInstance().inject(this)
        // Registered before the request so the loaded list reaches the adapter.
        registerObserver()

        mDataBinding.adapter = mAdapter

        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data[position]
            // Clearing every flag keeps exactly one row selected; tapping row 2 after row 0 leaves
            // only row 2 marked.
            for (item in mAdapter.data) {
                item.isSelected = false
            }
            data.isSelected = true
            // Full refresh, because the tap may have changed the flag of any row.
            mAdapter.notifyDataSetChanged()
            if (isAllWrite) {
                pushEssayWrite(data.essayId, data.title)
            } else {
                pushTemplateAndEssay(data.essayId, data.title)
            }
        }

        mViewModel.getTitles(mExamPaperId, mType)
    }

    /**
     * Uses the same carried fields as pushTemplateAndEssay, but the router method takes from first
     * and a context from baseContext.
     */
    private fun pushEssayWrite(essayId: String, title: String) {
        ModuleRouterUtil.pushEssayWriteActivity(
            baseContext,
            from,
            title,
            issueId,
            topic,
            mExamPaperId,
            mType,
            essayId,
            examTitle,
            writeId
        )
    }

    private fun pushTemplateAndEssay(essayId: String, title: String) {
        ModuleRouterUtil.pushTemplateAndEssayActivity(
            this,
            issueId,
            title,
            topic,
            mExamPaperId,
            mType,
            essayId,
            from,
            examTitle,
            writeId
        )
    }

    private fun registerObserver() {
        mViewModel.titlesLiveData.observe(this, object : Observer<List<EssayTitleBean>> {
            // The list is handed to setList as delivered, including when it is null.
            override fun onChanged(list: List<EssayTitleBean>?) {
                mAdapter.setList(list)
            }
        })
    }
}
