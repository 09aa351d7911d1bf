/*
 * A named event whose Bundle is created only by the first putString, so a message without
 * parameters keeps bundle null.
 */
package com.solnovik.lib_common.rxbus

import android.os.Bundle

/**
 * RxBus 消息：action 表示事件，bundle 带参数
 */
class MessageWrap(val action: String) {

    var bundle: Bundle? = null

    fun putString(key: String, value: String?) {
        if (bundle == null) {
            bundle = Bundle()
        }
        bundle!!.putString(key, value)
    }

    override fun toString(): String {
        return "MessageWrap(action=$action, bundle=$bundle)"
    }
}
