/*
 * Copies the "title" and "url" string extras from a MainWebActivity's intent into its fields when
 * ARouter injects it. A field keeps its current value when the intent has no extras or lacks that
 * key.
 */
package com.solnovik.module_main.ui.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting the intent extras
class `MainWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast lets null through, but the !! below then throws, so target must be a non-null
        // MainWebActivity.
        val substitute = target as MainWebActivity?
        substitute!!.title = if (null == substitute.getIntent().getExtras()) substitute.title else substitute.getIntent().getExtras().getString("title", substitute.title)
        substitute.url = if (null == substitute.getIntent().getExtras()) substitute.url else substitute.getIntent().getExtras().getString("url",substitute.url)
    }
}
