/*
 * Runs the product search screen against the server of ApiServerRule: it opens the screen with id
 * and parking arguments, types "cat", taps the search button and waits for the results. The first
 * test opens the second result and checks the id that the product screen receives. It then goes
 * back and checks that the view model's search flow has a single collector. The second test uses
 * arguments that find nothing and expects the empty view instead of the list.
 */
package com.soldebex.snail.ui.main.fragments.store

import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.soldebex.snail.ApiServerRule
import com.soldebex.snail.R
import com.soldebex.snail.collectors
import com.soldebex.snail.idleUntil
import com.soldebex.snail.launchMain
import com.soldebex.snail.open
import com.soldebex.snail.shown
import com.soldebex.snail.ui.main.fragments.product.ProductInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductSearchFragmentTest {
    @get:Rule
    val api = ApiServerRule()

    @Test
    fun listsTheVendorsMatchesAndOpensOne() {
        val main = launchMain()
        val screen = main.open(R.id.productSearchFragment, bundleOf("id" to 1, "parking" to 10))
        val view = screen.requireView()
        view.findViewById<EditText>(R.id.search_et).setText("cat")
        view.findViewById<View>(R.id.img_btn).performClick()
        val list = view.findViewById<RecyclerView>(R.id.rv_sub)
        idleUntil { list.adapter!!.itemCount == 2 }
        assertEquals(View.GONE, view.findViewById<View>(R.id.empty).visibility)

        // Measuring and laying out the list by hand makes it create view holders, so
        // findViewHolderForAdapterPosition has one to return.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { main.shown() is ProductInfoFragment }
        // Position 1 is the second result, and the product screen receives its product id, here 2,
        // as the "id" argument.
        assertEquals(2, main.shown().requireArguments().getInt("id"))

        // back on the results, only the view shown handles them
        main.navController.popBackStack()
        idleUntil { main.shown() is ProductSearchFragment }
        // The count must be 1, not 2, so coming back to the results leaves just one collector of
        // _searchProductsFlow.
        assertEquals(1, main.shown().collectors(StoreViewModel::class.java, "_searchProductsFlow"))
    }

    @Test
    fun noMatchShowsTheEmptyView() {
        val main = launchMain()
        val view = main.open(R.id.productSearchFragment, bundleOf("id" to 2, "parking" to 20)).requireView()
        view.findViewById<EditText>(R.id.search_et).setText("cat")
        view.findViewById<View>(R.id.img_btn).performClick()
        idleUntil { view.findViewById<View>(R.id.empty).visibility == View.VISIBLE }
        // With no matches the list itself is hidden, not merely left empty.
        assertEquals(View.GONE, view.findViewById<View>(R.id.rv_sub).visibility)
    }
}
