package com.soldebex.snail

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.soldebex.snail.data.PrefsHelper
import com.soldebex.snail.ui.main.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.GatewayServer
import server.SnailApiServer

/** The API replacement on a free port for one test, with the app pointed at it. */
class ApiServerRule : ExternalResource() {
    lateinit var server: SnailApiServer

    override fun before() {
        server = SnailApiServer(0).start()
        System.setProperty("snail.api.url", server.baseUrl)
    }

    override fun after() = server.stop()

    /** The API's answer to a call of the seeded user, as the app would make it. */
    fun call(method: String, path: String, form: String = ""): String {
        val connection = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer ${SnailApiServer.SEED_TOKEN}")
        if (form.isNotEmpty()) {
            connection.doOutput = true
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        return connection.inputStream.reader().readText()
    }
}

/** The payment gateway's stand-in on a free port for one test, with the SDK pointed at it. */
class GatewayRule(private val make: () -> GatewayServer = { GatewayServer(0) }) : ExternalResource() {
    lateinit var server: GatewayServer

    override fun before() {
        server = make().start()
        System.setProperty("cybefen.gateway.url", server.baseUrl)
    }

    override fun after() = server.stop()
}

/** Runs the main looper, where network answers arrive, until done() holds. */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < deadline) { "not done within 10 s" }
        Thread.sleep(10)
    }
}

fun launchMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/** MainActivity with the API replacement's seeded user logged in. */
fun launchMainAsUser(): MainActivity {
    PrefsHelper.token = SnailApiServer.SEED_TOKEN
    return launchMain()
}

/** Navigates as the app's own code does, and returns the fragment shown. */
fun MainActivity.open(destination: Int, args: Bundle? = null): Fragment {
    navController.navigate(destination, args)
    shadowOf(Looper.getMainLooper()).idle()
    return shown()
}

/** How many collectors the screen's view model has on its flow [field] now. */
fun Fragment.collectors(model: Class<out ViewModel>, field: String): Int {
    val flow = model.getDeclaredField(field).apply { isAccessible = true }.get(ViewModelProvider(this)[model])
    return (flow as MutableSharedFlow<*>).subscriptionCount.value
}

fun MainActivity.shown(): Fragment =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.fragments.last()
