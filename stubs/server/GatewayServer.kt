// Stand-in for the payment gateway that the SDK (com.cybefen.sdk) pays through: an outside
// payment service, not rebuilt. It creates invoices, serves each invoice's payment page, whose
// buttons return to the payment's callback or error URL, and answers every invoice's status
// "Pending": no payment is ever taken here. It also serves the script of the SDK's embedded card
// view, which builds the card fields into the card page and hands back the card session.
package server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

open class GatewayServer(port: Int = DEFAULT_PORT) {

    private val server: HttpServer = HttpServer.create(InetSocketAddress("localhost", port), 0)
    val baseUrl = "http://localhost:${server.address.port}/"
    private val gson = Gson()
    private val invoices = mutableMapOf<String, Map<*, *>>()

    init {
        server.createContext("/") { exchange -> handle(exchange) }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    /** What the gateway knows of an invoice's payment: it takes none. */
    protected open fun statusOf(invoiceId: String) = "Pending"

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val answer: Pair<String, Any>? = synchronized(this) {
            when {
                exchange.requestMethod == "POST" && path == listOf("invoices", "execute") ->
                    create(exchange).let { "json" to mapOf("invoiceId" to it, "paymentURL" to "${baseUrl}pay/$it") }
                exchange.requestMethod == "POST" && path == listOf("invoices", "send") ->
                    create(exchange).let { "json" to mapOf("invoiceId" to it, "invoiceURL" to "${baseUrl}pay/$it") }
                path.size == 3 && path[0] == "invoices" && path[2] == "status" && path[1] in invoices ->
                    "json" to mapOf("invoiceId" to path[1], "invoiceStatus" to statusOf(path[1]),
                        "invoiceValue" to invoices.getValue(path[1])["invoiceValue"])
                path.size == 2 && path[0] == "pay" && path[1] in invoices -> "html" to page(path[1])
                path == listOf("cardview", "v2", "session.js") -> "javascript" to CARD_SCRIPT
                else -> null
            }
        }
        val (type, body) = answer ?: ("json" to mapOf("message" to "Not found"))
        val bytes = (if (type == "json") gson.toJson(body) else body as String).toByteArray()
        exchange.responseHeaders.add("Content-Type", mapOf("json" to "application/json",
            "html" to "text/html; charset=utf-8", "javascript" to "text/javascript").getValue(type))
        exchange.sendResponseHeaders(if (answer == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun create(exchange: HttpExchange): String {
        val request = gson.fromJson(exchange.requestBody.reader(), Map::class.java)
        val invoiceId = "INV-${invoices.size + 1}"
        invoices[invoiceId] = request
        return invoiceId
    }

    private fun page(invoiceId: String): String {
        val invoice = invoices.getValue(invoiceId)
        val back = { url: Any? -> "$url${if ("?" in url.toString()) "&" else "?"}paymentId=$invoiceId" }
        return """<!DOCTYPE html><html><body>
            <h2>Invoice $invoiceId</h2><p>${invoice["invoiceValue"]} ${invoice["displayCurrencyIso"] ?: ""}</p>
            <p><a href="${back(invoice["callBackUrl"])}">Pay</a></p>
            <p><a href="${back(invoice["errorUrl"])}">Cancel</a></p>
            </body></html>"""
    }

    companion object {
        const val DEFAULT_PORT = 8091

        /**
         * The card form: init(config) builds a label (when shown) and a field for each card value
         * into config.cardViewId, styled by config.style, and reports each new BIN (the card
         * number's first six digits) to config.onCardBinChanged; submit() resolves with the session
         * once every field is filled, else marks the empty ones and rejects; fill(card) enters a
         * card's number and expiry.
         */
        private val CARD_SCRIPT = """
            (function () {
              var fields = ["holderName", "cardNumber", "expiryDate", "securityCode"], inputs = {}, cfg, lastBin = "";
              window.cybeFen = {
                init: function (config) {
                  cfg = config;
                  var box = document.getElementById(config.cardViewId), s = config.style;
                  box.style.direction = s.direction;
                  fields.forEach(function (f) {
                    if (s.label.display) {
                      var label = document.createElement("label");
                      label.textContent = s.label.text[f];
                      label.style.cssText = "color:" + s.label.color + ";font-size:" + s.label.fontSize;
                      box.appendChild(label);
                    }
                    var input = document.createElement("input");
                    input.placeholder = s.input.placeHolder[f];
                    input.style.cssText = "display:block;width:100%;box-sizing:border-box;color:" + s.input.color +
                      ";font-size:" + s.input.fontSize + ";height:" + s.input.inputHeight + ";margin-bottom:" +
                      s.input.inputMargin + ";border:" + s.input.borderWidth + " solid " + s.input.borderColor +
                      ";border-radius:" + s.input.borderRadius;
                    box.appendChild(input);
                    inputs[f] = input;
                  });
                  inputs.cardNumber.oninput = function () {
                    var bin = inputs.cardNumber.value.replace(/\D/g, "").slice(0, 6);
                    if (bin.length == 6 && bin != lastBin) { lastBin = bin; cfg.onCardBinChanged(bin); }
                  };
                },
                submit: function () {
                  return new Promise(function (resolve, reject) {
                    var empty = fields.filter(function (f) {
                      var none = !inputs[f].value.trim();
                      inputs[f].style.borderColor = none ? cfg.style.error.borderColor : cfg.style.input.borderColor;
                      return none;
                    });
                    if (empty.length) reject("Missing card details: " + empty.join(", "));
                    else resolve({ sessionId: cfg.sessionId, cardBrand: /^4/.test(inputs.cardNumber.value) ? "Visa" : "Card" });
                  });
                },
                fill: function (card) {
                  inputs.cardNumber.value = card.number;
                  inputs.expiryDate.value = card.month + "/" + card.year;
                  inputs.cardNumber.oninput();
                }
              };
            })();
        """.trimIndent()
    }
}
