/*
 * Fills SelectMoxieMethodActivity's exam paper id and exam title from its launch intent when
 * ARouter injects it. The intent key is examPaperId, but the field it feeds is mExamPaperId.
 */
package com.solnovik.module_moxie.ui.makeprocess

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name.
class `SelectMoxieMethodActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SelectMoxieMethodActivity
    // A missing key or a null extras bundle keeps each field's current value.
    substitute.mExamPaperId = substitute.intent.extras?.getString("examPaperId",
        substitute.mExamPaperId) ?: substitute.mExamPaperId
    substitute.examTitle = substitute.intent.extras?.getString("examTitle", substitute.examTitle) ?:
        substitute.examTitle
    }
}
