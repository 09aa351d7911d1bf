/*
 * Runtime-kept function annotation whose jumpLogin flag defaults to true and whose moduleName
 * defaults to an empty string.
 */
package com.solnovik.lib_common.aop.login

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CheckLogin(
    val jumpLogin: Boolean = true,
    val moduleName: String = ""
)
