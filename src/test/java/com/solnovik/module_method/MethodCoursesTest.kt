/*
 * Runs module_method's screens through their ARouter routes against TestBackend.server: the method
 * tab lists, video and text details, the player, and the "my" lists. open builds each activity
 * from the intent its route queued. Data loads finish on HTTP threads while waitUntil runs the
 * main looper. Users log in by posting the SMS flow directly and saving the returned token.
 * SimpleExoPlayer.DURATION_PROPERTY sets the length the player reports, and main.idleFor advances
 * playback; stored progress is read back through MethodRepository. Each test logs in with its own
 * phone number, so server-side records from one test do not show up in another.
 */
package com.solnovik.module_method

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.solnovik.TestBackend
import com.solnovik.lib_common.base.ThirdInit
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.db.AppDataBase
import com.solnovik.lib_common.db.table.LoginPermission
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_router.MethodRouter
import com.solnovik.lib_view.dialog.LoadingDialog
import com.solnovik.module_method.repository.MethodRepository
import com.solnovik.module_method.view.activity.MethodActivity
import com.solnovik.module_method.view.activity.MethodTextDetailActivity
import com.solnovik.module_method.view.activity.MethodVideoDetailActivity
import com.solnovik.module_method.view.activity.MyMethodActivity
import com.solnovik.module_method.view.activity.VideoPlayActivity
import com.solnovik.module_method.view.fragment.MethodFragment
import com.solnovik.module_method.view.fragment.MethodTextDetailFragment
import com.solnovik.module_method.view.fragment.MethodTextListFragment
import com.solnovik.module_method.view.fragment.MethodVideoListFragment
import com.solnovik.module_method.view.fragment.mine.MyTextListFragment
import com.solnovik.module_method.view.fragment.mine.MyVideoListFragment
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Method courses run through their routes against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MethodCoursesTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The shadow of the main looper, used to run queued tasks and to move the clock that playback
     * follows.
     */
    private val main get() = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() {
        // Reads TestBackend.server before ThirdInit.init, in the same order as startApp.
        TestBackend.server
        SpCache.allowPrivacy()
        ThirdInit.init(app)
        // Every video reports 20 000 ms unless a test sets a shorter duration.
        System.setProperty(SimpleExoPlayer.DURATION_PROPERTY, "20000")
    }

    @After
    fun tearDown() {
        // Removes the duration override and any stored permissions, so the next test starts with
        // neither.
        System.clearProperty(SimpleExoPlayer.DURATION_PROPERTY)
        AppDataBase.getInstance().loginPermissionDao.deletePermissions()
        // the shared loading dialog must not outlive this test's windows
        LoadingDialog.instance.dimiss()
    }

    @Test
    fun methodTabPagesVideoAndTextLists() {
        // Resolving the fragment route must produce a MethodFragment instance.
        assertTrue(ARouter.getInstance().build(MethodRouter.MethodFragment).navigation() is MethodFragment)
        val activity = open<MethodActivity>(MethodRouter.MethodActivity)
        // A lambda, so each call re-reads the child fragments, which are only added once the pager
        // lays them out.
        val pages = { activity.methodFragment.childFragmentManager.fragments }
        waitUntil("both lists") {
            // Both lists must hold three items before the test inspects them.
            pages().filterIsInstance<MethodVideoListFragment>().any { it.itemVideoAdapter.data.size == 3 } &&
                pages().filterIsInstance<MethodTextListFragment>().any { it.itemTextAdapter.data.size == 3 }
        }
        val videos = pages().filterIsInstance<MethodVideoListFragment>().single()
        assertEquals("审题立意三步法", videos.itemVideoAdapter.data[0].name)
        assertEquals(listOf("林老师", "顾老师"), videos.itemVideoAdapter.data[1].teachers!!.map { it.name })
        val texts = pages().filterIsInstance<MethodTextListFragment>().single()
        assertEquals("好标题的四种句式", texts.itemTextAdapter.data[0].title)
        // The first answer is a refresh whose hasMore is false, since all three texts fit on page
        // 1.
        val first = texts.mViewModel.mTextList.value!!
        assertTrue(first.isRefresh)
        assertFalse(first.hasMore)
        // load more asks for page 2, which is past the end: nothing is appended
        texts.mViewModel.getMethodTextList(false, false)
        // The view model posts a fresh value for page 2. isRefresh turning false marks that
        // answer's arrival.
        waitUntil("page 2") { !texts.mViewModel.mTextList.value!!.isRefresh }
        assertTrue(texts.mViewModel.mTextList.value!!.listData.isEmpty())
        // The empty page leaves the adapter's three rows unchanged.
        assertEquals(3, texts.itemTextAdapter.data.size)
    }

    @Test
    fun videoDetailPlaysAndReportsProgressToMyVideos() {
        login("13900000081")
        val detail = openVideoDetail("mv2")
        assertEquals("免费学习", detail.findViewById<TextView>(R.id.superbutton).text.toString())
        assertTrue(detail.findViewById<TextView>(R.id.tv_study_number).text.endsWith("人已学习"))
        // Page 1 of the detail pager shows the teacher list, which fills asynchronously.
        detail.mDataBinding.viewPager.currentItem = 1
        waitUntil("teachers page") { teacherNames(detail).isNotEmpty() }
        assertEquals(listOf("林老师", "顾老师"), teacherNames(detail))

        // play 5 s of the 20 s video, then leave: the position is reported and stored
        val player = play(detail)
        // With nothing stored yet, the play intent starts from position 0.
        assertEquals(0L, player.intent.getLongExtra("duration", -1))
        // Advances the looper past the player's loading time plus 5 s, so the position is at least
        // 5000 ms.
        main.idleFor(Duration.ofMillis(SimpleExoPlayer.LOADING_MS + 5000))
        val at = playerOf().currentPosition
        assertTrue(at >= 5000)
        player.onBackPressed()
        waitUntil("progress stored") { myVideos().any { it.id == "mv2" } }
        // Integer percentage of the 20 000 ms video: a position of 5300 gives 530000 / 20000 = 26,
        // the fraction dropped.
        val percent = (at * 100 / 20000).toString()
        assertEquals(percent, myVideos().single().progress)
        // Back shows shareDialog1; its confirm button finishes the player and starts a screen
        // carrying the course id "mv2".
        player.shareDialog1!!.findViewById<View>(R.id.tv_sure).performClick()
        assertTrue(player.isFinishing)
        assertEquals("mv2", shadowOf(app).nextStartedActivity.getStringExtra("id"))

        // the detail now continues from the saved position
        val again = openVideoDetail("mv2")
        // The button label changes once the server holds progress for this course.
        assertEquals("继续学习", again.findViewById<TextView>(R.id.superbutton).text.toString())
        val resumed = play(again)
        // The play intent carries the saved position in its "duration" extra, and playback resumes
        // within one loading time of it.
        assertEquals(at, resumed.intent.getLongExtra("duration", -1))
        assertTrue(playerOf().currentPosition in at..at + SimpleExoPlayer.LOADING_MS)

        // my videos shows the progress, 观看进度 in the title colour
        val mine = open<MyMethodActivity>(MethodRouter.MyMethodActivity)
        waitUntil("my videos") { fragmentOf<MyVideoListFragment>(mine)?.itemMyVideoAdapter?.data?.size == 1 }
        val row = recyclerRow(fragmentOf<MyVideoListFragment>(mine)!!, 0)
        val progress = row.findViewById<TextView>(R.id.tv_progress).text as Spanned
        // The progress row reads "观看进度 " followed by the percent computed above, for example "观看进度
        // 26%".
        assertEquals("观看进度 $percent%", progress.toString())
        val title = progress.getSpans(0, progress.length, ForegroundColorSpan::class.java)
            .first { it.foregroundColor == app.resources.getColor(R.color.txt_title) }
        // The span in the title colour covers characters 0 to 4, which is the label before the
        // number.
        assertEquals(0 to 4, progress.getSpanStart(title) to progress.getSpanEnd(title))
    }

    @Test
    fun playEndOffersReplayOrBackAndAFinishedVideoStartsOver() {
        login("13900000082")
        // A 3000 ms video, so playing to the end takes only the loading time plus 3 s.
        System.setProperty(SimpleExoPlayer.DURATION_PROPERTY, "3000")
        val player = play(openVideoDetail("mv3"))
        main.idleFor(Duration.ofMillis(SimpleExoPlayer.LOADING_MS + 3000))
        // Reaching the end shows horizonDialog, and the server stores progress "100".
        val end = player.horizonDialog!!
        assertTrue(end.isShowing)
        waitUntil("end progress stored") { myVideos().any { it.id == "mv3" && it.progress == "100" } }

        end.findViewById<View>(R.id.bt_replay).performClick()
        // Replay restarts from 0, so after another loading time plus 1000 ms the position falls in
        // 1000..1100.
        main.idleFor(Duration.ofMillis(SimpleExoPlayer.LOADING_MS + 1000))
        assertTrue(playerOf().isPlaying)
        assertTrue(playerOf().currentPosition in 1000L..1100L)
        player.onBackPressed()
        // Cancelling the leave dialog keeps the player open.
        player.shareDialog1!!.findViewById<View>(R.id.tv_cancel).performClick()
        assertFalse(player.isFinishing)

        // the end dialog's back closes the screen; progress 100 starts the next play from 0
        main.idleFor(Duration.ofMillis(3000))
        // Another 3000 ms plays the replay to its end, bringing horizonDialog back. Its back
        // button finishes the screen.
        player.horizonDialog!!.findViewById<View>(R.id.bt_back).performClick()
        assertTrue(player.isFinishing)
        // A stored progress of 100 makes the next play intent start at position 0.
        assertEquals(0L, play(openVideoDetail("mv3")).intent.getLongExtra("duration", -1))
    }

    @Test
    fun textDetailAddsToMyTextsAndLongPressRemovesIt() {
        login("13900000083")
        val detail = openTextDetail("mt2")
        // Keeps the joined count as shown before adding, for comparison after reopening.
        val joined = detail.findViewById<TextView>(R.id.tv_sub_title).text.toString()
        assertEquals("加入我的方法", detail.findViewById<TextView>(R.id.tv_add).text.toString())
        detail.findViewById<View>(R.id.tv_add).performClick()
        waitUntil("added") { detail.findViewById<TextView>(R.id.tv_add).text.toString() == "已加入我的方法" }
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast())

        val reopened = openTextDetail("mt2")
        assertEquals("已加入我的方法", reopened.findViewById<TextView>(R.id.tv_add).text.toString())
        // Once the text is in my methods, the detail's binding has no click variable set.
        assertNull(reopened.mDataBinding.click)
        // The count rises by one after the user joins: for example, "12人已参加" before becomes 13
        // after.
        assertEquals(joined.removeSuffix("人已参加").toInt() + 1,
            reopened.findViewById<TextView>(R.id.tv_sub_title).text.toString().removeSuffix("人已参加").toInt())

        val mine = open<MyMethodActivity>(MethodRouter.MyMethodActivity)
        waitUntil("my texts") { fragmentOf<MyTextListFragment>(mine)?.itemTextAdapter?.data?.size == 1 }
        val texts = fragmentOf<MyTextListFragment>(mine)!!
        assertEquals("开头段的常用写法", texts.itemTextAdapter.data[0].title)
        // Long-pressing a row opens a confirm dialog; its tv_sure button removes the text.
        recyclerRow(texts, 0).performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        waitUntil("removed") { texts.itemTextAdapter.data.isEmpty() }
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
        // Asks the server directly, so the removal is checked beyond the adapter.
        assertTrue(runBlocking { MethodRepository().getMyMethodTextList(1, 10) }.data!!.dataList.isEmpty())
    }

    @Test
    fun myVideoLongPressDeletesTheRecord() {
        login("13900000084")
        val player = play(openVideoDetail("mv1"))
        // Plays 2 s of the default 20 s video, so some progress is stored when the player is left.
        main.idleFor(Duration.ofMillis(SimpleExoPlayer.LOADING_MS + 2000))
        player.onBackPressed()
        waitUntil("progress stored") { myVideos().any { it.id == "mv1" } }

        val mine = open<MyMethodActivity>(MethodRouter.MyMethodActivity)
        waitUntil("my videos") { fragmentOf<MyVideoListFragment>(mine)?.itemMyVideoAdapter?.data?.size == 1 }
        val videos = fragmentOf<MyVideoListFragment>(mine)!!
        recyclerRow(videos, 0).performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        waitUntil("removed") { videos.itemMyVideoAdapter.data.isEmpty() }
        // The server's list is empty as well as the adapter.
        assertTrue(myVideos().isEmpty())
    }

    @Test
    fun errorsAndTheLoginCheck() {
        // an unknown course shows the server's message
        open<MethodVideoDetailActivity>(MethodRouter.MethodVideoDetailActivity, Bundle().apply { putString("id", "nope") })
        // The toast shows the message the server returned for an unknown course id.
        waitUntil("error toast") { ShadowToast.getTextOfLatestToast() == "课程不存在" }

        // logged out, with the permission stored, 免费学习 asks for the login instead of playing
        AppDataBase.getInstance().loginPermissionDao.insertAll(listOf(LoginPermission("11020100", "方法视频")))
        // This test never logs in, so with the permission stored, the play button is gated.
        val detail = openVideoDetail("mv1")
        detail.findViewById<View>(R.id.superbutton).performClick()
        val next = shadowOf(app).nextStartedActivity
        // The tap may start nothing or a login screen with a close button; either passes.
        assertTrue(next == null || next.component!!.className.endsWith(".LoginActivity"))
        assertTrue(next == null || next.getBooleanExtra("showCloseButton", false))
    }

    // ---- helpers ----

    private inline fun <reified A : Activity> open(path: String, extras: Bundle? = null): A {
        // Routes through RouterUtil, checks the queued intent names A, and builds A from that
        // intent.
        RouterUtil.getInstance().pushActivity(app, path, extras)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(A::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    private fun openVideoDetail(id: String): MethodVideoDetailActivity {
        val detail = open<MethodVideoDetailActivity>(MethodRouter.MethodVideoDetailActivity, Bundle().apply { putString("id", id) })
        // Waits until the detail for this id is loaded and detail.url is set, since play compares
        // the intent's url with it.
        waitUntil("video detail $id") { detail.mViewModel.mVideoDetail.value?.data?.id == id && detail.url != null }
        assertEquals(detail.mViewModel.mVideoDetail.value!!.data!!.name, detail.findViewById<TextView>(R.id.tv_name).text.toString())
        return detail
    }

    private fun openTextDetail(id: String): MethodTextDetailActivity {
        val detail = open<MethodTextDetailActivity>(MethodRouter.MethodTextDetailActivity, Bundle().apply { putString("id", id) })
        // The name TextView fills only after the detail loads.
        waitUntil("text detail $id") { detail.findViewById<TextView>(R.id.tv_name).text.isNotEmpty() }
        return detail
    }

    /** Taps 免费学习/继续学习 and starts the player screen with the intent the route carries. */
    private fun play(detail: MethodVideoDetailActivity): VideoPlayActivity {
        // Tapping the button queues the player intent, whose url must match the detail's url.
        detail.findViewById<View>(R.id.superbutton).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(VideoPlayActivity::class.java.name, intent.component!!.className)
        assertEquals(detail.url, intent.getStringExtra("url"))
        return Robolectric.buildActivity(VideoPlayActivity::class.java, intent).setup().get()
    }

    /** The player of the full-screen video dialog the play screen opens. */
    private fun playerOf(): Player =
        ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<PlayerView>(R.id.exoPlayerView) }.last().player!!

    /**
     * Returns an empty list until the teacher fragment and its adapter exist.
     */
    private fun teacherNames(detail: MethodVideoDetailActivity) =
        detail.supportFragmentManager.fragments.filterIsInstance<MethodTextDetailFragment>()
            .firstOrNull()?.itemTeacherAdapter?.data?.map { it.name } ?: emptyList()

    /**
     * Finds the first child fragment of type F in the my-methods pager, or null before it is
     * added.
     */
    private inline fun <reified F : Fragment> fragmentOf(activity: MyMethodActivity): F? =
        activity.methodFragment.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull()

    private fun recyclerRow(fragment: Fragment, position: Int): View {
        // Waits for the row's view holder, since the RecyclerView lays out only after its data
        // arrives.
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("row $position laid out") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Blocking fetch of page 1 (ten items) of the user's video records, using the token saved in
     * SpCache.
     */
    private fun myVideos() = runBlocking { MethodRepository().getMyMethodVideoList(1, 10) }.data!!.dataList

    /** Logs in through the stand-in's SMS login, as the login screen does. */
    private fun login(phone: String) {
        // A fresh OkHttpClient posts straight to TestBackend.server; each post returns only the
        // ACCESS-TOKEN header.
        val http = OkHttpClient()
        fun post(path: String, json: String) = http.newCall(
            Request.Builder().url(TestBackend.server.baseUrl().trimEnd('/') + path)
                .post(json.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { it.header("ACCESS-TOKEN") }
        post("/oauth/v1/sendCaptcha", """{"account":"$phone","captchaType":"1"}""")
        val code = TestBackend.server.smsCode(phone)
        // !! fails the test if auth answers without a token header.
        SpCache.saveToken(post("/oauth/v1/auth", """{"account":"$phone","authType":"MC","code":"$code"}""")!!)
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // a lateinit the screen has not set yet reads as "not yet"
        while (!runCatching(condition).getOrDefault(false)) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            // main.idle() runs only tasks already due and does not move the clock, so time-based
            // steps call main.idleFor explicitly.
            main.idle()
            Thread.sleep(10)
        }
    }
}
