/*
 * Route path constants for both fragments and activities under one private prefix. Each value is a
 * compile-time concatenation, so editing the prefix changes every path here at once.
 */
package com.solnovik.lib_router

object MethodRouter {
    private const val prefix = "/method/view"
    const val MethodFragment = "${prefix}/MethodFragment"
    const val MyMethodFragment = "${prefix}/MyMethodFragment"
    const val MethodActivity = "${prefix}/MethodActivity"
    const val MethodVideoDetailActivity = "${prefix}/MethodVideoDetailActivity"
    const val MethodTextDetailActivity = "${prefix}/MethodTextDetailActivity"
    const val VideoPlayActivity = "${prefix}/VideoPlayActivity"
    const val MyMethodActivity = "${prefix}/MyMethodActivity"
}
