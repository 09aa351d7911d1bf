/*
 * Fills MaterialActivity's type and examPaperId from intent extras when ARouter injects it; each
 * keeps its current value when the extra, or the whole extras bundle, is missing.
 */
package com.solnovik.module_moxie.ui.makeprocess

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `MaterialActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java) 
    val substitute = target as MaterialActivity
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type)
    substitute.examPaperId = (if (substitute.intent.getExtras() == null) substitute.examPaperId else substitute.intent.getExtras()!!.getString("examPaperId", substitute.examPaperId))!!
  }
}
