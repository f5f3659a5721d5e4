/*
 * Exercises the login screen against the local API replacement from ApiServerRule. The seeded
 * phone and password must save the token, username and image and then open main. A wrong password
 * must show the API's message and save nothing. The visitor button must open main with no token.
 */
package com.soldebex.snail.ui.login

import android.view.View
import android.widget.EditText
import com.soldebex.snail.ApiServerRule
import com.soldebex.snail.R
import com.soldebex.snail.data.PrefsHelper
import com.soldebex.snail.idleUntil
import com.soldebex.snail.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.SnailApiServer

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule
    val api = ApiServerRule()

    /**
     * Fills in the seeded phone and the given password, then taps login. The answer arrives later,
     * so callers wait with idleUntil.
     */
    private fun logIn(password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.phone_et).setText(SnailApiServer.SEED_PHONE)
        login.findViewById<EditText>(R.id.password_et).setText(password)
        login.findViewById<View>(R.id.login_btn).performClick()
        return login
    }

    @Test
    fun goodPasswordSavesTheUserAndOpensMain() {
        val login = logIn(SnailApiServer.SEED_PASSWORD)
        // isFinishing becomes true once the login screen has moved on to main.
        idleUntil { login.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals(SnailApiServer.SEED_TOKEN, PrefsHelper.token)
        assertEquals("Sara Ahmed", PrefsHelper.getUsername())
        assertTrue(PrefsHelper.getUserImage().endsWith("user-1.png"))
    }

    @Test
    fun wrongPasswordShowsTheApiMessageAndSavesNoToken() {
        val login = logIn("wrong")
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The toast shows the message the API returned for the failed login.
        assertEquals("Wrong phone or password", ShadowToast.getTextOfLatestToast())
        // An empty token is what MainActivity.checkLogin treats as a visitor.
        assertEquals("", PrefsHelper.token)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun visitorEntersMainWithoutAToken() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.visitor_btn).performClick()
        // This is checked right after the click, with no idling, so the visitor path does not wait
        // on the API.
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals("", PrefsHelper.token)
    }
}
