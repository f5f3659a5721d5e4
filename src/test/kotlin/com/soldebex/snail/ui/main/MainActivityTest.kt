/*
 * Drives MainActivity under Robolectric and checks three things: drawer navigation, the login
 * gate, and toggling the drawer header and the bottom nav. A test sets PrefsHelper.token before
 * launchMain, so the activity starts either with the seeded user's token or with none. After each
 * drawer action or navigation, the test idles the main looper so the fragment transaction finishes
 * before main.shown() is read.
 */
package com.soldebex.snail.ui.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.navigation.NavigationView
import com.soldebex.snail.ApiServerRule
import com.soldebex.snail.R
import com.soldebex.snail.data.PrefsHelper
import com.soldebex.snail.launchMain
import com.soldebex.snail.shown
import com.soldebex.snail.ui.login.LoginActivity
import com.soldebex.snail.ui.main.fragments.contact_us.ContactUsFragment
import com.soldebex.snail.ui.main.fragments.home.HomeFragment
import com.soldebex.snail.ui.main.fragments.profile.ProfileFragment
import com.soldebex.snail.ui.main.fragments.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.SnailApiServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The annotation targets the getter because JUnit reads rules from public fields or methods,
     * and a Kotlin val compiles to a private field plus a getter.
     */
    @get:Rule
    val api = ApiServerRule()

    @Test
    fun startsHomeAndItsDrawerOpensProfileSettingsAndContactUs() {
        // The token must be set before launch, so the activity starts as a logged-in user.
        PrefsHelper.token = SnailApiServer.SEED_TOKEN
        val main = launchMain()
        assertTrue(main.shown() is HomeFragment)
        val drawer = main.findViewById<NavigationView>(R.id.nav_view)
        // Each pair maps a drawer menu item id to the fragment class it must show.
        // performIdentifierAction uses the same menu dispatch as a tap, with no flags.
        for ((item, screen) in listOf(R.id.profileFragment to ProfileFragment::class.java,
                R.id.settingsFragment to SettingsFragment::class.java,
                R.id.contactUsFragment to ContactUsFragment::class.java)) {
            drawer.menu.performIdentifierAction(item, 0)
            // Robolectric holds posted navigation work on the paused main looper. Without idling,
            // shown() would still return the previous screen.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen.isInstance(main.shown()))
        }
    }

    @Test
    fun checkLoginPassesWithATokenElseAsksToLogIn() {
        PrefsHelper.token = SnailApiServer.SEED_TOKEN
        val main = launchMain()
        // With the seed token, checkLogin returns true and leaves the home destination in place.
        assertTrue(main.checkLogin())
        assertEquals(R.id.homeFragment, main.navController.currentDestination!!.id)

        // An empty token counts as logged out. checkLogin returns false and navigates to the
        // loginFirstSheet dialog destination.
        PrefsHelper.token = ""
        assertFalse(main.checkLogin())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.loginFirstSheet, main.navController.currentDestination!!.id)
        (main.shown() as DialogFragment).dialog!!.findViewById<View>(R.id.btn_login).performClick()
        // The sheet's login button starts LoginActivity, read back from the intent Robolectric
        // recorded.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun drawerHeaderShowsTheSavedUserAndBottomNavHides() {
        val main = launchMain()
        // The name is saved after launch, so the header shows it only once updateSideNavData
        // refreshes it.
        PrefsHelper.setUsername("Sara Ahmed")
        main.updateSideNavData()
        val header = main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        assertEquals("Sara Ahmed", header.findViewById<TextView>(R.id.username_tv).text.toString())

        val bottomNav = main.findViewById<View>(R.id.bottom_nav_view)
        // Hiding uses GONE, not INVISIBLE, so the view gives up its layout space.
        main.showBottomNav(false)
        assertEquals(View.GONE, bottomNav.visibility)
        main.showBottomNav(true)
        assertEquals(View.VISIBLE, bottomNav.visibility)
    }
}
