package com.cybefen.sdk.entity.executepayment

/**
 * A payment of invoiceValue, by a payment method (Visa 2, Mada 6, STC 14, ...) or, with no method,
 * by the card session of the embedded card view.
 */
class MFExecutePaymentRequest(
    var paymentMethodId: Int? = null,
    var invoiceValue: Double
) {
    var displayCurrencyIso: String? = null
    var sessionId: String? = null
    var callBackUrl: String? = null
    var errorUrl: String? = null
}
