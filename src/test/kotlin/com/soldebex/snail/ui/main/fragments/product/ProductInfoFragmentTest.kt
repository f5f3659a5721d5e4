/*
 * Tests the product detail screen against the API. openProduct relaunches MainActivity, opens the
 * product, and waits until products have loaded. When a token is set, it also waits until
 * cartResponse can be read. Product 1 checks the shown fields, the hidden empty attributes, the
 * image slider, and a quantity counter that stays at one or more. Adding to an empty cart or a
 * same-vendor cart succeeds, while another vendor's product leads to the delete-cart dialog.
 * Without a token, adding asks to log in.
 */
package com.soldebex.snail.ui.main.fragments.product

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.soldebex.snail.ApiServerRule
import com.soldebex.snail.R
import com.soldebex.snail.data.PrefsHelper
import com.soldebex.snail.idleUntil
import com.soldebex.snail.launchMain
import com.soldebex.snail.open
import com.soldebex.snail.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.SnailApiServer

@RunWith(RobolectricTestRunner::class)
class ProductInfoFragmentTest {
    @get:Rule
    val api = ApiServerRule()

    /**
     * Each openProduct call reassigns main, so the test reads strings and destinations from the
     * latest activity.
     */
    private lateinit var main: MainActivity

    /** The product screen of product id, once the product and (for a user) the cart have loaded. */
    private fun openProduct(id: Int): ProductInfoFragment {
        main = launchMain()
        val screen = main.open(R.id.productInfoFragment, bundleOf("id" to id)) as ProductInfoFragment
        // With an empty token there is no cart to load. Otherwise, runCatching treats a failing
        // read of cartResponse as not yet loaded.
        idleUntil { screen.products.isNotEmpty() && (PrefsHelper.token.isEmpty() || runCatching { screen.cartResponse }.isSuccess) }
        return screen
    }

    private fun ProductInfoFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    private fun ProductInfoFragment.shows(id: Int) = requireView().findViewById<View>(id).visibility == View.VISIBLE
    private fun ProductInfoFragment.tap(id: Int) = requireView().findViewById<View>(id).performClick()

    @Test
    fun showsTheProductHidingEmptyAttributesAndKeepsQuantityAtLeastOne() {
        PrefsHelper.token = SnailApiServer.SEED_TOKEN
        val screen = openProduct(1)
        assertEquals("Cat food", screen.text(R.id.tv_product_name))
        assertEquals("120 ${main.getString(R.string.Rs)}", screen.text(R.id.tv_price))
        assertEquals("2 ${main.getString(R.string.Kg)}", screen.text(R.id.tv_weight))
        assertEquals("PetJoy", screen.text(R.id.tv_trade_mark))
        // These attribute rows show because the product's values for them are non-empty.
        assertTrue(screen.shows(R.id.textView14) && screen.shows(R.id.textView12) && screen.shows(R.id.textView11))
        // the shape is empty, so its row is hidden
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.textView10).visibility)
        // The slider adapter holds one page per product image, two for product 1.
        assertEquals(2, screen.productSliderAdapter.count)

        // The counter starts at 1, and remove keeps it there. Two adds then make it 3, and one
        // remove makes it 2.
        screen.tap(R.id.remove)
        assertEquals("1", screen.text(R.id.counter))
        screen.tap(R.id.add)
        screen.tap(R.id.add)
        screen.tap(R.id.remove)
        assertEquals("2", screen.text(R.id.counter))
    }

    @Test
    fun addsToAnEmptyOrSameVendorCartElseOffersToEmptyIt() {
        PrefsHelper.token = SnailApiServer.SEED_TOKEN
        var screen = openProduct(1)
        // One add raises the quantity to 2, which the cart check below expects.
        screen.tap(R.id.add)
        screen.tap(R.id.btn_add_to_cart)
        idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.added_to_crat) }
        // The match is on an exact JSON fragment, so field order and the price being a string both
        // matter.
        assertTrue(api.call("GET", "cart").contains("\"product_id\":1,\"product_name\":\"Cat food\",\"price\":\"120\",\"quantity\":2"))

        // product 2 has the cart's vendor
        ShadowToast.reset()
        screen = openProduct(2)
        screen.tap(R.id.btn_add_to_cart)
        idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.added_to_crat) }
        assertTrue(api.call("GET", "cart").contains("\"product_id\":2"))

        // product 3 is another vendor's
        screen = openProduct(3)
        screen.tap(R.id.btn_add_to_cart)
        idleUntil { main.navController.currentDestination!!.id == R.id.deleteCartDialogFragment }
        // The dialog receives the product id as an Int, and the cart is not changed before the
        // user chooses.
        assertEquals(3, main.navController.getBackStackEntry(R.id.deleteCartDialogFragment).arguments!!.getInt("id"))
        assertTrue(!api.call("GET", "cart").contains("\"product_id\":3"))
    }

    @Test
    fun asksAVisitorToLogIn() {
        // No token is set here, so the screen loads as a visitor and skips the cart.
        val screen = openProduct(1)
        screen.tap(R.id.btn_add_to_cart)
        idleUntil { main.navController.currentDestination!!.id == R.id.loginFirstSheet }
    }
}
