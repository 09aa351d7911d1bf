/*
 * Copies intent extras into a LoginActivity's Autowired fields: inject casts the target, then
 * reads three boolean extras by key, keeping each field's current value when that extra is absent.
 */
package com.solnovik.module_login.ui.login.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by its name
class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // Throws ClassCastException if called with anything other than a LoginActivity.
        val substitute = target as LoginActivity
        substitute.mShowCloseButton = substitute.intent
            .getBooleanExtra("showCloseButton", substitute.mShowCloseButton)
        substitute.mShowTryItText = substitute.intent
            .getBooleanExtra("showTryItText", substitute.mShowTryItText)
        substitute.isLogout = substitute.intent
            .getBooleanExtra("isLogout", substitute.isLogout)
    }
}
