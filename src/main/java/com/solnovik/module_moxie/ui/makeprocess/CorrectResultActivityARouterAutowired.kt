/*
 * Copies launch extras into CorrectResultActivity's public fields when ARouter's inject is called
 * on it. Each field reads the extra with the same key, and an absent extra leaves the field's
 * current value.
 */
package com.solnovik.module_moxie.ui.makeprocess

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the activity's extras
class `CorrectResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is not a CorrectResultActivity.
        val substitute = target as CorrectResultActivity
        // The status and the two flags use the field itself as the default. The string fields fall
        // back through the elvis operator when extras is null or the key is missing.
        substitute.status = substitute.intent.getIntExtra("status", substitute.status)
        substitute.questionTitle = substitute.intent.extras?.getString("questionTitle") ?:
                                   substitute.questionTitle
        substitute.examTitle = substitute.intent.extras?.getString("examTitle") ?:
                               substitute.examTitle
        substitute.answerId = substitute.intent.extras?.getString("answerId") ?:
                              substitute.answerId
        substitute.isShowContent = substitute.intent.getBooleanExtra("isShowContent", substitute.isShowContent)
        substitute.isShowBottomButton = substitute.intent.getBooleanExtra("isShowBottomButton", substitute.isShowBottomButton)
        substitute.from = substitute.intent.extras?.getString("from") ?:
                          substitute.from
    }
}
