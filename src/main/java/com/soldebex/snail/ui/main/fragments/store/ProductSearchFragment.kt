/*
 * Runs a product search for one vendor and subcategory and lists the matches. The vendor and
 * subcategory ids are read from the fragment arguments when the view is created. The search button
 * sends them and the typed text to StoreViewModel, and results come back through
 * searchProductsFlow. The collector keeps the `products` field up to date and the click handler
 * reads that same list to find which product to open.
 */
package com.soldebex.snail.ui.main.fragments.store

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.soldebex.snail.R
import com.soldebex.snail.adapters.ProductsAdapter
import com.soldebex.snail.databinding.FragmentProductSearchBinding
import com.soldebex.snail.pojo.Product
import com.soldebex.snail.ui.main.MainActivity
import com.soldebex.snail.utils.Resource
import com.soldebex.snail.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(Fragment::class)
class ProductSearchFragment : Hilt_ProductSearchFragment(R.layout.fragment_product_search) {
    lateinit var binding: FragmentProductSearchBinding
    lateinit var parent: MainActivity
    lateinit var productsAdapter: ProductsAdapter
    private val viewModel by viewModels<StoreViewModel>()
    var products: List<Product> = arrayListOf()
    /**
     * Delegates.notNull throws IllegalStateException if this is read before onViewCreated assigns
     * it.
     */
    private var vendorId by Delegates.notNull<Int>()
    private var subcategoryId by Delegates.notNull<Int>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding and parent must be set before the setup calls below, since they all read these
        // lateinit fields.
        binding = FragmentProductSearchBinding.bind(requireView())
        parent = requireActivity() as MainActivity
        // requireArguments throws if the fragment has no arguments, and getInt returns 0 for a
        // missing key.
        vendorId = requireArguments().getInt("id")
        subcategoryId = requireArguments().getInt("parking")
        setupUI()
        setupSubRec()
        observeData()
        onClick()
    }

    private fun setupUI() {
        parent.showBottomNav(false)
    }

    private fun setupSubRec() {
        productsAdapter = ProductsAdapter(object : ProductsAdapter.OnItemClick {
            override fun onItemClickListener(position: Int) {
                // Position indexes `products`, and after a non-empty search the adapter is given
                // that same list, so the indices match.
                parent.navController.navigate(R.id.productInfoFragment, bundleOf("id" to products[position].id))
            }

        })
        binding.rvSub.adapter = productsAdapter
    }
    private fun onClick() {
        binding.imgBtn.setOnClickListener {
            // Nothing is returned here; the results reach observeData through the view model's
            // flow.
            viewModel.searchProducts(vendorId.toString(),subcategoryId.toString(),binding.searchEt.text.toString())
        }
        binding.ivBack.setOnClickListener {
            parent.navController.popBackStack()
        }
    }

    private fun observeData() {
        // Collection pauses while the view is below STARTED and ends with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // With collectLatest, a new event cancels any handling of the previous one that is
            // still running.
            viewModel.searchProductsFlow.collectLatest { event ->
                parent.hideLoading()
                when (event) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), event.message.toString())
                        productsAdapter.setProducts(arrayListOf())
                        binding.empty.visibility = View.VISIBLE
                    }
                    is Resource.Loading -> {
                        parent.showLoading()
                    }
                    is Resource.Success -> {
                        // The `!!` throws NullPointerException if a Success event carries null
                        // data.
                        products = event.data!!.products.data
                        if (products.isEmpty()) {
                            binding.empty.visibility = View.VISIBLE
                            binding.rvSub.visibility = View.GONE

                        }else{
                            binding.empty.visibility = View.GONE
                            binding.rvSub.visibility = View.VISIBLE
                            productsAdapter.setProducts(products)
                        }

                    }
                    else -> Unit
                }
            }

        }

    }
}
