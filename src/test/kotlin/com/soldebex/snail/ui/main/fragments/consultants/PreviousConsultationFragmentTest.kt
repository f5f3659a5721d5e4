/*
 * Checks the screen for a finished consultation. open waits for the id text before tests read the
 * price, report and medicines. Consultation 5 has fees, a report and two medicines, and its review
 * button opens the review sheet. Consultation 6 was cancelled, so the review button is hidden and
 * the no-medicines text replaces the list. Consultation 1 has no fees and leaves the price empty.
 */
package com.soldebex.snail.ui.main.fragments.consultants

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.soldebex.snail.ApiServerRule
import com.soldebex.snail.R
import com.soldebex.snail.idleUntil
import com.soldebex.snail.launchMainAsUser
import com.soldebex.snail.open
import com.soldebex.snail.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreviousConsultationFragmentTest {
    @get:Rule
    val api = ApiServerRule()

    private lateinit var main: MainActivity

    @Before
    fun logIn() {
        main = launchMainAsUser()
    }

    private fun open(id: Int): View {
        val view = main.open(R.id.previousConsultationFragment, bundleOf("id" to id)).requireView()
        // The id field filling marks the response as bound.
        idleUntil { view.text(R.id.tv_id).isNotEmpty() }
        return view
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheReportAndMedicinesAndReviewsTheClinic() {
        val view = open(5)
        assertEquals("300 ${main.getString(R.string.Rs)}", view.text(R.id.tv_price))
        assertEquals("Mild skin allergy", view.text(R.id.report_et))
        // Each medicine is written on its own line, including a trailing newline after the last
        // one.
        assertEquals("Antihistamine drops\nOat shampoo\n", view.text(R.id.descriptions_et))
        val review = view.findViewById<View>(R.id.btn_review)
        assertEquals(View.VISIBLE, review.visibility)
        review.performClick()
        idleUntil { main.navController.currentDestination!!.id == R.id.reviewSheetFragment }
        // The review sheet receives its "review" argument as an Int, not a string like the payment
        // arguments.
        assertEquals(7, main.navController.getBackStackEntry(R.id.reviewSheetFragment).arguments!!.getInt("review"))
    }

    @Test
    fun aCancelledOneHasNoReviewAndSaysNoMedicines() {
        val view = open(6)
        assertEquals(View.GONE, view.findViewById<View>(R.id.btn_review).visibility)
        assertEquals(main.getString(R.string.consultant_no_medicines), view.text(R.id.descriptions_et))
    }

    @Test
    fun noFeesShowNoPrice() {
        // With no fees set, the price view is left blank instead of showing a zero amount.
        assertEquals("", open(1).text(R.id.tv_price))
    }
}
