/*
 * Copies the `bannerInfo` parcelable extra from a `ReceiveMaterialActivity` intent into its
 * `bannerInfo` field when that activity calls ARouter's inject.
 */
package com.solnovik.module_personal.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the activity's name plus "$$ARouter$$Autowired"
class `ReceiveMaterialActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`target`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws `ClassCastException`. If the extra is missing, `bannerInfo`
        // is set to null.
        val substitute = `target` as ReceiveMaterialActivity
        substitute.bannerInfo =
            substitute.intent.getParcelableExtra("bannerInfo")
    }
}
