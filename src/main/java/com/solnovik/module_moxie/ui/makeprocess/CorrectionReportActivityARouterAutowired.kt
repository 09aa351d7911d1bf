/*
 * Sets CorrectionReportActivity's public history field from the launching intent's "history"
 * Parcelable extra when the activity calls ARouter's inject.
 */
package com.solnovik.module_moxie.ui.makeprocess

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.module_moxie.bean.MoxieHistoryBean

class `CorrectionReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a CorrectionReportActivity, or this cast throws ClassCastException.
        val substitute: CorrectionReportActivity = target as CorrectionReportActivity

        // If the extra is missing, history is null.
        substitute.history = substitute.intent.getParcelableExtra<MoxieHistoryBean>("history")

    }
}
