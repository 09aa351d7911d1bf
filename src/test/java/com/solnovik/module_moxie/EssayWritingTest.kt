/*
 * Tests the moxie essay flows under Robolectric: big-essay writing, the answer screen, submitting
 * for correction, the result, report and detail screens, small-essay writing and the pick-point
 * and offline path. Screens are opened through ModuleRouterUtil and built from the recorded intent
 * with started(), using helpers inherited from MoxieTestSupport. Server state is checked through
 * TopicRespository and EssayHistoryRespository calls wrapped in runBlocking. Each test logs in
 * with its own phone number first. record builds big-essay records with scanIssue followed by
 * sendIssue.
 */
package com.solnovik.module_moxie

import android.Manifest
import android.app.Activity
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.solnovik.TestBackend
import com.solnovik.lib_common.constants.Constants
import com.solnovik.lib_commonview.stringspannable.ParamClickableSpan
import com.solnovik.module_moxie.bean.postparam.IssueRecordParam
import com.solnovik.module_moxie.ui.dialog.AnswerCommentDialog
import com.solnovik.module_moxie.ui.dialog.MoxiePickPointVideoDialog
import com.solnovik.module_moxie.ui.dialog.SmallEssayWriteComplateDialog
import com.solnovik.module_moxie.ui.makeprocess.CorrectDetailActivity
import com.solnovik.module_moxie.ui.makeprocess.CorrectResultActivity
import com.solnovik.module_moxie.ui.makeprocess.CorrectionReportActivity
import com.solnovik.module_moxie.ui.makeprocess.EssayWriteActivity
import com.solnovik.module_moxie.ui.makeprocess.MoxieAnswerActivity
import com.solnovik.module_moxie.ui.makeprocess.OfflineCorrectActivity
import com.solnovik.module_moxie.ui.makeprocess.PickPointActivity
import com.solnovik.module_moxie.ui.makeprocess.ReviewPageActivity
import com.solnovik.module_moxie.ui.makeprocess.SmallEssayWriteActivity
import com.solnovik.module_moxie.ui.makeprocess.SmallEssayWriteZoomActivity
import com.solnovik.module_moxie.ui.makeprocess.fragment.AnswerFragment
import com.solnovik.module_moxie.ui.makeprocess.fragment.TopicFragment
import com.solnovik.module_moxie.ui.makeprocess.repository.EssayHistoryRespository
import com.solnovik.module_moxie.ui.makeprocess.repository.TopicRespository
import com.solnovik.module_moxie.util.ModuleRouterUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Essay write, answers, pick point and offline correction, small essays, result, report. */
@RunWith(RobolectricTestRunner::class)
class EssayWritingTest : MoxieTestSupport() {

    /**
     * Every direct server check in a test goes through this one repository instance.
     */
    private val repo = TopicRespository()

    /**
     * Checks the confirm dialog on an empty save, the word count, OCR text appended from the
     * camera, the step to the answer screen, and that reopening restores the text and back saves
     * it.
     */
    @Test
    fun essayWriteAsksOnEmptySaveSavesLoadsBackAndAppendsOcr() {
        login("13900000601")
        fun open(): EssayWriteActivity {
            // The same arguments are used each time: exam ex1, issue is1, code 1, essay es11.
            // Reopening is how the later part finds the saved text.
            ModuleRouterUtil.pushEssayWriteActivity(app, Constants.FROM_ALL, "让“小网格”托起“大民生”", "is1", null, "ex1", 1, "es11")
            return started()
        }
        val write = open()
        // writeId is empty until the write record has loaded.
        waitUntil("write record") { write.writeId.isNotEmpty() }
        val editor = write.findViewById<EditText>(R.id.moxie_et_write)

        // an empty save asks first
        shadowOf(app).clearNextStartedActivities()
        click(write.findViewById(R.id.moxie_sb_single))
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("您有未作答题目，确认交卷吗", ask.findViewById<TextView>(com.solnovik.lib_view.R.id.tv_title).text.toString())
        click(ask.findViewById(com.solnovik.lib_view.R.id.tv_cancel))
        assertNull(shadowOf(app).nextStartedActivity)

        editor.setText("网格连民心\n网格虽小，连着千家万户。")
        // Counts 18: 网格连民心 is 5, the newline 1, and 网格虽小，连着千家万户。 12. The newline is counted.
        assertEquals("18/1200", write.findViewById<TextView>(R.id.moxie_tv_word_count).text.toString())

        // camera (request 909) → the stand-in's OCR text is appended
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        click(write.findViewById(R.id.moxie_iv_photo))
        val camera = shadowOf(write).nextStartedActivityForResult
        assertEquals(909, camera.requestCode)
        val photo = File(app.cacheDir, "essay-page.txt").apply { writeText("群众的事无小事。") }
        shadowOf(write).receiveResult(camera.intent, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { compressPath = photo.path })))
        // The file's text follows the editor text with no separator.
        val saved = "网格连民心\n网格虽小，连着千家万户。群众的事无小事。"
        waitUntil("ocr") { editor.text.toString() == saved }

        shadowOf(app).clearNextStartedActivities()
        click(write.findViewById(R.id.moxie_sb_single))
        // peek waits without consuming, so nextStarted below still receives the intent.
        waitUntil("answers") { shadowOf(app).peekNextStartedActivity() != null }
        nextStarted().let {
            assertEquals(MoxieAnswerActivity::class.java.name, it.component!!.className)
            // The answer screen receives writeId under answerId.
            assertEquals(write.writeId, it.getStringExtra("answerId"))
        }

        // back on the screen later, the saved text comes back; back saves and closes
        val again = open()
        val editor2 = again.findViewById<EditText>(R.id.moxie_et_write)
        waitUntil("saved answer") { editor2.text.toString() == saved }
        // The same writeId shows the reopened screen resumed the existing record.
        assertEquals(write.writeId, again.writeId)
        editor2.append("\n小网格里有大民生。")
        // Back must save before the screen closes. The record read back with code 1 and exam ex1
        // then holds the appended line.
        again.onBackPressed()
        waitUntil("closed") { again.isFinishing }
        assertEquals("$saved\n小网格里有大民生。",
            runBlocking { repo.queryRecord(IssueRecordParam(writeId = write.writeId, code = 1, examId = "ex1")) }.data!!.answer)
    }

    /**
     * Checks the answer tab contents, a paper submit and its count, a record whose content stays
     * hidden, correction after the delay drop, the report's four ratings, detail notes and
     * highlight, and that an unloaded report opens no detail.
     */
    @Test
    fun answersSubmitPaperThenResultReportAndDetail() {
        login("13900000602")
        val id = record(ESSAY)
        ModuleRouterUtil.pushMoxieAnswerActivity(app, "ex1", 1, "is1", from = Constants.FROM_ALL, answerId = id, isShowMyAnswer = true)
        val answers = started<MoxieAnswerActivity>()
        // Waits for both the tab titles and the first fragment's view, because the tab is read
        // through requireView right after.
        waitUntil("answer tabs") { answers.getTabTitles() != null && answers.getFragments()!![0].view != null }
        assertEquals(listOf("递进式范文"), answers.getTabTitles()!!.toList())
        val tab = (answers.getFragments()!![0] as AnswerFragment).requireView()
        assertEquals(ESSAY, tab.findViewById<TextView>(R.id.moxie_tv_my_answer_content).text.toString())
        assertTrue(tab.findViewById<TextView>(R.id.moxie_tv_answer_content).text.startsWith("让“小网格”托起“大民生”\n网格虽小"))

        // submit paper: the record waits for correction, one count is used
        shadowOf(app).clearNextStartedActivities()
        click(answers.findViewById(R.id.moxie_sb_double_button_two))
        waitUntil("result") { shadowOf(app).peekNextStartedActivity() != null }
        val result = started<CorrectResultActivity>()
        // After one submit the server reports 2 corrections remaining and the record's status is
        // 1.
        assertEquals(2, runBlocking { repo.getCorrectCount() }.data!!.remainCorrectCount)
        assertEquals(1, runBlocking { EssayHistoryRespository().getBigIssue(id) }.data!!.status)
        assertEquals("待批改", result.findViewById<TextView>(R.id.moxie_tv_correct_status).text.toString())
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.moxie_nsv_content).visibility)

        // a record opened with its content hidden stays so through status refreshes; submitting from there asks with the count
        val other = record("第二篇。")
        ModuleRouterUtil.pushCorrectResultActivity(app, Constants.FROM_HISTORY, 1, "题目", "模拟卷（一）·基层治理", other)
        val pending = started<CorrectResultActivity>()
        val status = pending.findViewById<TextView>(R.id.moxie_tv_correct_status)
        // Waits until the status text has come from the server.
        waitUntil("server status") { status.text.toString() == "未提交完整稿" }
        assertEquals(View.GONE, pending.findViewById<View>(R.id.moxie_nsv_content).visibility)
        click(pending.findViewById(R.id.moxie_sb_double_button_two))
        // The dialog title states the count before this submit, 2.
        waitUntil("count dialog") { ShadowDialog.getLatestDialog().findViewById<TextView>(com.solnovik.lib_view.R.id.tv_title).text.startsWith("您的申论批改剩余次数为2次") }
        click(ShadowDialog.getLatestDialog().findViewById(com.solnovik.lib_view.R.id.tv_sure))
        waitUntil("submitted") { status.text.toString() == "待批改" }
        assertEquals(View.GONE, pending.findViewById<View>(R.id.moxie_nsv_content).visibility)
        // The second submit lowers the remaining count from 2 to 1.
        assertEquals(1, runBlocking { repo.getCorrectCount() }.data!!.remainCorrectCount)

        // the stand-in corrects once the review delay has passed
        TestBackend.server.setReviewDelayMillis(0)
        // The delay is restored in finally, so a failed query does not leave it at 0. The restored
        // value is the backend.reviewDelayMs system property, or 10 000 ms when that is unset.
        val history = try {
            runBlocking { EssayHistoryRespository().getBigEssayHistory(1, 1, 10) }.data!!.dataList.single { it.id == id }
        } finally {
            TestBackend.server.setReviewDelayMillis(java.lang.Long.getLong("backend.reviewDelayMs", 10_000L))
        }
        // Status moves from 1 while waiting to 2 once corrected.
        assertEquals(2, history.status)

        // the report: score and one rating per paragraph
        ModuleRouterUtil.pushCorrectionReportActivity(app, history)
        val report = started<CorrectionReportActivity>()
        val rows = report.findViewById<LinearLayout>(R.id.moxie_ll_paragraph_rating)
        // Four rating rows are expected.
        waitUntil("ratings") { rows.childCount == 4 }
        assertEquals(history.score.toString(), report.findViewById<TextView>(R.id.moxie_tv_report_score).text.toString())
        // Each row is rendered as title, status and rating joined with ", ", so a float rating
        // prints as 1.0 or 3.5.
        val shown = (0 until 4).map { rows.getChildAt(it) }.map {
            listOf(it.findViewById<TextView>(R.id.moxie_tv_paragraph_title).text, it.findViewById<TextView>(R.id.moxie_tv_paragraph_rating_status).text,
                it.findViewById<RatingBar>(R.id.moxie_rb_rating).rating).joinToString()
        }
        assertEquals(listOf("开头段, 待提高, 1.0", "分论点一, 良好, 3.5", "分论点二, 待提高, 1.0", "结尾段, 待提高, 1.0"), shown)

        // detail: the teacher's notes are tappable markers, good sentences highlighted
        click(report.findViewById(R.id.moxie_sb_query_detail))
        val detail = started<CorrectDetailActivity>()
        val text = detail.findViewById<TextView>(R.id.moxie_tv_answer_content)
        val marked = text.text as Spanned
        val notes = marked.getSpans(0, marked.length, ParamClickableSpan::class.java)
        // Four clickable note spans and four [批注] markers are expected in the text.
        assertEquals(4, notes.size)
        assertEquals(4, Regex("\\[批注]").findAll(marked).count())
        // single() fails if there are zero highlights or several.
        val highlight = marked.getSpans(0, marked.length, BackgroundColorSpan::class.java).single()
        assertEquals("织密网格，要让信息跑起来。", marked.subSequence(marked.getSpanStart(highlight), marked.getSpanEnd(highlight)).toString())
        // Spans are sorted by start so index 1 is the second note in reading order. Its dialog
        // must start with the 分论点一 comment.
        notes.sortedBy { marked.getSpanStart(it) }[1].onClick(text)
        val comment = ShadowDialog.getLatestDialog() as AnswerCommentDialog
        assertTrue(comment.findViewById<TextView>(R.id.moxie_tv_answer_comment).text.startsWith("分论点一：本段共134字"))

        // a report not loaded (the record is not corrected) opens no detail
        ModuleRouterUtil.pushCorrectionReportActivity(app, history.apply { this.id = record("第三篇。") })
        val unloaded = started<CorrectionReportActivity>()
        // Idling lets the report's load complete before the click.
        idle()
        shadowOf(app).clearNextStartedActivities()
        click(unloaded.findViewById(R.id.moxie_sb_query_detail))
        // No activity may start from the detail button.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * Checks that the zoom editor returns its text and that commit shows the done dialog with no
     * video. Next must reopen the review page on the first open topic, with q22 and q23 marked
     * done.
     */
    @Test
    fun smallEssayCommitAndNextTopicMarkTheAnsweredTopic() {
        login("13900000603")
        // q23 answered before: the topics are q21 open, q22 open, q23 done
        runBlocking { repo.sendIssue(IssueRecordParam(code = 3, examId = "ex2", issueId = "is2-small", questionId = "q23", answer = "倡议书。", answerType = "1")) }
        ModuleRouterUtil.pushReviewPageActivity(app, "", Constants.MOXIE_METHOD_SMALL_EASSY, "ex2", "", Constants.FROM_INDEX, "模拟卷（二）·乡村振兴")
        // The controller is kept so newIntent can be delivered later and the activity torn down in
        // finally.
        val review = Robolectric.buildActivity(ReviewPageActivity::class.java, nextStarted()).setup()
        try {
            val page = review.get()
            waitUntil("topics") { page.mTopicPagerAdapter != null }
            // The second topic in the pager is q22, which the write screen's questionId confirms.
            page.mTopicBinding!!.moxieTopicViewpager.currentItem = 1
            click(page.findViewById(R.id.moxie_sb_double_button_two))
            val write = started<SmallEssayWriteActivity>()
            assertEquals("q22", write.questionId)
            waitUntil("analysis") { write.findViewById<TextView>(R.id.moxie_tv_answer).text.startsWith("1.补齐基础设施短板") }

            // the zoomed editor hands its text back (RxBus "saveAnswer")
            val editor = write.findViewById<EditText>(R.id.moxie_et_answer)
            editor.setText("补齐短板。")
            click(write.findViewById(R.id.moxie_iv_zoom))
            val zoom = started<SmallEssayWriteZoomActivity>()
            zoom.findViewById<EditText>(R.id.moxie_et_answer).append("完善服务。")
            zoom.onBackPressed()
            // Idling delivers the zoom editor's text back to the first editor.
            idle()
            assertEquals("补齐短板。完善服务。", editor.text.toString())
            // Counts 10: 补齐短板。 is 5 and 完善服务。 is 5.
            assertEquals("10/1200", write.findViewById<TextView>(R.id.moxie_tv_count).text.toString())

            // commit: q22 has no video, so the dialog hides its player; the next open topic is q21
            click(write.findViewById(R.id.moxie_sb_commit))
            waitUntil("done dialog") { ShadowDialog.getLatestDialog() is SmallEssayWriteComplateDialog }
            val done = ShadowDialog.getLatestDialog()
            // The parent of moxie_fl_video is the view checked for being hidden.
            assertEquals(View.GONE, (done.findViewById<View>(R.id.moxie_fl_video).parent as View).visibility)
            val next = done.findViewById<TextView>(R.id.moxie_sb_double_button_two)
            assertEquals("下一题", next.text.toString())
            click(next)
            // The intent started by 下一题 must target ReviewPageActivity. It goes to the existing
            // instance through newIntent, so page is the same object read below.
            review.newIntent(nextStarted().also { assertEquals(ReviewPageActivity::class.java.name, it.component!!.className) })
            idle()
            val marks = (0..2).map {
                (page.mTopicPagerAdapter!!.getItem(it) as TopicFragment).requireView().findViewById<View>(R.id.moxie_tv_complate).visibility
            }
            // Expected marks: q21 hidden, q22 and q23 shown.
            assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), marks)
            // The pager must land on item 0, q21.
            assertEquals(0, page.mTopicBinding!!.moxieTopicViewpager.currentItem)
            assertEquals("补齐短板。完善服务。", runBlocking { repo.getSmallEssayOnAnswer("q22") }.data!!.answeredContent)
        } finally {
            // Runs even if an assertion failed, so the review activity is always torn down.
            review.pause().stop().destroy()
        }
    }

    /**
     * Checks the explain dialog's video URL and that its online button targets
     * SmallEssayWriteActivity. Offline then leads to answers marked offline, and ending the
     * training records one small-essay row.
     */
    @Test
    fun pickPointLeadsToOfflineCorrectionThenAnswers() {
        login("13900000604")
        ModuleRouterUtil.pushPickPointActivity(app, "ex1", Constants.MOXIE_METHOD_SMALL_EASSY, null, "q11", "is1-small", null, Constants.FROM_INDEX)
        val pick = started<PickPointActivity>()
        // The explain button is used only after the introduction data has arrived.
        waitUntil("introduction") { pick.mViewModel.mIntroductionLiveData.value != null }
        click(pick.findViewById(R.id.moxie_sb_pickpoint_explain))
        val explain = ShadowDialog.getLatestDialog() as MoxiePickPointVideoDialog
        assertEquals("http://media.app.example/video/underlining.mp4", explain.videoUrl)
        pick.mViewModel.mIntroductionLiveData.value = null // no data: nothing to show, no crash

        click(explain.findViewById(R.id.moxie_sb_online_correct))
        // Only the target class is checked; that activity is not built.
        assertEquals(SmallEssayWriteActivity::class.java.name, nextStarted().component!!.className)
        click(explain.findViewById(R.id.moxie_sb_offline_correct))
        val offline = started<OfflineCorrectActivity>()
        click(offline.findViewById(R.id.moxie_sb_query_eaborate))
        val answers = started<MoxieAnswerActivity>()
        // Reaching answers from the offline screen must set isOffline.
        assertTrue(answers.isOffline)
        waitUntil("answer tabs") { answers.getTabTitles() != null }
        assertEquals(listOf("第一题", "第二题"), answers.getTabTitles()!!.toList())

        // ending the training records the offline answer as done
        val end = answers.findViewById<TextView>(R.id.moxie_sb_single)
        assertEquals("结束训练", end.text.toString())
        click(end)
        waitUntil("offline record") { answers.isFinishing }
        // single() requires exactly one small-essay record for this user.
        val row = runBlocking { EssayHistoryRespository().getSmallEssayHistory(1, 10) }.data!!.dataList.single()
        // answerType "0" and status 1 are compared together as strings.
        assertEquals(listOf("0", "1"), listOf(row.answerType, row.status.toString()))
    }

    /** A big-essay record of exam ex1, essay es11, holding [answer]; returns its id. */
    private fun record(answer: String): String = runBlocking {
        // scanIssue creates the record and supplies its id. sendIssue writes the answer to that id
        // and returns the id the callers use.
        val id = repo.scanIssue(IssueRecordParam(code = 1, examId = "ex1", essayId = "es11")).data!!.id!!
        repo.sendIssue(IssueRecordParam(writeId = id, answer = answer, code = 1, examId = "ex1", essayId = "es11")).data!!.id!!
    }

    private companion object {
        /**
         * The first line is the title. trimIndent strips the shared indentation so the lines match
         * the screen text exactly.
         */
        val ESSAY = """
            让“小网格”托起“大民生”
            网格虽小，连着千家万户；诉求虽细，关乎群众冷暖。推行网格化治理，是把服务送到家门口的有效途径。
            织密网格，要让信息跑起来。用“民情台账”打通部门壁垒，诉求随手登记、限时办结，群众的事不再“找不到门”。过去一件小事跑几个部门，如今网格员一次登记、多部门当天会商，物业、社区、水务坐到一张桌上，问题不过夜。办结率成了检验成效的标尺，群众满意度也成了网格员最看重的考核。
            织密网格，要让权责落下去。精简报表，推行“一表通”，把时间还给入户。
            小网格里有大民生。
        """.trimIndent()
    }
}
