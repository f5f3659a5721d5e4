package com.cybefen.sdk.utils

/**
 * The addresses the payment page returns to. The SDK's own page intercepts them, so they are
 * never loaded; a request's own URLs replace these defaults (ExecutePayment, SendPayment).
 */
object Const {
    var CALL_BACK_URL = "cybefen-sdk://payment/callback"
    var ERROR_URL = "cybefen-sdk://payment/error"
}
