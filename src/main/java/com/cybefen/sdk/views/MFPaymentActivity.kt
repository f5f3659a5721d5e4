/*
 * Shows an invoice's payment page in a WebView and turns the page's return into a result.
 * MFSDKMain calls open, which parks the gateway, invoice and callback in a static field before
 * starting the activity. onCreate reads that field. When the page heads to either return URL, the
 * invoice status is fetched, the field is cleared, the activity finishes, and only then does the
 * callback run.
 */
package com.cybefen.sdk.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cybefen.sdk.domain.MFSDKPaymentGateWay
import com.cybefen.sdk.entity.MFError
import com.cybefen.sdk.entity.executepayment.SDKExecutePaymentResponse
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.enums.ErrorsEnum
import com.cybefen.sdk.utils.Const
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The invoice's payment page. When the page goes to the callback or error URL, the invoice's status
 * is read from the gateway and handed to the payment's callback: Success when paid, else Fail.
 */
class MFPaymentActivity : Activity() {

    private class Payment(
        val gateWay: MFSDKPaymentGateWay,
        val invoice: SDKExecutePaymentResponse,
        val callBack: (String, MFResult<MFGetPaymentStatusResponse>) -> Unit
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * With no parked payment there is nothing to show. A recreated activity still finds its
         * payment, since pending is cleared only in finishPayment.
         */
        val payment = pending ?: return finish()
        val webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Called on every API level, unlike its WebResourceRequest form before 24")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Both return URLs, the error one included, lead to the status check, so the
                // gateway's answer and not the URL decides success; startsWith lets query strings
                // follow.
                if (!url.startsWith(Const.CALL_BACK_URL) && !url.startsWith(Const.ERROR_URL)) return false
                finishPayment(payment)
                return true
            }
        }
        webView.loadUrl(payment.invoice.paymentURL)
    }

    private fun finishPayment(payment: Payment) = MainScope().launch {
        val invoiceId = payment.invoice.invoiceId
        val result = try {
            val status = payment.gateWay.getPaymentStatus(invoiceId)
            if (status.invoiceStatus == PAID) MFResult.Success(status)
            else MFResult.Fail(MFError(ErrorsEnum.PAYMENT_NOT_PAID_ERROR.statusCode, ErrorsEnum.PAYMENT_NOT_PAID_ERROR.errorMessage))
        } catch (e: Exception) {
            // A failed status read reports code 1002 with the exception's text in place of the
            // default message.
            MFResult.Fail(MFError(ErrorsEnum.PAYMENT_NOT_PAID_ERROR.statusCode, e.message.toString()))
        }
        // Cleared before the callback, so a payment opened from inside the callback is not wiped
        // out afterwards.
        pending = null
        finish()
        payment.callBack(invoiceId, result)
    }

    companion object {
        private const val PAID = "Paid"

        // The payment whose page is open; a callback cannot travel in an Intent.
        private var pending: Payment? = null

        internal fun open(
            activity: Activity,
            gateWay: MFSDKPaymentGateWay,
            invoice: SDKExecutePaymentResponse,
            callBack: (String, MFResult<MFGetPaymentStatusResponse>) -> Unit
        ) {
            pending = Payment(gateWay, invoice, callBack)
            activity.startActivity(Intent(activity, MFPaymentActivity::class.java))
        }
    }
}
