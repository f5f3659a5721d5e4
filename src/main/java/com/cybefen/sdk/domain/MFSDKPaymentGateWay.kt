/*
 * The gateway's three calls as suspend functions: create an invoice to pay now, create one to send
 * as a link, and read an invoice's status.
 */
package com.cybefen.sdk.domain

import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.executepayment.SDKExecutePaymentResponse
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest
import com.cybefen.sdk.entity.sendpayment.SDKSendPaymentResponse

/** The payment gateway's calls, as the use cases make them. */
interface MFSDKPaymentGateWay {
    suspend fun executePayment(request: MFExecutePaymentRequest): SDKExecutePaymentResponse

    suspend fun sendPayment(request: MFSendPaymentRequest): SDKSendPaymentResponse

    /**
     * Takes the invoiceId from an executePayment or sendPayment answer.
     */
    suspend fun getPaymentStatus(invoiceId: String): MFGetPaymentStatusResponse
}
