/*
 * Covers the screen for a consultation with a price offer awaiting an answer. open waits for the
 * id text, and shown maps button ids to whether each is VISIBLE, so a whole button state compares
 * as one list. Consultation 3 starts with accept and reject shown. Accepting swaps them for next
 * and cancel, while rejecting returns home and stores status 3. Consultation 4 already shows next,
 * which opens the payment dialog with its id, clinic and fees.
 */
package com.soldebex.snail.ui.main.fragments.consultants

import android.view.View
import androidx.core.os.bundleOf
import com.soldebex.snail.ApiServerRule
import com.soldebex.snail.R
import com.soldebex.snail.idleUntil
import com.soldebex.snail.launchMainAsUser
import com.soldebex.snail.open
import com.soldebex.snail.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PendingConsultationFragmentTest {
    @get:Rule
    val api = ApiServerRule()

    private lateinit var main: MainActivity

    @Before
    fun logIn() {
        main = launchMainAsUser()
    }

    private fun open(id: Int): View {
        val view = main.open(R.id.pendingConsultationFragment, bundleOf("id" to id)).requireView()
        idleUntil { view.findViewById<android.widget.TextView>(R.id.tv_id).text.isNotEmpty() }
        return view
    }

    /**
     * The list keeps the order of the ids passed, so each expected list is read against the same
     * button order.
     */
    private fun View.shown(vararg ids: Int) = ids.map { findViewById<View>(it).visibility == View.VISIBLE }

    @Test
    fun aPendingOfferIsAcceptedThenPayOrCancelIsOffered() {
        val view = open(3)
        assertEquals(listOf(true, true, false, false), view.shown(R.id.accept_btn, R.id.reject_btn, R.id.next_btn, R.id.cancel_btn))
        view.findViewById<View>(R.id.accept_btn).performClick()
        // The buttons swap only after the accept request answers, so the test waits on next_btn.
        idleUntil { view.findViewById<View>(R.id.next_btn).visibility == View.VISIBLE }
        // The toast text is compared literally against the app's fixed accept message.
        assertEquals("تم قبول عرض السعر", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(false, false, true, true), view.shown(R.id.accept_btn, R.id.reject_btn, R.id.next_btn, R.id.cancel_btn))
    }

    @Test
    fun rejectingTheOfferReturnsHome() {
        open(3).findViewById<View>(R.id.reject_btn).performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.homeFragment }
        // This is the app's fixed reject message, shown before the move to home.
        assertEquals("تم رفض عرض السعر", ShadowToast.getTextOfLatestToast())
        assertTrue(api.call("GET", "consultations/3").contains("\"status\":3"))
    }

    @Test
    fun payOpensThePaymentDialogWithTheFees() {
        // Consultation 4 has already been accepted, so next_btn is shown without tapping accept.
        open(4).findViewById<View>(R.id.next_btn).performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.consultantPaymentDialogFragment }
        val args = main.navController.getBackStackEntry(R.id.consultantPaymentDialogFragment).arguments!!
        // All three arguments are passed as strings, with the clinic and fees coming from the
        // consultation's data.
        assertEquals(listOf("4", "7", "250"), listOf("id", "clinic", "total_fees").map { args.getString(it) })
    }
}
