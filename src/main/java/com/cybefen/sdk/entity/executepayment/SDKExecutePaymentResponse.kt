package com.cybefen.sdk.entity.executepayment

/** The invoice the gateway created, and the page where it is paid. */
data class SDKExecutePaymentResponse(
    val invoiceId: String,
    val paymentURL: String
)
