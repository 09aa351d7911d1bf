/*
 * Shows a web page on the screen at route "/home/ui/WebActivity": init first fills title and url
 * from the launching intent through ARouter injection, then puts title on the title bar and loads
 * url in the AgentWebView.
 */
package com.solnovik.module_main.ui.web

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.just.agentweb.AgentWebView
import com.solnovik.lib_common.base.BaseActivity
import com.solnovik.lib_view.titlebar.CustomTitleBar
import com.solnovik.module_main.R

/**
 *   Desc: 通用WebView界面
 */
@Route(path = "/home/ui/WebActivity")
class MainWebActivity : BaseActivity() {

    @JvmField
    var title = ""

    @JvmField
    var url = ""

    override fun bindView(savedInstanceState: Bundle?) {
        setContentView(R.layout.main_activity_web)
    }

    override fun init() {
        // Must come before the two reads below; with no matching extras, title and url keep their
        // initial values.
        ARouter.getInstance().inject(this)
        findViewById<CustomTitleBar>(R.id.main_title_layout)
            .setTitle(title)
        findViewById<AgentWebView>(R.id.main_web).loadUrl(url)
    }

}
