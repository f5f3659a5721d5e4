/*
 * Covers paying a consultation by Visa through an external gateway page. payByVisa opens the
 * payment dialog for consultation 4 and taps Visa. It then builds whatever activity the app
 * started, checks that its WebView loaded the invoice page, and feeds that WebView's client the
 * callback URL so the page finishes. The two tests differ only in what the gateway reports for the
 * invoice, which the paid flag chooses. Each test reads consultation 4 back from the API to see
 * whether its fees were recorded.
 */
package com.soldebex.snail.ui.main.fragments.consultants

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.cybefen.sdk.utils.Const
import com.soldebex.snail.ApiServerRule
import com.soldebex.snail.GatewayRule
import com.soldebex.snail.R
import com.soldebex.snail.idleUntil
import com.soldebex.snail.launchMainAsUser
import com.soldebex.snail.open
import com.soldebex.snail.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.GatewayServer

@RunWith(RobolectricTestRunner::class)
class ConsultantPaymentDialogFragmentTest {
    @get:Rule
    val api = ApiServerRule()

    // The stand-in takes no payment; this test's own gateway answers paid once paid is set
    private var paid = false

    @get:Rule
    val gateway = GatewayRule {
        object : GatewayServer(0) {
            /**
             * Answers "Paid" while the flag is set and otherwise defers to the base server's
             * status for the invoice.
             */
            override fun statusOf(invoiceId: String) = if (paid) "Paid" else super.statusOf(invoiceId)
        }
    }

    /** Pays consultation 4 by Visa and comes back from the gateway's page to the callback URL. */
    private fun payByVisa(): MainActivity {
        val main = launchMainAsUser()
        val dialog = main.open(R.id.consultantPaymentDialogFragment,
            bundleOf("id" to "4", "clinic" to "7", "total_fees" to "250")).requireView()
        // The total shows the total_fees argument followed by the currency string.
        assertEquals("250 ${main.getString(R.string.Rs)}", dialog.findViewById<TextView>(R.id.tv_total).text.toString())
        dialog.findViewById<View>(R.id.ll_visa).performClick()

        var started: android.content.Intent? = null
        // The start intent is recorded only after asynchronous work, so the test polls and keeps
        // the first intent it sees.
        idleUntil { shadowOf(main).nextStartedActivity?.also { started = it } != null }
        @Suppress("UNCHECKED_CAST")
        val page = Robolectric.buildActivity(Class.forName(started!!.component!!.className) as Class<Activity>, started)
            .setup().get()
        // The WebView is taken as the first child of the page's content view.
        val webView = page.window.decorView.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) as WebView }
        assertEquals("${gateway.server.baseUrl}pay/INV-1", shadowOf(webView).lastLoadedUrl)
        // Passing the callback URL, with the invoice as paymentId, to the page's WebViewClient
        // mimics the gateway redirecting back after payment.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "${Const.CALL_BACK_URL}?paymentId=INV-1")
        idleUntil { page.isFinishing }
        return main
    }

    @Test
    fun anUnpaidInvoiceFailsAndPaysNoFees() {
        val main = payByVisa()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // When the invoice is not paid, the payment dialog remains the current destination.
        assertEquals(R.id.consultantPaymentDialogFragment, main.navController.currentDestination!!.id)
        assertTrue(api.call("GET", "consultations/4").contains("\"paid\":0"))
    }

    @Test
    fun aPaidInvoicePaysTheFeesAndOpensTheSuccessSheet() {
        paid = true
        val main = payByVisa()
        // Navigation to the success sheet waits for the status check, so the test polls rather
        // than idling once.
        idleUntil { main.navController.currentDestination!!.id == R.id.successfulPaymentSheetFragment }
        assertEquals("250", main.navController.getBackStackEntry(R.id.successfulPaymentSheetFragment).arguments!!.getString("total_fees"))
        assertTrue(api.call("GET", "consultations/4").contains("\"paid\":1"))
    }
}
