/*
 * Drives module_main's start-up screens under Robolectric against local HTTP backends, and checks
 * which screens, dialogs and stored values result. Each test sets the "shenlun.baseUrl" system
 * property and SpCache flags, then builds an activity. It pumps the paused main looper with
 * waitUntil while HTTP answers arrive on OkHttp threads. Started screens are read from the shadow
 * application's intent queue, so drainStarted empties that queue before any assertion that expects
 * an exact list. Tests that need their own answers start a BackendServer or a raw HttpServer and
 * stop it in a finally block.
 */
package com.solnovik.module_main

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.hwangjr.rxbus.RxBus
import com.just.agentweb.AgentWebView
import com.solnovik.TestBackend
import com.solnovik.lib_common.base.ThirdInit
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.db.table.LoginPermission
import com.solnovik.lib_common.db.AppDataBase
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_common.rxbus.MessageWrap
import com.solnovik.module_main.service.updateApk.UpdateService
import com.solnovik.module_main.ui.MainActivity
import com.solnovik.module_main.ui.MainGuideActivity
import com.solnovik.module_main.ui.NavigationFragment
import com.solnovik.module_main.ui.dialog.PrivacyDialog
import com.solnovik.module_main.ui.dialog.UpdateDialog
import com.solnovik.module_main.ui.splash.SplashActivity
import com.solnovik.module_main.ui.web.MainWebActivity
import com.solnovik.module_main.widget.NavigationButton
import com.sun.net.httpserver.HttpServer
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
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration

/** The start as module_main runs it: splash, privacy, version check, permissions, guide, main screen, web page. */
@RunWith(RobolectricTestRunner::class)
class MainStartTest {

    /**
     * A getter, so each read fetches the application Robolectric created for the running test
     * instead of one captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Every test starts pointed at the shared TestBackend.server; startLoggedIn later
        // overrides this for tests that bring their own server.
        System.setProperty("shenlun.baseUrl", TestBackend.server.baseUrl())
        // Empties any intents already queued, so the first nextStartedActivity read in a test only
        // sees screens that test started.
        drainStarted()
    }

    @After
    fun tearDown() {
        // Resets the property after tests that pointed it at a server they stopped in finally, so
        // nothing after them reads a closed port.
        System.setProperty("shenlun.baseUrl", TestBackend.server.baseUrl())
    }

    @Test
    fun firstLaunchShowsPrivacyThenAllowChecksVersionStoresPermissionsAndRoutesToGuide() {
        // Empties the permission table first, so the later wait on queryPermission proves the
        // splash fetched and stored permissions during this run.
        AppDataBase.getInstance().loginPermissionDao.deletePermissions()
        // Resolves the launcher intent from the manifest, so the next assertion checks that
        // SplashActivity is the declared entry screen.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Privacy is not accepted in this test, so setup must show PrivacyDialog; the cast fails
        // if the latest dialog is any other type.
        val dialog = ShadowDialog.getLatestDialog() as PrivacyDialog
        assertTrue(dialog.isShowing)

        // The 《隐私政策》 link opens the web page screen with its title and url.
        val content = dialog.findViewById<TextView>(R.id.tv_content)
        // The content text must hold exactly two ClickableSpans; the first is tapped, and the
        // title extra checked below shows it is the privacy-policy link.
        val spans = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        assertEquals(2, spans.size)
        spans[0].onClick(content)
        val webIntent = shadowOf(app).nextStartedActivity
        assertEquals(MainWebActivity::class.java.name, webIntent.component!!.className)
        assertEquals("隐私政策", webIntent.getStringExtra("title"))
        val web = Robolectric.buildActivity(MainWebActivity::class.java, webIntent).setup().get()
        assertTrue(texts(web.window.decorView).contains("隐私政策"))
        // The shadow web view records the last URL it was asked to load, which must equal the url
        // extra the link passed in.
        assertEquals(webIntent.getStringExtra("url"), shadowOf(web.findViewById<AgentWebView>(R.id.main_web)).lastLoadedUrl)

        // Allow stores consent and closes the dialog, and only then does the splash go on to its
        // version and permission requests.
        dialog.findViewById<View>(R.id.sb_allow).performClick()
        assertTrue(SpCache.isAllowPrivacy())
        assertFalse(dialog.isShowing)
        // waitForStarted returns every intent started during the wait and the settle time after
        // it, so the one-element list also proves no second screen was opened.
        val started = waitForStarted()
        // The stand-in's newest version equals the installed 1.0.4: no update dialog, first launch → guide.
        assertEquals(listOf(MainGuideActivity::class.java.name), started.map { it.component!!.className })
        assertFalse(ShadowDialog.getLatestDialog() is UpdateDialog)
        assertTrue(splash.isFinishing)
        // The permissions are written after an asynchronous HTTP answer, so the test polls for the
        // row instead of reading it at once.
        waitUntil { AppDataBase.getInstance().loginPermissionDao.queryPermission("13000000") != null }
        assertEquals("我的", AppDataBase.getInstance().loginPermissionDao.queryPermission("13000000")!!.permissionName)
    }

    @Test
    fun notAllowClosesTheApp() {
        // No SpCache flags are set first, so the splash shows the privacy dialog again.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as PrivacyDialog
        // Refusing must finish the splash without storing consent and without starting any screen;
        // the null queue read checks the last part.
        dialog.findViewById<View>(R.id.sb_not_allow).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(dialog.isShowing)
        assertFalse(SpCache.isAllowPrivacy())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun newerServerVersionShowsUpdateDialogWhoseUpdateDownloadsTheApk() {
        // Port 0 lets the OS pick a free port, and baseUrl() reflects it; the published version
        // stays on this private server, away from other tests.
        val server = BackendServer.start(0)
        try {
            // Publishes 1.0.5 with "1" as its update flag, which the test treats as optional: the
            // close icon shows and the splash continues after the update.
            server.publishVersion("1.0.5", "1. 新增范文收藏", "1")
            startLoggedIn(server.baseUrl())
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            // The version answer arrives on another thread, so the test polls until an
            // UpdateDialog is actually showing.
            waitUntil { (ShadowDialog.getLatestDialog() as? UpdateDialog)?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as UpdateDialog
            assertEquals("版本号：1.0.5", dialog.findViewById<TextView>(R.id.main_tv_version).text.toString())
            assertEquals("1. 新增范文收藏", dialog.findViewById<TextView>(R.id.main_version_content).text.toString())
            assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.main_iv_close).visibility)
            // While the update dialog is up, the splash has not routed to any screen yet.
            assertNull(shadowOf(app).nextStartedActivity)

            // Granted before the tap, so the click leads straight to the service start asserted
            // next.
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            dialog.findViewById<View>(R.id.main_sb_update).performClick()
            val service = shadowOf(app).nextStartedService
            assertEquals(UpdateService::class.java.name, service.component!!.className)
            // The download URL is the server's base URL plus "download/app-1.0.5.apk", built from
            // the published version.
            assertEquals(server.baseUrl() + "download/app-1.0.5.apk", service.getStringExtra("downloadUrl"))
            // Optional update ("1"): the dialog closes and the splash goes on.
            assertFalse(dialog.isShowing)
            assertEquals(listOf(MainActivity::class.java.name), waitForStarted().map { it.component!!.className })

            // Robolectric only records started services, so the test creates UpdateService from
            // the captured intent and calls startCommand (flags 0, startId 1) itself.
            Robolectric.buildService(UpdateService::class.java, service).create().startCommand(0, 1)
            // The file is expected under filesDir/update, named after the last path segment of the
            // download URL.
            val apk = File(app.filesDir, "update/app-1.0.5.apk")
            waitUntil { apk.exists() }
            // The downloaded text must contain the apk name, which ties the file to the URL that
            // was requested.
            assertTrue(apk.readText().contains("app-1.0.5.apk"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun splashRoutesOnceWhenARequestFails() {
        // (version answers, permissions answer): one failing, the other or both failing → one screen.
        for ((versionOk, permissionsOk) in listOf(true to false, false to true, false to false)) {
            // Each case gets a fresh stub, stopped in finally even when an assertion fails, so no
            // port stays bound into the next case.
            val stub = stubServer(versionOk, permissionsOk)
            try {
                // The stub was bound with port 0, so the actual port is read back from its
                // address.
                startLoggedIn("http://127.0.0.1:${stub.address.port}/")
                val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
                val started = waitForStarted()
                // startLoggedIn marks the guide as seen, so the expected screen is MainActivity.
                // Exactly one intent means a failed request neither skips routing nor routes
                // twice, and the message names the failing case.
                assertEquals("$versionOk/$permissionsOk", listOf(MainActivity::class.java.name), started.map { it.component!!.className })
                assertTrue(splash.isFinishing)
            } finally {
                stub.stop(0)
            }
        }
    }

    @Test
    fun guideSavesThatItWasSeenAndGoesOnLikeTheSplash() {
        // A stored token lets the guide's start button lead to MainActivity.
        SpCache.saveToken("token")
        // Routing through ARouter only queues the intent, so the test builds the guide from that
        // queued intent.
        RouterUtil.getInstance().pushActivity(app, "/home/ui/MainGuideActivity")
        val intent = shadowOf(app).nextStartedActivity
        val guide = Robolectric.buildActivity(MainGuideActivity::class.java, intent).setup().get()
        // SpCache.isFirst reads false before the start button is tapped and true after it.
        assertFalse(SpCache.isFirst())
        guide.findViewById<View>(R.id.main_sb_start).performClick()
        assertTrue(SpCache.isFirst())
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun mainScreenHostsTabsSelectsByIndexAndShowsUnreadRedDot() {
        val server = BackendServer.start(0)
        try {
            server.setReviewDelayMillis(0)
            // login returns the ACCESS-TOKEN header from the auth call, which is reused for the
            // essay calls and the app's own token.
            val token = login(server, "13700000042")
            // One corrected, unread essay for this user.
            val id = Regex("\"id\":\"([^\"]+)\"").find(call(server, "/replication-center/v2/center/userIssueRecord",
                """{"code":1,"examId":"ex1","answer":"${"申论".repeat(150)}"}""", token))!!.groupValues[1]
            // Asks the server to correct the essay. Its id is taken from the submit response's
            // JSON by the regex above.
            call(server, "/replication-center/v1/correct/userCorrect", """{"id":"$id"}""", token)
            // The app is logged in as the same user who owns the unread essay, so the read total
            // it fetches is 1.
            startLoggedIn(server.baseUrl(), token)

            // pushActivityForInt puts "index" = 3 into the queued intent, and MainActivity is
            // built from that intent.
            RouterUtil.getInstance().pushActivityForInt(app, "/home/ui/MainActivity", "index", 3)
            val controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            val main = controller.get()
            // The tabs live in NavigationFragment. The four buttons are looked up in tab order, so
            // the indexes 0 to 3 below match the titles asserted next.
            val navigation = main.supportFragmentManager.findFragmentById(R.id.main_fragment_navigation) as NavigationFragment
            val buttons = listOf(R.id.main_nb_moxie, R.id.main_nb_method, R.id.main_nb_modeleassy, R.id.main_nb_mine)
                .map { navigation.requireView().findViewById<NavigationButton>(it) }
            assertEquals(listOf("模写", "方法论", "范文", "我的"), buttons.map { it.title })
            // "index" 3 selects Mine (logged in, so the login check lets it through) and shows its fragment.
            assertTrue(buttons[3].isSelected)
            assertFalse(buttons[0].isSelected)
            assertTrue(buttons[3].fragment!!.isAdded && !buttons[3].fragment!!.isHidden)
            assertTrue(buttons[0].fragment!!.isHidden)

            val redDot = buttons[3].findViewById<ImageView>(R.id.main_iv_red_dot)
            // The unread total arrives asynchronously. Once the dot is visible, SpCache holds the
            // fetched count of 1.
            waitUntil { redDot.visibility == View.VISIBLE }
            assertEquals(1, SpCache.getReadTotal())

            // singleTask: a new "index" reaches onNewIntent.
            controller.newIntent(Intent().putExtra("index", 0))
            // newIntent delivered "index" 0 to the running activity, moving the selection from
            // Mine to the first tab.
            assertTrue(buttons[0].isSelected)
            assertFalse(buttons[3].isSelected)

            // The report was read: "refreshRedPoint" refetches the total and the dot goes.
            call(server, "/replication-center/v1/modelEssay/userScan", """{"contingencyId":"$id"}""", token)
            // The userScan call marked the report read on the server. The RxBus message makes the
            // app fetch the total again, which now drops to 0.
            RxBus.get().post(MessageWrap("refreshRedPoint"))
            waitUntil { redDot.visibility == View.GONE }
            assertEquals(0, SpCache.getReadTotal())
        } finally {
            server.stop()
        }
    }

    @Test
    fun tabsAreTheModulesFragmentsAndTheLoginCheckGatesThem() {
        startLoggedIn(TestBackend.server.baseUrl(), token = "")
        // Only the method tab's permission is stored, so the model-essay tab has no entry and is
        // not gated.
        AppDataBase.getInstance().loginPermissionDao.run {
            deletePermissions()
            insertAll(listOf(LoginPermission("11000000", "方法论")))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = main.supportFragmentManager.findFragmentById(R.id.main_fragment_navigation) as NavigationFragment
        val buttons = listOf(R.id.main_nb_moxie, R.id.main_nb_method, R.id.main_nb_modeleassy, R.id.main_nb_mine)
            .map { navigation.requireView().findViewById<NavigationButton>(it) }
        // Compares simple class names, so each tab is checked to hold its module's fragment
        // without this test referring to those classes.
        assertEquals(listOf("MoxieIndexFragment", "MethodFragment", "GoodModelEssayFragment", "PersonalCenterFragment"),
            buttons.map { it.fragment!!.javaClass.simpleName })
        // Empties intents started during MainActivity's setup, so the single() below sees only
        // what the tab click started.
        drainStarted()

        // Logged out with the method permission stored: login opens (with its close button) instead of the tab.
        buttons[1].performClick()
        // single() fails unless the click started exactly one screen.
        val login = drainStarted().single()
        assertEquals("com.solnovik.module_login.ui.login.view.LoginActivity", login.component!!.className)
        assertTrue(login.getBooleanExtra("showCloseButton", false))
        assertFalse(buttons[1].isSelected)
        // No permission stored for model essays: the tab opens.
        buttons[2].performClick()
        assertTrue(buttons[2].isSelected)
        // Logged in: the method tab opens.
        SpCache.saveToken("token")
        buttons[1].performClick()
        assertTrue(buttons[1].isSelected)
        // With a token saved, the gated tab selects without starting the login screen or anything
        // else.
        assertTrue(drainStarted().isEmpty())
    }

    // ---- helpers ----

    /** Privacy accepted, guide seen, a token stored, and the app pointed at baseUrl. */
    private fun startLoggedIn(baseUrl: String, token: String = "token") {
        // ThirdInit.init runs last, after the base URL property and the SpCache flags are already
        // in place.
        System.setProperty("shenlun.baseUrl", baseUrl)
        SpCache.allowPrivacy()
        SpCache.saveFirst()
        SpCache.saveToken(token)
        ThirdInit.init(app)
    }

    /** Answers the version (equal to the installed one) and the permissions, each with 200 or 500. */
    private fun stubServer(versionOk: Boolean, permissionsOk: Boolean): HttpServer {
        // Bound to loopback on a free port; a backlog of 0 leaves the queue length to the system
        // default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // One handler serves every path. Unknown paths and the failing cases get no data, which
        // the lines below turn into a 500 with an empty body.
        server.createContext("/") { ex ->
            val data = when (ex.requestURI.path) {
                "/manager/v1/appVersion" -> if (versionOk) """{"version":"1.0.4","isUpdate":"1","desc":"","url":""}""" else null
                "/manager/v1/permission" -> if (permissionsOk) """[{"id":"11000000","name":"方法论"}]""" else null
                else -> null
            }
            // Successful answers wrap the data in an envelope with code "0000" and message fields;
            // failures send zero bytes.
            val body = (if (data == null) "" else """{"code":"0000","message":"成功","data":$data}""").toByteArray()
            ex.responseHeaders.set("Content-Type", "application/json;charset=UTF-8")
            // A length of -1 tells HttpServer no body follows. For example, a failing version
            // request gets status 500 and length -1, while a success sends 200 and the exact byte
            // count.
            ex.sendResponseHeaders(if (data == null) 500 else 200, if (body.isEmpty()) -1 else body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        return server
    }

    /**
     * Posts JSON, asserts the envelope code "0000", and returns the ACCESS-TOKEN header if
     * present, otherwise the body. The auth call yields a token, and the essay submit yields the
     * body read by the regex.
     */
    private fun call(server: BackendServer, path: String, json: String, token: String? = null): String {
        // baseUrl() ends in a slash, as the download URL assertion shows, so the path's leading
        // slash is dropped to avoid a double slash.
        val request = Request.Builder().url(server.baseUrl() + path.removePrefix("/"))
            .post(json.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("ACCESS-TOKEN", it) }
        OkHttpClient().newCall(request.build()).execute().use { response ->
            val body = response.body!!.string()
            assertTrue(body, body.contains("\"code\":\"0000\""))
            return response.header("ACCESS-TOKEN") ?: body
        }
    }

    /**
     * Requests a captcha, then authenticates with the code read back through server.smsCode; the
     * returned value is the token header.
     */
    private fun login(server: BackendServer, phone: String): String {
        call(server, "/oauth/v1/sendCaptcha", """{"account":"$phone","captchaType":"1"}""")
        return call(server, "/oauth/v1/auth", """{"account":"$phone","authType":"MC","code":"${server.smsCode(phone)}"}""")
    }

    /**
     * Advances the main looper's clock by 50 ms and runs the tasks that fall due, then sleeps 10
     * ms so HTTP threads can deliver.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }

    /**
     * Polls for at most 10 s of wall time. Each round advances 50 ms of looper time, so delayed
     * tasks posted by the app also fall due while waiting.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            idle()
        }
    }

    /** Waits for the first started screen, then lets late answers and the 500 ms error delay run out. */
    private fun waitForStarted(): List<Intent> {
        // Waits only for the first start. The 40 idles after it add 2000 ms of looper time, well
        // past the 500 ms error delay, so any late second start would be caught.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        repeat(40) { idle() }
        return drainStarted()
    }

    /**
     * Reads nextStartedActivity until it returns null, which both collects and empties the queue.
     */
    private fun drainStarted(): List<Intent> =
        generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /**
     * Collects the text of every TextView under the view, depth first, so a title can be found
     * without knowing its view id.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
