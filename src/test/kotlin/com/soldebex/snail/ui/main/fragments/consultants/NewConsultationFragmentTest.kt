/*
 * Checks the screen for a new consultation, which is opened with a consultation id and filled once
 * the API answers. The open helper waits until the id field has text, which marks the load as
 * done. The text and visibility extensions read views from the fragment's root. Consultations 1
 * and 2 differ in whether fees and a visit type are set, which decides the status wording and
 * whether those rows show. Cancelling consultation 2 is checked through the result dialog and
 * through the status the API stores.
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
import com.soldebex.snail.ui.dialogs.ResultDialogFragment
import com.soldebex.snail.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewConsultationFragmentTest {
    @get:Rule
    val api = ApiServerRule()

    /**
     * A fresh activity is launched as the seeded user before each test.
     */
    private lateinit var main: MainActivity

    @Before
    fun logIn() {
        main = launchMainAsUser()
    }

    private fun open(id: Int): NewConsultationFragment {
        val screen = main.open(R.id.newConsultationFragment, bundleOf("id" to id)) as NewConsultationFragment
        // The id text stays empty until the response is bound, so waiting on it keeps later
        // asserts from reading blank views.
        idleUntil { screen.text(R.id.tv_id).isNotEmpty() }
        return screen
    }

    /**
     * Both helpers need the fragment's view, so they work only after the view exists.
     */
    private fun NewConsultationFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    private fun NewConsultationFragment.visibility(id: Int) = requireView().findViewById<View>(id).visibility

    @Test
    fun showsFeesAndTypeOnlyWhenSet() {
        var screen = open(1)
        assertEquals("#1", screen.text(R.id.tv_id))
        assertEquals("2026-12-01", screen.text(R.id.order_date))
        // The status joins the status name and the waiting string with four spaces.
        assertEquals("New    ${main.getString(R.string.waiting)}", screen.text(R.id.tv_status))
        assertEquals("Green Paws Clinic", screen.text(R.id.tv_name_clinic))
        assertEquals("Cats", screen.text(R.id.tv_specialty))
        // Consultation 1 has no fees and no type, so both rows are GONE.
        assertEquals(View.GONE, screen.visibility(R.id.tv_fees))
        assertEquals(View.GONE, screen.visibility(R.id.tv_type))

        screen = open(2)
        // Once fees are set, the status reads pay_waiting, and the price, fee and type rows become
        // visible.
        assertEquals("New    ${main.getString(R.string.pay_waiting)}", screen.text(R.id.tv_status))
        assertEquals("150 ${main.getString(R.string.Rs)}", screen.text(R.id.tv_price))
        assertEquals(View.VISIBLE, screen.visibility(R.id.tv_fees))
        assertEquals("Home visit", screen.text(R.id.tv_type))
        assertEquals(View.VISIBLE, screen.visibility(R.id.tv3))
    }

    @Test
    fun cancelEndsTheConsultationAndSaysDone() {
        val screen = open(2)
        screen.requireView().findViewById<View>(R.id.cancel_btn).performClick()
        // The result dialog is found by its class's canonical name used as the tag. It appears
        // only after the cancel request returns, hence the polling.
        val tag = ResultDialogFragment::class.java.canonicalName
        idleUntil { screen.parentFragmentManager.findFragmentByTag(tag) != null }
        val dialog = screen.parentFragmentManager.findFragmentByTag(tag) as ResultDialogFragment
        assertEquals(main.getString(R.string.done), dialog.requireView().findViewById<TextView>(R.id.result_tv).text.toString())
        // After cancelling, the API stores status 3 for the consultation.
        assertTrue(api.call("GET", "consultations/2").contains("\"status\":3"))
    }
}
