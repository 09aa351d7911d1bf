/*
 * Copies routed intent extras into the matching fields of a BaseCommonTabViewPagerActivity, one
 * key per field. String, int and boolean fields fall back to their current values when a key or
 * the whole extras bundle is absent. The two parcelable and serializable fields have no fallback
 * and become null instead.
 */
package com.solnovik.module_moxie.ui.base

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.module_moxie.bean.TopicBean

class `BaseCommonTabViewPagerActivity$$ARouter$$Autowired` : ISyringe {

    /**
     * ARouter serialize service.
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed any other type of object.
        val substitute = target as BaseCommonTabViewPagerActivity<*>
        // The elvis keeps the existing value when there is no extras bundle, so from stays "" if
        // nothing was passed.
        substitute.from = substitute.intent.extras?.getString("from", substitute.from) ?: substitute.from
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.examPaperId = substitute.intent.extras?.getString("examPaperId", substitute.examPaperId) ?: substitute.examPaperId
        substitute.examTitle = substitute.intent.extras?.getString("examTitle", substitute.examTitle) ?: substitute.examTitle
        substitute.issueId = substitute.intent.extras?.getString("issueId", substitute.issueId) ?: substitute.issueId
        substitute.topicTitle = substitute.intent.extras?.getString("topicTitle", substitute.topicTitle) ?: substitute.topicTitle
        // With no "topic" extra this overwrites any earlier value with null.
        substitute.topic = substitute.intent.getParcelableExtra("topic")
        substitute.essayId = substitute.intent.extras?.getString("essayId", substitute.essayId) ?: substitute.essayId
        substitute.isSmallEssay = substitute.intent.getBooleanExtra("isSmallEssay", substitute.isSmallEssay)
        // This is an unchecked cast, and a missing "topics" key yields null.
        substitute.topics = substitute.intent.getSerializableExtra("topics") as ArrayList<TopicBean>?
        substitute.writeId = substitute.intent.extras?.getString("writeId", substitute.writeId) ?: substitute.writeId
    }
}
