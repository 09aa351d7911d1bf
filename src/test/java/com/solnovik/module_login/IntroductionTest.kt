/*
 * Drives the introduction flow through its routes. Each test pushes a route with RouterUtil, takes
 * the started intent from nextStarted, and builds the activity from that intent. It then clicks
 * and checks the next intent, the activity result or the shown dialog. The tests cover step 0 with
 * the watched count from the backend, step 1 starting IntroduceVideoPlayActivity for a result, the
 * player's end and back dialogs, and GetMaterialActivity's login gate.
 */
package com.solnovik.module_login

import com.solnovik.screenOf
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.solnovik.lib_common.base.Keys
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_http.HttpUtil
import com.solnovik.lib_view.dialog.HorizonChooseDialog
import com.solnovik.lib_view.dialog.HorizonDialog
import com.solnovik.module_login.api.ApiService
import com.solnovik.module_login.ui.getmaterial.GetMaterialActivity
import com.solnovik.module_login.ui.introduction.IntroduceVideoPlayActivity
import com.solnovik.module_login.ui.introduction.IntroductionActivity
import com.solnovik.module_login.ui.login.view.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.solnovik.lib_view.R as ViewR

/** The introduction and its video player, get material. */
@RunWith(RobolectricTestRunner::class)
class IntroductionTest {

    @Before
    fun setUp() = startApp()

    @After
    fun tearDown() {
        // Clears the stub player duration set by one test so it does not carry over into the next.
        System.clearProperty("stub.exoplayer.durationMs")
    }

    private fun open(path: String, step: Int): Activity {
        // The router only records a started intent. Building the activity from that intent gives
        // it the extras the router set.
        RouterUtil.getInstance().pushActivityForInt(RuntimeEnvironment.getApplication(), path, "step", step)
        return Robolectric.buildActivity(IntroductionActivity::class.java, nextStarted()).setup().get()
    }

    /**
     * single fails the test unless exactly one shown dialog is of type T.
     */
    private inline fun <reified T> shownDialog(): T =
        ShadowDialog.getShownDialogs().filterIsInstance<T>().single()

    @Test
    fun stepZeroShowsTheWatchedCountAndMovesToStepOne() {
        // Calls the same introductions endpoint first, so the expected count and video URLs come
        // from the server rather than from fixed values.
        val expected = runBlocking {
            HttpUtil.instances.mRetrofitClient.create(ApiService::class.java).getIntroductions().await().data!!
        }
        val intro = open("/login/ui/IntroductionActivity", 0)
        val count = intro.findViewById<TextView>(R.id.login_tv_count)
        // The count text is filled in only after the request returns, so the test waits for it.
        waitUntil("watched count") { count.text.isNotEmpty() }
        assertEquals("已有${expected.watchedCount}人学习了写作方法", count.text.toString())
        assertEquals(View.VISIBLE, count.visibility)
        assertEquals(View.INVISIBLE, intro.findViewById<View>(R.id.login_tv_skip_study).visibility)

        // Next finishes step 0 and reopens IntroductionActivity at step 1. The intent carries
        // methodVideoList entries 0 and 1 as firstVideo and secondVideo.
        intro.findViewById<View>(R.id.login_sb_introduction_next).performClick()
        assertTrue(intro.isFinishing)
        val next = nextStarted()
        assertEquals(IntroductionActivity::class.java.name, next.component?.className)
        assertEquals(1, next.getIntExtra("step", -1))
        assertEquals(expected.methodVideoList[0].video, next.getStringExtra("firstVideo"))
        assertEquals(expected.methodVideoList[1].video, next.getStringExtra("secondVideo"))
    }

    @Test
    fun lessonVideoPlaysToItsEndDialogAndBackMovesOn() {
        // Sets the stub player's duration to 2000 ms so the end-of-video dialog shows up within
        // the wait.
        System.setProperty("stub.exoplayer.durationMs", "2000")
        val videos = listOf("http://media.app.example/video/a.mp4", "http://media.app.example/video/b.mp4")
        RouterUtil.getInstance().pushActivity(RuntimeEnvironment.getApplication(), "/login/ui/IntroductionActivity",
            Bundle().apply { putInt("step", 1); putString("firstVideo", videos[0]); putString("secondVideo", videos[1]) })
        val step1 = Robolectric.buildActivity(IntroductionActivity::class.java, nextStarted()).setup().get()
        assertEquals(View.VISIBLE, step1.findViewById<View>(R.id.login_tv_skip_study).visibility)
        step1.findViewById<View>(R.id.login_sb_introduction_next).performClick()
        // At step 1, next starts the player for a result with requestIntroduceCode and passes
        // firstVideo as url.
        val play = shadowOf(step1).nextStartedActivityForResult
        assertEquals(IntroduceVideoPlayActivity::class.java.name, play.intent.component?.className)
        assertEquals(Keys.requestIntroduceCode, play.requestCode)
        assertEquals(videos[0], play.intent.getStringExtra("url"))

        val player = Robolectric.buildActivity(IntroduceVideoPlayActivity::class.java, play.intent).setup().get()
        waitUntil("end of the video") { ShadowDialog.getShownDialogs().any { it is HorizonDialog && it.isShowing } }
        val end = shownDialog<HorizonDialog>()
        assertEquals("下一堂课", end.findViewById<TextView>(ViewR.id.bt_back).text.toString())
        end.findViewById<View>(ViewR.id.bt_back).performClick()
        assertTrue(player.isFinishing)
        // The player finishes with result code 2000 and echoes its step, so the caller knows which
        // lesson ended.
        assertEquals(2000, shadowOf(player).resultCode)
        assertEquals(1, shadowOf(player).resultIntent.getIntExtra("step", -1))

        // The result is handed to step1 by hand because the player was built separately, not
        // started by step1.
        shadowOf(step1).receiveResult(play.intent, 2000, shadowOf(player).resultIntent)
        // After the step-1 result, next is hidden and the other-buttons row is shown. Its 下一堂课
        // button opens step 2 and keeps secondVideo.
        assertEquals(View.GONE, step1.findViewById<View>(R.id.login_sb_introduction_next).visibility)
        assertEquals(View.VISIBLE, step1.findViewById<View>(R.id.login_ll_other_button).visibility)
        val nextLesson = step1.findViewById<TextView>(R.id.login_sb_next_lesson)
        assertEquals("下一堂课", nextLesson.text.toString())
        nextLesson.performClick()
        val step2 = nextStarted()
        assertEquals(2, step2.getIntExtra("step", -1))
        assertEquals(videos[1], step2.getStringExtra("secondVideo"))
    }

    @Test
    fun backPressInThePlayerAsksFirst() {
        RouterUtil.getInstance().pushActivity(RuntimeEnvironment.getApplication(), "/login/ui/IntroduceVideoPlayActivity",
            Bundle().apply { putString("url", "http://media.app.example/video/b.mp4"); putInt("step", 2) })
        val player = Robolectric.buildActivity(IntroduceVideoPlayActivity::class.java, nextStarted()).setup().get()
        // Back does not finish at once. Confirming the dialog finishes with the same result shape,
        // here with step 2.
        player.onBackPressed()
        assertTrue("asks first", !player.isFinishing)
        shownDialog<HorizonChooseDialog>().findViewById<View>(ViewR.id.tv_sure).performClick()
        assertTrue(player.isFinishing)
        assertEquals(2000, shadowOf(player).resultCode)
        assertEquals(2, shadowOf(player).resultIntent.getIntExtra("step", -1))
    }

    @Test
    fun getMaterialNeedsLoginThenOpensAddAddress() {
        RouterUtil.getInstance().pushActivity(RuntimeEnvironment.getApplication(), "/login/ui/GetMaterialActivity")
        val intent = nextStarted()
        val page = Robolectric.buildActivity(GetMaterialActivity::class.java, intent).setup().get()
        // While logged out, the receiving button opens LoginActivity with showCloseButton set,
        // instead of the address page.
        page.findViewById<View>(R.id.login_sb_receiving).performClick()
        val login = nextStarted()
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertTrue(login.getBooleanExtra("showCloseButton", false))

        // Once a token exists, the same button opens the add-address screen. screenOf turns the
        // route into the class name the intent must name.
        SpCache.saveToken("token")
        val addAddress = screenOf("/personal/view/AddAddressActivity")
        page.findViewById<View>(R.id.login_sb_receiving).performClick()
        assertEquals(addAddress, nextStarted().component?.className)

        val main = screenOf("/home/ui/MainActivity")
        // The not-receiving button opens the main screen and finishes this page.
        page.findViewById<View>(R.id.login_tv_not_receiving).performClick()
        assertEquals(main, nextStarted().component?.className)
        assertTrue(page.isFinishing)
    }
}
