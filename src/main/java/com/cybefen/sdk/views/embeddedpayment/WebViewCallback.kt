package com.cybefen.sdk.views.embeddedpayment

import android.webkit.WebView
import android.webkit.WebViewClient

/** Calls onPageLoaded once the card page has finished loading. */
internal class WebViewCallback(private val onPageLoaded: () -> Unit) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        onPageLoaded()
    }
}
