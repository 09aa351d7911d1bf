package com.solnovik.module_moxie

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.solnovik.TestBackend
import com.solnovik.lib_common.base.ThirdInit
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_view.dialog.LoadingDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** What the moxie tests share: the backend stand-in, login, opening screens by route, waiting. */
abstract class MoxieTestSupport {

    protected val app get() = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun startApp() {
        TestBackend.server
        SpCache.allowPrivacy()
        ThirdInit.init(app)
    }

    /** Screens are destroyed, so their RxBus registrations end with the test. */
    @After
    fun closeScreens() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        LoadingDialog.instance.dimiss()
    }

    /** Logs in through the stand-in's SMS login; the token is saved as the login screen does. */
    protected fun login(phone: String) {
        val http = OkHttpClient()
        fun post(path: String, json: String) = http.newCall(
            Request.Builder().url(TestBackend.server.baseUrl().trimEnd('/') + path)
                .post(json.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { it.header("ACCESS-TOKEN") }
        post("/oauth/v1/sendCaptcha", """{"account":"$phone","captchaType":"1"}""")
        val code = TestBackend.server.smsCode(phone)
        SpCache.saveToken(post("/oauth/v1/auth", """{"account":"$phone","authType":"MC","code":"$code"}""")!!)
    }

    /** The activity the last route started, checked to be A, then created with that intent. */
    protected inline fun <reified A : Activity> started(from: Activity? = null): A {
        val intent = nextStarted(from)
        assertEquals(A::class.java.name, intent.component!!.className)
        return launch(A::class.java, intent)
    }

    protected fun <A : Activity> launch(type: Class<A>, intent: Intent): A {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers.add(controller)
        return controller.get()
    }

    protected fun nextStarted(from: Activity? = null): Intent =
        (if (from == null) shadowOf(app).nextStartedActivity else shadowOf(from).nextStartedActivity)
            ?: throw AssertionError("no activity was started")

    /** Hosts a route-opened fragment in a plain activity, as the main screen's tabs do. */
    protected fun host(fragment: Fragment): AppCompatActivity {
        val activity = launch(AppCompatActivity::class.java, Intent(app, AppCompatActivity::class.java))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return activity
    }

    /** Taps row [position] of the list as a user would. */
    protected fun tapRow(list: RecyclerView, position: Int) {
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    protected fun click(view: View) {
        view.performClick()
        idle()
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Runs the main looper (and its clock) until the condition holds; HTTP answers come on other threads. */
    protected fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!runCatching(condition).getOrDefault(false)) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
