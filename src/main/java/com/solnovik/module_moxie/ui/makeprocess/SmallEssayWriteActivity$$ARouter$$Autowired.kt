/*
 * Copies the launching intent's extras into the matching fields of SmallEssayWriteActivity when
 * ARouter injects into it, so init can read them. Each string field and the int type keep their
 * current value when their extra is missing. The topics field is read as a serializable list.
 */
package com.solnovik.module_moxie.ui.makeprocess

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.module_moxie.bean.TopicBean

/**
 * Fills the fields of SmallEssayWriteActivity from its intent extras.
 */
class `SmallEssayWriteActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as SmallEssayWriteActivity

        // The key's default covers a missing key. The trailing ?: covers a null extras bundle and
        // a null stored string, so the field is never set to null.
        substitute.examPaperId = substitute.intent.extras?.getString("examPaperId", substitute.examPaperId)?:substitute.examPaperId
        substitute.questionId = substitute.intent.extras?.getString("questionId", substitute.questionId)?:substitute.questionId
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        // There is no fallback here, so a launch without a "topics" extra leaves topics null.
        substitute.topics = substitute.intent.getSerializableExtra("topics") as ArrayList<TopicBean>?
        substitute.issueId = substitute.intent.extras?.getString("issueId", substitute.issueId)?:substitute.issueId
        substitute.writeId = substitute.intent.extras?.getString("writeId", substitute.writeId)?:substitute.writeId
        substitute.from = substitute.intent.extras?.getString("from", substitute.from)?:substitute.from
    }
}
