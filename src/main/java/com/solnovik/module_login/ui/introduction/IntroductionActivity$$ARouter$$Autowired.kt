/*
 * Injects IntroductionActivity's step and both video urls from its launching intent when the
 * activity calls ARouter.inject. Each field keeps its current value when its extra is missing.
 */
package com.solnovik.module_login.ui.introduction

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the activity's fields from the intent extras; ARouter finds this class by its name.
 */
class `IntroductionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as IntroductionActivity
        substitute.mStep = substitute.intent.getIntExtra("step", substitute.mStep)
        // With no extras bundle at all, the field is left unchanged instead of calling getString
        // on null.
        substitute.mFirstVideo = if (null == substitute.intent.extras)
            substitute.mFirstVideo
        else
            substitute.intent.extras!!.getString("firstVideo", substitute.mFirstVideo)
        substitute.mSecondVideo = if (null == substitute.intent.extras)
            substitute.mSecondVideo
        else
            substitute.intent.extras!!.getString("secondVideo", substitute.mSecondVideo)
    }
}
