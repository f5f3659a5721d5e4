/*
 * Shows one product's details and lets the user pick a quantity and add it to the cart.
 * onViewCreated reads the product id from the "id" argument, setupUI asks a shared ViewModel for
 * that product and for the cart, and observeData collects three flows. Those flows fill the
 * screen, store products and cartItems, and report the add-to-cart result. The add button checks
 * the loaded product's vendor against cartItems before calling addToCart, and every flow shows the
 * activity's loading overlay on Loading and hides it on any other emission.
 */
package com.soldebex.snail.ui.main.fragments.product

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import com.soldebex.snail.R
import com.soldebex.snail.adapters.ProductSliderAdapter
import com.soldebex.snail.databinding.FragmentProductInfoBinding
import com.soldebex.snail.pojo.Cart
import com.soldebex.snail.pojo.CartResponse
import com.soldebex.snail.pojo.Product
import com.soldebex.snail.pojo.ProductImages
import com.soldebex.snail.ui.main.MainActivity
import com.soldebex.snail.utils.Resource
import com.soldebex.snail.utils.ToastUtils
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlin.properties.Delegates

@AndroidEntryPoint(Fragment::class)
class ProductInfoFragment : Hilt_ProductInfoFragment(R.layout.fragment_product_info) {
    lateinit var binding: FragmentProductInfoBinding
    lateinit var parent: MainActivity
    lateinit var productSliderAdapter: ProductSliderAdapter
    /**
     * Scoped to product_nav_graph, so every destination in that graph gets the same instance, and
     * its flows last as long as that graph stays on the back stack.
     */
    private val viewModel: ProductViewModel by hiltNavGraphViewModels(R.id.product_nav_graph)
    /**
     * Holds the last product result; only index 0 is ever read, and an empty list means the vendor
     * is not known yet.
     */
    var products: List<Product> = emptyList()
    var images: List<ProductImages> = emptyList()
    /**
     * Reading this before onViewCreated assigns it throws IllegalStateException.
     */
    private var productId by Delegates.notNull<Int>()
    /**
     * Stays empty until cartFlow first succeeds, so a tap before then takes the direct addToCart
     * path with no vendor check.
     */
    var cartItems: List<Cart> = emptyList()
    lateinit var cartResponse: CartResponse

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentProductInfoBinding.bind(requireView())
        parent = requireActivity() as MainActivity
        // requireArguments throws if the fragment has no arguments, and getInt gives 0 when the
        // "id" key is absent.
        productId = requireArguments().getInt("id")
        setupUI()
        // This must run before observeData, because a product Success calls setSliderItems on the
        // lateinit adapter made here.
        setupSlider()
        observeData()
        onClick()
    }

    override fun onResume() {
        super.onResume()
        // Fetches the product and the cart again on each resume, so cartItems reflects changes
        // made in the cart screen or the delete-cart dialog.
        setupUI()
    }

    private fun setupSlider() {
        productSliderAdapter = ProductSliderAdapter(object : ProductSliderAdapter.OnItemClick {
            override fun onItemClickListener(position: Int) {

            }

        })
        binding.apply {
            slider.setSliderAdapter(productSliderAdapter)
            slider.setIndicatorEnabled(true)
            // Keeps cycling through the images until the slider is stopped.
            slider.startAutoCycle()
        }
    }

    private fun onClick() {
        binding.apply {
            ivBack.setOnClickListener {
                parent.navController.popBackStack()
            }
            remove.setOnClickListener {
                // The counter text is parsed as an Int, and the quantity never drops below 1: 2
                // becomes 1, and 1 stays 1.
                val quantity = counter.text.toString().toInt()
                if (quantity >= 2)
                    counter.text = (quantity - 1).toString()
            }
            add.setOnClickListener {
                // Nothing caps the quantity here, so each tap adds one.
                counter.text = (counter.text.toString().toInt() + 1).toString()
            }
            ivCart.setOnClickListener {
                parent.navController.navigate(R.id.cartFragment)
            }
            btnAddToCart.setOnClickListener {
                if (parent.checkLogin()) {
                    // The cart holds one vendor at a time. An empty cart, or a product from the
                    // same vendor as the first cart item, is added directly. Otherwise the
                    // delete-cart dialog opens with this product id. Until the product has loaded
                    // its vendor is unknown, so a tap with items in the cart does nothing.
                    if (cartItems.isEmpty())
                        // The quantity goes to the ViewModel as the counter's text, for example
                        // "3".
                        viewModel.addToCart(productId.toString(), counter.text.toString())
                    else if (products.isEmpty())
                        return@setOnClickListener
                    else if (products[0].vendor_id == cartItems[0].vendor_id) {
                        viewModel.addToCart(productId.toString(), counter.text.toString())
                    } else {
                        parent.navController.navigate(
                            R.id.deleteCartDialogFragment,
                            bundleOf("id" to productId)
                        )
                    }
                }
            }
        }
    }

    private fun setupUI() {
        parent.showBottomNav(false)
        // Both requests take the id as a string, and their results arrive only through
        // productByIdFlow and cartFlow in observeData.
        viewModel.getProductById(productId.toString())
        viewModel.getCart()
    }

    private fun observeData() {
        // launchWhenStarted pauses collection while the view is below STARTED. collectLatest
        // cancels an unfinished block when a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.productByIdFlow.collectLatest {
                // The overlay is hidden first on every emission, so it stays visible only while
                // Loading is the latest state.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }
                    is Resource.Idle -> {

                    }
                    is Resource.Loading -> {
                        parent.showLoading()
                    }
                    is Resource.Success -> {
                        // The !! throws if a Success arrives with null data.
                        products = it.data!!.products
                        // With no product, the old texts stay on screen, but products is now
                        // empty, so the add button returns early whenever the cart has items.
                        if (products.isEmpty()) return@collectLatest
                        images = products[0].images
                        // An empty image list leaves the slider showing whatever images it had
                        // before.
                        if (!images.isEmpty())
                            productSliderAdapter.setSliderItems(images)
                        binding.apply {
                            tvProductName.text = products[0].name
                            tvPrice.text = "${products[0].price} ${getString(R.string.Rs)}"
                            tvDescription.text = products[0].desc
                            // Each optional attribute hides its label view when the value is null
                            // or empty. For example, a weight of "2" shows "2" followed by the Kg
                            // string, while an empty weight hides textView13.
                            var validity = products[0].validity
                            if (validity.isNullOrEmpty()) {
                                textView14.visibility = View.GONE
                            } else {
                                textView14.visibility = View.VISIBLE
                                tvExDate.text = products[0].validity
                            }
                            var tradeMark = products[0].trade_mark
                            if (tradeMark.isNullOrEmpty()) {
                                textView12.visibility = View.GONE
                            } else {
                                textView12.visibility = View.VISIBLE
                                tvTradeMark.text = products[0].trade_mark
                            }
                            var flavor = products[0].flavor
                            if (flavor.isNullOrEmpty()) {
                                textView11.visibility = View.GONE
                            } else {
                                textView11.visibility = View.VISIBLE
                                tvFlavor.text = products[0].flavor
                            }
                            var itemShape = products[0].item_shape
                            if (itemShape.isNullOrEmpty()) {
                                textView10.visibility = View.GONE
                            } else {
                                textView10.visibility = View.VISIBLE
                                tvShape.text = products[0].item_shape
                            }
                            var weight = products[0].weight
                            if (weight.isNullOrEmpty()) {
                                textView13.visibility = View.GONE
                            } else {
                                textView13.visibility = View.VISIBLE
                                tvWeight.text = "${products[0].weight} ${getString(R.string.Kg)}"
                            }
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.cartFlow.collectLatest {
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }
                    is Resource.Idle -> {

                    }
                    is Resource.Loading -> {
                        parent.showLoading()
                    }
                    is Resource.Success -> {
                        // The !! throws on null data, and carts becomes the list the add button
                        // checks against.
                        cartResponse = it.data!!
                        cartItems = cartResponse.carts
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.addToCartFlow.collectLatest {
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }
                    is Resource.Idle -> {

                    }
                    is Resource.Loading -> {
                        parent.showLoading()
                    }
                    is Resource.Success -> {
                        // A successful add only shows a toast. cartItems keeps its old value until
                        // getCart runs again in onResume.
                        ToastUtils.showToast(requireContext(), getString(R.string.added_to_crat))
                    }
                }
            }
        }
    }
}
