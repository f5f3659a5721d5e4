/*
 * Prepares app-wide state before any screen opens: Hilt's singleton graph, the saved preferences,
 * then language handling.
 */
package com.soldebex.snail

import android.app.Application
import com.soldebex.snail.data.PrefsHelper
import com.soldebex.snail.utils.updateLanguage
import com.yariksoffice.lingver.Lingver
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MyApp : Hilt_MyApp() {
    override fun onCreate() {
        super.onCreate()
        // Must run first, because updateLanguage and every PrefsHelper read need the preferences.
        PrefsHelper.init(this)
        Lingver.init(this)
        // The saved language, or Arabic before one is chosen
        updateLanguage(this)
    }
}
