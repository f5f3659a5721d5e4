// Stand-in for com.yariksoffice:lingver (no registry here serves it): keeps the app's chosen
// locale and applies it to the application's resources and to each activity as it is created.
package com.yariksoffice.lingver

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import java.util.Locale

class Lingver private constructor(private val application: Application) {

    private var locale: Locale = Locale.getDefault()

    fun setLocale(context: Context, locale: Locale) {
        this.locale = locale
        Locale.setDefault(locale)
        apply(context)
        apply(application)
    }

    private fun apply(context: Context) {
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        // Runs inside the activity's super.onCreate, before it inflates its views.
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = apply(activity)
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private var instance: Lingver? = null

        fun init(application: Application): Lingver = Lingver(application).also {
            application.registerActivityLifecycleCallbacks(it.callbacks)
            instance = it
        }

        fun getInstance(): Lingver =
            instance ?: throw IllegalStateException("Lingver.init(application) must run first")
    }
}
