/*
 * Copies AnswerFragment's route arguments into its public fields when ARouter injects it: the
 * Parcelable "answer" and two booleans, which read false when missing. The target must be an
 * AnswerFragment with an arguments bundle, or the cast or the !! throws.
 */
package com.solnovik.module_moxie.ui.makeprocess.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.module_moxie.bean.AnswerBean

// ARouter looks this class up by name when injecting AnswerFragment
public class `AnswerFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: AnswerFragment =  target as AnswerFragment
    substitute.answer = substitute.arguments!!.getParcelable<AnswerBean>("answer")
    substitute.isSmallEssay = substitute.arguments!!.getBoolean("isSmallEssay")
    substitute.isShowMyAnswer = substitute.arguments!!.getBoolean("isShowMyAnswer")
  }
}
