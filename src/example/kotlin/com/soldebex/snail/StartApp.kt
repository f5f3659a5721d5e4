package com.soldebex.snail

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationView
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as a phone's launcher would, with Robolectric in the phone's place, and prints
 * what each screen shows: the first launch, the next launch, a login with -Dphone and -Dpassword,
 * and the drawer's items. Start the API replacement first (README). Not a test of the suite.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        println("== first launch")
        launch()
        println("== next launch")
        var screen = launch()
        val phone = System.getProperty("phone") ?: return
        screen.findViewById<EditText>(R.id.phone_et).setText(phone)
        screen.findViewById<EditText>(R.id.password_et).setText(System.getProperty("password"))
        println("== log in as $phone")
        screen.findViewById<View>(R.id.login_btn).performClick()
        settle()
        screen = follow(screen) ?: return
        val drawer = screen.findViewById<NavigationView>(R.id.nav_view) ?: return
        for (i in 0 until drawer.menu.size()) {
            println("== drawer: ${drawer.menu.getItem(i).title}")
            drawer.menu.performIdentifierAction(drawer.menu.getItem(i).itemId, 0)
            settle()
            show(screen)
        }
    }

    /** The launcher's part: the activity whose intent filter is MAIN/LAUNCHER, then where it leads. */
    private fun launch(): Activity {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val name = context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        val splash = start(intent.setClassName(context, name))
        // the splash video ends as the media player would end it
        find(splash.window.decorView, VideoView::class.java)?.let { shadowOf(it).onCompletionListener?.onCompletion(null) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return follow(splash) ?: splash
    }

    private fun follow(from: Activity): Activity? = shadowOf(from).nextStartedActivity?.let { start(it) }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        settle()
        show(activity)
        return activity
    }

    /** Lets answers from the API reach the screen. */
    private fun settle() = repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    private fun show(activity: Activity) {
        println("[${activity.javaClass.simpleName}]")
        print(activity.window.decorView, "  ")
    }

    private fun print(view: View, indent: String) {
        if (!view.isShown) return
        when {
            view is EditText -> println("$indent[${view.text.ifEmpty { view.hint }}]")
            view is TextView && view.text.isNotBlank() -> println("$indent${view.text}")
            view is VideoView -> println("$indent(video)")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), indent)
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }
}
