// Stand-in for com.github.pro100svitlo:creditCardNfcReader (no registry here serves it). The real
// reader talks EMV to a card held to the phone's NFC antenna, a device this host has not; this one
// takes the card number and expiry date ("MM/YY") that the tag intent carries as extras and
// reports them through the same callbacks, on the main thread, after build() has returned.
package com.pro100svitlo.creditCardNfcReader

import android.content.Intent
import android.os.Handler
import android.os.Looper

class CardNfcAsyncTask private constructor(callbacks: CardNfcInterface, intent: Intent) {

    val cardNumber: String? = intent.getStringExtra(EXTRA_CARD_NUMBER)
    val cardExpireDate: String? = intent.getStringExtra(EXTRA_CARD_EXPIRE_DATE)

    init {
        Handler(Looper.getMainLooper()).post {
            callbacks.startNfcReadCard()
            if (cardNumber.isNullOrEmpty()) callbacks.unknownEmvCard() else callbacks.cardIsReadyToRead()
            callbacks.finishNfcReadCard()
        }
    }

    class Builder(
        private val callbacks: CardNfcInterface,
        private val intent: Intent,
        @Suppress("unused") private val readAllInfo: Boolean
    ) {
        fun build() = CardNfcAsyncTask(callbacks, intent)
    }

    interface CardNfcInterface {
        fun startNfcReadCard()
        fun cardIsReadyToRead()
        fun doNotMoveCardSoFast()
        fun unknownEmvCard()
        fun cardWithLockedNfc()
        fun finishNfcReadCard()
    }

    companion object {
        const val EXTRA_CARD_NUMBER = "card_number"
        const val EXTRA_CARD_EXPIRE_DATE = "card_expire_date"
    }
}
