// Starts the stand-in servers on this machine for a run of the app (README): the replacement of
// the app's REST API on port 8090 and the payment gateway's stand-in on port 8091, the app's
// default addresses for them.
package server

fun main() {
    val api = SnailApiServer().start()
    val gateway = GatewayServer().start()
    println("API replacement at ${api.baseUrl}: log in with ${SnailApiServer.SEED_PHONE} / ${SnailApiServer.SEED_PASSWORD}")
    println("Payment gateway stand-in at ${gateway.baseUrl}")
    Thread.currentThread().join()
}
