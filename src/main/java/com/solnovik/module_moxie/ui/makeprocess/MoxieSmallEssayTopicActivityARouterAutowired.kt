/*
 * Copies the "issueId" intent extra into MoxieSmallEssayTopicActivity when ARouter.inject runs, as
 * its init does. With no extras bundle, or no such key, the field keeps its current value.
 */
package com.solnovik.module_moxie.ui.makeprocess

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `MoxieSmallEssayTopicActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService?=null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    (target as MoxieSmallEssayTopicActivity).issueId = if ((target as MoxieSmallEssayTopicActivity).getIntent().getExtras() == null) (target as MoxieSmallEssayTopicActivity).issueId else (target as MoxieSmallEssayTopicActivity).getIntent().getExtras()!!.getString("issueId", (target as MoxieSmallEssayTopicActivity).issueId);
  }
}
