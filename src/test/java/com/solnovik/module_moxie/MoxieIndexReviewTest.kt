/*
 * Robolectric tests drive the moxie index fragment and the review page against
 * `TestBackend.server`, using the helpers inherited from `MoxieTestSupport`. Each test opens a
 * screen by route, fragment or adapter. It then polls the main looper until backend answers reach
 * adapters or LiveData, taps views, and checks the intent that was recorded next. `nextStarted`
 * takes the recorded intents in order, so each tap is followed by its own `nextStarted` before the
 * next tap. The index test also feeds an activity result back through the host activity, then
 * checks that the tapped essay bean was updated in place.
 */
package com.solnovik.module_moxie

import com.solnovik.screenOf
import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnovik.lib_common.bean.BannerBean
import com.solnovik.lib_common.bean.ModelEssayBean
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.constants.Constants
import com.solnovik.lib_router.MoxieRouter
import com.solnovik.module_moxie.ui.dialog.guide.ReviewPageGuideOneDialog
import com.solnovik.module_moxie.ui.index.MoxieIndexFragment
import com.solnovik.module_moxie.ui.index.adapter.IndexBannerAdapter
import com.solnovik.module_moxie.ui.makeprocess.EssayWriteActivity
import com.solnovik.module_moxie.ui.makeprocess.MoxieHistoryActivity
import com.solnovik.module_moxie.ui.makeprocess.ReviewPageActivity
import com.solnovik.module_moxie.ui.makeprocess.SelectTitleActivity
import com.solnovik.module_moxie.ui.makeprocess.fragment.TopicFragment
import com.solnovik.module_moxie.ui.makeprocess.repository.TopicRespository
import com.solnovik.module_moxie.util.ModuleRouterUtil
import com.youth.banner.Banner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The index and the review page against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MoxieIndexReviewTest : MoxieTestSupport() {

    @Test
    fun indexLoadsFromStandInAndRoutesEachTap() {
        val fragment = ARouter.getInstance().build(MoxieRouter.MoxieIndexFragment).navigation() as MoxieIndexFragment
        // `host` adds the fragment with `commitNow` and idles the looper, so `requireView()` on
        // the following lines returns its inflated view.
        val host = host(fragment)
        val exams = fragment.requireView().findViewById<RecyclerView>(R.id.moxie_rv_topic)
        val essays = fragment.requireView().findViewById<RecyclerView>(R.id.moxie_rv_modelessay)
        // The exam list and the model essay list fill from separate backend calls answered off the
        // main thread, so both row counts are polled together rather than asserted once.
        waitUntil("index") { exams.adapter!!.itemCount == 2 && essays.adapter!!.itemCount == 3 }
        // The banners arrive as information type 3 and then type 4; the banner taps further down
        // depend on this order.
        assertEquals(listOf(3, 4), fragment.mViewModel.bannerLiveData.value!!.map { it.bannerInformation!!.type })
        // Idling lets the lists lay out their rows; until then `findViewHolderForAdapterPosition`
        // can return null.
        idle()
        assertEquals("模拟卷（一）·基层治理", exams.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.moxie_tv_exam_name).text)
        assertEquals("开始模写", exams.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.moxie_tv_exam_status).text)

        // calendar → history
        click(fragment.requireView().findViewById(R.id.moxie_iv_calendar))
        // Only the target class is checked, because the calendar icon passes no extras that the
        // test reads.
        assertEquals(MoxieHistoryActivity::class.java.name, nextStarted().component!!.className)

        // exam → review page with its first title
        tapRow(exams, 0)
        // The first exam row routes with its paper id "ex1", type 1, FROM_ALL, and the essay id
        // and title of that paper's first title.
        val review = nextStarted()
        assertEquals(ReviewPageActivity::class.java.name, review.component!!.className)
        assertEquals("ex1", review.getStringExtra("examPaperId"))
        assertEquals(1, review.getIntExtra("type", 0))
        assertEquals("es11", review.getStringExtra("essayId"))
        assertEquals("让“小网格”托起“大民生”", review.getStringExtra("topicTitle"))
        assertEquals(Constants.FROM_ALL, review.getStringExtra("from"))

        // banners: information type 3 → receive material, type 4 → introduction video
        val receive = screenOf("/personal/view/ReceiveMaterialActivity")
        val video = screenOf("/login/ui/IntroduceVideoPlayActivity")
        val banner = fragment.requireView().findViewById<Banner<*, *>>(R.id.moxie_index_banner)
        // A `ViewPager2` keeps its pages in an inner `RecyclerView` at child 0, which lets
        // `tapRow` click a banner page like a list row.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        // Stopping auto play keeps the current page still between `setCurrentItem` and the tap.
        // Pages 1 and 2 show the first and second banners, one place after their list index.
        banner.stop()
        banner.setCurrentItem(1, false)
        tapRow(pages, 1)
        nextStarted().let {
            assertEquals(receive, it.component!!.className)
            assertEquals("免费领取摹写训练手册", it.getStringExtra("title"))
        }
        banner.setCurrentItem(2, false)
        tapRow(pages, 2)
        nextStarted().let {
            assertEquals(video, it.component!!.className)
            assertEquals("http://media.app.example/video/intro-moxie.mp4", it.getStringExtra("url"))
            // 0 is used as the default here so that a missing "step" extra cannot pass as -1.
            assertEquals(-1, it.getIntExtra("step", 0))
        }

        // model essay → detail for a result; the result updates the row ("refreshIndexEassy")
        val detail = screenOf("/modelessay/view/GoodModelEssayDetailActivity")
        // The essay row is opened for a result from the host activity, so its intent is read from
        // `shadowOf(host)` and not from the application queue.
        tapRow(essays, 1)
        val forResult = shadowOf(host).nextStartedActivityForResult
        assertEquals(detail, forResult.intent.component!!.className)
        assertEquals(1, forResult.intent.getIntExtra("position", -1))
        // `row` is the same bean object the adapter holds, so the update that follows the result
        // can be seen on it directly.
        val row = (essays.adapter as BaseQuickAdapter<*, *>).getItem(1) as ModelEssayBean
        assertEquals(row.id, forResult.intent.getStringExtra("id"))
        // The result names row 1 through "position", and all its counts differ from the row's
        // loaded values, so any field left unchanged would fail the checks below.
        val result = Intent().putExtra("position", 1).putExtra("scanTotal", 120).putExtra("commentAnswerTotal", 7)
            .putExtra("likesTotal", 9).putExtra("isLike", 1).putExtra("isCommentAnswer", 1)
        shadowOf(host).receiveResult(forResult.intent, Activity.RESULT_OK, result)
        // The row changes only after the result has been handled on the looper, so `scanTotal` is
        // polled before the other four fields are compared.
        waitUntil("row refreshed") { row.scanTotal == 120 }
        assertEquals(listOf(7, 9, 1, 1), listOf(row.commentAnswerTotal, row.likesTotal, row.isLike, row.isCommentAnswer))
    }

    @Test
    fun bannerWithoutUrlKeepsAnEmptyPage() {
        // The adapter is used on its own, without a screen: `refresh` sets the data, and the
        // holder is created on a bare `FrameLayout` with view type 0.
        val adapter = IndexBannerAdapter()
        val bean = BannerBean(null, link = null, location = null, name = "无图", url = null)
        adapter.refresh(listOf(bean))
        val holder = adapter.onCreateHolder(android.widget.FrameLayout(app), 0)
        // Binding item 0 of 1 with a null url must leave the image view without a drawable.
        adapter.onBindView(holder, bean, 0, 1)
        assertEquals(null, holder.imageView.drawable)
    }

    @Test
    fun reviewPageShowsMaterialsTopicsAndCollects() {
        // A token is saved before the page opens, so the collect calls below go out as this
        // logged-in user.
        login("13900000501")
        ModuleRouterUtil.pushReviewPageActivity(app, "让“小网格”托起“大民生”", 1, "ex1", "es11", Constants.FROM_ALL, "模拟卷（一）·基层治理")
        val page = started<ReviewPageActivity>()
        // `mTopicPagerAdapter` stays null until the topics have loaded, so it serves as the
        // readiness signal.
        waitUntil("topics") { page.mTopicPagerAdapter != null }
        assertEquals(listOf("材料一", "材料二"), page.getTabTitles()!!.toList())
        assertEquals("审题页", page.findViewById<TextView>(com.solnovik.lib_view.R.id.tv_title).text)
        // Pager item 0 is a `TopicFragment` that holds the first question of paper "ex1", id
        // "q10".
        val topic = (page.mTopicPagerAdapter!!.getItem(0) as TopicFragment).getTopic()!!
        assertEquals("q10", topic.id)
        assertTrue(texts(page.mTopicBinding!!.root).any { it.startsWith("参考给定材料，围绕") })
        // The guide dialog is expected on this visit, with `SpCache.isReviewPageFirst()` true.
        assertTrue(ShadowDialog.getLatestDialog() is ReviewPageGuideOneDialog)
        assertTrue(SpCache.isReviewPageFirst())

        // collect, then uncollect: the stand-in's state follows, and so does the button
        val collect = page.findViewById<TextView>(R.id.moxie_tv_collection)
        assertFalse(collect.isSelected)
        click(collect)
        waitUntil("collected") { collect.isSelected }
        // `serverTopic` reads the question back through a fresh repository call, so this checks
        // the backend's stored flag and not the button.
        assertEquals(1, serverTopic().collected)
        click(collect)
        waitUntil("uncollected") { !collect.isSelected }
        assertEquals(0, serverTopic().collected)

        // from the index: select a title template, or write the whole essay
        click(page.findViewById(R.id.moxie_sb_double_button_one))
        // Button one passes the loaded topic as a parcelable, and button two passes the issue and
        // essay ids on to the write screen.
        nextStarted().let {
            assertEquals(SelectTitleActivity::class.java.name, it.component!!.className)
            assertEquals("ex1", it.getStringExtra("examPaperId"))
            assertEquals("q10", it.extras!!.getParcelable<com.solnovik.module_moxie.bean.TopicBean>("topic")!!.id)
        }
        click(page.findViewById(R.id.moxie_sb_double_button_two))
        nextStarted().let {
            assertEquals(EssayWriteActivity::class.java.name, it.component!!.className)
            assertEquals("is1", it.getStringExtra("issueId"))
            assertEquals("es11", it.getStringExtra("essayId"))
        }
    }

    @Test
    fun reviewPageWithNoMatchingTopicStartsAtTheFirst() {
        // small questions, several topics, a lastQuestionId that matches none
        ModuleRouterUtil.pushReviewPageActivity(app, "", Constants.MOXIE_METHOD_SMALL_EASSY, "ex1", "", Constants.FROM_INDEX,
            "模拟卷（一）·基层治理", true, "q-none")
        // In small-question mode, a last question id that matches no topic must leave the page on
        // pager position 0, showing "q11".
        val page = started<ReviewPageActivity>()
        waitUntil("topics") { page.mTopicPagerAdapter != null }
        assertEquals(2, page.mTopicPagerAdapter!!.count)
        assertEquals(0, page.lastTopicPosition)
        assertEquals("q11", page.topic!!.id)
        // The indicator gets one dot per topic, so two topics give two children.
        val dots = page.mTopicBinding!!.moxieLlIndicator
        assertEquals(2, dots.childCount)
        // In this mode the two bottom buttons show different labels from the ones used on the
        // whole-essay review path.
        assertEquals(listOf("查看精解", "继续训练"), listOf(R.id.moxie_sb_double_button_one, R.id.moxie_sb_double_button_two)
            .map { page.findViewById<TextView>(it).text.toString() })
    }

    /**
     * The question list is fetched for paper "ex1" with "1" and an empty third argument. The `!!`
     * makes a missing payload or list fail the test here.
     */
    private fun serverTopic() = runBlocking { TopicRespository().getTopics("ex1", "1", "") }.data!!.questionList!![0]

    /**
     * Collects the text of every `TextView`, including subclasses such as buttons, depth first.
     * Views of any other kind add nothing.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
