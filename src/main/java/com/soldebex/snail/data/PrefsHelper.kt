package com.soldebex.snail.data

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's saved state in SharedPreferences. MyApp calls init before anything reads it.
 */
object PrefsHelper {
    private const val FIRST = "first"
    private const val TOKEN = "token"
    private const val LANGUAGE = "language"
    private const val NOTIFIABLE = "notifiable"
    private const val USER_IMAGE = "user_image"
    private const val USERNAME = "username"

    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("snail_prefs", Context.MODE_PRIVATE)
    }

    /** True until onboarding has been shown once. */
    fun isFirst(): Boolean = prefs.getBoolean(FIRST, true)

    fun setFirst(first: Boolean) = prefs.edit().putBoolean(FIRST, first).apply()

    /** The logged-in user's API token; empty for a visitor. */
    var token: String
        get() = prefs.getString(TOKEN, "")!!
        set(value) = prefs.edit().putString(TOKEN, value).apply()

    /** "en", "ar", or empty before the user picks one. */
    fun getLanguage(): String = prefs.getString(LANGUAGE, "")!!

    fun setLanguage(language: String) = prefs.edit().putString(LANGUAGE, language).apply()

    fun setIsNotifiable(notifiable: Int) = prefs.edit().putInt(NOTIFIABLE, notifiable).apply()

    fun getUserImage(): String = prefs.getString(USER_IMAGE, "")!!

    fun setUserImage(image: String) = prefs.edit().putString(USER_IMAGE, image).apply()

    fun getUsername(): String = prefs.getString(USERNAME, "")!!

    fun setUsername(username: String) = prefs.edit().putString(USERNAME, username).apply()
}
