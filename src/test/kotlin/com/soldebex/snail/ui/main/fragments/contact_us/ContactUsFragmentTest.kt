/*
 * Tests the contact screen, which loads a support email from the API into two text views and opens
 * a mail chooser when the email is tapped. The first test also leaves the screen and returns, then
 * counts collectors of the view model's _contactFlow. The second test stops the API server before
 * launch, so the load fails and shows a toast, leaving no email for a tap to use.
 */
package com.soldebex.snail.ui.main.fragments.contact_us

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.soldebex.snail.ApiServerRule
import com.soldebex.snail.R
import com.soldebex.snail.collectors
import com.soldebex.snail.idleUntil
import com.soldebex.snail.launchMain
import com.soldebex.snail.open
import com.soldebex.snail.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContactUsFragmentTest {
    @get:Rule
    val api = ApiServerRule()

    @Test
    fun showsTheApisEmailAndOpensAMailChooserForIt() {
        val main = launchMain()
        val view = main.open(R.id.contactUsFragment).requireView()
        val email = view.findViewById<TextView>(R.id.t2v3)
        // The email arrives asynchronously from the API, so the test polls until the view has
        // text.
        idleUntil { email.text.isNotEmpty() }
        assertEquals("care@snail.example", email.text.toString())
        assertEquals("care@snail.example", view.findViewById<TextView>(R.id.tv3).text.toString())

        email.performClick()
        // The tap wraps the real mail intent in a chooser, which is read back from the started
        // intents.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated on newer APIs but works on all levels,
        // hence the suppression.
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(Uri.parse("mailto:care@snail.example"), mail.data)

        // back from another screen, only the view shown handles the results
        main.open(R.id.settingsFragment)
        // Popping returns to the contact screen, which builds a new view while the same view model
        // survives.
        main.navController.popBackStack()
        idleUntil { main.shown() is ContactUsFragment }
        // Expecting 1 means the earlier, destroyed view left no extra collector on _contactFlow.
        assertEquals(1, main.shown().collectors(ContactViewModel::class.java, "_contactFlow"))
    }

    @Test
    fun aTapWithNoEmailLoadedOpensNothing() {
        // The server is stopped before launch, so the contact request fails.
        api.server.stop()
        val main = launchMain()
        val view = main.open(R.id.contactUsFragment).requireView()
        // The toast marks that the failed load has finished before the tap.
        idleUntil { ShadowToast.getLatestToast() != null }
        view.findViewById<TextView>(R.id.t2v3).performClick()
        // With no email loaded, the tap starts nothing.
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
