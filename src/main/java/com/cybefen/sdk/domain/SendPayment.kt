/*
 * Syncs a send-payment request's callback and error URLs with the shared values in Const, then
 * forwards the request to the gateway's sendPayment.
 */
package com.cybefen.sdk.domain

import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest
import com.cybefen.sdk.entity.sendpayment.SDKSendPaymentResponse
import com.cybefen.sdk.utils.Const

class SendPayment(private val mfSDKPaymentGateWay: MFSDKPaymentGateWay) {
    suspend operator fun invoke(request: MFSendPaymentRequest): SDKSendPaymentResponse {
        // A null or empty URL on the request is filled from Const, with whatever an earlier
        // request stored there.
        if (!request.callBackUrl.isNullOrEmpty()) Const.CALL_BACK_URL = request.callBackUrl!!
        else request.callBackUrl = Const.CALL_BACK_URL

        if (!request.errorUrl.isNullOrEmpty()) Const.ERROR_URL = request.errorUrl!!
        else request.errorUrl = Const.ERROR_URL

        return mfSDKPaymentGateWay.sendPayment(request)
    }
}
