/*
 * Route path constants for home-side screens; each path is the private prefix followed by the
 * screen name.
 */
package com.solnovik.lib_router

object MainRouter {
    private const val prefix = "/home/ui"
    const val MainActivity = "${prefix}/MainActivity"
    const val SplashActivity = "${prefix}/SplashActivity"
    const val MainGuideActivity = "${prefix}/MainGuideActivity"
    const val WebActivity = "${prefix}/WebActivity"
}
