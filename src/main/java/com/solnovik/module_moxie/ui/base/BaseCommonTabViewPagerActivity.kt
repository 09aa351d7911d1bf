/*
 * Base activity for screens that show a sliding tab strip over a ViewPager, with an optional
 * container view, optional bottom buttons and optional title-bar shortcuts. init fills the routed
 * fields, creates the collection and topic view models, registers their observers, and wires the
 * title bar and tab-arrow listeners. Subclasses then call setup(), which builds the pager from
 * getFragments and getTabTitles and attaches the container and bottom views. topic and
 * mBottomBinding are shared state: collection clicks read topic.id and the button's selected flag,
 * and the collection observer writes both back.
 */
package com.solnovik.module_moxie.ui.base

import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.SlidingTabLayout
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.base.adapter.BaseFragmentPagerAdapter
import com.solnovik.lib_common.constants.Constants
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.lib_view.titlebar.CustomTitleBar
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.bean.TopicBean
import com.solnovik.module_moxie.databinding.MoxieActivityCommonTabViewpagePageBinding
import com.solnovik.module_moxie.databinding.MoxieViewReviewPageBottomBinding
import com.solnovik.module_moxie.ui.dialog.TopicDialog
import com.solnovik.module_moxie.ui.makeprocess.viewmodel.MoxieCollectionTopicViewModel
import com.solnovik.module_moxie.ui.makeprocess.viewmodel.TopicViewModel
import com.solnovik.module_moxie.util.ModuleRouterUtil

/**
 * Subclasses supply the pages, tab titles and title, and override the open hooks to show or hide
 * buttons and handle their clicks.
 */
abstract class BaseCommonTabViewPagerActivity<VM : BaseViewModel> :
    BaseVMActivity<VM, MoxieActivityCommonTabViewpagePageBinding>() {
    /**
     * Assigned in setup only when both the fragment list and the tab titles are non-null.
     */
    private var pagerAdapter: BaseFragmentPagerAdapter? = null

    /**
     * The three title-bar right views are looked up in initTopRightButton and stay null until init
     * runs.
     */
    private var mTemplateTextView: TextView? = null
    private var mMetarialTextView: TextView? = null
    private var mTopicTextView: TextView? = null

    /**
     * Stays null when getBottomButtonBox returns early for HIDE_BUTTON; the collection observer
     * and the text-change helpers then do nothing.
     */
    private var mBottomBinding: MoxieViewReviewPageBottomBinding? = null

    /**
     * Readable from outside but only assigned here or in subclasses, and created in init.
     */
    var mCollectionViewModel: MoxieCollectionTopicViewModel? = null
        protected set

    /**
     * Lateinit, so reading it before init assigns it throws.
     */
    protected lateinit var mTopViewModel: TopicViewModel

    /**
     * Compared with FROM_TITLEBAR_RIGHT in init to choose between the close icon and the back
     * arrow.
     */
    @Autowired
    @JvmField
    var from: String = ""

    /**
     * Sent as a string to the collection calls and compared with MOXIE_METHOD_SMALL_EASSY when
     * opening the answer screen.
     */
    @Autowired
    @JvmField
    var type: Int = 0

    @Autowired
    @JvmField
    var examPaperId: String = ""

    @Autowired
    @JvmField
    var examTitle: String = ""

    @Autowired
    @JvmField
    var issueId: String = ""

    @Autowired
    @JvmField
    var topicTitle: String = ""

    /**
     * The collection click dereferences topic.id with !!, and the collection observer keeps
     * topic.collected in sync.
     */
    @Autowired
    @JvmField
    var topic: TopicBean? = null

    @Autowired
    @JvmField
    var essayId: String = ""

    /**
     * When true, the topic dialog is suppressed and the title-bar topic button opens the
     * small-essay screen instead.
     */
    @Autowired
    @JvmField
    var isSmallEssay: Boolean = false

    @Autowired
    @JvmField
    var topics: ArrayList<TopicBean>? = null

    @Autowired
    @JvmField
    var writeId: String = ""
    override fun getLayoutId(): Int {
        return R.layout.moxie_activity_common_tab_viewpage_page
    }

    /**
     * Order matters: inject must run before from is read, and mTopViewModel must be assigned
     * before registerObserver, or the lateinit access throws.
     */
    override fun init() {
        ARouter.getInstance().inject(this)
        mCollectionViewModel =
            ViewModelProvider(this).get(MoxieCollectionTopicViewModel::class.java)
        mTopViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)
        registerObserver()
        if (from == Constants.FROM_TITLEBAR_RIGHT) {
            findViewById<CustomTitleBar>(R.id.moxie_title_layout).setBackIcon(
                getDrawable(R.drawable.moxie_icon_activity_close))
        } else {
            findViewById<CustomTitleBar>(R.id.moxie_title_layout).setBackIcon(
                getDrawable(R.mipmap.icon_back_black))
        }
        // A null title leaves the binding's title unset.
        title()?.let { mDataBinding.setTitle(it) }
        initTopRightButton()

        findViewById<SlidingTabLayout>(R.id.moxie_tabLayout).apply {
            setIndicatorColor(resources.getColor(R.color.primary))
            setIndicatorHeight(2f)
            setIndicatorCornerRadius(1f)
            setIndicatorWidthEqualTitle(true)
            setTabPadding(13f)
        }
        // Hook called after the default indicator style is applied, so subclass changes win.
        setTabLayout(findViewById(R.id.moxie_tabLayout))
        findViewById<ViewPager>(R.id.moxie_viewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Hides the right arrow on the last two positions: with 5 titles, positions 3 and 4
            // hide it and 0 to 2 show it. With null titles the arrow is left unchanged.
            override fun onPageSelected(position: Int) {
                getTabTitles()?.let {
                    if (position >= it.size - 2) {
                        findViewById<ImageView>(R.id.moxie_iv_tablayout_right).visibility =
                            View.GONE
                    } else {
                        findViewById<ImageView>(R.id.moxie_iv_tablayout_right).visibility =
                            View.VISIBLE
                    }
                }

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // Hide the right arrow once the tab strip is scrolled to its end
        findViewById<SlidingTabLayout>(R.id.moxie_tabLayout).setOnTouchListener(object :
            View.OnTouchListener {
            // The cast requires the tab layout to be a HorizontalScrollView. Example: content 800
            // px wide, view 360 px, scrollX 440 gives 800 <= 800, so the arrow hides. Returning
            // false lets the scroll itself proceed.
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_MOVE) {
                    var horsv = v as HorizontalScrollView
                    val childAt = horsv.getChildAt(0)
                    childAt?.run {
                        if (measuredWidth <= horsv.scrollX + horsv.width) {
                            this@BaseCommonTabViewPagerActivity.findViewById<ImageView>(R.id.moxie_iv_tablayout_right).visibility =
                                View.GONE
                        } else {
                            this@BaseCommonTabViewPagerActivity.findViewById<ImageView>(R.id.moxie_iv_tablayout_right).visibility =
                                View.VISIBLE
                        }
                    }
                }
                return false
            }
        })

    }

    /**
     * Each `as TextView` throws if the title bar returns null or a different view type for that
     * id. All three buttons share onViewClick.
     */
    private fun initTopRightButton() {
        mTemplateTextView = mDataBinding.`moxieTitleLayout`.getRightViewById(R.id.moxie_top_right_tempalte) as TextView
        mMetarialTextView = mDataBinding.`moxieTitleLayout`.getRightViewById(R.id.moxie_top_right_material) as TextView
        mTopicTextView = mDataBinding.`moxieTitleLayout`.getRightViewById(R.id.moxie_top_right_topic) as TextView
        if (isShowRightTemplate()) {
            mTemplateTextView?.visibility = View.VISIBLE
        } else {
            mTemplateTextView?.visibility = View.GONE
        }
        if (isShowRightMaterial()) {
            mMetarialTextView?.visibility = View.VISIBLE
        } else {
            mMetarialTextView?.visibility = View.GONE
        }
        if (isShowRightTopic()) {
            mTopicTextView?.visibility = View.VISIBLE
        } else {
            mTopicTextView?.visibility = View.GONE
        }

        mMetarialTextView?.setOnClickListener(View.OnClickListener { onViewClick(it) })
        mTemplateTextView?.setOnClickListener(View.OnClickListener { onViewClick(it) })
        mTopicTextView?.setOnClickListener(View.OnClickListener { onViewClick(it) })
    }

    private fun registerObserver() {
        mCollectionViewModel?.collectionStatusLiveData?.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                // Mirrors the server state as 1 or 0 on topic. The selected flag then decides
                // whether the next tap collects or uncollects.
                topic?.collected = if (t) 1 else 0
                mBottomBinding?.moxieTvCollection?.isSelected = t
            }
        })
        mTopViewModel.mTopicsLiveData.observe(this, object : Observer<List<TopicBean>> {
            override fun onChanged(t: List<TopicBean>?) {
                // The dialog is skipped for small essays, which use a separate topic screen.
                if (isSmallEssay) {
                    return
                }
                Log.d("TAG", "this.activity=" + this@BaseCommonTabViewPagerActivity.javaClass.name)
                // Only the first topic of a non-empty list is shown, and an empty or null list
                // does nothing.
                if (t != null && t.size > 0) {
                    TopicDialog.getInstance(t[0])
                        .show(supportFragmentManager, "topicDialog")
                }
            }
        })
    }

    /**
     * Not called from this class, so a subclass must call it after init. offscreenPageLimit equals
     * the title count, keeping every page alive. currentItem() must be a valid title index, or
     * getTitleView fails.
     */
    fun setup() {
        val fragments = getFragments()
        fragments?.run {
            getTabTitles()?.run {
                pagerAdapter = BaseFragmentPagerAdapter(supportFragmentManager, fragments, this)
                findViewById<ViewPager>(R.id.moxie_viewPager).adapter = pagerAdapter
                findViewById<ViewPager>(R.id.moxie_viewPager).offscreenPageLimit = this.size
                findViewById<SlidingTabLayout>(R.id.moxie_tabLayout).setViewPager(findViewById(R.id.moxie_viewPager),
                    this)
                findViewById<SlidingTabLayout>(R.id.moxie_tabLayout).getTitleView(currentItem()).paint.isFakeBoldText =
                    true
                findViewById<ViewPager>(R.id.moxie_viewPager).currentItem = currentItem()
            }
        }
        // With no container view the frame is hidden so it takes no space.
        getContainerView()?.run {
            this@BaseCommonTabViewPagerActivity.findViewById<FrameLayout>(R.id.moxie_fl_container).visibility = View.VISIBLE
            this@BaseCommonTabViewPagerActivity.findViewById<FrameLayout>(R.id.moxie_fl_container).addView(this)
        } ?: run {
            findViewById<FrameLayout>(R.id.moxie_fl_container).visibility = View.GONE
        }
        getBottomButtonBox()?.run {
            this@BaseCommonTabViewPagerActivity.findViewById<FrameLayout>(R.id.moxie_fl_bottom_button).addView(this)
        }
    }

    abstract fun getFragments(): ArrayList<Fragment>?
    abstract fun getTabTitles(): Array<String>?
    abstract fun getContainerView(): View?

    open fun getBottomButtonBox(): View? {

        if (buttonIsSingleOrDouble() == HIDE_BUTTON) {
            return null
        }
        mBottomBinding = DataBindingUtil.inflate<MoxieViewReviewPageBottomBinding>(mInflater,
            R.layout.moxie_view_review_page_bottom,
            null,
            false)
        if (isShowQueryEaborate()) {
            mBottomBinding?.moxieTvQueryEaborate?.visibility = View.VISIBLE
            mBottomBinding?.moxieTvQueryEaborate?.setOnClickListener(View.OnClickListener {
                queryEaborate()
            })
        } else {
            mBottomBinding?.moxieTvQueryEaborate?.visibility = View.GONE
        }
        if (isShowCollection()) {
            mBottomBinding?.moxieTvCollection?.visibility = View.VISIBLE
            mBottomBinding?.moxieTvCollection?.setOnClickListener(View.OnClickListener {
                Log.d("TAG", "selected=" + mBottomBinding?.moxieTvCollection!!.isSelected)
                // An unselected button collects and a selected one uncollects. topic?.id!! throws
                // when topic or its id is null, and only the collect call passes essayId.
                if (!mBottomBinding?.moxieTvCollection!!.isSelected) {
                    mCollectionViewModel?.collectionTopic(examPaperId,
                        topic?.id!!,
                        type.toString(),
                        essayId)
                } else {
                    mCollectionViewModel?.unCollectionTopic(examPaperId,
                        topic?.id!!,
                        type.toString())
                }
            })
        } else {
            mBottomBinding?.moxieTvCollection?.visibility = View.GONE
        }

        // Any value other than SINGLE_BUTTON that reached this point, such as DOUBLE_BUTTON (2),
        // uses the two-button row.
        if (buttonIsSingleOrDouble() == SINGLE_BUTTON) {
            mBottomBinding?.moxieSbSingle?.visibility = View.VISIBLE
            mBottomBinding?.moxieLlBottomButton?.visibility = View.GONE
            // A null array leaves the layout's own text. The double branch needs at least two
            // entries or indexing throws.
            buttonTitles()?.run {
                mBottomBinding?.moxieSbSingle?.setText(this[0])

            }
            mBottomBinding?.moxieSbSingle?.setOnClickListener {
                onSingleButtonClick()
            }
        } else {
            mBottomBinding?.moxieSbSingle?.visibility = View.GONE
            mBottomBinding?.moxieLlBottomButton?.visibility = View.VISIBLE
            buttonTitles()?.run {
                mBottomBinding?.moxieSbDoubleButtonOne?.setText(this[0])
                mBottomBinding?.moxieSbDoubleButtonTwo?.setText(this[1])
            }
            mBottomBinding?.moxieSbDoubleButtonOne?.setOnClickListener {
                onDoubleButtonOneClick()
            }
            mBottomBinding?.moxieSbDoubleButtonTwo?.setOnClickListener {
                onDoubleButtonTwoClick()
            }
        }
        return mBottomBinding?.root!!
    }

    /**
     * The small-essay flag passed on is derived from type, not from isSmallEssay.
     */
    protected fun queryEaborate() {
        ModuleRouterUtil.pushMoxieAnswerActivity(this,
            examPaperId,
            type,
            issueId,
            topic,
            topics,
            Constants.FROM_BOTTOM_BAR,
            type == Constants.MOXIE_METHOD_SMALL_EASSY,
            topicTitle = topicTitle)
    }

    /**
     * For the topic button on regular essays, getQuestion's result arrives through
     * mTopicsLiveData, whose observer shows TopicDialog.
     */
    private fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.moxie_top_right_tempalte -> {
                ModuleRouterUtil.pushTemplateAndEssayActivity(this, issueId,
                    topicTitle,
                    type = type,
                    from = Constants.FROM_TITLEBAR_RIGHT)


            }
            R.id.moxie_top_right_material -> {
                ModuleRouterUtil.pushMaterialActivity(this, examPaperId, type)
            }
            R.id.moxie_top_right_topic -> {
                Log.d("TAG", "tag=$isSmallEssay")
                if (isSmallEssay) {
                    ModuleRouterUtil.pushMoxieSmallEssayTopicActivity(this, issueId)
                } else {
                    mTopViewModel.getQuestion(issueId)
                }
            }
        }
    }


    open fun onSingleButtonClick() {
    }

    open fun onDoubleButtonOneClick() {
    }

    open fun onDoubleButtonTwoClick() {
    }

    /**
     * Index used both for the bold tab title and for the initial page in setup.
     */
    open fun currentItem(): Int {
        return 0
    }

    open fun setTabLayout(tabLayout: SlidingTabLayout) {
    }

    abstract fun title(): String?
    open fun isShowCollection(): Boolean {
        return true
    }

    open fun isShowQueryEaborate(): Boolean {
        return true
    }

    /**
     * getBottomButtonBox calls this twice, once for the hide check and once to pick the layout, so
     * both calls should return the same value.
     */
    open fun buttonIsSingleOrDouble(): Int {
        return SINGLE_BUTTON
    }

    /**
     * Does nothing when the bottom box was hidden or not yet built.
     */
    fun changeBottomButtonOneText(text: String) {
        mBottomBinding?.moxieSbDoubleButtonOne?.setText(text)
    }

    fun changeBottomButtonTwoText(text: String) {
        mBottomBinding?.moxieSbDoubleButtonTwo?.setText(text)
    }

    open fun buttonTitles(): Array<String>? {
        return null
    }

    open fun isShowRightTemplate(): Boolean {
        return false
    }

    open fun isShowRightMaterial(): Boolean {
        return false
    }

    open fun isShowRightTopic(): Boolean {
        return false
    }

    companion object {
        val SINGLE_BUTTON = 1
        val DOUBLE_BUTTON = 2
        var HIDE_BUTTON = 3
    }
}
