/*
 * Runs an SDK payment from the start: it creates the invoice through ExecutePayment on the main
 * scope, then hands the invoice to MFPaymentActivity.
 */
package com.cybefen.sdk.views

import android.app.Activity
import com.cybefen.sdk.domain.ExecutePayment
import com.cybefen.sdk.entity.MFError
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.enums.ErrorsEnum
import com.cybefen.sdk.network.MFSDKPaymentGateWayImpl
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object MFSDKMain {
    /**
     * Creates the invoice, then opens its payment page; a payment that cannot start fails at
     * once, with the embedded card view's error code when it comes from there.
     */
    fun callExecutePayment(
        activity: Activity,
        request: MFExecutePaymentRequest,
        apiLang: String,
        isEmbedded: Boolean,
        onInvoiceCreated: ((String) -> Unit)?,
        callBack: (invoiceId: String, result: MFResult<MFGetPaymentStatusResponse>) -> Unit
    ) {
        // A new gateway per call, so each payment uses its own apiLang for every request, the
        // later status check included.
        val gateWay = MFSDKPaymentGateWayImpl(apiLang)
        MainScope().launch {
            val invoice = try {
                ExecutePayment(gateWay)(request)
            } catch (e: Exception) {
                // Example: a non-embedded call whose exception has no message reports Fail(1001,
                // "The payment could not be started") with an empty invoice id, since no invoice
                // was created; onInvoiceCreated is not called.
                val error = if (isEmbedded) ErrorsEnum.EMBEDDED_PAYMENT_ERROR else ErrorsEnum.EXECUTE_PAYMENT_ERROR
                callBack("", MFResult.Fail(MFError(error.statusCode, e.message ?: error.errorMessage)))
                return@launch
            }
            onInvoiceCreated?.invoke(invoice.invoiceId)
            MFPaymentActivity.open(activity, gateWay, invoice, callBack)
        }
    }
}
