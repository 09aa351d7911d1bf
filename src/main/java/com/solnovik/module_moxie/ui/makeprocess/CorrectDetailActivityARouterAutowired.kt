/*
 * Fills CorrectDetailActivity's fields from intent extras when ARouter injects it. The string
 * fields fall back to their current values. history, answerComments and hasBackgroundStrs are
 * assigned directly, so each becomes null when its extra is missing.
 */
package com.solnovik.module_moxie.ui.makeprocess

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.module_moxie.bean.AnswerCommentBean

class `CorrectDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null
    
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CorrectDetailActivity

        // getParcelableExtra returns null for a missing key, and that null replaces the field.
        substitute.history = substitute.intent.getParcelableExtra("history")

        substitute.title = substitute.intent.extras?.getString("title", substitute.title)?: substitute.title

        substitute.answer = substitute.intent.extras?.getString("answer", substitute.answer)?: substitute.answer

        // The element type is not checked at runtime; a value that is not an ArrayList throws
        // ClassCastException.
        substitute.answerComments = substitute.intent.getSerializableExtra("answerComments") as ArrayList<AnswerCommentBean>?

        substitute.hasBackgroundStrs = substitute.intent.getSerializableExtra("hasBackgroundStrs") as ArrayList<String>?

        
    }
}
