/*
 * Copies launch extras from a PickPointActivity's intent into its public fields when ARouter
 * injects it. Each string field keeps its current value when its key or the whole extras bundle is
 * missing.
 */
package com.solnovik.module_moxie.ui.makeprocess

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.module_moxie.bean.TopicBean

// ARouter finds this injector by its class name.
class `PickPointActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PickPointActivity
    // getString's default covers an absent key, and the elvis covers null extras. examPaperId
    // changes only when the intent actually carries it.
    substitute.examPaperId = substitute.intent.extras?.getString("examPaperId",
        substitute.examPaperId) ?: substitute.examPaperId
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    // topics has no fallback. An absent "topics" extra overwrites the field with null.
    substitute.topics = substitute.intent.getSerializableExtra("topics") as
        ArrayList<TopicBean>?
    substitute.questionId = substitute.intent.extras?.getString("questionId",
        substitute.questionId) ?: substitute.questionId
    substitute.issueId = substitute.intent.extras?.getString("issueId", substitute.issueId) ?:
        substitute.issueId
    substitute.writeId = substitute.intent.extras?.getString("writeId", substitute.writeId) ?:
        substitute.writeId
    substitute.from = substitute.intent.extras?.getString("from", substitute.from) ?: substitute.from
    }
}
