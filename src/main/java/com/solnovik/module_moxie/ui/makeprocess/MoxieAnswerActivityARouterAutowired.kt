/*
 * Copies intent extras into MoxieAnswerActivity's @JvmField fields when ARouter injects it. Each
 * field keeps its current value when its extra is missing. answerId first checks for a null extras
 * bundle and then calls getString with the field as the default. The two booleans use
 * getBooleanExtra with the field as the default.
 */
package com.solnovik.module_moxie.ui.makeprocess

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `MoxieAnswerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService?=null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    (target as MoxieAnswerActivity).answerId = if ((target as MoxieAnswerActivity).getIntent().getExtras() == null) (target as MoxieAnswerActivity).answerId else (target as MoxieAnswerActivity).getIntent().getExtras()!!.getString("answerId", (target as MoxieAnswerActivity).answerId);
    (target as MoxieAnswerActivity).isShowMyAnswer = (target as MoxieAnswerActivity).getIntent().getBooleanExtra("isShowMyAnswer", (target as MoxieAnswerActivity).isShowMyAnswer);
    (target as MoxieAnswerActivity).isOffline = (target as MoxieAnswerActivity).getIntent().getBooleanExtra("isOffline", (target as MoxieAnswerActivity).isOffline);
  }
}
