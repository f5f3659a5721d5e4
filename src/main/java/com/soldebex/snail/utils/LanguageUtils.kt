/*
 * Turns the stored language preference into a Locale and applies it app-wide through Lingver.
 */
package com.soldebex.snail.utils

import android.content.Context
import com.soldebex.snail.data.PrefsHelper
import com.yariksoffice.lingver.Lingver
import java.util.Locale

fun updateLanguage(context: Context) {
    Lingver.getInstance().setLocale(context, getLocale(PrefsHelper.getLanguage()))
}

/**
 * Any value other than "en", including an empty one, gives Arabic (Egypt).
 */
fun getLocale(language: String): Locale {
    return if (language == "en")
        Locale("en", "US")
    else
        Locale("ar", "EG")
}
