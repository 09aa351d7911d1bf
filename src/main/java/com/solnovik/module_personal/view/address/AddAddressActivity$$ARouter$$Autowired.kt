/*
 * Copies the route's boolean extras into an AddAddressActivity when ARouter injects it.
 */
package com.solnovik.module_personal.view.address

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the route extras of AddAddressActivity.
 */
class `AddAddressActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type makes this cast throw.
    val substitute = target as AddAddressActivity
    // Each read defaults to the field's current value, so an absent extra leaves false in place.
    substitute.hideNo = substitute.getIntent().getBooleanExtra("hideNo", substitute.hideNo)
    substitute.isBanner = substitute.getIntent().getBooleanExtra("isBanner", substitute.isBanner)
  }
}
