/*
 * Fills SmallEssayWriteZoomActivity.answer from the "answer" extra when the activity calls ARouter
 * inject. If the intent has no extras, or no such key, the field keeps its empty default.
 */
package com.solnovik.module_moxie.ui.makeprocess

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SmallEssayWriteZoomActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as SmallEssayWriteZoomActivity
        target.answer = target.intent.extras?.getString("answer", target.answer) ?: target.answer
    }
}
