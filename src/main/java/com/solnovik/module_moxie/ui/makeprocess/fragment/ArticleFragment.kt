/*
 * Shows a single article string. init has ARouter inject the "article" argument, logs it, then
 * puts it into the layout's TextView; a missing argument leaves the field null and the text empty.
 */
package com.solnovik.module_moxie.ui.makeprocess.fragment

import android.os.Bundle
import android.util.Log
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.lib_common.base.BaseVmFragment
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.databinding.MoxieFragmentArticleBinding

@Route(path = "/moxie/ui/ArticleFragment")
class ArticleFragment : BaseVmFragment<BaseViewModel, MoxieFragmentArticleBinding>() {

    @JvmField
    var article: String? = null

    override fun getLayoutId(): Int = R.layout.moxie_fragment_article

    override fun init(savedInstanceState: Bundle?) {
        // Injection has to come before the field is read below, or article is still null.
        ARouter.getInstance().inject(this)
        Log.d("TAG", "article=" + article)
        view!!.findViewById<TextView>(R.id.moxie_tv_article).text = article
    }
}
