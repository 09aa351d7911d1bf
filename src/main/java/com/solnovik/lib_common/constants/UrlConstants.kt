package com.solnovik.lib_common.constants

object UrlConstants {
    private val isDebug = false

    // The system property shenlun.baseUrl points the app at another server (the backend stand-in).
    val baseUrl: String
        get() = System.getProperty("shenlun.baseUrl") ?: if (isDebug) {
            "http://api.test.app.example"
        } else {
            "http://api.prd.app.example"
        }

    // 隐私协议
    const val privacy_url = "http://privacy.prd.app.example/mprivacy.html"
    const val register_url = "http://privacy.prd.app.example/mregister.html"

    fun isDebug(): Boolean {
        return isDebug
    }
}
