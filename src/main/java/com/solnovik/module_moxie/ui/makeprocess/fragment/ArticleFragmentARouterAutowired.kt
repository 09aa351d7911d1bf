/*
 * Fills ArticleFragment.article from the "article" string argument when ARouter injects the
 * fragment. The target must be an ArticleFragment with an arguments bundle, or the cast or the !!
 * throws.
 */
package com.solnovik.module_moxie.ui.makeprocess.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting ArticleFragment
public class `ArticleFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: ArticleFragment =  target as ArticleFragment
    substitute.article = substitute.arguments!!.getString("article")
  }
}
