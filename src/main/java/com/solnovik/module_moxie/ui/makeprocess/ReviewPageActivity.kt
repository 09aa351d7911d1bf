/*
 * Shows the review page for an exam paper: a tabbed pager of material articles and, unless opened
 * from the title-bar entry, a draggable bottom panel holding a topic pager with dot indicators.
 * init creates the issue view model, inflates the topic box, registers observers and then requests
 * topics. The observers on ReviewPageViewModel's materials, issueId and topics LiveData build the
 * pages, pick the starting topic, and link page changes to the indicator dots and the collection
 * state. The bottom buttons depend on type and from, and they open other screens for the topic on
 * the current page. onNewIntent marks an answered topic as done and moves the pager.
 */
package com.solnovik.module_moxie.ui.makeprocess

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnovik.lib_common.base.adapter.BaseFragmentPagerAdapter
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.constants.Constants
import com.solnovik.lib_common.util.toJson
import com.solnovik.lib_commonview.fragment.CommonArticleWebFragment
import com.solnovik.lib_util.ext.ConversionChineseNumber
import com.solnovik.lib_util.ext.dp2px
import com.solnovik.lib_util.ext.screenHeight
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.bean.TopicBean
import com.solnovik.module_moxie.bean.postparam.SmallEssayTopicStatusBean
import com.solnovik.module_moxie.databinding.MoxieViewTopicBoxBinding
import com.solnovik.module_moxie.ui.base.BaseCommonTabViewPagerActivity
import com.solnovik.module_moxie.ui.dialog.guide.ReviewPageGuideOneDialog
import com.solnovik.module_moxie.ui.makeprocess.fragment.TopicFragment
import com.solnovik.module_moxie.ui.makeprocess.viewmodel.MoxieIssueViewModel
import com.solnovik.module_moxie.ui.makeprocess.viewmodel.ReviewPageViewModel
import com.solnovik.module_moxie.util.ModuleRouterUtil
import com.solnovik.module_moxie.widget.DragPanelView

/**
 * @Description:审题页
 */
@Route(path = "/moxie/ui/ReviewPageActivity")
class ReviewPageActivity : BaseCommonTabViewPagerActivity<ReviewPageViewModel>() {
    /**
     * Set in init before registerObserver, which reads it, so it must not be touched earlier.
     */
    private lateinit var mIssueViewModel: MoxieIssueViewModel

    /**
     * The intent sets it first, then the topics observer sets it true when any topic has status 1,
     * and onNewIntent also sets it true; it picks the second button's text and whether the writing
     * screen or the point-picking screen opens.
     */
    var isContinue: Boolean = false// 继续训练or去训练
    /**
     * Topic page to show and whose indicator dot is highlighted; -1 means the topics scan has not
     * chosen one yet.
     */
    var lastTopicPosition: Int = -1
    /**
     * When the intent supplies it, the starting page is the topic whose id equals it, not the
     * first topic at status 0.
     */
    var mLastQuestionId: String = ""

    /** 底部提示栏 */
    private var mDragPanelView: DragPanelView? = null
    /** 题目展示栏 */
    var mTopicBinding: MoxieViewTopicBoxBinding? = null
    /** 题目列表 */
    var mTopicFragments: ArrayList<Fragment>? = null
    /** 题目Adapter*/
    var mTopicPagerAdapter: BaseFragmentPagerAdapter? = null

    /**
     * Filled together with mTitles by the materials observer: title i labels fragment i, and both
     * stay null until that observer runs.
     */
    private var mMaterialFragments: ArrayList<Fragment>? = null
    private var mTitles: Array<String>? = null

    /**
     * Order matters: the topic box must exist and the observers must be registered before
     * getTopics, so the results reach them. This first request passes no answer id.
     */
    override fun init() {
        super.init()
        Log.d("TAG", "review.examTitle=$examTitle")
        mIssueViewModel = ViewModelProvider(this).get(MoxieIssueViewModel::class.java)
        initTopicView()
        registerObserver()
        mViewModel.getTopics(examPaperId, type.toString(), "")
    }

    private fun registerObserver() {
        // Each new answer id is stored as writeId, and topics are fetched again with it, so the
        // topics observer rebuilds the topic pager.
        mIssueViewModel.mSendAnswerIdLiveData.observe(this, Observer {
            writeId = it
            mViewModel.getTopics(examPaperId, type.toString(), it)
        })
        mViewModel.materials.observe(this, Observer {
            mMaterialFragments = arrayListOf()
            val titles: ArrayList<String> = arrayListOf()
            for (i in it.indices) {
                titles.add("材料${ConversionChineseNumber(i)}")
                mMaterialFragments?.add(CommonArticleWebFragment.getInstance(it[i].content))
            }
            mTitles = titles.toTypedArray()
        })

        mViewModel.issueId.observe(this, Observer {
            issueId = it
        })

        // Builds one TopicFragment per topic and chooses the start page. For ids A, B, C with
        // statuses 1, 0, 0 and no mLastQuestionId, the page is 1 and isContinue becomes true; with
        // mLastQuestionId equal to C, the page is 2.
        mViewModel.topics.observe(this, Observer {
            topics = it as ArrayList<TopicBean>
            // From the title-bar entry only the topics are kept: getContainerView returned no
            // panel, so no pager is built.
            if (from == Constants.FROM_TITLEBAR_RIGHT) return@Observer
            mTopicFragments = arrayListOf()

            val topicStatusBean: ArrayList<SmallEssayTopicStatusBean> = arrayListOf()
            it.let { topics ->
                for (i in topics.indices) {
                    val topic = topics[i]
                    if (topic.status == 1) isContinue = true
                    // lastTopicPosition is not reset between emissions, so on a re-fetch without
                    // mLastQuestionId the status scan leaves the earlier page in place.
                    if (mLastQuestionId.isNotEmpty()) {
                        if (topic.id == mLastQuestionId) lastTopicPosition = i
                    } else if (lastTopicPosition == -1 && topic.status == 0) lastTopicPosition = i
                    // Every topic needs a non-null id; a null id throws here.
                    topicStatusBean.add(SmallEssayTopicStatusBean(topic.id!!, topic.status))
                    mTopicFragments?.add(TopicFragment.getInstance(i, topic, type == Constants.MOXIE_METHOD_SMALL_EASSY))
                }
                // A single topic is always page 0, whatever the id match or status; so is a list
                // where no topic matched (no id match and none at status 0).
                if (topics.size == 1 || lastTopicPosition == -1) lastTopicPosition = 0
                SpCache.saveSmallTotalTopic(topicStatusBean.toJson())
                // Cleared first so that each new emission replaces the dots instead of adding
                // more.
                mTopicBinding?.moxieLlIndicator?.removeAllViews()
                // Dots are only added for two or more topics. Each item layout's root is cast to
                // ImageView, so it must be one.
                if (topics.size > 1) {
                    for (i in topics.indices) {
                        val indicatorView =
                                mInflater.inflate(R.layout.moxie_item_topic_indicator, mTopicBinding?.moxieLlIndicator, false)
                        mTopicBinding?.moxieLlIndicator?.addView(indicatorView)
                    }
                    val selectIndicatorView = mTopicBinding?.moxieLlIndicator?.getChildAt(lastTopicPosition)
                    (selectIndicatorView as ImageView).setImageResource(R.drawable.moxie_icon_indicator_selector)
                }
                mTopicPagerAdapter = BaseFragmentPagerAdapter(supportFragmentManager, mTopicFragments!!, null)
                mTopicBinding?.moxieTopicViewpager?.adapter = mTopicPagerAdapter
                // Keeps every topic page alive, so switching pages does not recreate the
                // fragments.
                mTopicBinding?.moxieTopicViewpager?.offscreenPageLimit = topics.size
                // Set before the listener is attached, so onPageSelected does not run for the
                // start page; the block after setup() sets topic and the collection state for that
                // page instead.
                mTopicBinding?.moxieTopicViewpager?.currentItem = lastTopicPosition
                // Removes the listener from an earlier emission so that two listeners do not both
                // move the dots.
                mTopicBinding?.moxieTopicViewpager?.clearOnPageChangeListeners()
                mTopicBinding?.moxieTopicViewpager?.addOnPageChangeListener(
                        object : ViewPager.OnPageChangeListener {
                            override fun onPageScrollStateChanged(state: Int) {}
                            override fun onPageScrolled(
                                    position: Int,
                                    positionOffset: Float,
                                    positionOffsetPixels: Int
                            ) {
                            }

                            // Moves the highlight from the old lastTopicPosition dot to the new
                            // page's dot, then stores the new page. topic and the collection flag
                            // follow the page.
                            override fun onPageSelected(position: Int) {
                                topic = topics[position]
                                mCollectionViewModel?.collectionStatusLiveData?.value =
                                        topic != null && topic!!.collected == 1

                                if (topics.size > 0) {
                                    val previousIndicatorView =
                                            mTopicBinding?.moxieLlIndicator?.getChildAt(lastTopicPosition)
                                    (previousIndicatorView as ImageView).setImageResource(R.drawable.moxie_icon_indicator_normal)
                                    val currentIndicatorView =
                                            mTopicBinding?.moxieLlIndicator?.getChildAt(position)
                                    (currentIndicatorView as ImageView).setImageResource(R.drawable.moxie_icon_indicator_selector)
                                    lastTopicPosition = position
                                }
                            }
                        })

                setup()
                //默认选中topics[lastTopicPosition]即可 和mCollectionViewModel?.collectionStatusLiveData?.value
                if (topics.size > lastTopicPosition) {
                    topic = topics[lastTopicPosition]
                    mCollectionViewModel?.collectionStatusLiveData?.value =
                            topic != null && topic!!.collected == 1
                }
            }
            // Runs after every topics emission, but the SpCache flag in showGuideDialog limits the
            // dialog to its first showing.
            showGuideDialog()
        })
    }

    /**
     * Inflated without a parent; getContainerView later attaches the root to the drag panel.
     */
    private fun initTopicView() {
        mTopicBinding = DataBindingUtil.inflate(
                mInflater, R.layout.moxie_view_topic_box, null, false
        )
    }

    override fun title(): String {
        return if (from == Constants.FROM_TITLEBAR_RIGHT) "材料" else "审题页"
    }

    /**
     * Null until the materials observer has run.
     */
    override fun getTabTitles(): Array<String>? {
        return mTitles
    }

    override fun isShowQueryEaborate(): Boolean {
        if (type == Constants.MOXIE_METHOD_SMALL_EASSY) return false
        return super.isShowQueryEaborate()
    }

    override fun getFragments(): ArrayList<Fragment>? {
        return mMaterialFragments
    }

    /**
     * Worked example: on a 2000 px screen where 60dp and 45dp convert to 180 px and 135 px,
     * maxHeight is (2000 − 315) × 0.8 = 1348 px.
     */
    override fun getContainerView(): View? {
        if (Constants.FROM_TITLEBAR_RIGHT == from) return null
        mDragPanelView = DragPanelView(this)
        mDragPanelView?.contentHeight = dp2px(this, 276)
        mDragPanelView?.maxHeight =
                ((screenHeight(this) - dp2px(this, 60) - dp2px(this, 45)) * 0.8).toInt()
        mDragPanelView?.minHeight = dp2px(this, 50)
        mDragPanelView?.addChildView(mTopicBinding?.root!!)
        return mDragPanelView
    }

    /**
     * Needs the adapter built by the topics observer; the page at currentItem must be a
     * TopicFragment for the cast.
     */
    private fun pushTemplateAndEssay() {
        val topicFragment =
                mTopicPagerAdapter?.getItem(mTopicBinding?.moxieTopicViewpager?.currentItem!!) as TopicFragment
        ModuleRouterUtil.pushTemplateAndEssayActivity(
                this,
                issueId,
                topicTitle,
                topicFragment.getTopic(),
                examPaperId,
                type,
                essayId,
                from,
                examTitle,
                writeId
        )
    }

    /** 选择标题模板 */
    private fun pushSelectTitle(isAllWrite: Boolean = false) {
        val topicFragment =
                mTopicPagerAdapter?.getItem(mTopicBinding?.moxieTopicViewpager?.currentItem!!) as TopicFragment
        ModuleRouterUtil.pushSelectTitleTemplate(
                this,
                examPaperId,
                type,
                from,
                issueId,
                topicFragment.getTopic(),
                examTitle,
                writeId,
                isAllWrite
        )
    }

    /**
     * Only reached in the SINGLE_BUTTON case from buttonIsSingleOrDouble.
     */
    override fun onSingleButtonClick() {
        pushTemplateAndEssay()
    }

    /**
     * For small essays this opens the detailed solution; for FROM_ALL it opens title templates;
     * otherwise it does nothing.
     */
    override fun onDoubleButtonOneClick() {
        if (type == Constants.MOXIE_METHOD_SMALL_EASSY) {
            queryEaborate()
        } else if (from == Constants.FROM_ALL) {
            pushSelectTitle()
        }
    }

    /**
     * The current page is saved to SpCache before leaving. topic is the one set by the first
     * selection or by onPageSelected, and its id must be non-null.
     */
    override fun onDoubleButtonTwoClick() {
        if (type == Constants.MOXIE_METHOD_SMALL_EASSY) {
            SpCache.saveCurrentTopicPosition(mTopicBinding?.moxieTopicViewpager?.currentItem!!)
            if (isContinue) {
                ModuleRouterUtil.pushSmallEssayWriteActivity(
                        this,
                        examPaperId,
                        type,
                        topics,
                        topic?.id!!,
                        issueId,
                        writeId,
                        from
                )
            } else {
                ModuleRouterUtil.pushPickPointActivity(
                        this,
                        examPaperId,
                        type,
                        topics,
                        topic?.id!!,
                        issueId,
                        writeId,
                        from
                )
            }
        } else if (from == Constants.FROM_ALL) {
            ModuleRouterUtil.pushEssayWriteActivity(
                    baseContext,
                    from,
                    topicTitle,
                    issueId,
                    topic,
                    examPaperId,
                    type,
                    essayId,
                    examTitle,
                    writeId
            )
        }
    }

    /**
     * Checks run in order, so the title-bar entry hides the buttons even for small essays.
     */
    override fun buttonIsSingleOrDouble(): Int {
        return when {
            (from == Constants.FROM_TITLEBAR_RIGHT) -> {
                BaseCommonTabViewPagerActivity.HIDE_BUTTON
            }
            (type == Constants.MOXIE_METHOD_SMALL_EASSY || from == Constants.FROM_ALL) -> {
                BaseCommonTabViewPagerActivity.DOUBLE_BUTTON
            }
            else -> {
                BaseCommonTabViewPagerActivity.SINGLE_BUTTON
            }
        }
    }

    /**
     * Must agree with buttonIsSingleOrDouble: two titles for the double-button cases and one title
     * otherwise.
     */
    override fun buttonTitles(): Array<String> {
        return if (type == Constants.MOXIE_METHOD_SMALL_EASSY)
            if (isContinue) arrayOf("查看精解", "继续训练") else arrayOf("查看精解", "开始训练")
        else if (from == Constants.FROM_ALL) arrayOf("选择标题模板", "完整稿写作")
        else arrayOf("选择标题模板")
    }

    /**
     * For example, extras doneIndex 0 and index 2 mark topic 0 as done (status 1) and show page 2.
     * A missing or negative doneIndex refreshes nothing, and a missing index goes to page 0.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (type == Constants.MOXIE_METHOD_SMALL_EASSY) {
            isContinue = true
            // "doneIndex" is the topic just answered, marked done; the pager then moves to page
            // "index", the next open topic (not necessarily the one after it).
            val index = intent?.getIntExtra("index", 0)
            val selectIndex = intent?.getIntExtra("doneIndex", -1)?.takeIf { it >= 0 }
            val fragment =
                    if (selectIndex != null) mTopicFragments?.getOrNull(selectIndex) else null
            (fragment as? TopicFragment)?.refreshStatus(1)
            mTopicBinding?.moxieTopicViewpager?.currentItem = index!!
            changeBottomButtonTwoText("继续训练")
        }
    }

    /**
     * Shown only while the SpCache flag is unset, and the flag is set right after, so later calls
     * do nothing.
     */
    fun showGuideDialog() {
        if (!SpCache.isReviewPageFirst()) {
            ReviewPageGuideOneDialog(this).show()
            SpCache.setReviewPageFirst()
        }
    }
}
