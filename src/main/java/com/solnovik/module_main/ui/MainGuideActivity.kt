/*
 * A single start button marks the guide as seen and then routes to the home screen, or to login
 * with showTryItText set. The screen then finishes, so back does not return to it.
 */
package com.solnovik.module_main.ui

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnovik.lib_common.base.BaseActivity
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_view.button.SuperButton
import com.solnovik.module_main.R

/**
 *   Desc: 新手引导页，第一次打开app时由闪屏页进入
 *   点“立即体验”记下已看过引导，再和闪屏页一样：已登录或游客模式进首页，否则进登录页
 */
@Route(path = "/home/ui/MainGuideActivity")
class MainGuideActivity : BaseActivity() {

    override fun bindView(savedInstanceState: Bundle?) {
        setContentView(R.layout.main_activity_guide)
    }

    override fun init() {
        findViewById<SuperButton>(R.id.main_sb_start).setOnClickListener {
            // saveFirst runs before next, so the flag is stored whichever route is taken.
            SpCache.saveFirst()
            next()
        }
    }

    private fun next() {
        if (SpCache.isLogin() || SpCache.isTry()) {
            RouterUtil.getInstance().pushActivity(this, "/home/ui/MainActivity")
        } else {
            RouterUtil.getInstance().pushActivityForBoolean(this, "/login/ui/LoginActivity", "showTryItText", true)
        }
        finish()
    }
}
