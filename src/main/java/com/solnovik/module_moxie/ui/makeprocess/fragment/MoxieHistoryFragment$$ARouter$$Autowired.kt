/*
 * Fills the fragment's type field from its argument Bundle when ARouter injects it. inject casts
 * the target to MoxieHistoryFragment and reads the "type" int.
 */
package com.solnovik.module_moxie.ui.makeprocess.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `MoxieHistoryFragment$$ARouter$$Autowired` : ISyringe {

  /**
   * ARouter serialize service.
   */
  private var serializationService: SerializationService? = null

  /**
   * Inject target object.
   *
   * @param target Target object.
   */
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: MoxieHistoryFragment = (target as MoxieHistoryFragment)
    // Throws if the fragment was created without arguments. If the Bundle lacks "type", getInt
    // returns 0.
    substitute.type = substitute.arguments!!.getInt("type")

  }
}
