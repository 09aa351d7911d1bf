/*
 * Copies launch extras from an OfflineCorrectActivity's intent into its public fields when ARouter
 * injects it. Each string extra falls back to the field's current value, so a missing key or an
 * intent with no extras leaves that field as it was.
 */
package com.solnovik.module_moxie.ui.makeprocess

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.module_moxie.bean.TopicBean

// ARouter finds this injector by its class name.
class `OfflineCorrectActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as OfflineCorrectActivity
    // getString with a default returns the field's own value for an absent key, and the elvis
    // covers a null extras bundle. Either way examPaperId keeps whatever it held before injection.
    substitute.examPaperId = substitute.intent.extras?.getString("examPaperId",
        substitute.examPaperId) ?: substitute.examPaperId
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    // Unlike the string fields, topics has no fallback. A missing or differently typed "topics"
    // extra sets it to null even if it already held a list.
    substitute.topics = substitute.intent.getSerializableExtra("topics") as
        ArrayList<TopicBean>?
    substitute.questionId = substitute.intent.extras?.getString("questionId",
        substitute.questionId) ?: substitute.questionId
    substitute.issueId = substitute.intent.extras?.getString("issueId", substitute.issueId) ?:
        substitute.issueId
    substitute.writeId = substitute.intent.extras?.getString("writeId", substitute.writeId) ?:
        substitute.writeId
    substitute.from = substitute.intent.extras?.getString("from", substitute.from) ?:
        substitute.from
    }
}
