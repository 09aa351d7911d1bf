/*
 * Builds the my-model-essay screen: MyEssayTabAdapter supplies the pages to the ViewPager, and the
 * TabLayout is bound to the pager before its tab labels are replaced from titles. A one-time swipe
 * guide is shown, gated by a SpCache flag that is set right after showing.
 */
package com.solnovik.module_personal.view.myModelEssay.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.module_personal.R
import com.solnovik.module_personal.databinding.PersonalFragmentMyessayBinding
import com.solnovik.module_personal.view.address.adapter.MyEssayTabAdapter
import com.solnovik.module_personal.view.address.viewmodel.PersonalModel
import com.solnovik.module_personal.widget.swipelayout.EssayGuideDialog

/**
 * 我的范文：已审核 / 未审核两个标签页（Keys.isVerify() 的两种取值），每页一个可侧滑删除的列表；
 * 第一次进入时显示左滑删除的引导
 */
@Route(path = "/personal/view/MyModelEssayActivity")
class MyModelEssayActivity : BaseVMActivity<PersonalModel, PersonalFragmentMyessayBinding>() {

    val titles = arrayOf("已审核", "未审核")

    override fun getLayoutId(): Int {
        return R.layout.personal_fragment_myessay
    }

    override fun init() {
        mDataBinding.viewPager.adapter = MyEssayTabAdapter(supportFragmentManager)
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager)
        // setupWithViewPager rebuilds the tabs from the adapter, so the labels must be written
        // after it. getTabAt returns null when the adapter yields fewer tabs than titles, and such
        // titles are skipped.
        for (i in titles.indices) {
            mDataBinding.tabLayout.getTabAt(i)?.text = titles[i]
        }
        //第一次进入，显示左滑删除的引导
        if (!SpCache.isPersonalModelEssayFirst()) {
            EssayGuideDialog(this).show()
            // The flag is saved as soon as the dialog is shown, so the guide appears only on the
            // first entry even if it is dismissed at once.
            SpCache.setPersonalModelEssayFirst()
        }
    }
}
