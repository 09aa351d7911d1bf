/*
 * Copies the serializable "templates" argument into TemplateFragment.moxieTemplates when ARouter
 * injects the fragment.
 */
package com.solnovik.module_moxie.ui.makeprocess.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.module_moxie.bean.MoxieTemplateBean

import java.util.ArrayList

// ARouter finds this injector by the fragment's class name plus "$$ARouter$$Autowired"
class `TemplateFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val fragment = `object` as TemplateFragment
        // The fragment must have arguments, or the non-null assertion throws. A missing
        // "templates" key leaves the field null.
        fragment.moxieTemplates = fragment.arguments!!.getSerializable("templates") as ArrayList<MoxieTemplateBean>?
    }
}
