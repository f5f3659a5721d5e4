package com.cybefen.sdk.views

import android.app.Activity
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse

object MFSDK {
    /**
     * Pays request through the gateway: onInvoiceCreated gets the new invoice's id, the payment page
     * opens, and callBack gets the invoice's status once the page returns.
     */
    fun executePayment(
        activity: Activity,
        request: MFExecutePaymentRequest,
        apiLang: String,
        onInvoiceCreated: ((String) -> Unit)? = null,
        callBack: (invoiceId: String, result: MFResult<MFGetPaymentStatusResponse>) -> Unit
    ) = MFSDKMain.callExecutePayment(activity, request, apiLang, false, onInvoiceCreated, callBack)
}
