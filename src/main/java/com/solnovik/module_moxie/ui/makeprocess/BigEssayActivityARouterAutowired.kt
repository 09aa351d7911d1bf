/*
 * Copies intent extras into BigEssayActivity's fields when ARouter injects it. Each read uses the
 * field's current value as its default. A missing key, or a null extras bundle for the string
 * reads, therefore leaves the field's initializer value in place.
 */
package com.solnovik.module_moxie.ui.makeprocess

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BigEssayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null
    
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws if target is null or is not a BigEssayActivity.
        val substitute = target as BigEssayActivity

        substitute.mTopicTitle = substitute.intent.extras?.getString("topicTitle", substitute.mTopicTitle)?: substitute.mTopicTitle

        // With no "type" extra, mType stays at its default of 0.
        substitute.mType = substitute.intent.getIntExtra("type", substitute.mType)

        // Bundle.getString with a default returns that default when the key is absent, so the
        // field keeps its value.
        substitute.video = substitute.intent.extras?.getString("video", substitute.video)?: substitute.video

        substitute.mExamPaperId = substitute.intent.extras?.getString("examPaperId", substitute.mExamPaperId)?: substitute.mExamPaperId

        substitute.examTitle = substitute.intent.extras?.getString("examTitle", substitute.examTitle)?: substitute.examTitle

        substitute.essayId = substitute.intent.extras?.getString("essayId", substitute.essayId)?: substitute.essayId

        substitute.issueId = substitute.intent.extras?.getString("issueId", substitute.issueId)?: substitute.issueId

        substitute.writeId = substitute.intent.extras?.getString("writeId", substitute.writeId)?: substitute.writeId

        
    }
}
