/*
 * Checks where the splash screen sends the user once its video ends: onboarding on the first
 * launch, login when the first launch is over but no token is saved, and the main screen when a
 * token is saved. Each route builds a new splash activity, because the one before it has finished.
 */
package com.soldebex.snail.ui.splash

import android.os.Looper
import android.widget.VideoView
import com.soldebex.snail.R
import com.soldebex.snail.data.PrefsHelper
import com.soldebex.snail.ui.login.LoginActivity
import com.soldebex.snail.ui.main.MainActivity
import com.soldebex.snail.ui.onboard.OnboardActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /** Starts the splash, ends its video, and returns the activity it opened 100 ms later. */
    private fun routeAfterVideo(): Class<*>? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Calling the VideoView's completion listener directly runs the same path as the video
        // reaching its end.
        shadowOf(splash.findViewById<VideoView>(R.id.splash)).onCompletionListener.onCompletion(null)
        // After 99 ms nothing has started, and 1 ms later the next activity has, so the route
        // starts exactly 100 ms after completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99))
        assertNull(shadowOf(splash).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity?.component?.className?.let { Class.forName(it) }
    }

    @Test
    fun routesFirstLaunchToOnboardingThenLoginWithoutTokenAndMainWithOne() {
        assertEquals(OnboardActivity::class.java, routeAfterVideo())
        // the first launch is over once onboarding has shown
        PrefsHelper.setFirst(false)
        assertEquals(LoginActivity::class.java, routeAfterVideo())
        PrefsHelper.token = "token-1"
        assertEquals(MainActivity::class.java, routeAfterVideo())
    }
}
