/*
 * Shows a tabbed pager of templates, opening either from the title bar's right side or from
 * another entry, and the value of from switches titles, buttons, side options and the essay panel
 * between these two modes. Init asks the view model for templates, whose LiveData observer builds
 * one TemplateFragment per group, stores titles and fragments for the base class and then calls
 * setup. Outside the title-bar mode, selecting a template page requests its essays, and the essay
 * observer fills a bottom drag panel with one ArticleFragment tab per essay.
 */
package com.solnovik.module_moxie.ui.makeprocess

import android.os.Parcelable
import android.util.Log
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.lib_common.base.adapter.BaseFragmentPagerAdapter
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.constants.Constants
import com.solnovik.lib_util.ext.dp2px
import com.solnovik.lib_util.ext.screenHeight
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.databinding.MoxieViewTemplateEssayBinding
import com.solnovik.module_moxie.ui.base.BaseCommonTabViewPagerActivity
import com.solnovik.module_moxie.ui.dialog.guide.TemplateGuideOneDialog
import com.solnovik.module_moxie.ui.makeprocess.fragment.TemplateFragment
import com.solnovik.module_moxie.ui.makeprocess.viewmodel.MoxieTemplateAndEssayViewModel
import com.solnovik.module_moxie.util.ModuleRouterUtil
import com.solnovik.module_moxie.widget.DragPanelView

/**
 * 模板写作
 */
@Route(path = "/moxie/ui/TemplateAndEssayActivity")
class TemplateAndEssayActivity : BaseCommonTabViewPagerActivity<MoxieTemplateAndEssayViewModel>() {

    /**
     * Null until the first template result arrives; getTabTitles and getFragments hand these to
     * the base class, which setup then uses.
     */
    private var mTitles: Array<String>? = null
    private var mFragments: ArrayList<Fragment>? = null

    /**
     * Created only outside the title-bar mode, in getContainerView.
     */
    private var mTemplateDragPanelView: DragPanelView? = null

    //收起题目面板的布局
    private var mTemplateEssayDataBinding: MoxieViewTemplateEssayBinding? = null
    /**
     * Replaced by a new adapter each time an essay list arrives.
     */
    private var mTemplateEssayPageAdapter: BaseFragmentPagerAdapter? = null

    override fun init() {
        super.init()
        ARouter.getInstance().inject(this)
        // The topic title bar shows only in title-bar mode and only when topicTitle has text;
        // every other case hides it.
        if (from == Constants.FROM_TITLEBAR_RIGHT) {
            if (topicTitle.isNullOrEmpty()) {
                mDataBinding.llTitleTemplate.visibility = View.GONE
            } else {
                mDataBinding.llTitleTemplate.visibility = View.VISIBLE
                mDataBinding.tvTitleTemplate.text = topicTitle
            }
        } else {
            mDataBinding.llTitleTemplate.visibility = View.GONE
        }
        initEssayDataBinding()
        registerObserver()
        // Registering the observers first means the template result is handled whenever it is
        // delivered.
        mViewModel.getTemplateAndEssay(issueId, type.toString(), essayId)
        //监听模板的滑动，不是从顶部标题进来时请求对应的范文
        mDataBinding.moxieViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // position is the index of the chosen template tab, so the view model loads essays for
            // that template.
            override fun onPageSelected(position: Int) {
                //如果是题目进来的就不需要请求怎么展示模板内容
                if (from != Constants.FROM_TITLEBAR_RIGHT) {
                    mViewModel.getEssay(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun title(): String {
        //头部标题
        return if (from == Constants.FROM_TITLEBAR_RIGHT) "模版" else "段落模板"
    }

    override fun getFragments(): ArrayList<Fragment>? {
        return mFragments
    }

    override fun getTabTitles(): Array<String>? {
        return mTitles
    }

    //注册订阅
    private fun registerObserver() {
        // Each emission rebuilds the fragment list from scratch, so setup always sees the latest
        // template groups.
        mViewModel.templateAndEssayLiveData.observe(this, Observer {
            val mTemplateEssayTitles = ArrayList<String>()
            mFragments = ArrayList()
            for (vocabulary in it) {
                mTemplateEssayTitles.add(vocabulary.name)
                val templateFragment =
                    ARouter.getInstance().build("/moxie/ui/TemplateFragment").withParcelableArrayList("templates",//要带过去的数据
                        vocabulary.templateList as ArrayList<out Parcelable>).navigation() as TemplateFragment
                // The array is rebuilt on every pass, so after the loop mTitles holds one name per
                // template group, in order; an empty result leaves mTitles unchanged.
                mTemplateEssayTitles.toTypedArray().also { mTitles = it }
                mFragments?.add(templateFragment)
            }
            // Both fields must be filled before setup, since the base class reads them through
            // getTabTitles and getFragments.
            setup()
            showGuideDialog()
        })

        mViewModel.essayLiveData.observe(this, Observer {
            if (it != null) {
                Log.d("TAG", "essayBeans=${it}")
                //就是不是从模版页面进来的
                if (from != Constants.FROM_TITLEBAR_RIGHT) {
                    val mTemplateEssayTitles = ArrayList<String>()
                    // This local list shadows the field, so essay fragments never replace the
                    // template fragments.
                    val mFragments = ArrayList<Fragment>()
                    for (essayBean in it) {
                        mTemplateEssayTitles.add(essayBean.name)
                        Log.d("TAG", "essayBean==${essayBean}.content")
                        val articleFragment =
                            ARouter.getInstance().build("/moxie/ui/ArticleFragment").withString("article", essayBean.content).navigation() as Fragment
                        mFragments.add(articleFragment)
                    }
                    setTemplateEssay(mTemplateEssayTitles.toTypedArray(), mFragments)
                }
            }
        })
    }

    //初始化UI布局
    fun initEssayDataBinding() {
        // Inflated detached with a null parent; getContainerView later adds its root to the drag
        // panel.
        mTemplateEssayDataBinding = DataBindingUtil.inflate(mInflater, R.layout.moxie_view_template_essay, null, false)
    }

    override fun getContainerView(): View? {
        if (from == Constants.FROM_TITLEBAR_RIGHT) {
            return null
        } else {
            // With the example values screenHeight 2000, dp2px(60) 180 and dp2px(45) 135,
            // maxHeight is (2000 − 315) × 0.8 = 1348, and the panel collapses to the same 42 dp it
            // uses as contentHeight.
            mTemplateDragPanelView = DragPanelView(this).also {
                it.contentHeight = dp2px(42)
                //拉起的最大高度做截取
                it.maxHeight = ((screenHeight(this) - dp2px(60) - dp2px(45)) * 0.8).toInt()
                //收起时保留的高度
                it.minHeight = dp2px(42)
                // The non-null assertion requires initEssayDataBinding to have run before this
                // call.
                it.addChildView(mTemplateEssayDataBinding?.root!!)
            }
            return mTemplateDragPanelView
        }
    }

    private fun setTemplateEssay(titles: Array<String>, fragments: ArrayList<Fragment>) {
        mTemplateEssayDataBinding?.let {
            //模板和范文的fragment适配器
            mTemplateEssayPageAdapter = BaseFragmentPagerAdapter(supportFragmentManager, fragments, titles)
            //子页面的数量
            it.moxieTemplateEssayViewPager.setOffscreenPageLimit(titles.size)
            it.moxieTemplateEssayViewPager.adapter = mTemplateEssayPageAdapter
            // The tab strip refuses an empty title list, so a template without essays gets no tabs.
            if (titles.isEmpty()) return
            it.moxieTemplateEssayTabLayout.setViewPager(it.moxieTemplateEssayViewPager, titles)
            //更新界面，这个时候才有View
            it.moxieTemplateEssayTabLayout.notifyDataSetChanged()
            // Tab 0 always exists here because of the empty check above, and its bold title marks
            // the initial selection.
            val paint = it.moxieTemplateEssayTabLayout.getTitleView(0).paint
            paint.isFakeBoldText = true
            it.moxieTemplateEssayTabLayout.currentTab = 0
        }
    }

    /**
     * Title-bar mode hides the bottom button; otherwise a single button labelled by buttonTitles
     * is shown.
     */
    override fun buttonIsSingleOrDouble() =
        if (from == Constants.FROM_TITLEBAR_RIGHT) HIDE_BUTTON else SINGLE_BUTTON

    override fun isShowRightMaterial() = (from != Constants.FROM_TITLEBAR_RIGHT)

    override fun isShowRightTopic() = (from != Constants.FROM_TITLEBAR_RIGHT)

    override fun buttonTitles() = arrayOf("完整稿写作")

    override fun onSingleButtonClick() {
        // Passes this screen's route parameters on unchanged so the full essay screen opens with
        // the same context.
        ModuleRouterUtil.pushEssayWriteActivity(baseContext, from, topicTitle, issueId, topic, examPaperId, type, essayId, examTitle, writeId)
    }

    /**
     * 展示模板引导对话框
     */
    private fun showGuideDialog() {
        // The guide appears at most once, because the flag is set right after showing it, and
        // never appears in title-bar mode.
        if (!SpCache.isTemplatePageFirst() && from != Constants.FROM_TITLEBAR_RIGHT) {
            TemplateGuideOneDialog(this).show()
            SpCache.setTemplatePageFirst()
        }
    }

    override fun isShowQueryEaborate(): Boolean {
        return false
    }

    override fun isShowCollection(): Boolean {
        return false
    }

}
