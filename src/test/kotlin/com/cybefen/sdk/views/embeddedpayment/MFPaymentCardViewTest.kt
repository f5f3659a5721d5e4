/*
 * Drives the SDK's embedded card view under Robolectric. It covers building the HTML page from
 * layout attributes and the app language, submitting through the page's JavaScript bridge to the
 * gateway, failing fast, passing BIN changes on, and filling digits read over NFC. Each test reads
 * the page back by decoding the WebView's last loaded data. The bridge is the object registered
 * under the name Android, so tests play the page's script by calling its methods. Every pay
 * result, Loading included, is appended to results along with its invoice id.
 */
package com.cybefen.sdk.views.embeddedpayment

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.view.MotionEvent
import android.util.Base64
import android.webkit.WebView
import com.cybefen.sdk.R
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionResponse
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.enums.ErrorsEnum
import com.cybefen.sdk.utils.Const
import com.cybefen.sdk.views.MFResult
import com.pro100svitlo.creditCardNfcReader.CardNfcAsyncTask
import com.soldebex.snail.GatewayRule
import com.soldebex.snail.data.PrefsHelper
import com.soldebex.snail.idleUntil
import com.soldebex.snail.utils.updateLanguage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter

@RunWith(RobolectricTestRunner::class)
class MFPaymentCardViewTest {
    @get:Rule
    val gateway = GatewayRule()

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Each entry pairs an invoice id with a result. Failures that happen before any invoice exists
     * carry an empty id.
     */
    private val results = mutableListOf<Pair<String, MFResult<MFGetPaymentStatusResponse>>>()

    /** A card view as a layout would declare it, with the session loaded. */
    private fun cardView(showLabels: Boolean = true, onBin: ((String) -> Unit)? = null): MFPaymentCardView {
        // The height, colour, hint and label flag stand in for what a layout file would declare.
        // The page is expected to reflect each of them.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.layout_height, "220dp")
            .addAttribute(R.attr.inputColor, "#336699")
            .addAttribute(R.attr.cardNumberHint, "Your card")
            .addAttribute(R.attr.showLabels, showLabels.toString())
            .build()
        // load builds the page. The session id S-1 is what the script later hands back on submit.
        return MFPaymentCardView(activity, attrs).apply { load(MFInitiateSessionResponse("S-1", "SAU"), onBin) }
    }

    private val MFPaymentCardView.webView get() = findViewById<WebView>(R.id.webView)
    private val MFPaymentCardView.bridge get() = shadowOf(webView).getJavascriptInterface("Android") as JavascriptInterface
    /**
     * The page is loaded as Base64 data, so it is decoded back to text before the contains checks.
     */
    private val MFPaymentCardView.page get() = String(Base64.decode(shadowOf(webView).lastLoadData.data, Base64.DEFAULT))

    /**
     * The first lambda records Loading once an invoice id is known. The second records the final
     * result with its invoice id.
     */
    private fun MFPaymentCardView.pay(methodId: Int?) = pay(activity, MFExecutePaymentRequest(methodId, 10.0), "en",
        { results.add(it to MFResult.Loading) }) { invoiceId, result -> results.add(invoiceId to result) }

    @Test
    fun buildsTheCardPageFromItsAttributes() {
        val view = cardView()
        // the form is attached once
        assertEquals(1, view.childCount)
        var page = view.page
        assertTrue(page.contains("color: \"#336699\""))
        // No border colour is given in the attributes, so #bdbdbd is the view's own default.
        assertTrue(page.contains("borderColor: \"#bdbdbd\""))
        assertTrue(page.contains("cardNumber: \"Your card\""))
        assertTrue(page.contains("<script src=\"${gateway.server.baseUrl}cardview/v2/session.js\">"))
        // Arabic, the app's language until one is chosen
        assertTrue(page.contains("direction: \"rtl\""))
        // The holder label comes from the string resources, so it follows the current locale. The
        // next line pins the exact text for that locale.
        assertTrue(page.contains("holderName: \"${activity.getString(R.string.card_holder_name_hint)}\""))
        assertTrue(page.contains("holderName: \"اسم حامل البطاقة\""))
        // With labels shown, the 220dp height gives cardHeight 220 and inputs 24.0px high.
        assertTrue(page.contains("cardHeight: 220,") && page.contains("inputHeight: \"24.0px\""))

        // Saving English and applying it to the activity changes the locale for the next card view
        // built.
        PrefsHelper.setLanguage("en")
        updateLanguage(activity)
        // Without labels, the same 220dp gives the smaller cardHeight 128 and inputs 14.4px high.
        page = cardView(showLabels = false).page
        assertTrue(page.contains("direction: \"ltr\"") && page.contains("holderName: \"Card holder name\""))
        assertTrue(page.contains("cardHeight: 128,") && page.contains("inputHeight: \"14.4px\""))
    }

    @Test
    fun aCardViewMadeInCodeTakesTheDefaultHeightAndTakesTouchesBeforeLoading() {
        // No attributes are given, so the default height applies, seen as cardHeight 230. The
        // touch comes before load to show that it does not fail on a view with no page.
        val view = MFPaymentCardView(activity)
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1F, 1F, 0))
        view.load(MFInitiateSessionResponse("S-1", "SAU"))
        assertTrue(view.page.contains("cardHeight: 230,"))
    }

    @Test
    fun payingSubmitsThePageWhoseSessionIsPaidThroughTheGateway() {
        val view = cardView()
        // A null method id takes the embedded path: pay asks the page to submit by loading
        // javascript:submit().
        view.pay(null)
        assertEquals("javascript:submit()", shadowOf(view.webView).lastLoadedUrl)
        // the page's script answers submit() with the session
        view.bridge.callExecutePayment("S-1")
        var page: Intent? = null
        // Waits for the activity that pay starts to show the gateway's payment page, which happens
        // once the invoice request has been answered.
        idleUntil { shadowOf(activity).nextStartedActivity?.also { page = it } != null }
        // At this point only the Loading entry exists, tagged with the gateway's invoice id INV-1.
        assertEquals(listOf("INV-1" to MFResult.Loading), results)
        // The started activity is rebuilt from the intent's class name, because this test does not
        // reference that class directly.
        val paymentPage = Robolectric.buildActivity(Activity::class.java.classLoader!!
            .loadClass(page!!.component!!.className).asSubclass(Activity::class.java), page).setup().get()
        val pageView = (paymentPage.findViewById<android.view.ViewGroup>(android.R.id.content)).getChildAt(0) as WebView
        // Reaching the callback URL ends the page. The final result then reports the status the
        // gateway gives for this invoice.
        shadowOf(pageView).webViewClient.shouldOverrideUrlLoading(pageView, Const.CALL_BACK_URL)
        idleUntil { results.size == 2 }
        val (invoiceId, result) = results[1]
        assertEquals("INV-1", invoiceId)
        assertEquals(ErrorsEnum.PAYMENT_NOT_PAID_ERROR.statusCode, (result as MFResult.Fail).error.statusCode)
    }

    @Test
    fun aFailedPageOrAPaymentMethodIdFailsAtOnce() {
        val view = cardView()
        view.pay(null)
        // The script reports invalid card input, which must fail at once with the script's own
        // message.
        view.bridge.returnPaymentFailed("Missing card details: cardNumber")
        // A payment method id is refused on the embedded view before any request is made.
        view.pay(2)
        // Neither failure reaches an invoice, so both ids are empty.
        assertEquals(listOf("", ""), results.map { it.first })
        val errors = results.map { (it.second as MFResult.Fail).error }
        assertEquals(ErrorsEnum.EMBEDDED_PAYMENT_ERROR.statusCode, errors[0].statusCode)
        assertEquals("Missing card details: cardNumber", errors[0].errorMessage)
        assertEquals(ErrorsEnum.EMBEDDED_PAYMENT_WITH_PAYMENT_METHOD_ID_ERROR.statusCode, errors[1].statusCode)
    }

    @Test
    fun binChangesReachTheListener() {
        val bins = mutableListOf<String>()
        // The bridge passes the card's leading digits to the onBin listener that was given to
        // load.
        cardView { bins.add(it) }.bridge.onCardBinChanged("411111")
        assertEquals(listOf("411111"), bins)
    }

    @Test
    fun aCardReadOverNfcFillsItsDigits() {
        ShadowNfcAdapter.setNfcHardwareExists(true)
        // Makes NFC present on the device and enabled, so getDefaultAdapter returns an adapter
        // that the view can register with.
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val adapter = NfcAdapter.getDefaultAdapter(activity)
        shadowOf(adapter).setEnabled(true)
        val view = cardView()
        view.enableCardNFC(activity)
        assertEquals(activity, shadowOf(adapter).enabledActivity)
        // the system adds the tag to the intent, so it must be mutable
        assertEquals(PendingIntent.FLAG_MUTABLE, shadowOf(shadowOf(adapter).intent).flags and PendingIntent.FLAG_MUTABLE)

        // The number arrives with spaces and a dash, and the expiry as 07/27. The view strips the
        // separators and splits the date into '07' and '27'.
        view.readCard(Intent(NfcAdapter.ACTION_TAG_DISCOVERED)
            .putExtra(CardNfcAsyncTask.EXTRA_CARD_NUMBER, "4111 1111-1111 1111")
            .putExtra(CardNfcAsyncTask.EXTRA_CARD_EXPIRE_DATE, "07/27"))
        // The fill is posted to the main looper, so the looper is idled before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("javascript:fill('4111111111111111', '07', '27')", shadowOf(view.webView).lastLoadedUrl)

        view.disableCardNFC(activity)
        assertEquals(activity, shadowOf(adapter).disabledActivity)
    }
}
