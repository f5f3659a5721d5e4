// Stand-in for the app's REST API (its server is not part of this project): a small HTTP server
// on this machine with the data in memory: users, contact, products, carts and consultations.
// Every answer is the envelope {status, msg, data}; calls that need a user read the token from
// "Authorization: Bearer <token>" and answer 401 without a known one. State changes are real:
// the next read shows them.
package server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

class SnailApiServer(port: Int = DEFAULT_PORT) {

    private class ApiError(val code: Int, message: String) : Exception(message)

    private class User(
        val id: Int, val name: String, val phone: String, val password: String, val token: String,
        val countryCode: String, val email: String, val notifiable: Int
    )

    private class CartLine(val productId: Int, var quantity: Int)

    private val server: HttpServer = HttpServer.create(InetSocketAddress("localhost", port), 0)
    val baseUrl = "http://localhost:${server.address.port}/"
    private val gson = Gson()

    private val users = listOf(
        User(1, "Sara Ahmed", SEED_PHONE, SEED_PASSWORD, SEED_TOKEN, "966", "sara@snail.example", 1)
    )
    private val contact = mapOf("email" to "care@snail.example")
    private val products = listOf(
        product(1, "Cat food", "120", vendor = 1, subcategory = 10, images = 2,
            validity = "2027-06", tradeMark = "PetJoy", flavor = "Chicken", shape = "", weight = "2"),
        product(2, "Cat litter", "45.5", vendor = 1, subcategory = 10, images = 1),
        product(3, "Dog bone", "30", vendor = 2, subcategory = 20, images = 1,
            flavor = "Beef", shape = "Bone", weight = "0.5")
    )
    private val carts = mutableMapOf<Int, MutableList<CartLine>>()
    private val consultations = seedConsultations()

    init {
        server.createContext("/") { exchange -> handle(exchange) }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val (code, body) = try {
            200 to envelope(true, "", route(exchange))
        } catch (e: ApiError) {
            e.code to envelope(false, e.message!!, null)
        }
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun envelope(status: Boolean, msg: String, data: Any?) =
        mapOf("status" to status, "msg" to msg, "data" to data)

    @Synchronized
    private fun route(exchange: HttpExchange): Any {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path.trim('/').split('/')
        val params = parse(exchange.requestURI.rawQuery) + parse(exchange.requestBody.reader().readText())
        return when {
            method == "POST" && path == listOf("login") -> login(params)
            method == "GET" && path == listOf("profile") -> userJson(user(exchange))
            method == "GET" && path == listOf("contact") -> contact
            method == "GET" && path == listOf("products", "search") -> search(params)
            method == "GET" && path.size == 2 && path[0] == "products" ->
                mapOf("products" to listOf(productById(path[1])))
            path == listOf("cart") -> cart(method, user(exchange), params)
            path.size >= 2 && path[0] == "consultations" ->
                consultation(method, user(exchange), path.drop(1), params)
            else -> throw ApiError(404, "Not found")
        }
    }

    private fun login(params: Map<String, String>): Any {
        val user = users.find { it.phone == params["phone"] && it.password == params["password"] }
            ?: throw ApiError(200, "Wrong phone or password")
        return mapOf("user" to userJson(user))
    }

    private fun user(exchange: HttpExchange): User {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        return users.find { it.token == token } ?: throw ApiError(401, "Unauthenticated")
    }

    private fun userJson(user: User) = mapOf(
        "id" to user.id, "name" to user.name, "phone" to user.phone, "token" to user.token,
        "country_code" to user.countryCode, "email" to user.email, "notifiable" to user.notifiable,
        "image" to "${baseUrl}images/user-${user.id}.png", "mobile_id" to user.id, "active" to 1
    )

    private fun product(
        id: Int, name: String, price: String, vendor: Int, subcategory: Int, images: Int,
        validity: String? = null, tradeMark: String? = null, flavor: String? = null,
        shape: String? = null, weight: String? = null
    ) = mapOf(
        "id" to id, "name" to name, "price" to price, "desc" to "$name for every day",
        "vendor_id" to vendor, "subcategory_id" to subcategory, "validity" to validity,
        "trade_mark" to tradeMark, "flavor" to flavor, "item_shape" to shape, "weight" to weight,
        "images" to (1..images).map { mapOf("id" to id * 10 + it, "image" to "${baseUrl}images/product-$id-$it.png") }
    )

    private fun productById(id: String) =
        products.find { it["id"].toString() == id } ?: throw ApiError(200, "Product not found")

    private fun search(params: Map<String, String>): Any {
        val text = params["search"].orEmpty().trim()
        val found = products.filter {
            it["vendor_id"].toString() == params["vendor_id"] &&
                it["subcategory_id"].toString() == params["subcategory_id"] &&
                (it["name"] as String).contains(text, ignoreCase = true)
        }
        return mapOf("products" to mapOf("current_page" to 1, "data" to found))
    }

    private fun cart(method: String, user: User, params: Map<String, String>): Any {
        val lines = carts.getOrPut(user.id) { mutableListOf() }
        when (method) {
            "GET" -> {}
            "POST" -> {
                val product = productById(params["product_id"].orEmpty())
                val quantity = params["quantity"]?.toIntOrNull()?.takeIf { it > 0 }
                    ?: throw ApiError(200, "Quantity must be a positive number")
                val line = lines.find { it.productId == product["id"] }
                if (line == null) lines.add(CartLine(product["id"] as Int, quantity)) else line.quantity += quantity
            }
            "DELETE" -> lines.clear()
            else -> throw ApiError(405, "Method not allowed")
        }
        return cartJson(lines)
    }

    private fun cartJson(lines: List<CartLine>): Any {
        val carts = lines.mapIndexed { index, line ->
            val product = productById(line.productId.toString())
            mapOf(
                "id" to index + 1, "product_id" to line.productId, "product_name" to product["name"],
                "price" to product["price"], "quantity" to line.quantity, "vendor_id" to product["vendor_id"],
                "image" to ((product["images"] as List<*>).first() as Map<*, *>)["image"]
            )
        }
        val total = carts.sumOf { (it["price"] as String).toDouble() * (it["quantity"] as Int) }
        val tax = total * TAX_PERCENT / 100
        val delivery = if (lines.isEmpty()) 0.0 else DELIVERY_COST
        return mapOf(
            "carts" to carts, "total" to money(total), "tax" to money(tax), "delivery_cost" to money(delivery),
            "finalTotal" to money(total + tax + delivery), "basic_tax" to TAX_PERCENT.toString()
        )
    }

    private fun money(value: Double) = String.format(java.util.Locale.US, "%.2f", value)

    private fun consultation(method: String, user: User, path: List<String>, params: Map<String, String>): Any {
        val consultation = consultations.find { it["id"].toString() == path[0] && it["user_id"] == user.id }
            ?: throw ApiError(200, "Consultation not found")
        if (method == "GET" && path.size == 1) return mapOf("consultant" to consultation)
        if (method != "POST" || path.size != 2) throw ApiError(404, "Not found")
        when (path[1]) {
            "cancel" -> setStatus(consultation, CANCELLED, "Cancelled")
            "accept-offer" -> consultation["offer_accepted"] = 1
            "reject-offer" -> setStatus(consultation, CANCELLED, "Offer rejected")
            "pay-fees" -> {
                if (params["clinic_id"] != consultation["clinic_id"].toString())
                    throw ApiError(200, "The consultation is not with this clinic")
                if (consultation["consultation_fees"] == null) throw ApiError(200, "No fees are set yet")
                consultation["paid"] = 1
            }
            else -> throw ApiError(404, "Not found")
        }
        return mapOf("consultant" to consultation)
    }

    private fun setStatus(consultation: MutableMap<String, Any?>, status: Int, name: String) {
        consultation["status"] = status
        consultation["status_name"] = name
    }

    private fun seedConsultations(): List<MutableMap<String, Any?>> {
        val clinic = mapOf("id" to 7, "name" to "Green Paws Clinic", "image_clinic" to "${baseUrl}images/clinic-7.png")
        fun consultation(
            id: Int, status: Int, statusName: String, fees: String?, type: String?, paid: Int = 0,
            offerAccepted: Int = 0, report: String? = null, medicines: List<String> = emptyList()
        ) = mutableMapOf<String, Any?>(
            "id" to id, "user_id" to 1, "status" to status, "status_name" to statusName,
            "consultation_fees" to fees, "paid" to paid, "offer_accepted" to offerAccepted,
            "clinic_id" to clinic["id"], "clinic" to clinic,
            "request_type" to type?.let { mapOf("id" to 1, "name" to it) },
            "specialization" to "Cats", "clinic_report" to report,
            "medicines" to medicines.mapIndexed { i, m -> mapOf("id" to i + 1, "medicine" to m) },
            "created_at" to "2026-12-0$id 10:30:00"
        )
        return listOf(
            consultation(1, NEW, "New", fees = null, type = null),
            consultation(2, NEW, "New", fees = "150", type = "Home visit"),
            consultation(3, PENDING, "Offer sent", fees = "200", type = "Clinic visit"),
            consultation(4, PENDING, "Offer accepted", fees = "250", type = null, offerAccepted = 1),
            consultation(5, FINISHED, "Finished", fees = "300", type = "Clinic visit", paid = 1, offerAccepted = 1,
                report = "Mild skin allergy", medicines = listOf("Antihistamine drops", "Oat shampoo")),
            consultation(6, CANCELLED, "Cancelled", fees = "100", type = null, paid = 1, offerAccepted = 1)
        )
    }

    private fun parse(form: String?): Map<String, String> =
        form.orEmpty().split('&').filter { '=' in it }.associate {
            val (key, value) = it.split('=', limit = 2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    companion object {
        const val DEFAULT_PORT = 8090
        const val SEED_PHONE = "500000001"
        const val SEED_PASSWORD = "snail123"
        const val SEED_TOKEN = "seed-token-sara"
        private const val TAX_PERCENT = 15
        private const val DELIVERY_COST = 10.0
        private const val NEW = 0
        private const val PENDING = 1
        private const val FINISHED = 2
        private const val CANCELLED = 3
    }
}
