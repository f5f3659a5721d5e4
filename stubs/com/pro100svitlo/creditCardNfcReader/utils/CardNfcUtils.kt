// Stand-in for com.github.pro100svitlo:creditCardNfcReader (no registry here serves it): the
// helper the card view creates once NFC is on; the stand-in reader needs nothing from it.
package com.pro100svitlo.creditCardNfcReader.utils

import android.app.Activity

class CardNfcUtils(@Suppress("unused") private val activity: Activity)
