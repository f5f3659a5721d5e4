/*
 * Walks the payment sheets without an API server: the payment screen's pay button, the success
 * sheet, the receipt and the failure sheet. Each test starts from a fresh MainActivity. tap clicks
 * a view in a dialog's window and idles the main looper so the posted navigation completes.
 * destination reads the current destination id. The total_fees string is checked to travel
 * unchanged from payment to the success sheet and on to the receipt.
 */
package com.soldebex.snail.ui.main.fragments.payment

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.soldebex.snail.R
import com.soldebex.snail.launchMain
import com.soldebex.snail.open
import com.soldebex.snail.shown
import com.soldebex.snail.ui.main.MainActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaymentSheetsTest {
    private lateinit var main: MainActivity

    @Before
    fun start() {
        main = launchMain()
    }

    private fun tap(sheet: DialogFragment, id: Int) {
        // A dialog fragment's views live in its dialog window, not in the activity's layout, so
        // they are found through dialog.
        sheet.dialog!!.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun destination() = main.navController.currentDestination!!.id

    @Test
    fun payOpensTheSuccessSheetWithThePaymentsTotal() {
        main.open(R.id.paymentFragment, bundleOf("total_fees" to "80")).requireView()
            .findViewById<View>(R.id.btn_pay).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.successfulPaymentSheetFragment, destination())
        // shown() is the top fragment, here the success sheet, whose arguments carry the total.
        assertEquals("80", main.shown().requireArguments().getString("total_fees"))

        // without a total the sheet opens too
        main.navController.popBackStack(R.id.homeFragment, false)
        // With no total_fees argument at all, pay still reaches the success sheet.
        main.open(R.id.paymentFragment).requireView().findViewById<View>(R.id.btn_pay).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.successfulPaymentSheetFragment, destination())
    }

    @Test
    fun theSuccessSheetOpensExpandedAndOnlyItsBillLeavesIt() {
        val sheet = main.open(R.id.successfulPaymentSheetFragment, bundleOf("total_fees" to "250")) as DialogFragment
        assertFalse(sheet.isCancelable)
        // design_bottom_sheet is the container bottom sheet dialogs use. Its behavior state shows
        // the sheet opens fully expanded rather than peeking.
        val bottomSheet = sheet.dialog!!.findViewById<FrameLayout>(com.cybefen.sdk.R.id.design_bottom_sheet)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(bottomSheet).state)
        tap(sheet, R.id.btn_bill)
        assertEquals(R.id.receiptSheetFragment, destination())
        assertEquals("250", main.shown().requireArguments().getString("total_fees"))
    }

    @Test
    fun theReceiptShowsAmountDateAndTimeThenGoesHome() {
        val receipt = main.open(R.id.receiptSheetFragment, bundleOf("total_fees" to "250")) as DialogFragment
        val view = receipt.requireView()
        val text = { id: Int -> view.findViewById<TextView>(id).text.toString() }
        assertEquals("250 ${main.getString(R.string.Rs)}", text(R.id.payment_amount))
        // Both date fields show today's date in ISO form, such as 2026-12-01.
        assertEquals(LocalDate.now().toString(), text(R.id.transaction_date))
        assertEquals(LocalDate.now().toString(), text(R.id.tv_date))
        // Only the HH:mm:ss shape is checked, because the exact time depends on the clock.
        assertTrue(text(R.id.processing_time).matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        assertFalse(receipt.isCancelable)
        tap(receipt, R.id.btn_done)
        assertEquals(R.id.homeFragment, destination())
    }

    @Test
    fun theFailureSheetsOkDismissesIt() {
        main.open(R.id.paymentFragment)
        // The failure sheet is opened over the payment screen. Its OK button only dismisses the
        // sheet, leaving payment as the destination rather than going home.
        tap(main.open(R.id.failurePaymentSheetFragment) as DialogFragment, R.id.btn_ok)
        assertEquals(R.id.paymentFragment, destination())
    }
}
