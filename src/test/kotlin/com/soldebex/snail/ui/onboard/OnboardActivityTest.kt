/*
 * Checks that creating OnboardActivity clears the first-launch flag in PrefsHelper, and that its
 * next button starts LoginActivity and finishes onboarding.
 */
package com.soldebex.snail.ui.onboard

import android.view.View
import com.soldebex.snail.R
import com.soldebex.snail.data.PrefsHelper
import com.soldebex.snail.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardActivityTest {
    @Test
    fun endsTheFirstLaunchAndGoesOnToLogin() {
        assertTrue(PrefsHelper.isFirst())
        val onboard = Robolectric.buildActivity(OnboardActivity::class.java).setup().get()
        // The flag is cleared by setup alone, before any button is pressed.
        assertFalse(PrefsHelper.isFirst())

        onboard.findViewById<View>(R.id.next_btn).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(onboard).nextStartedActivity.component!!.className)
        assertTrue(onboard.isFinishing)
    }
}
