/*
 * Codes 1001 to 1004 with default texts, which become an MFError when a payment fails.
 */
package com.cybefen.sdk.enums

enum class ErrorsEnum(val statusCode: Int, val errorMessage: String) {
    EXECUTE_PAYMENT_ERROR(1001, "The payment could not be started"),
    /**
     * Also the code used when the status check itself throws.
     */
    PAYMENT_NOT_PAID_ERROR(1002, "The invoice was not paid"),
    EMBEDDED_PAYMENT_ERROR(1003, "The card payment failed"),
    EMBEDDED_PAYMENT_WITH_PAYMENT_METHOD_ID_ERROR(1004, "An embedded card payment takes no payment method id")
}
