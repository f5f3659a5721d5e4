/*
 * Tests the profile screen. For the seeded user it loads the profile from the API, shows the name,
 * phone, email and country code, saves the name and image to PrefsHelper, and refreshes the drawer
 * header. Its buttons open the edit, change-password and delete-account destinations. After those
 * round trips, the view model's _profileFlow should have one collector. A visitor who opens the
 * profile, or taps edit behind the login sheet, gets the login sheet instead.
 */
package com.soldebex.snail.ui.main.fragments.profile

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.hbb20.CountryCodePicker
import com.soldebex.snail.ApiServerRule
import com.soldebex.snail.R
import com.soldebex.snail.collectors
import com.soldebex.snail.data.PrefsHelper
import com.soldebex.snail.idleUntil
import com.soldebex.snail.launchMain
import com.soldebex.snail.launchMainAsUser
import com.soldebex.snail.open
import com.soldebex.snail.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    @get:Rule
    val api = ApiServerRule()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheUserSavesItAndOpensItsScreens() {
        val main = launchMainAsUser()
        val view = main.open(R.id.profileFragment).requireView()
        // tv_name filling marks the loaded profile, and the other fields are read only after that.
        idleUntil { view.text(R.id.tv_name).isNotEmpty() }
        assertEquals("Sara Ahmed", view.text(R.id.username_tv))
        assertEquals("500000001", view.text(R.id.phone_tv))
        assertEquals("sara@snail.example", view.text(R.id.email_tv))
        assertEquals(966, view.findViewById<CountryCodePicker>(R.id.ccp).selectedCountryCodeAsInt)
        assertEquals("Sara Ahmed", PrefsHelper.getUsername())
        // Only the ending is checked, since the saved image path is built on the server's base
        // address.
        assertTrue(PrefsHelper.getUserImage().endsWith("user-1.png"))
        val header = main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        // The header shows the saved name without the test calling updateSideNavData, so loading
        // the profile refreshes it.
        assertEquals("Sara Ahmed", header.text(R.id.username_tv))

        for ((button, destination) in listOf(R.id.edit_btn to R.id.editProfileFragment,
                R.id.change_password_btn to R.id.changePasswordFragment,
                R.id.tv_delete_account to R.id.deleteAccountSheetFragment)) {
            view.findViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(destination, main.navController.currentDestination!!.id)
            // Popping back to the profile, while keeping it, lets each loop tap its button from
            // the profile screen.
            main.navController.popBackStack(R.id.profileFragment, false)
        }
        // back on the profile, only the view shown handles its results
        shadowOf(Looper.getMainLooper()).idle()
        // The count is taken after idling, so views replaced during the round trips have stopped
        // collecting.
        assertEquals(1, main.shown().collectors(ProfileViewModel::class.java, "_profileFlow"))
    }

    @Test
    fun aVisitorIsAskedToLogInInstead() {
        val main = launchMain()
        main.open(R.id.profileFragment)
        // For a visitor, opening the profile leads to the login sheet as the current destination.
        assertEquals(R.id.loginFirstSheet, main.navController.currentDestination!!.id)
        main.navController.popBackStack()
        // With the sheet popped, the profile's edit button is tapped. Because it still needs a
        // login, it reopens the sheet.
        main.findViewById<View>(R.id.edit_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.loginFirstSheet, main.navController.currentDestination!!.id)
    }
}
