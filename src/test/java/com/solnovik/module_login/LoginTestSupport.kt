package com.solnovik.module_login

import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.TestBackend
import com.solnovik.lib_common.base.ThirdInit
import com.solnovik.lib_common.cache.SpCache
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.random.Random

/** The app pointed at the backend stand-in, as HttpStackTest sets it up. */
fun startApp() {
    TestBackend.server
    SpCache.allowPrivacy()
    ThirdInit.init(RuntimeEnvironment.getApplication())
}

/** A phone number no other test has logged in with. */
fun newPhone(): String = "13" + (100000000 + Random.nextInt(900000000))

/** Runs the main looper (and the clock) until cond holds, while the HTTP calls finish on their threads. */
fun waitUntil(what: String, cond: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!cond()) {
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/** The next intent the app started (through ARouter from any context). */
fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!
