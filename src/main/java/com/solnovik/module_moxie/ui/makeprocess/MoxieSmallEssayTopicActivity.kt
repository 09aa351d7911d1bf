/*
 * Shows the topics of a small essay as tabs, with one article fragment per topic. init swaps the
 * back icon, injects issueId from the intent, registers the observer and only then asks the view
 * model for the questions, so the request uses the injected id. Each non-null topic list rebuilds
 * the titles and the fragments and then calls setup(), which reads them through getTabTitles and
 * getFragments.
 */
package com.solnovik.module_moxie.ui.makeprocess

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.SlidingTabLayout
import com.solnovik.lib_util.ext.ConversionChineseNumber
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.ui.base.BasicTabViewPagerActivity
import com.solnovik.module_moxie.ui.makeprocess.viewmodel.TopicViewModel

/**
 * 小论文
 */
@Route(path = "/moxie/ui/MoxieSmallEssayTopicActivity")
class MoxieSmallEssayTopicActivity : BasicTabViewPagerActivity<TopicViewModel>() {

    private var mArticleFragments: ArrayList<Fragment>? = null
    private var mTabTitles: Array<String>? = null

    @JvmField
    var issueId = ""

    override fun init() {
        super.init()
        mDataBinding.moxieTitleLayout.setBackIcon(resources.getDrawable(R.drawable.moxie_icon_activity_close))
        // Must run before getQuestion below; otherwise issueId still holds its default.
        ARouter.getInstance().inject(this)
        registerObserver()
        mViewModel.getQuestion(issueId)
    }

    private fun registerObserver() {
        mViewModel.mTopicsLiveData.observe(this, Observer { data ->
            data?.let {
                // Each emission replaces both lists; a null list keeps the previous tabs.
                mArticleFragments = arrayListOf()
                val titles = arrayListOf<String>()
                val size = data.size
                for (i in 0 until size) {
                    // The index passed starts at 0 for the first topic.
                    titles.add("题目"+ ConversionChineseNumber(i))
                    mArticleFragments?.add(
                        ARouter.getInstance().build("/moxie/ui/ArticleFragment")
                            .withString("article",data[i].content)
                            .navigation() as Fragment
                    )
                }
                mTabTitles = titles.toTypedArray()
                setup()
            }
        })
    }

    override fun setTabLayout(tabLayout: SlidingTabLayout) {
        super.setTabLayout(tabLayout)
        // Tabs size to their text with 13 padding instead of sharing equal widths.
        tabLayout.setTabSpaceEqual(false)
        tabLayout.setTabPadding(13f)
    }

    override fun getTabTitles() = mTabTitles
    override fun getFragments() = mArticleFragments
    override fun activityTitle() = "题目"
}
