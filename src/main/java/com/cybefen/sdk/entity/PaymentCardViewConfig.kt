/*
 * Groups the settings for a payment card input view in one data class: session and country, colors
 * and sizes, field hints and labels, and label and NFC icon toggles.
 */
package com.cybefen.sdk.entity

/**
 * Every property is a var, so a config can be changed after construction; equals, hashCode and
 * copy cover all of them, and each hint and label may be null.
 */
data class PaymentCardViewConfig(
    var sessionId: String,
    var countryCode: String,

    var inputColor: String,
    var labelColor: String,
    var errorColor: String,
    var borderColor: String,
    var cardHeight: Int,
    var fontSize: Int,
    var borderWidth: Int,
    var borderRadius: Int,

    var cardHolderNameHint: String?,
    var cardNumberHint: String?,
    var expiryDateHint: String?,
    var cvvHint: String?,

    var cardHolderNameLabel: String?,
    var cardNumberLabel: String?,
    var expiryDateLabel: String?,
    var cvvLabel: String?,

    var showLabels: Boolean,
    var showNFCReadCardIcon: Boolean
)
