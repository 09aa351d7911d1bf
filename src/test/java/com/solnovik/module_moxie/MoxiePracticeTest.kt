/*
 * Robolectric tests follow the practice flow past the index: the template and essay page, the
 * per-method topic views, title selection, the history list, and method selection up to the big
 * essay page. Screens are started through `ModuleRouterUtil` or `RouterUtil`, which only record an
 * intent. `started` checks that intent and builds the activity from it, so each test moves from
 * screen to screen by hand. The history test first writes its records to the backend through
 * `TopicRespository`, so list order, statuses and read flags come from server state.
 * `RedPointListener` is an RxBus subscriber that counts "refreshRedPoint" messages while a report
 * is opened.
 */
package com.solnovik.module_moxie

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.solnovik.TestBackend
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.constants.Constants
import com.solnovik.lib_common.rxbus.MessageWrap
import com.solnovik.lib_view.titlebar.CustomTitleBar
import com.solnovik.module_moxie.bean.MoxieHistoryBean
import com.solnovik.module_moxie.bean.TopicBean
import com.solnovik.module_moxie.bean.postparam.IssueRecordParam
import com.solnovik.module_moxie.ui.dialog.MoxieSelectTitleDialog
import com.solnovik.module_moxie.ui.dialog.TopicDialog
import com.solnovik.module_moxie.ui.dialog.guide.TemplateGuideOneDialog
import com.solnovik.module_moxie.ui.makeprocess.BigEssayActivity
import com.solnovik.module_moxie.ui.makeprocess.CorrectResultActivity
import com.solnovik.module_moxie.ui.makeprocess.CorrectionReportActivity
import com.solnovik.module_moxie.ui.makeprocess.EssayWriteActivity
import com.solnovik.module_moxie.ui.makeprocess.MaterialActivity
import com.solnovik.module_moxie.ui.makeprocess.MoxieAnswerActivity
import com.solnovik.module_moxie.ui.makeprocess.MoxieHistoryActivity
import com.solnovik.module_moxie.ui.makeprocess.MoxieSmallEssayTopicActivity
import com.solnovik.module_moxie.ui.makeprocess.ReviewPageActivity
import com.solnovik.module_moxie.ui.makeprocess.SelectMoxieMethodActivity
import com.solnovik.module_moxie.ui.makeprocess.SelectTitleActivity
import com.solnovik.module_moxie.ui.makeprocess.TemplateAndEssayActivity
import com.solnovik.module_moxie.ui.makeprocess.fragment.TemplateFragment
import com.solnovik.module_moxie.bean.MoxieTemplateBean
import com.solnovik.module_moxie.ui.makeprocess.fragment.MoxieHistoryFragment
import com.solnovik.module_moxie.ui.makeprocess.repository.TopicRespository
import com.solnovik.module_moxie.util.ModuleRouterUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Template and essay, select title, history, select method → big essay. */
@RunWith(RobolectricTestRunner::class)
class MoxiePracticeTest : MoxieTestSupport() {

    @Test
    fun templateTabsAndEssayPanel() {
        // Opened for issue "is1" of paper "ex1", type 1, essay "es11", FROM_ALL; the null argument
        // is left unset.
        ModuleRouterUtil.pushTemplateAndEssayActivity(app, "is1", "让“小网格”托起“大民生”", null, "ex1", 1, "es11",
            Constants.FROM_ALL, "模拟卷（一）·基层治理")
        val page = started<TemplateAndEssayActivity>()
        // Template tabs and the essay panel load from separate calls, so the test waits for both
        // before asserting either.
        waitUntil("templates") { page.getTabTitles() != null && page.mViewModel.essayLiveData.value != null }
        assertEquals(listOf("开头段", "分论点段", "结尾段"), page.getTabTitles()!!.toList())
        // Each tab fragment receives its templates as a parcelable list under "templates"; the
        // first tab holds 2.
        assertEquals(2, (page.getFragments()!![0] as TemplateFragment).requireArguments().getParcelableArrayList<MoxieTemplateBean>("templates")!!.size)
        // the essay panel shows the chosen essay's paragraph of the selected template tab
        assertEquals(listOf("范文一"), page.mViewModel.essayLiveData.value!!.map { it.name })
        // On this first visit the template guide dialog is shown, and
        // `SpCache.isTemplatePageFirst()` is true.
        assertTrue(ShadowDialog.getLatestDialog() is TemplateGuideOneDialog)
        assertTrue(SpCache.isTemplatePageFirst())

        // The material and topic buttons live among the title bar's right views and are found
        // through `getRightViewById`.
        val right = page.findViewById<CustomTitleBar>(R.id.moxie_title_layout)
        click(right.getRightViewById(R.id.moxie_top_right_material))
        // The material screen gets the paper id from the intent but loads its tabs on its own,
        // hence the wait.
        val material = started<MaterialActivity>()
        assertEquals("ex1", material.examPaperId)
        waitUntil("materials") { material.getTabTitles()?.toList() == listOf("材料一", "材料二") }
        click(right.getRightViewById(R.id.moxie_top_right_topic))
        // The topic dialog is shown by fragment tag and may be committed after the click returns,
        // so it is polled by that tag.
        waitUntil("topic dialog") { page.supportFragmentManager.findFragmentByTag("topicDialog") is TopicDialog }

        // The single bottom button carries the same essay id and title on to the write screen.
        click(page.findViewById(R.id.moxie_sb_single))
        nextStarted().let {
            assertEquals(EssayWriteActivity::class.java.name, it.component!!.className)
            assertEquals("es11", it.getStringExtra("essayId"))
            assertEquals("让“小网格”托起“大民生”", it.getStringExtra("topicTitle"))
        }


        // opened from a title bar: the title template strip, no buttons
        ModuleRouterUtil.pushTemplateAndEssayActivity(app, "is1", "我的标题", type = 1, from = Constants.FROM_TITLEBAR_RIGHT)
        // Named arguments and FROM_TITLEBAR_RIGHT open a browse mode: the passed title appears in
        // the title template strip, and the bottom button container stays empty.
        val browse = started<TemplateAndEssayActivity>()
        waitUntil("templates") { browse.getTabTitles() != null }
        assertEquals("我的标题", browse.findViewById<TextView>(R.id.tv_title_template).text)
        assertEquals(0, browse.findViewById<android.view.ViewGroup>(R.id.moxie_fl_bottom_button).childCount)
    }

    @Test
    fun topicShowsTheQuestionsOfEachMethodsOwnIssue() {
        // a big essay: 题目 on the template page shows the exam's essay question
        ModuleRouterUtil.pushReviewPageActivity(app, "", 2, "ex2", "", Constants.FROM_INDEX, "模拟卷（二）·乡村振兴")
        val big = started<ReviewPageActivity>()
        waitUntil("topics") { big.mTopicPagerAdapter != null }
        // In big essay mode the review page shows only the single button, and it leads to the
        // template page.
        click(big.findViewById(R.id.moxie_sb_single))
        val page = started<TemplateAndEssayActivity>()
        click(page.findViewById<CustomTitleBar>(R.id.moxie_title_layout).getRightViewById(R.id.moxie_top_right_topic))
        waitUntil("topic dialog") { page.supportFragmentManager.findFragmentByTag("topicDialog") is TopicDialog }
        val dialog = page.supportFragmentManager.findFragmentByTag("topicDialog") as TopicDialog
        // The dialog gets its topic as a parcelable argument; "q20" is paper "ex2"'s essay
        // question.
        assertEquals("q20", dialog.requireArguments().getParcelable<TopicBean>("topic")!!.id)

        // small questions: 题目 on the answers page lists the exam's small questions
        ModuleRouterUtil.pushReviewPageActivity(app, "", Constants.MOXIE_METHOD_SMALL_EASSY, "ex2", "", Constants.FROM_INDEX, "模拟卷（二）·乡村振兴")
        val small = started<ReviewPageActivity>()
        waitUntil("topics") { small.mTopicPagerAdapter != null }
        click(small.findViewById(R.id.moxie_sb_double_button_one))
        val answers = started<MoxieAnswerActivity>()
        click(answers.findViewById<CustomTitleBar>(R.id.moxie_title_layout).getRightViewById(R.id.moxie_top_right_topic))
        val topics = started<MoxieSmallEssayTopicActivity>()
        // Tab titles are polled because the question screen loads the paper's small questions
        // after it opens.
        waitUntil("small questions") { topics.getTabTitles()?.toList() == listOf("题目一", "题目二", "题目三") }
    }

    @Test
    fun selectTitleLeadsToEssayWriteOrTemplates() {
        // With the trailing `true` flag, tapping a title must lead straight to the write screen;
        // the second launch below omits the flag and leads to the template page.
        ModuleRouterUtil.pushSelectTitleTemplate(app, "ex2", 2, Constants.FROM_ALL, "is2", null, "模拟卷（二）·乡村振兴", "", true)
        val page = started<SelectTitleActivity>()
        val list = page.findViewById<RecyclerView>(R.id.moxie_rv_title)
        waitUntil("titles") { list.adapter!!.itemCount == 1 }
        // Idling lays out the row, so `texts` and `tapRow` find its views.
        idle()
        // The row shows its number "1" next to the title text.
        assertTrue(texts(list).containsAll(listOf("1", "以产业之兴促乡村之美")))
        tapRow(list, 0)
        nextStarted().let {
            assertEquals(EssayWriteActivity::class.java.name, it.component!!.className)
            assertEquals("es22", it.getStringExtra("essayId"))
            assertEquals("以产业之兴促乡村之美", it.getStringExtra("topicTitle"))
            assertEquals(2, it.getIntExtra("type", 0))
        }
        // The tapped row stays selected after it has started the next screen.
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.isSelected)

        ModuleRouterUtil.pushSelectTitleTemplate(app, "ex2", 2, Constants.FROM_ALL, "is2", null, "模拟卷（二）·乡村振兴", "")
        val templates = started<SelectTitleActivity>()
        val list2 = templates.findViewById<RecyclerView>(R.id.moxie_rv_title)
        waitUntil("titles") { list2.adapter!!.itemCount == 1 }
        tapRow(list2, 0)
        assertEquals(TemplateAndEssayActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun historyPagesAndRoutesByStatus() {
        login("13900000502")
        val repo = TopicRespository()
        // `scanIssue` creates a record and returns its id; `sendIssue` then stores the answer
        // under that id as `writeId`. Both calls use code 2 and paper "ex1".
        fun record(essayId: String, answer: String): String = runBlocking {
            val id = repo.scanIssue(IssueRecordParam(code = 2, examId = "ex1", essayId = essayId)).data!!.id!!
            repo.sendIssue(IssueRecordParam(writeId = id, answer = answer, code = 2, examId = "ex1", essayId = essayId))
            id
        }
        val corrected = record("es12", "以精细治理绘就幸福底色\n基层治理精细化，是提升群众幸福感的关键一招。")
        // With the review delay set to 0, `sendCorrect` finishes the review at once and the record
        // turns corrected. The `finally` restores the delay from the "backend.reviewDelayMs"
        // property (default 10 000 ms), so later records and tests still see the delay.
        TestBackend.server.setReviewDelayMillis(0)
        try {
            runBlocking { repo.sendCorrect(corrected); repo.getCorrectCount() }
        } finally {
            TestBackend.server.setReviewDelayMillis(java.lang.Long.getLong("backend.reviewDelayMs", 10_000L))
        }
        // The short sleeps keep the three records apart in time; the list is expected newest
        // first, as open, waiting, corrected.
        Thread.sleep(5)
        val waiting = record("es12", "第二篇作文的正文。")
        // This correction runs under the restored delay, so the record is still waiting (status 1)
        // when the list loads.
        runBlocking { repo.sendCorrect(waiting) }
        Thread.sleep(5)
        val open = record("es11", "还没写完")

        com.solnovik.lib_common.router.RouterUtil.getInstance().pushActivity(app, "/moxie/ui/MoxieHistoryActivity")
        val page = started<MoxieHistoryActivity>()
        waitUntil("history page") { page.supportFragmentManager.fragments.any { it is MoxieHistoryFragment } }
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<MoxieHistoryFragment>().single()
        // The history screen opens on the BL big essay tab by default, and all three records are
        // expected there.
        assertEquals(Constants.MOXIE_METHOD_BIG_ESSAY_BL, fragment.type)
        val list = page.findViewById<RecyclerView>(com.solnovik.lib_commonview.R.id.commonview_recyclerview)
        waitUntil("history") { list.adapter?.itemCount == 3 }
        // These are the bean objects held in the LiveData page, so the read flag set by the tap
        // below shows on `rows[2]` itself.
        val rows = (0..2).map { fragment.mViewModel.mBigEssayHistoryLiveData.value!!.datas!![it] }
        assertEquals(listOf(open, waiting, corrected), rows.map { it.id })
        // Status 0 is open, 1 is waiting for correction, and 2 is corrected; each tap below checks
        // the screen its status leads to.
        assertEquals(listOf(0, 1, 2), rows.map { it.status })
        assertFalse(fragment.mViewModel.mBigEssayHistoryLiveData.value!!.hasNextPage)

        tapRow(list, 0)
        nextStarted().let {
            assertEquals(ReviewPageActivity::class.java.name, it.component!!.className)
            assertEquals(Constants.FROM_HISTORY, it.getStringExtra("from"))
            assertEquals("es11", it.getStringExtra("essayId"))
        }
        tapRow(list, 1)
        nextStarted().let {
            assertEquals(CorrectResultActivity::class.java.name, it.component!!.className)
            assertEquals(waiting, it.getStringExtra("answerId"))
            assertEquals(1, it.getIntExtra("status", 0))
        }
        // The listener is registered before the report row is tapped, so the "refreshRedPoint"
        // post is counted. It is unregistered in `finally` so it does not outlive this test.
        val bus = RedPointListener().also { RxBus.get().register(it) }
        try {
            assertEquals(0, rows[2].isRead)
            tapRow(list, 2)
            nextStarted().let {
                assertEquals(CorrectionReportActivity::class.java.name, it.component!!.className)
                assertEquals(corrected, it.extras!!.getParcelable<MoxieHistoryBean>("history")!!.id)
            }
            // Marking read happens after the report screen starts, so the test waits for exactly
            // one red point message before checking the bean's flag.
            waitUntil("report marked read") { bus.count == 1 }
            assertEquals(1, rows[2].isRead)
        } finally {
            RxBus.get().unregister(bus)
        }
        // the stand-in keeps the read state
        fragment.mViewModel.getBigEssayHistory(true, Constants.MOXIE_METHOD_BIG_ESSAY_BL)
        // Passing `true` reloads from the server, and the `!==` test waits for a new bean at index
        // 2. Its `isRead` therefore comes from the backend, not from the bean changed locally.
        waitUntil("reload") { fragment.mViewModel.mBigEssayHistoryLiveData.value!!.datas!![2] !== rows[2] }
        assertEquals(1, fragment.mViewModel.mBigEssayHistoryLiveData.value!!.datas!![2].isRead)
    }

    @Test
    fun selectMethodThenTitleOpensBigEssayWithTheChosenMethod() {
        ModuleRouterUtil.pushSelectMoxieMethodActivity(app, "ex1", "模拟卷（一）·基层治理")
        val page = started<SelectMoxieMethodActivity>()
        val list = page.findViewById<RecyclerView>(R.id.moxie_rv_method)
        // Three methods are listed: row 1 opens the title dialog, and row 2 (small questions) goes
        // directly to the review page.
        waitUntil("methods") { list.adapter!!.itemCount == 3 }
        tapRow(list, 1)
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<MoxieSelectTitleDialog>().single()
        val titles = dialog.requireView().findViewById<RecyclerView>(R.id.moxie_rv_title)
        waitUntil("titles") { titles.adapter!!.itemCount == 1 }
        // Tapping a title starts the big essay page with type 2 and that title's essay id, then
        // dismisses the dialog.
        tapRow(titles, 0)
        val intent = nextStarted()
        assertEquals(BigEssayActivity::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getIntExtra("type", 0))
        assertEquals("es12", intent.getStringExtra("essayId"))
        assertEquals("以精细治理绘就幸福底色", intent.getStringExtra("topicTitle"))
        // Dismissal may still be in progress or already done at this point, so either state is
        // accepted.
        assertTrue(dialog.isRemoving || !dialog.isAdded)

        // The recorded intent is launched by hand, and the page then fetches its method data; the
        // video url and binding type show when that has arrived.
        val essay = launch(BigEssayActivity::class.java, intent)
        waitUntil("method") { essay.video != null && essay.mDataBinding.type == 2 }
        assertEquals("http://media.app.example/video/method-bl.mp4", essay.video)
        assertEquals(app.getString(R.string.moxie_method_bl), essay.findViewById<TextView>(com.solnovik.lib_view.R.id.tv_title).text)
        assertTrue(texts(essay.window.decorView).contains("以精细治理绘就幸福底色"))
        // "All paragraphs" routes to the review page with the same method type and FROM_ALL.
        click(essay.findViewById(R.id.moxie_cl_paragraph_all))
        nextStarted().let {
            assertEquals(ReviewPageActivity::class.java.name, it.component!!.className)
            assertEquals(2, it.getIntExtra("type", 0))
            assertEquals(Constants.FROM_ALL, it.getStringExtra("from"))
        }

        // small questions go straight to the review page
        tapRow(list, 2)
        nextStarted().let {
            assertEquals(ReviewPageActivity::class.java.name, it.component!!.className)
            assertEquals(Constants.MOXIE_METHOD_SMALL_EASSY, it.getIntExtra("type", 0))
            assertEquals(Constants.FROM_INDEX, it.getStringExtra("from"))
        }

        // the title dialog comes back with its paper and method when the screen is recreated
        val again = Robolectric.buildActivity(SelectMoxieMethodActivity::class.java, page.intent).setup()
        val methods = again.get().findViewById<RecyclerView>(R.id.moxie_rv_method)
        waitUntil("methods again") { methods.adapter!!.itemCount == 3 }
        tapRow(methods, 1)
        // `recreate()` destroys and rebuilds the activity. The dialog is then found again in the
        // new fragment manager, and its title list must load once more.
        val restored = again.recreate().get().supportFragmentManager.fragments.filterIsInstance<MoxieSelectTitleDialog>().single()
        waitUntil("restored titles") { restored.requireView().findViewById<RecyclerView>(R.id.moxie_rv_title).adapter!!.itemCount == 1 }
        again.pause().stop().destroy()
    }

    /**
     * Counts only the RxBus messages whose action is "refreshRedPoint" and ignores all others.
     * `count` is read by the test after `waitUntil` sees it change.
     */
    class RedPointListener {
        var count = 0

        @Subscribe
        fun on(message: MessageWrap) {
            if (message.action == "refreshRedPoint") count++
        }
    }

    /**
     * Same depth-first text collection as in the index tests: `TextView` subclasses count, and
     * other leaf views add nothing.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
