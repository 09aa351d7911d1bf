/*
 * Moshi model of the login response returned by ApiService.login: both tokens, profile name and
 * avatar, user id, status and a first-login flag held as an Int.
 */
package com.solnovik.module_login.bean

import com.squareup.moshi.Json

data class LoginBean(
    @Json(name = "accessToken")
    var accessToken: String,
    @Json(name = "avatar")
    var avatar: String,
    @Json(name = "exp")
    var exp: Int,
    @Json(name = "jti")
    var jti: String,
    @Json(name = "name")
    var name: String,
    @Json(name = "refreshToken")
    var refreshToken: String,
    @Json(name = "status")
    var status: String,
    @Json(name = "userId")
    var userId: String,
    @Json(name = "isFirstLoggingIn")
    var isFirstLoggingIn: Int
)
