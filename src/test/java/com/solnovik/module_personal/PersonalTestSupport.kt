package com.solnovik.module_personal

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnovik.TestBackend
import com.solnovik.lib_common.base.ThirdInit
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.router.RouterUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.random.Random


val app: android.app.Application get() = RuntimeEnvironment.getApplication()

/** The app pointed at the backend stand-in, logged out. */
fun startApp() {
    TestBackend.server
    SpCache.allowPrivacy()
    ThirdInit.init(app)
    SpCache.logout()
}

/** Logs a new user in through the stand-in's SMS login, as the login screen does; returns the phone. */
fun login(): String {
    val phone = "13" + (100000000 + Random.nextInt(900000000))
    call("/oauth/v1/sendCaptcha", """{"account":"$phone","captchaType":"1"}""")
    val code = TestBackend.server.smsCode(phone)
    SpCache.saveToken(http("/oauth/v1/auth", """{"account":"$phone","authType":"MC","code":"$code"}""").second!!)
    return phone
}

private fun http(path: String, json: String?): Pair<JSONObject, String?> {
    val request = Request.Builder().url(TestBackend.server.baseUrl().trimEnd('/') + path)
    SpCache.getToken()?.takeIf { it.isNotEmpty() }?.let { request.header("ACCESS-TOKEN", it) }
    json?.let { request.post(it.toRequestBody("application/json".toMediaType())) }
    return OkHttpClient().newCall(request.build()).execute().use { JSONObject(it.body!!.string()) to it.header("ACCESS-TOKEN") }
}

/** The envelope of a call to the stand-in as the logged-in user (GET without json, POST with it). */
fun call(path: String, json: String? = null): JSONObject = http(path, json).first

/** Runs the main looper until cond holds, while the HTTP calls finish on their threads. */
fun waitUntil(what: String, cond: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!runCatching(cond).getOrDefault(false)) {
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** The next intent the app started (from any context). */
fun nextStarted(): Intent = shadowOf(app).nextStartedActivity!!

/** Opens the screen by its route, as the app does, and starts it with the intent the route carries. */
inline fun <reified A : Activity> open(path: String, extras: Bundle? = null): A {
    RouterUtil.getInstance().pushActivity(app, path, extras)
    return launch(nextStarted())
}

inline fun <reified A : Activity> launch(intent: Intent): A {
    assertEquals(A::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(A::class.java, intent).setup().get()
}

fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

/** Presses 确认 in the EnsureDialog shown last. */
fun confirmDialog() {
    ShadowDialog.getLatestDialog().findViewById<View>(com.solnovik.lib_view.R.id.tv_sure).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun clipboardText(): String =
    (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).coerceToText(app).toString()

/** The laid-out row of a list. */
fun row(list: RecyclerView, position: Int): View {
    waitUntil("row $position laid out") { list.findViewHolderForAdapterPosition(position) != null }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** The first view under root showing text. */
fun viewWithText(root: View, text: String): View? {
    if (root is TextView && root.text.toString() == text) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
    return null
}
