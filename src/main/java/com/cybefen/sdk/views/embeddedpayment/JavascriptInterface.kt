/*
 * Receives calls from the card page's JavaScript. A session id is stored on request and passed to
 * MFSDKMain.callExecutePayment along with the stored activity, language and callbacks. A failure
 * is reported through callBack as a Fail, and BIN changes go to an optional listener. The owner
 * must assign the lateinit fields before the page calls in.
 */
package com.cybefen.sdk.views.embeddedpayment

import android.app.Activity
import android.content.Context
import com.cybefen.sdk.entity.MFError
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.enums.ErrorsEnum
import com.cybefen.sdk.views.MFResult
import com.cybefen.sdk.views.MFSDKMain

internal class JavascriptInterface(val context: Context) {
    lateinit var activity: Activity
    lateinit var request: MFExecutePaymentRequest
    lateinit var apiLang: String
    var onInvoiceCreated: ((String) -> Unit)? = null
    var onCardBinChanged: ((String) -> Unit)? = null
    lateinit var callBack: (invoiceId: String, result: MFResult<MFGetPaymentStatusResponse>) -> Unit

    /**
     * Called from the page's submit() after cybeFen.submit() resolves. activity, request,
     * apiLang and callBack must be set first, or the lateinit access throws.
     */
    @android.webkit.JavascriptInterface
    fun callExecutePayment(sessionId: String) {
        request.sessionId = sessionId

        MFSDKMain.callExecutePayment(
            activity,
            request,
            apiLang,
            true,
            onInvoiceCreated,
            callBack
        )
    }

    @android.webkit.JavascriptInterface
    fun returnPaymentFailed(error: String) {
        // Reports an empty invoice id and the EMBEDDED_PAYMENT_ERROR status code, with the page's
        // error text as the message.
        callBack(
            "",
            MFResult.Fail(MFError(ErrorsEnum.EMBEDDED_PAYMENT_ERROR.statusCode, error))
        )
    }

    @android.webkit.JavascriptInterface
    fun onCardBinChanged(bin: String) {
        // Does nothing when no listener is set.
        onCardBinChanged?.invoke(bin)
    }

}
