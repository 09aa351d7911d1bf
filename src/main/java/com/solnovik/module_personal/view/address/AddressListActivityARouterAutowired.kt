/*
 * Copies the isBanner intent extra into an AddressListActivity when ARouter.inject runs, keeping
 * the field's current value if the extra is absent, after looking up ARouter's
 * SerializationService.
 */
package com.solnovik.module_personal.view.address

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddressListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AddressListActivity
    substitute.isBanner = substitute.intent.getBooleanExtra("isBanner", substitute.isBanner)
  }
}
