/*
 * Copies ReviewPageActivity's isContinue and mLastQuestionId from the launching intent's extras,
 * keeping each field's current value when its extra is absent.
 */
package com.solnovik.module_moxie.ui.makeprocess

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReviewPageActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReviewPageActivity
        substitute.isContinue = substitute.intent.getBooleanExtra("isContinue", substitute.isContinue)
        val mLastQuestionId = substitute.intent.extras?.getString("lastQuestionId", substitute.mLastQuestionId)
        // A null result happens when the intent has no extras, and then the non-null field keeps
        // its current value.
        if (mLastQuestionId == null) return else  substitute.mLastQuestionId = mLastQuestionId
    }
}
