/*
 * Drives the model-essay screens end to end under Robolectric. Each test opens activities through
 * RouterUtil routes, pumps the main looper with waitUntil until the UI reaches an expected state,
 * and then checks the outcome against TestBackend.server with direct OkHttp calls. setUp logs a
 * fresh user in by SMS code and saves its token in SpCache, so the app's own requests and the call
 * helper act as the same user. The server's review delay is set to 60 000 ms for every test. A
 * test lowers it to 0 only around the step that needs reviewed essays or answered questions.
 */
package com.solnovik.module_modelessay

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.solnovik.TestBackend
import com.solnovik.lib_common.base.Keys
import com.solnovik.lib_common.base.ThirdInit
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_view.edittext.LimitNumEditText
import com.solnovik.lib_view.refresh.AutoSmartRefreshLayout
import com.solnovik.module_modelessay.bean.Media
import com.solnovik.module_modelessay.view.activity.ActivityVideoPlayer
import com.solnovik.module_modelessay.view.activity.AnswerDetailActivity
import com.solnovik.module_modelessay.view.activity.GoodModelEssayActivity
import com.solnovik.module_modelessay.view.activity.GoodModelEssayDetailActivity
import com.solnovik.module_modelessay.view.activity.MakeQuestionActivity
import com.solnovik.module_modelessay.view.activity.MyAnswerQuestionActivity
import com.solnovik.module_modelessay.view.activity.UploadEssayActivity
import com.solnovik.module_modelessay.view.fragment.MyAnswerQuestionFragment
import com.solnovik.module_modelessay.widget.IconCountView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import kotlin.random.Random

/** Model essays run as the app runs them: real routes and screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ModelEssayTest {

    /**
     * Evaluated on each access, so the application is looked up from RuntimeEnvironment when it is
     * used, not when the test object is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Holds the token of the user logged in by setUp. call uses it as its default ACCESS-TOKEN, so
     * helper reads see the same account as the screens.
     */
    private lateinit var token: String

    @Before
    fun setUp() {
        // Every test starts with a 60 000 ms review delay. Tests that need reviewed content drop
        // it to 0 themselves and raise it again afterwards.
        TestBackend.server.setReviewDelayMillis(60_000)
        SpCache.allowPrivacy()
        ThirdInit.init(app)
        // login passes auth = null explicitly to both of its calls. That is why it can run here,
        // before the lateinit token is assigned; reading token earlier would throw.
        token = login()
        // Saving the token in SpCache makes the app's own network requests run as this user.
        SpCache.saveToken(token)
    }

    /**
     * Checks that the essay list pages in the server's order, that praise and collect toggle on
     * the detail screen, and that the detail's result updates the list row.
     */
    @Test
    fun listPagesLoadsMoreAndHearsTheDetailsPraiseAndCollect() {
        // 12 more published essays from another user: the stand-in's reviewer passes them once the delay is 0
        val author = login()
        // Each post uses the author token, not the test user's. The loop index keeps the titles
        // distinct, and the repeated sentence gives every body the same length.
        repeat(12) { call("POST", "$RC/modelEssay", """{"title":"范文$it","content":"${"基层治理要久久为功。".repeat(25)}","examId":"ex1"}""", author) }
        TestBackend.server.setReviewDelayMillis(0)
        // total is read from one page of up to 1000 rows while the delay is 0, so it counts what
        // the server lists at that moment; the delay is restored on the next line.
        val total = call("GET", "$RC/modelEssay/query?pageNumber=1&pageSize=1000").getJSONObject("data").getJSONArray("dataList").length()
        TestBackend.server.setReviewDelayMillis(60_000)

        val list = open<GoodModelEssayActivity>("/modelessay/view/GoodModelEssayActivity")
        val adapter = list.goodModelEssayFragment.itemEssayAdapter
        // The first page holds 10 rows. ids(1) fetches the same page from the server, so order is
        // compared as well as count.
        waitUntil("first page") { adapter.data.size >= 10 }
        assertEquals(ids(1), adapter.data.take(10).map { it.id })
        // A single autoLoadMore call is made. The wait below ends only when the adapter size
        // equals total.
        list.findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        waitUntil("all pages") { adapter.data.size == total }
        // (total + 9) / 10 is the page count rounded up. With total = 23 it gives 3, so ids(1) +
        // ids(2) + ids(3) must equal the adapter ids in order.
        assertEquals((1..(total + 9) / 10).flatMap { ids(it) }, adapter.data.map { it.id })

        // row -> detail, started for its result through the host
        val row = adapter.data.indexOfFirst { it.id == "me2" }
        // Calling the adapter's listener with a bare View(list) runs the row-click code without
        // needing a laid-out item view.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(list), row)
        // Robolectric only records the started intent. The detail is then built from that same
        // intent, so it gets exactly the extras the list sent.
        val started = shadowOf(list).nextStartedActivityForResult
        assertEquals(Keys.requestEssayCode, started.requestCode)
        val detail = Robolectric.buildActivity(GoodModelEssayDetailActivity::class.java, started.intent).setup().get()
        waitUntil("detail") { detail.findViewById<TextView>(R.id.tv_title1).text.toString() == "人才回流，乡村才有未来" }
        val praise = detail.findViewById<IconCountView>(R.id.icon_praise)
        // The count shown on screen is taken as the baseline and must equal likesTotal from the
        // server for me2.
        val likes = praise.count
        assertEquals(likes, essay("me2").getInt("likesTotal"))

        // Each toggle waits for both the count and the selected state on screen before the server
        // value is read.
        praise.performClick()
        waitUntil("praised") { praise.count == likes + 1 && praise.isSelected }
        assertEquals(1, essay("me2").getInt("isLike"))
        praise.performClick()
        waitUntil("unpraised") { praise.count == likes && !praise.isSelected }
        assertEquals(likes, essay("me2").getInt("likesTotal"))
        val star = detail.findViewById<ImageView>(R.id.iv_like)
        star.performClick()
        waitUntil("collected") { star.isSelected }
        assertEquals(1, essay("me2").getInt("isCollection"))
        star.performClick()
        waitUntil("uncollected") { !star.isSelected }
        assertEquals(0, essay("me2").getInt("isCollection"))
        praise.performClick()
        // Praise ends switched on, so the row should show one more like than the baseline.
        waitUntil("praised again") { praise.count == likes + 1 }

        detail.onBackPressed()
        // The detail's result code and result intent are handed back to the list through
        // receiveResult, with the original intent as the request.
        shadowOf(list).receiveResult(started.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        waitUntil("row updated") { adapter.data[row].likesTotal == likes + 1 && adapter.data[row].isLike == 1 }
    }

    /**
     * Checks that an empty question is refused with a toast and saves no comment. Then a submitted
     * question must appear in the second My Q&A tab, and in the first tab once the review delay is
     * 0.
     */
    @Test
    fun askRefusesEmptyTextThenTheQuestionWaitsInMyQaUntilAnswered() {
        // The essay id goes in as a string extra. launch then builds the activity from the
        // recorded intent.
        RouterUtil.getInstance().pushActivityForString(app, "/modelessay/view/MakeQuestionActivity", "id", "me3")
        val ask = launch(shadowOf(app).nextStartedActivity) as MakeQuestionActivity
        val submit = ask.findViewById<TextView>(R.id.tv_right)
        submit.performClick()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        // Type "2" comments of this user must still be empty after the refused submit.
        assertEquals(0, myComments("2").length())

        ask.findViewById<LimitNumEditText>(R.id.edit_content).editText.setText("第三段的事例可以换成什么？")
        submit.performClick()
        // The screen finishing is the signal that the submit went through.
        waitUntil("asked") { ask.isFinishing }
        assertEquals("问题已经提交,等待审核", ShadowToast.getTextOfLatestToast())

        val mine = open<MyAnswerQuestionActivity>("/modelessay/view/MyAnswerQuestionActivity")
        val pager = mine.findViewById<ViewPager>(R.id.viewPager)
        // The fragments are read by index: 0 is the answered tab and 1 the pending one. Each
        // adapter is checked only after its view exists, hence the waits on view != null.
        val answered = mine.fragments[0] as MyAnswerQuestionFragment
        val pending = mine.fragments[1] as MyAnswerQuestionFragment
        waitUntil("answered tab") { answered.view != null }
        pager.currentItem = 1
        waitUntil("pending") { pending.view != null && pending.itemAnswerAdapter.data.any { it.content == "第三段的事例可以换成什么？" } }
        // While the delay is 60 000 ms, the new question must not be in the answered tab.
        assertTrue(answered.itemAnswerAdapter.data.none { it.content == "第三段的事例可以换成什么？" })

        // the stand-in's teacher answers once the review delay has passed
        TestBackend.server.setReviewDelayMillis(0)
        pager.currentItem = 0
        // Refreshes the answered tab after the delay drop, so its adapter is reloaded from the
        // server.
        answered.requireView().findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        waitUntil("answered") { answered.itemAnswerAdapter.data.any { it.content == "第三段的事例可以换成什么？" } }
    }

    /**
     * Checks agree and collect on the answer screen against the server, and that the question row
     * on the essay detail is redrawn with both new counts.
     */
    @Test
    fun answerDetailAgreesAndCollectsAndTheDetailRowFollows() {
        val detail = open<GoodModelEssayDetailActivity>("/modelessay/view/GoodModelEssayDetailActivity", Bundle().apply { putString("id", "me1") })
        val questions = detail.itemQuestionAdapter
        waitUntil("questions") { questions.data.isNotEmpty() }
        val row = 0 // the first question, under the list's header
        val question = questions.data[row].id
        // These baselines for the row's agree and collect counts are compared with the redrawn row
        // at the end.
        val agreed = questions.data[row].userCommentLikesTotal
        val collected = questions.data[row].collectionTotal
        questions.getOnItemClickListener()!!.onItemClick(questions, View(detail), row)
        val started = shadowOf(detail).nextStartedActivityForResult
        assertEquals(Keys.requestMyAnswerEssayCode, started.requestCode)

        val answer = Robolectric.buildActivity(AnswerDetailActivity::class.java, started.intent).setup().get()
        // A non-empty itemPictureAdapter is used as the sign that the answer screen has loaded.
        waitUntil("likers") { answer.itemPictureAdapter.data.isNotEmpty() }
        assertEquals("我认可", answer.bt_agree!!.text.toString())
        answer.bt_agree!!.performClick()
        // After the click the button must read 已认可 and be disabled.
        waitUntil("agreed") { answer.bt_agree!!.text.toString() == "已认可" && !answer.bt_agree!!.isEnabled }
        // The server's userCommentLikesTotal for this comment must be one above the row's
        // baseline.
        assertEquals(agreed + 1, call("GET", "$RC/modelEssay/userCommentLike?commentId=$question").getJSONObject("data").getInt("userCommentLikesTotal"))
        answer.findViewById<ImageView>(R.id.iv_like).performClick()
        waitUntil("collected") { answer.findViewById<ImageView>(R.id.iv_like).isSelected }
        // The user's type "3" comments hold exactly the one just collected.
        assertEquals(1, myComments("3").length())

        answer.onBackPressed()
        // RESULT_OK is passed explicitly here, with the answer screen's result intent.
        shadowOf(detail).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(answer).resultIntent)
        val list = detail.findViewById<RecyclerView>(R.id.rv_question)
        // headerLayoutCount shifts adapter positions: data row 0 is at position 1 when one header
        // is present. A missing holder makes the null chain's toString give "null", so the wait
        // fails instead of throwing.
        fun shown(id: Int) = list.findViewHolderForAdapterPosition(row + questions.headerLayoutCount)?.itemView?.findViewById<TextView>(id)?.text.toString()
        waitUntil("row redrawn") { shown(R.id.tv_agree) == "认可 ${agreed + 1}" }
        assertEquals("收藏 ${collected + 1}", shown(R.id.tv_collect))
        // Receiving the result must not close the detail screen.
        assertFalse(detail.isFinishing)
    }

    @Test
    fun unknownEssayShowsTheServersErrorForDetailAndQuestions() {
        // An id the server does not know; the screen must show the server's error message as a
        // toast.
        open<GoodModelEssayDetailActivity>("/modelessay/view/GoodModelEssayDetailActivity", Bundle().apply { putString("id", "nope") })
        waitUntil("error") { ShadowToast.getTextOfLatestToast() == "范文不存在" }
    }

    /**
     * Checks the upload form field by field, exam choice and its panel, camera OCR text appended
     * to the content, the submit, and then an edit of the same essay.
     */
    @Test
    fun uploadChecksFieldsAddsOcrTextAndSubmitsThenUpdates() {
        val upload = open<UploadEssayActivity>("/modelessay/view/UploadEssayActivity")
        // Waits until rv_bottom has an adapter, meaning the exam list has loaded.
        waitUntil("exams") { upload.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_bottom).adapter != null }
        val submit = upload.findViewById<TextView>(R.id.tv_right)
        val title = upload.findViewById<EditText>(R.id.edit_title)
        val content = upload.findViewById<LimitNumEditText>(R.id.edit_content).editText
        // Each submit reports the first missing field: title, then content, then exam. Filling one
        // field moves the toast on to the next.
        submit.performClick()
        assertEquals("请输入范文标题", ShadowToast.getTextOfLatestToast())
        title.setText("我的范文")
        submit.performClick()
        assertEquals("请输入范文内容", ShadowToast.getTextOfLatestToast())
        content.setText("开头。")
        submit.performClick()
        assertEquals("请选择试卷", ShadowToast.getTextOfLatestToast())

        // choose the exam from the panel
        upload.findViewById<TextView>(R.id.tv_choose).performClick()
        // mPlaceHolder being visible means the exam panel is open.
        assertEquals(View.VISIBLE, upload.findViewById<View>(R.id.mPlaceHolder).visibility)
        // back closes the panel, not the screen
        upload.onBackPressed()
        assertEquals(View.GONE, upload.findViewById<View>(R.id.mPlaceHolder).visibility)
        assertFalse(upload.isFinishing)
        upload.findViewById<TextView>(R.id.tv_choose).performClick()
        val exams = upload.itemTestAdapter
        // Picks the exam at position 1. examId and the tv_choose label must both take that item's
        // id and name.
        exams.getOnItemClickListener()!!.onItemClick(exams, View(upload), 1)
        assertEquals(exams.data[1].id, upload.examId)
        assertEquals(exams.data[1].name, upload.findViewById<TextView>(R.id.tv_choose).text.toString())

        // camera -> OCR text is added to the content
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        upload.mDataBinding.camera.performClick()
        val camera = shadowOf(upload).nextStartedActivityForResult
        assertEquals(909, camera.requestCode)
        // The file holds plain text, and exactly that text is expected at the end of the content.
        val photo = File(app.cacheDir, "page.txt").apply { writeText("拍照识别的文字") }
        // PictureSelector.putIntentResult wraps the LocalMedia list into a result intent;
        // compressPath points at the file.
        shadowOf(upload).receiveResult(camera.intent, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { compressPath = photo.path })))
        // The recognised text is appended to the existing content, not substituted for it.
        waitUntil("ocr") { content.text.toString() == "开头。拍照识别的文字" }

        submit.performClick()
        waitUntil("uploaded") { upload.isFinishing }
        // The new upload is expected first in the user's essay list.
        val mine = call("GET", "$RC/center/userEssay/query?pageNumber=1&pageSize=10").getJSONObject("data").getJSONArray("dataList").getJSONObject(0)
        assertEquals("我的范文", mine.getString("title"))
        assertEquals("开头。拍照识别的文字", mine.getString("content"))

        // edit through the same screen
        val edit = open<UploadEssayActivity>("/modelessay/view/UploadEssayActivity", Bundle().apply {
            putString("id", mine.getString("id")); putString("examId", "ex2"); putString("examName", "模拟卷（二）·乡村振兴")
            putString("title", "我的范文"); putString("content", "开头。拍照识别的文字"); putBoolean("isUpdate", true)
        })
        assertEquals("我的范文", edit.findViewById<EditText>(R.id.edit_title).text.toString())
        edit.findViewById<LimitNumEditText>(R.id.edit_content).editText.setText("改过的正文")
        edit.findViewById<TextView>(R.id.tv_right).performClick()
        waitUntil("updated") { edit.isFinishing }
        // An update must finish with RESULT_OK for the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertEquals("改过的正文", call("GET", "$RC/center/userEssay/query?pageNumber=1&pageSize=10")
            .getJSONObject("data").getJSONArray("dataList").getJSONObject(0).getString("content"))
    }

    /**
     * Checks that an mp4 media plays in the local player and keeps playing across recreate, and
     * that a youtube_video media gets no local player view.
     */
    @Test
    fun videoPlayerPlaysTheGivenMediaLocallyUnlessItIsHosted() {
        fun player(type: String): ActivityController<ActivityVideoPlayer> {
            // Only video_type differs between the two cases. The URL points at 127.0.0.1.
            val media = Media().apply { stream_url = "http://127.0.0.1/v.mp4"; video_type = type }
            // The media travels as Gson JSON under the "media" extra.
            val intent = Intent(app, ActivityVideoPlayer::class.java).putExtra("media", Gson().toJson(media))
            return Robolectric.buildActivity(ActivityVideoPlayer::class.java, intent).setup()
        }
        val local = player("mp4_video")
        // Idling runs the posted work before playWhenReady is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(local.get().findViewById<PlayerView>(R.id.exoPlayerView).player!!.playWhenReady)
        // turned while playing, it plays on
        local.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(local.get().findViewById<PlayerView>(R.id.exoPlayerView).player!!.playWhenReady)
        // For youtube_video the exoPlayerView is not found at all.
        assertNull(player("youtube_video").get().findViewById<View>(R.id.exoPlayerView))
    }

    // ---- helpers ----

    /** Opens a screen by its route as the app does, and starts it. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(path: String, extras: Bundle? = null): T {
        // Under Robolectric the routed startActivity is only recorded; launch builds and starts
        // it.
        RouterUtil.getInstance().pushActivity(app, path, extras)
        // The cast to T is unchecked, so a wrong T fails where the caller uses the result.
        return launch(shadowOf(app).nextStartedActivity) as T
    }

    private fun launch(intent: Intent): Activity {
        // The class comes from the intent's component, so any routed screen can be started without
        // naming it.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup() runs create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs the main looper (its clock moving with real time, for animations) until the condition holds. */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        // The limit is 10 000 ms of wall-clock time, not looper time.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // The looper's clock advances 10 ms per pass so delayed posts and animations run. The
            // condition is tested after each step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return
            // On timeout, check throws IllegalStateException naming what was awaited.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Sleeping lets work on other threads, such as network responses, progress in real
            // time.
            Thread.sleep(10)
        }
    }

    /**
     * Returns the ids of one server page of 10, in server order.
     */
    private fun ids(page: Int) = call("GET", "$RC/modelEssay/query?pageNumber=$page&pageSize=10").getJSONObject("data")
        .getJSONArray("dataList").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("id") } }

    private fun essay(id: String) = call("GET", "$RC/modelEssay?id=$id").getJSONObject("data")

    /**
     * All fields are sent as strings. Up to 50 comments of the given type are read.
     */
    private fun myComments(type: String) =
        call("POST", "$RC/modelEssay/userComment/myComment", """{"type":"$type","pageNumber":"1","pageSize":"50"}""")
            .getJSONObject("data").getJSONArray("dataList")

    /** A new user logged in through the SMS code the stand-in keeps; returns the token. */
    private fun login(): String {
        // Builds "139" plus 8 digits between 10 000 000 and 99 999 998, since nextInt's upper
        // bound is exclusive. This is a new number on nearly every call.
        val phone = "139" + Random.nextInt(10_000_000, 99_999_999)
        // No token exists yet, so auth is null.
        call("POST", "/oauth/v1/sendCaptcha", """{"account":"$phone","captchaType":"1"}""", null)
        // The code is read from the server object, not from a message.
        val code = TestBackend.server.smsCode(phone)
        return call("POST", "/oauth/v1/auth", """{"account":"$phone","authType":"MC","code":"$code"}""", null)
            .getJSONObject("data").getString("accessToken")
    }

    private fun call(method: String, path: String, body: String? = null, auth: String? = token): JSONObject {
        // The path is appended to baseUrl() without its leading slash, so "/oauth/v1/auth" becomes
        // "oauth/v1/auth".
        val request = Request.Builder().url(TestBackend.server.baseUrl() + path.trimStart('/'))
            .method(method, body?.toRequestBody("application/json".toMediaType()))
        // The header is added only when auth is non-null.
        auth?.let { request.header("ACCESS-TOKEN", it) }
        // use closes the response after reading; a missing body throws on !!.
        val text = http.newCall(request.build()).execute().use { it.body!!.string() }
        // Any code other than "0000" fails the test with the path and the raw body.
        return JSONObject(text).also { check(it.getString("code") == "0000") { "$path: $text" } }
    }

    private companion object {
        /**
         * Shared path prefix for the essay and comment endpoints.
         */
        const val RC = "/replication-center/v1"
        /**
         * One client is shared by every call in the class.
         */
        val http = OkHttpClient()
    }
}
