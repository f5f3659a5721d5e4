/*
 * Syncs a payment-execution request's callback and error URLs with the shared values in Const,
 * then hands the request to the gateway's executePayment and returns its result.
 */
package com.cybefen.sdk.domain

import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.executepayment.SDKExecutePaymentResponse
import com.cybefen.sdk.utils.Const

class ExecutePayment(private val mfSDKPaymentGateWay: MFSDKPaymentGateWay) {

    suspend operator fun invoke(request: MFExecutePaymentRequest): SDKExecutePaymentResponse {
        // A non-empty URL replaces the shared value, which later requests that lack one then
        // inherit.
        if (!request.callBackUrl.isNullOrEmpty()) Const.CALL_BACK_URL = request.callBackUrl!!
        else request.callBackUrl = Const.CALL_BACK_URL

        if (!request.errorUrl.isNullOrEmpty()) Const.ERROR_URL = request.errorUrl!!
        else request.errorUrl = Const.ERROR_URL

        return mfSDKPaymentGateWay.executePayment(request)
    }
}
