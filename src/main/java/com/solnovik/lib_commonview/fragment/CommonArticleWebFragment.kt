/*
 * Shows an HTML string in a WebView with a see-through background. The string travels through the
 * fragment arguments under the key "html": getInstance stores it, bindView inflates the
 * data-binding layout, and init reads the string back and loads it, so init needs the view to
 * exist already.
 */
package com.solnovik.lib_commonview.fragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.databinding.DataBindingUtil

import com.solnovik.lib_common.base.BaseFragment
import com.solnovik.lib_commonview.R
import com.solnovik.lib_commonview.databinding.CommonviewFragmentArticleWebviewBinding

class CommonArticleWebFragment : BaseFragment() {
    private var html: String? = null
    private lateinit var mDataBinding: CommonviewFragmentArticleWebviewBinding


    companion object {

        /**
         * The key used here must match the one init reads, or the page stays blank.
         */
        fun getInstance(html: String):CommonArticleWebFragment {
            val bundle = Bundle()
            bundle.putString("html", html)
            val articleFragment =
                CommonArticleWebFragment()
            articleFragment.arguments = bundle
            return articleFragment
        }
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDataBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.commonview_fragment_article_webview,
                container,
                false
            )
        return mDataBinding.root
    }

    override fun init(savedInstanceState: Bundle?) {



        // A transparent color plus a zero-alpha background drawable lets whatever sits behind the
        // fragment show through the page.
        view!!.findViewById<WebView>(R.id.webview).setBackgroundColor(Color.TRANSPARENT)
        val background: Drawable? = view!!.findViewById<WebView>(R.id.webview).background
        background?.alpha = 0
        arguments?.let {
            html = it.getString("html")
        }
        val mimeType = "text/html; charset=UTF-8"


        // With no arguments or no "html" entry nothing is loaded; a null base URL makes the
        // WebView fall back to about:blank as the page origin.
        html?.let {
            view!!.findViewById<WebView>(R.id.webview).loadDataWithBaseURL(null, it, mimeType, "utf-8", null);
        }
    }


}
