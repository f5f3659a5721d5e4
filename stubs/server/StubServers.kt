// Starts the stand-in servers on this machine for a run of the app (README): the replacement of
// the app's REST API on port 8090, the app's default address for it.
package server

fun main() {
    val api = SnailApiServer().start()
    println("API replacement at ${api.baseUrl}: log in with ${SnailApiServer.SEED_PHONE} / ${SnailApiServer.SEED_PASSWORD}")
    Thread.currentThread().join()
}
