package com.cybefen.sdk.entity.paymentstatus

/** invoiceStatus is "Paid" once the invoice is paid. */
data class MFGetPaymentStatusResponse(
    val invoiceId: String,
    val invoiceStatus: String,
    val invoiceValue: Double
)
