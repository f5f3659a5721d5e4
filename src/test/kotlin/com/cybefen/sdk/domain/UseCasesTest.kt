/*
 * Checks that the SDK's ExecutePayment and SendPayment fill a request's callback and error URLs
 * from the shared defaults in Const. It also checks that a request carrying its own URLs replaces
 * those defaults for later requests. GatewayRule serves the gateway, and run drives each call on
 * the main looper. Because Const is shared static state, the defaults are captured on construction
 * and restored after every test.
 */
package com.cybefen.sdk.domain

import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest
import com.cybefen.sdk.network.MFSDKPaymentGateWayImpl
import com.cybefen.sdk.utils.Const
import com.soldebex.snail.GatewayRule
import com.soldebex.snail.idleUntil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UseCasesTest {
    @get:Rule
    val gateway = GatewayRule()

    /**
     * Captured when the test instance is made, before any test changes Const; JUnit makes a new
     * instance for each test.
     */
    private val defaults = Const.CALL_BACK_URL to Const.ERROR_URL

    @After
    fun restoreDefaults() {
        Const.CALL_BACK_URL = defaults.first
        Const.ERROR_URL = defaults.second
    }

    /** Runs a use case as the SDK does, on the main thread where the gateway's answers arrive. */
    private fun <T> run(block: suspend () -> T): T {
        // MainScope dispatches to the main looper, which moves forward only while it is idled, so
        // idleUntil pumps it until the deferred completes.
        val result = MainScope().async { block() }
        idleUntil { result.isCompleted }
        // getCompleted needs an opt-in and throws if the deferred has not completed, which
        // idleUntil has just ruled out.
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }

    @Test
    fun executePaymentTakesTheDefaultUrlsOrSetsNewOnes() {
        val request = MFExecutePaymentRequest(2, 50.0)
        val invoice = run { ExecutePayment(MFSDKPaymentGateWayImpl("en"))(request) }
        assertEquals(defaults, request.callBackUrl to request.errorUrl)
        // The payment URL points at the gateway's page for this invoice id.
        assertEquals("${gateway.server.baseUrl}pay/${invoice.invoiceId}", invoice.paymentURL)

        val own = MFExecutePaymentRequest(2, 50.0).apply { callBackUrl = "shop://paid"; errorUrl = "shop://failed" }
        run { ExecutePayment(MFSDKPaymentGateWayImpl("en"))(own) }
        // A request with its own URLs overwrites the shared defaults, not just its own fields.
        assertEquals("shop://paid" to "shop://failed", Const.CALL_BACK_URL to Const.ERROR_URL)
        // later requests without their own take these
        val later = MFExecutePaymentRequest(6, 10.0)
        run { ExecutePayment(MFSDKPaymentGateWayImpl("en"))(later) }
        assertEquals("shop://paid" to "shop://failed", later.callBackUrl to later.errorUrl)
    }

    @Test
    fun sendPaymentTakesTheDefaultUrlsOrSetsNewOnes() {
        val request = MFSendPaymentRequest(75.0, "Sara Ahmed")
        val invoice = run { SendPayment(MFSDKPaymentGateWayImpl("en"))(request) }
        assertEquals(defaults, request.callBackUrl to request.errorUrl)
        assertEquals("${gateway.server.baseUrl}pay/${invoice.invoiceId}", invoice.invoiceURL)

        run { SendPayment(MFSDKPaymentGateWayImpl("en"))(MFSendPaymentRequest(75.0, "Sara").apply { callBackUrl = "shop://paid" }) }
        // Only the callback URL was set, so ERROR_URL keeps its default and only CALL_BACK_URL
        // changes.
        assertEquals("shop://paid" to defaults.second, Const.CALL_BACK_URL to Const.ERROR_URL)
    }
}
