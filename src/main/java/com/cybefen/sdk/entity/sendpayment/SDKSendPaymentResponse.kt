/*
 * The invoice sendPayment created and the link the customer pays at.
 */
package com.cybefen.sdk.entity.sendpayment

data class SDKSendPaymentResponse(
    val invoiceId: String,
    val invoiceURL: String
)
