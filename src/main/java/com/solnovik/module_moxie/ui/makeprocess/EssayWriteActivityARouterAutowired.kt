/*
 * Copies intent extras into an EssayWriteActivity's fields when ARouter injects it. Each string
 * field reads its own key and keeps its current value when the intent has no extras bundle or the
 * key is missing, so the field defaults survive a partial intent.
 */
package com.solnovik.module_moxie.ui.makeprocess

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `EssayWriteActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java) 
    val substitute = target as EssayWriteActivity
    substitute.issueId = (if (substitute.intent.getExtras() == null) substitute.issueId else substitute.intent.getExtras()!!.getString("issueId", substitute.issueId))!!
    substitute.essayId = (if (substitute.intent.getExtras() == null) substitute.essayId else substitute.intent.getExtras()!!.getString("essayId", substitute.essayId))!!
    // topicTitle is nullable, so unlike the other strings it takes no non-null assertion.
    substitute.topicTitle = if (substitute.intent.getExtras() == null) substitute.topicTitle else substitute.intent.getExtras()!!.getString("topicTitle", substitute.topicTitle)
    // The topic extra has no fallback, so a missing one leaves topic null; type below keeps its
    // current value through getIntExtra's default.
    substitute.topic = substitute.getIntent().getParcelableExtra("topic")
    substitute.examPaperId = (if (substitute.intent.getExtras() == null) substitute.examPaperId else substitute.intent.getExtras()!!.getString("examPaperId", substitute.examPaperId))!!
    substitute.examTitle = (if (substitute.intent.getExtras() == null) substitute.examTitle else substitute.intent.getExtras()!!.getString("examTitle", substitute.examTitle))!!
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type)
    substitute.writeId = (if (substitute.intent.getExtras() == null) substitute.writeId else substitute.intent.getExtras()!!.getString("writeId", substitute.writeId))!!
    substitute.from = (if (substitute.intent.getExtras() == null) substitute.from else substitute.intent.getExtras()!!.getString("from", substitute.from))!!
  }
}
