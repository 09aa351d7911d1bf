// Stand-in for AgentWeb's AgentWebView (com.just.agentweb), which no registry here serves: a small
// replacement written from this app's calls. The app puts it in layouts and calls only WebView's
// own loadUrl / loadData / loadDataWithBaseURL, so this is a WebView set up the way AgentWeb sets
// one up: JavaScript and DOM storage on, pages scaled to the width, links opened in the view itself.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWebView extends WebView {

    public AgentWebView(Context context) {
        this(context, null);
    }

    public AgentWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public AgentWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Without a client a tapped link would leave the app for a browser.
        setWebViewClient(new WebViewClient());
    }
}
