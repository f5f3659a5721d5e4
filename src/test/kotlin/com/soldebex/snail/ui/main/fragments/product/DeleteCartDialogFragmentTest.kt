/*
 * Checks the dialog that offers to empty the cart when a product from another vendor is added.
 * openDialog logs in, puts product 1 in the cart through the API, opens product 3, and waits for
 * both the product and the cart to load before tapping add. The product screen therefore sees a
 * cart from a different vendor and shows the dialog. Tests then tap delete or cancel and check
 * both the screen's cartItems and the cart stored by the API.
 */
package com.soldebex.snail.ui.main.fragments.product

import android.view.View
import androidx.core.os.bundleOf
import com.soldebex.snail.ApiServerRule
import com.soldebex.snail.R
import com.soldebex.snail.data.PrefsHelper
import com.soldebex.snail.idleUntil
import com.soldebex.snail.launchMain
import com.soldebex.snail.open
import com.soldebex.snail.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.SnailApiServer

@RunWith(RobolectricTestRunner::class)
class DeleteCartDialogFragmentTest {
    @get:Rule
    val api = ApiServerRule()

    /** The product screen of another vendor's product, with its delete-cart dialog open. */
    private fun openDialog(): Pair<ProductInfoFragment, DeleteCartDialogFragment> {
        PrefsHelper.token = SnailApiServer.SEED_TOKEN
        // The item is added before launch with a form-encoded body, so the screen loads a
        // non-empty cart.
        api.call("POST", "cart", "product_id=1&quantity=1")
        val main = launchMain()
        val product = main.open(R.id.productInfoFragment, bundleOf("id" to 3)) as ProductInfoFragment
        // Without waiting for both lists, the add tap could run before the vendor comparison has
        // any data.
        idleUntil { product.products.isNotEmpty() && product.cartItems.isNotEmpty() }
        product.requireView().findViewById<View>(R.id.btn_add_to_cart).performClick()
        idleUntil { main.shown() is DeleteCartDialogFragment }
        return product to main.shown() as DeleteCartDialogFragment
    }

    @Test
    fun deleteEmptiesTheCartThenTheProductScreenReloadsIt() {
        val (product, dialog) = openDialog()
        dialog.dialog!!.findViewById<View>(R.id.delete).performClick()
        // After delete, the dialog makes the product screen reload its cart, which the test sees
        // as cartItems becoming empty.
        idleUntil { product.cartItems.isEmpty() }
        assertEquals(dialog.getString(R.string.cart_items_deleted), ShadowToast.getTextOfLatestToast())
        // Either state is accepted, because the dismissal may still be in progress when this is
        // checked.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
        assertTrue(api.call("GET", "cart").contains("\"carts\":[]"))
    }

    @Test
    fun cancelKeepsTheCart() {
        val (product, dialog) = openDialog()
        dialog.dialog!!.findViewById<View>(R.id.cancel).performClick()
        // Cancel only dismisses the dialog. The cart keeps its single item, both on screen and in
        // the API.
        idleUntil { !dialog.isAdded }
        assertEquals(1, product.cartItems.size)
        assertTrue(api.call("GET", "cart").contains("\"product_id\":1"))
    }
}
