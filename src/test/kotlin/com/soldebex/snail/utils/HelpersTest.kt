/*
 * Tests two helpers: getLocale, which gives en-US only for "en" and ar-EG for any other code, and
 * LoadingUtil, whose dialog stays up when back is pressed until hideLoading dismisses it.
 */
package com.soldebex.snail.utils

import android.app.Activity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    @Test
    fun onlyEnGivesEnglishAnythingElseArabic() {
        assertEquals(Locale("en", "US"), getLocale("en"))
        assertEquals(Locale("ar", "EG"), getLocale("ar"))
        assertEquals(Locale("ar", "EG"), getLocale(""))
    }

    @Test
    fun loadingShowsAnUncancelableDialogUntilHidden() {
        val loading = LoadingUtil(Robolectric.buildActivity(Activity::class.java).setup().get())
        loading.showLoading()
        assertTrue(loading.isShowing)
        loading.onBackPressed()
        assertTrue(loading.isShowing)
        // Robolectric's latest dialog is the LoadingUtil itself, so the helper is the dialog
        // shown, not a wrapper around one.
        assertEquals(loading, ShadowDialog.getLatestDialog())
        loading.hideLoading()
        assertFalse(loading.isShowing)
    }
}
