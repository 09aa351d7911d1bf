/*
 * Shows the exam's reading materials as tabs, one web-page fragment per material. init injects
 * type and examPaperId and then asks ReviewPageViewModel for the topics of that paper. The
 * materials observer builds the fragment list and the tab titles together, by index, and calls
 * setup(). The getters hand those two lists over, so they stay null until the first materials
 * value arrives and have the same length after it.
 */
package com.solnovik.module_moxie.ui.makeprocess

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.SlidingTabLayout
import com.solnovik.lib_commonview.fragment.CommonArticleWebFragment
import com.solnovik.lib_util.ext.ConversionChineseNumber
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.ui.base.BasicTabViewPagerActivity
import com.solnovik.module_moxie.ui.makeprocess.viewmodel.ReviewPageViewModel

@Route(path = "/moxie/ui/MaterialActivity")
class MaterialActivity : BasicTabViewPagerActivity<ReviewPageViewModel>() {

    private var mMaterialFragments: ArrayList<Fragment>? = null

    private var mTabTitles: Array<String>? = null

    @JvmField
    var type: Int = 0

    @JvmField
    var examPaperId: String = ""

    override fun init() {
        super.init()
        mDataBinding.moxieTitleLayout.setBackIcon(
            resources.getDrawable(R.drawable.moxie_icon_activity_close))
        // Injection has to precede getTopics, which reads both injected fields.
        ARouter.getInstance().inject(this)
        registerObserver()
        mViewModel.getTopics(this.examPaperId, this.type.toString(), "")

    }

    override fun setTabLayout(tabLayout: SlidingTabLayout) {
        super.setTabLayout(tabLayout)
        tabLayout.tabPadding = 13f
        tabLayout.setIndicatorWidthEqualTitle(true)
        //不均分
        tabLayout.isTabSpaceEqual = false
    }

    private fun registerObserver() {
        // Each value rebuilds both lists from scratch; the tab for index 0 is titled from
        // ConversionChineseNumber(0), and its fragment shows that material's content.
        mViewModel.materials.observe(this) {
            this.mMaterialFragments = ArrayList()
            val titles: MutableList<String> = ArrayList()
            for (index in 0 until it.size) {
                titles.add("材料${ConversionChineseNumber(index)}")
                this.mMaterialFragments?.add(
                    CommonArticleWebFragment.getInstance(
                        it.get(index).content
                    )
                )
            }
            this.mTabTitles = titles.toTypedArray()
            setup()
        }
    }

    override fun getTabTitles(): Array<String>? {
        return this.mTabTitles
    }

    override fun getFragments(): ArrayList<Fragment>? {
        return this.mMaterialFragments
    }

    override fun activityTitle(): String {
        return "材料"
    }
}
