/*
 * Checks the order-success sheet shown after a checkout from the cart. The sheet cannot be
 * cancelled, and its OK button navigates to home. The cart is opened first, so the sheet sits on
 * top of a real back stack.
 */
package com.soldebex.snail.ui.main.fragments.checkout

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.soldebex.snail.R
import com.soldebex.snail.launchMain
import com.soldebex.snail.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SuccessfulOrderFromCartSheetFragmentTest {
    @Test
    fun onlyOkLeavesItForHome() {
        val main = launchMain()
        main.open(R.id.cartFragment)
        val sheet = main.open(R.id.successfulOrderFromCartSheetFragment) as DialogFragment
        // Not cancelable means back presses and outside taps leave it open, so the button is the
        // only way out.
        assertFalse(sheet.isCancelable)
        sheet.dialog!!.findViewById<View>(R.id.btn_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.homeFragment, main.navController.currentDestination!!.id)
    }
}
