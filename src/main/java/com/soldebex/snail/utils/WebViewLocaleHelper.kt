package com.soldebex.snail.utils

import android.app.Activity
import android.webkit.WebView

/**
 * The first WebView a process creates resets its resources to the system locale; creating one
 * here, then applying the saved language again, keeps the app's language for the payment page
 * that follows.
 */
class WebViewLocaleHelper(private val activity: Activity) {
    fun implementWorkaround() {
        WebView(activity).destroy()
        updateLanguage(activity)
    }
}
