/*
 * A payment-card form built as a LinearLayout whose card fields live in an HTML page inside a
 * WebView, with optional card reading over NFC. The constructor reads XML attributes into fields.
 * load() turns those fields into a PaymentCardViewConfig, renders it to HTML and shows the page.
 * pay() hands its arguments to the JavaScript bridge and runs the page's submit() script, so
 * load() must come first. Card reading needs enableCardNFC() from the host activity, then
 * readCard() with each tag intent; the reader library calls back into this view, which fills the
 * page by script.
 */
package com.cybefen.sdk.views.embeddedpayment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.TypedArray
import android.nfc.NfcAdapter
import android.nfc.tech.NfcF
import android.os.Build
import android.util.AttributeSet
import android.util.Base64
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.cybefen.sdk.R
import com.cybefen.sdk.databinding.ViewPaymentCardBinding
import com.cybefen.sdk.entity.MFError
import com.cybefen.sdk.entity.PaymentCardViewConfig
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionResponse
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.enums.ErrorsEnum
import com.cybefen.sdk.views.MFResult
import com.pro100svitlo.creditCardNfcReader.CardNfcAsyncTask
import com.pro100svitlo.creditCardNfcReader.utils.CardNfcUtils

class MFPaymentCardView : LinearLayout, GestureDetector.OnGestureListener, View.OnTouchListener, GestureDetector.OnDoubleTapListener, CardNfcAsyncTask.CardNfcInterface {
    /**
     * Null until enableCardNFC runs, or for good on a device without NFC; readCard and the icon
     * animation after page load both check it.
     */
    private var mNfcAdapter: NfcAdapter? = null
    private var mCardNfcUtils: CardNfcUtils? = null
    private var mCardNfcAsyncTask: CardNfcAsyncTask? = null

    /**
     * Created by showPaymentCardWebView and exposed to the page as "Android"; pay writes its
     * request and callbacks onto it.
     */
    private var webAppInterface: JavascriptInterface? = null
    /**
     * Replaced by a fresh detector on each page load, with this view as listener for both plain
     * and double-tap gestures.
     */
    private var gd: GestureDetector = GestureDetector(context, this)
    /**
     * Held from construction until load recycles it.
     */
    private lateinit var typedArray: TypedArray

    private lateinit var binding: ViewPaymentCardBinding

    private var inputColor: Int = 0
    private var labelColor: Int = 0
    private var errorColor: Int = 0
    private var borderColor: Int = 0
    private var cardHeight: Int = 0
    private var fontSize: Int = 0
    /**
     * borderWidth, borderRadius and fontSize hold pixels from getDimensionPixelSize, while
     * cardHeight holds dp.
     */
    private var borderWidth: Int = 1
    private var cardHolderNameHint: String? = null
    private var cardNumberHint: String? = null
    private var expiryDateHint: String? = null
    private var cvvHint: String? = null
    private var cardHolderNameLabel: String? = null
    private var cardNumberLabel: String? = null
    private var expiryDateLabel: String? = null
    private var cvvLabel: String? = null
    private var showLabels: Boolean = true
    private var showNFCReadCardIcon: Boolean = false
    private var borderRadius: Int = 8

    /**
     * Set by the double-tap callbacks and cleared by every other gesture callback; onTouch returns
     * it to decide whether the WebView gets the event.
     */
    private var doubleTab: Boolean = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflates the layout and attaches it as this view's child, so binding's views are in
        // place before any public method runs.
        binding = ViewPaymentCardBinding.inflate(LayoutInflater.from(context), this, true)
        obtainAttributes(context, attrs)
    }

    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MFPaymentCardView)

        inputColor = typedArray.getColor(
            R.styleable.MFPaymentCardView_inputColor,
            ContextCompat.getColor(context, R.color.paymentCardViewTextColor)
        )
        labelColor = typedArray.getColor(
            R.styleable.MFPaymentCardView_labelColor,
            ContextCompat.getColor(context, R.color.paymentCardViewTextColor)
        )
        errorColor = typedArray.getColor(
            R.styleable.MFPaymentCardView_errorColor,
            ContextCompat.getColor(context, R.color.paymentCardViewValidateTextColor)
        )
        borderColor = typedArray.getColor(
            R.styleable.MFPaymentCardView_borderColor,
            ContextCompat.getColor(context, R.color.paymentCardViewBorderColor)
        )
        showLabels = typedArray.getBoolean(
            R.styleable.MFPaymentCardView_showLabels,
            true
        )

        // Runs after showLabels is read, since its fallback height depends on that flag.
        cardHeight = getCardHeight(context, attrs)
        // A raw default of 14 pixels, not scaled by density.
        fontSize = typedArray.getDimensionPixelSize(
            R.styleable.MFPaymentCardView_fontSize, 14
        )
        borderWidth = typedArray.getDimensionPixelSize(
            R.styleable.MFPaymentCardView_borderWidth, 1
        )
        borderRadius = typedArray.getDimensionPixelSize(
            R.styleable.MFPaymentCardView_borderRadius, 8
        )

        cardHolderNameHint =
            typedArray.getString(R.styleable.MFPaymentCardView_cardHolderNameHint)
        cardNumberHint =
            typedArray.getString(R.styleable.MFPaymentCardView_cardNumberHint)
        expiryDateHint =
            typedArray.getString(R.styleable.MFPaymentCardView_expiryDateHint)
        cvvHint = typedArray.getString(R.styleable.MFPaymentCardView_cvvHint)

        cardHolderNameLabel =
            typedArray.getString(R.styleable.MFPaymentCardView_cardHolderNameLabel)
        cardNumberLabel =
            typedArray.getString(R.styleable.MFPaymentCardView_cardNumberLabel)
        expiryDateLabel =
            typedArray.getString(R.styleable.MFPaymentCardView_expiryDateLabel)
        cvvLabel = typedArray.getString(R.styleable.MFPaymentCardView_cvvLabel)

        showNFCReadCardIcon = typedArray.getBoolean(
            R.styleable.MFPaymentCardView_showNFCReadCardIcon,
            false
        )
    }

    /**
     * Reads layout_height through its own TypedArray and returns it in dp by dividing by density.
     * For example, 600 px at density 3.0 gives 200.
     */
    private fun getCardHeight(context: Context, attrs: AttributeSet?): Int {
        val a: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.LinearLayoutCompat_Layout)

        return try {
            val height: Float = a.getDimension(
                R.styleable.LinearLayoutCompat_Layout_android_layout_height, -1F
            )
            // An absent layout_height takes the default below, as one that is not a dimension does.
            require(height >= 0F)

            val displayMetrics: DisplayMetrics = context.resources.displayMetrics
            (height / displayMetrics.density).toInt()
        } catch (e: Exception) {
            if (showLabels) {
                DEFAULT_CARD_HEIGHT
            } else {
                DEFAULT_CARD_HEIGHT_WITHOUT_LABELS
            }
        } finally {
            // Recycled on every path, including the fallback one.
            a.recycle()
        }
    }

    /**
     * Builds the page from the attributes read in the constructor plus the session id and country
     * code, then loads it. onCardBinChanged goes to the JavaScript bridge.
     */
    fun load(
        mMFInitiateSessionResponse: MFInitiateSessionResponse,
        onCardBinChanged: ((String) -> Unit)? = null
    ) {
        try {
            // A second call to load would recycle the same array again, which the platform rejects
            // with an exception; the empty catch lets load run again.
            typedArray.recycle()
        } catch (e: Exception) {
        }

        // InitiateSessionResponse data
        val sessionId: String = mMFInitiateSessionResponse.sessionId
        val countryCode: String = mMFInitiateSessionResponse.countryCode

        // Colors
        var mInputColor: String = Integer.toHexString(inputColor)
        // Drops the first two hex digits, the alpha byte, leaving an RGB string. For example,
        // opaque 0xFF1A2B3C becomes "ff1a2b3c" and then "1a2b3c".
        mInputColor = mInputColor.removeRange(0, 2)

        var mLabelColor: String = Integer.toHexString(labelColor)
        mLabelColor = mLabelColor.removeRange(0, 2)

        var mErrorColor: String = Integer.toHexString(errorColor)
        mErrorColor = mErrorColor.removeRange(0, 2)

        var mBorderColor: String = Integer.toHexString(borderColor)
        mBorderColor = mBorderColor.removeRange(0, 2)

        val mPaymentCardViewConfig = PaymentCardViewConfig(
            sessionId = sessionId,
            countryCode = countryCode,
            inputColor = mInputColor,
            labelColor = mLabelColor,
            errorColor = mErrorColor,
            borderColor = mBorderColor,
            cardHeight = cardHeight,
            fontSize = fontSize,
            borderWidth = borderWidth,
            borderRadius = borderRadius,
            cardHolderNameHint = cardHolderNameHint,
            cardNumberHint = cardNumberHint,
            expiryDateHint = expiryDateHint,
            cvvHint = cvvHint,
            cardHolderNameLabel = cardHolderNameLabel,
            cardNumberLabel = cardNumberLabel,
            expiryDateLabel = expiryDateLabel,
            cvvLabel = cvvLabel,
            showLabels = showLabels,
            showNFCReadCardIcon = showNFCReadCardIcon
        )

        showPaymentCardWebView(
            context = context,
            html = HtmlPage(context).generateHTML(mPaymentCardViewConfig),
            onCardBinChanged = onCardBinChanged
        )
    }

    /**
     * Routes tags to the given activity while it is in the foreground; the platform expects this
     * call from the activity's foreground state, paired with disableCardNFC.
     */
    fun enableCardNFC(activity: Activity) {
        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity)

        if (mNfcAdapter == null) {
            // With no adapter the NFC icon stays hidden and readCard does nothing.
            hideNFCIcon()

        } else {
            val filter: Array<IntentFilter> = arrayOf(IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED))
            // SINGLE_TOP lets the tag reach the running activity as a new intent rather than a new
            // instance; the host then passes that intent to readCard.
            val intent = Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Mutable, so that the system can add the tag to the intent; an app that targets
            // Android 12 or newer must give a mutability flag.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
            val pendingIntent = PendingIntent.getActivity(activity, 0, intent, flags)
            val techListsArray = arrayOf(arrayOf(NfcF::class.java.name))
            mNfcAdapter!!.enableForegroundDispatch(activity, pendingIntent, filter, techListsArray)

            // Created here but not read anywhere else in this class.
            mCardNfcUtils = CardNfcUtils(activity)
        }
    }

    fun disableCardNFC(activity: Activity) {
        mNfcAdapter?.disableForegroundDispatch(activity)
    }

    /**
     * Starts a read only when enableCardNFC found an adapter and NFC is switched on. The task is
     * given this view as its callback target, and cardIsReadyToRead reads the card data from the
     * stored task.
     */
    fun readCard(intent: Intent) {
        if (mNfcAdapter?.isEnabled == true) {
            mCardNfcAsyncTask = CardNfcAsyncTask.Builder(this, intent, true).build()

        }
    }

    /**
     * Works only with a page loaded by load; before that webAppInterface is null and the safe
     * calls set nothing. The result reaches callBack through the bridge, not from this method.
     */
    fun pay(
        activity: Activity,
        request: MFExecutePaymentRequest,
        apiLang: String,
        onInvoiceCreated: ((String) -> Unit)? = null,
        callBack: (String, MFResult<MFGetPaymentStatusResponse>) -> Unit
    ) {
        if (request.paymentMethodId == null) {
            webAppInterface?.activity = activity
            webAppInterface?.request = request
            webAppInterface?.onInvoiceCreated = onInvoiceCreated
            webAppInterface?.apiLang = apiLang
            webAppInterface?.callBack = callBack

            // Calls the page's submit() script, which is expected to use the values stored on the
            // bridge just above.
            binding.webView.loadUrl("javascript:submit()")

        } else {
            // A request that names a payment method is refused at once, with an empty string as
            // the first argument.
            callBack(
                "",
                MFResult.Fail(
                    MFError(
                        ErrorsEnum.EMBEDDED_PAYMENT_WITH_PAYMENT_METHOD_ID_ERROR.statusCode,
                        ErrorsEnum.EMBEDDED_PAYMENT_WITH_PAYMENT_METHOD_ID_ERROR.errorMessage,
                    )
                )
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    // showPaymentCardWebView
    private fun showPaymentCardWebView(
        context: Context,
        html: String,
        onCardBinChanged: ((String) -> Unit)?
    ) {
        // The page needs scripts and DOM storage enabled; clearCache(true) drops cached resources,
        // disk files included, before each load.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.clearCache(true)

        // To disable the long press
        binding.webView.setOnLongClickListener {
            true
        }
        binding.webView.isLongClickable = false

        gd = GestureDetector(context, this)
        // Every touch on the WebView goes through onTouch first, which feeds the gesture detector.
        binding.webView.setOnTouchListener(this)

        webAppInterface = JavascriptInterface(context).apply {
            this.onCardBinChanged = onCardBinChanged
        }
        // The bridge object must be added before loadData so the page can find "Android" while its
        // scripts run.
        binding.webView.addJavascriptInterface(webAppInterface!!, "Android")

        // Show the web view once the page has loaded
        binding.webView.webViewClient = WebViewCallback {
            binding.webView.visibility = View.VISIBLE

            // The icon animation runs only if enableCardNFC was called before the page finished
            // loading.
            if (mNfcAdapter != null) {
                animateNFCFlag()
            }
        }

        // Base64 lets characters such as '#' or '%' in the HTML pass through loadData without
        // being read as URL syntax.
        val encoded: String = Base64.encodeToString(
            html.toByteArray(Charsets.UTF_8), Base64.NO_PADDING
        )

        // Load data
        binding.webView.loadData(encoded, "text/html", "base64")
    }

    /***************************************************************/
    /*************** double tab ********************/
    /***************************************************************/
    override fun onDoubleTap(e: MotionEvent): Boolean {
        doubleTab = true
        // Every gesture callback returns false, so the detector never claims an event; only the
        // flag decides.
        return false
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        doubleTab = true
        return false
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        doubleTab = false
        return false
    }

    override fun onTouchEvent(me: MotionEvent): Boolean {
        // Touches on this layout itself also go to the detector.
        return gd.onTouchEvent(me)
    }

    override fun onDown(e: MotionEvent): Boolean {
        doubleTab = false
        return false
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        doubleTab = false
        return false
    }

    override fun onLongPress(e: MotionEvent?) {
        doubleTab = false
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        doubleTab = false
        return false
    }

    override fun onShowPress(e: MotionEvent?) {
        doubleTab = false
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        doubleTab = false
        return false
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        onTouchEvent(event)
        // True consumes the event so the WebView never receives it; that happens only when the
        // last callback run was a double-tap one.
        return doubleTab
    }

    /***************************************************************/
    // Animation for NFC
    private fun animateNFCFlag() {
        showNFCIcon()

        // With one value given, each animator scales from the icon's current scale up to 1.5.
        val animatorX = ObjectAnimator.ofFloat(binding.icNFCFlag, "scaleX", 1.5F)
        val animatorY = ObjectAnimator.ofFloat(binding.icNFCFlag, "scaleY", 1.5F)
        animatorX.duration = 500
        animatorY.duration = 500
        // Two repeats mean three runs of 500 ms each; after the 300 ms delay the set takes about
        // 1800 ms in all.
        animatorX.repeatCount = 2
        animatorY.repeatCount = 2
        val animatorSet = AnimatorSet()
        animatorSet.play(animatorX).with(animatorY).after(300)

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            // Hides the icon and its backing view when the set ends. The icon keeps its 1.5 scale
            // while hidden.
            override fun onAnimationEnd(animator: Animator) {
                binding.viewNFCTransparentBack.visibility = GONE
                binding.icNFCFlag.visibility = GONE
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        animatorSet.start()
    }

    private fun showNFCIcon() {
        // The attribute gates only visibility; the animation in animateNFCFlag still runs and
        // hides both views at the end.
        if (showNFCReadCardIcon) {
            binding.viewNFCTransparentBack.visibility = VISIBLE
            binding.icNFCFlag.visibility = VISIBLE
        }
    }

    private fun hideNFCIcon() {
        binding.viewNFCTransparentBack.visibility = GONE
        binding.icNFCFlag.visibility = GONE
    }

    /***************************************************************/
    // Load data with NFC
    /***************************************************************/

    override fun startNfcReadCard() {
        // Shows the scanning indicator that finishNfcReadCard hides.
        binding.icNFCScanningProgress.visibility = VISIBLE
    }

    override fun cardIsReadyToRead() {
        // The values go into the script call as quoted strings of digits, anything else stripped.
        // For example, "4111 1111" becomes "41111111". A missing part is an empty string.
        val mCardNumber = mCardNfcAsyncTask?.cardNumber?.let { digitsOnly(it) }.orEmpty()
        var month = ""
        var year = ""
        // Expects "MM/YY"-style text: "12/25" gives month "12" and year "25". Any other number of
        // parts, or no date, leaves both empty.
        val expireDate = mCardNfcAsyncTask?.cardExpireDate?.split("/")
        if (expireDate?.size == 2) {
            month = digitsOnly(expireDate[0])
            year = digitsOnly(expireDate[1])
        }

        // Since every value is digits only, no quote in the card data can end the string literals
        // in this script call.
        binding.webView.loadUrl("javascript:fill('$mCardNumber', '$month', '$year')")
    }

    private fun digitsOnly(value: String): String {
        // Keeps ASCII digits only; other Unicode digits are dropped too.
        return value.filter { it in '0'..'9' }
    }

    /**
     * The message text is fixed English, not taken from resources.
     */
    override fun doNotMoveCardSoFast() {
        Toast.makeText(context, "Don't move the card so fast", Toast.LENGTH_SHORT).show()
    }

    override fun unknownEmvCard() {
        Toast.makeText(context, "Can't detect your card", Toast.LENGTH_SHORT).show()
    }

    override fun cardWithLockedNfc() {
        // Shows the same message as unknownEmvCard.
        Toast.makeText(context, "Can't detect your card", Toast.LENGTH_SHORT).show()
    }

    override fun finishNfcReadCard() {
        binding.icNFCScanningProgress.visibility = GONE
    }

    /********************************************************/
    /***************************  Default Card Height  **************************/
    /********************************************************/
    companion object {
        /**
         * Both heights are in dp, the unit getCardHeight returns. They are used only when
         * layout_height is absent or not a dimension.
         */
        private const val DEFAULT_CARD_HEIGHT = 230

        private const val DEFAULT_CARD_HEIGHT_WITHOUT_LABELS = 255
    }
}
