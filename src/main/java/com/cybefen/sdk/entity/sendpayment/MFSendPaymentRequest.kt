package com.cybefen.sdk.entity.sendpayment

/** An invoice of invoiceValue for a customer, who pays it at the link the gateway returns. */
class MFSendPaymentRequest(
    var invoiceValue: Double,
    var customerName: String
) {
    var callBackUrl: String? = null
    var errorUrl: String? = null
}
