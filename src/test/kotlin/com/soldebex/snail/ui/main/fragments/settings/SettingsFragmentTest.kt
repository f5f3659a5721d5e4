/*
 * Drives the settings screen under Robolectric: it turns the language switch on to choose English,
 * then taps the Arabic label to go back. After each change it checks the language saved in
 * PrefsHelper, the text the application's own resources now give, and that the activity finished
 * and started MainActivity again. Because that activity is finishing, the second round reopens
 * settings through launchMain.
 */
package com.soldebex.snail.ui.main.fragments.settings

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import com.soldebex.snail.R
import com.soldebex.snail.data.PrefsHelper
import com.soldebex.snail.launchMain
import com.soldebex.snail.open
import com.soldebex.snail.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Opens settings and returns its switch. */
    private fun openSettings(): Pair<MainActivity, View> {
        val main = launchMain()
        // The second value is the settings fragment's root view, not the switch, so each test
        // looks up the switch and the Arabic label from it.
        return main to main.open(R.id.settingsFragment).requireView()
    }

    private fun assertRestarted(main: MainActivity) {
        assertTrue(main.isFinishing)
        // A restart needs both: this activity is finishing and its next started intent targets
        // MainActivity; if nothing was started, the chain throws and the test fails.
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun switchingToEnglishAndBackSavesAppliesAndRestarts() {
        // no language saved yet: Arabic
        assertEquals("السلة", app.getString(R.string.cart))
        var (main, settings) = openSettings()
        val switch = settings.findViewById<SwitchCompat>(R.id.sc_language_switcher)
        assertFalse(switch.isChecked)

        switch.isChecked = true
        assertEquals("en", PrefsHelper.getLanguage())
        // The application context's string changes as well, so the new locale reaches app-wide
        // resources and not only the activity.
        assertEquals("Cart", app.getString(R.string.cart))
        assertRestarted(main)

        openSettings().let { main = it.first; settings = it.second }
        assertTrue(settings.findViewById<SwitchCompat>(R.id.sc_language_switcher).isChecked)
        settings.findViewById<View>(R.id.ar_tv).performClick()
        assertEquals("ar", PrefsHelper.getLanguage())
        assertEquals("السلة", app.getString(R.string.cart))
        assertRestarted(main)
    }
}
