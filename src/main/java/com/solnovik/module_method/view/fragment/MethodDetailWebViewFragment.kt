/*
 * Renders an HTML string, passed in the arguments, in an AgentWebView. getInstance stores its
 * parameter under "content", even though the parameter is named url, and init reads that value
 * back and loads it as markup, not as an address.
 */
package com.solnovik.module_method.view.fragment

import android.os.Bundle

import com.just.agentweb.AgentWebView
import com.solnovik.lib_common.base.BaseVmFragment
import com.solnovik.module_method.R
import com.solnovik.module_method.databinding.MethodFragmentWebviewBinding
import com.solnovik.module_method.viewmodel.MethodViewModel

class MethodDetailWebViewFragment : BaseVmFragment<MethodViewModel, MethodFragmentWebviewBinding>() {

    var content: String? = null

    override fun getLayoutId(): Int {
        return R.layout.method_fragment_webview
    }

    companion object {
        fun getInstance(url: String?): MethodDetailWebViewFragment {
            var fragment = MethodDetailWebViewFragment()

            var bundle = Bundle()
            bundle.putString("content", url)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Missing arguments leave content null, and that null is passed to the web view as the
        // data.
        content = if (arguments != null) requireArguments().getString("content") else null
        // The markup is loaded as-is in UTF-8, with no base URL or history URL.
        requireView().findViewById<AgentWebView>(R.id.agentWebView).loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }
}
