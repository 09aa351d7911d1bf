/*
 * Copies intent extras into the SelectTitleActivity fields named by their Autowired keys, and runs
 * when init calls ARouter inject. Any field whose extra is missing keeps its current default.
 */
package com.solnovik.module_moxie.ui.makeprocess

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.module_moxie.bean.TopicBean

class `SelectTitleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as SelectTitleActivity
        // Passing the field as the default leaves mType at 0 when "type" is absent.
        target.mType = target.intent.getIntExtra("type", target.mType)
        // When the intent has no extras at all, the elvis keeps the existing value.
        target.mExamPaperId = target.intent.extras?.getString("examPaperId", target.mExamPaperId) ?: target.mExamPaperId
        target.from = target.intent.extras?.getString("from", target.from) ?: target.from
        target.issueId = target.intent.extras?.getString("issueId", target.issueId) ?: target.issueId
        // Unlike the other fields, topic becomes null when there is no "topic" parcelable.
        target.topic = target.intent.getParcelableExtra<TopicBean?>("topic")
        target.examTitle = target.intent.extras?.getString("examTitle", target.examTitle) ?: target.examTitle
        target.writeId = target.intent.extras?.getString("writeId", target.writeId) ?: target.writeId
        target.isAllWrite = target.intent.getBooleanExtra("isAllWrite", target.isAllWrite)
    }
}
