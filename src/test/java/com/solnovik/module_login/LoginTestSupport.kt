package com.solnovik.module_login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.TestBackend
import com.solnovik.lib_common.base.ThirdInit
import com.solnovik.lib_common.cache.SpCache
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.random.Random

/** Screens of modules outside a build of this module alone: their intents are checked, not the screens. */
class MainScreenStandIn : Activity()
class AddAddressStandIn : Activity()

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

/**
 * The screen class the route table gives for path, checked against started intents. A path of a module
 * that is not in the build is routed to the stand-in first, so that the app's navigation finds a route.
 * Call it before the navigation.
 */
fun screenOf(path: String, standIn: Class<out Activity>): String {
    val postcard = ARouter.getInstance().build(path)
    try {
        LogisticsCenter.completion(postcard)
    } catch (e: NoRouteFoundException) {
        val group = path.split("/")[1]
        ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
            atlas[path] = RouteMeta.build(RouteType.ACTIVITY, standIn, path.lowercase(), group, null, -1, Int.MIN_VALUE)
        })
        LogisticsCenter.completion(postcard)
    }
    return postcard.destination.name
}
