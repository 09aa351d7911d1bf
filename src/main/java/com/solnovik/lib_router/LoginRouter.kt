/*
 * Route path strings for login-side screens, each formed by appending a screen name to one private
 * prefix.
 */
package com.solnovik.lib_router

object LoginRouter {
    private const val prefix = "/login/ui"
    const val LoginActivity = "${prefix}/LoginActivity"
    const val IntroductionActivity = "${prefix}/IntroductionActivity"
    const val IntroduceVideoPlayActivity = "${prefix}/IntroduceVideoPlayActivity"
    const val GetMaterialActivity = "${prefix}/GetMaterialActivity"
}
