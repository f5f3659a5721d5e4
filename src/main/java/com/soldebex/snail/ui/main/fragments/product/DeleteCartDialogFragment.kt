/*
 * Shows a confirmation dialog for clearing the cart, sized to most of the screen width. Tapping
 * delete asks the shared ProductViewModel to delete the cart, and the view collects
 * deleteCartFlow: the host MainActivity shows its loading indicator while the result is Loading,
 * errors appear as a toast, and success shows a toast and closes the dialog. Every dismissal,
 * including cancel, asks the view model to reload the cart.
 */
package com.soldebex.snail.ui.main.fragments.product

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import com.soldebex.snail.R
import com.soldebex.snail.databinding.FragmentDeleteCartDialogBinding
import com.soldebex.snail.ui.main.MainActivity
import com.soldebex.snail.utils.Resource
import com.soldebex.snail.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlin.properties.Delegates

@AndroidEntryPoint(DialogFragment::class)
class DeleteCartDialogFragment : Hilt_DeleteCartDialogFragment() {
    private lateinit var binding: FragmentDeleteCartDialogBinding
    lateinit var parent: MainActivity
    /**
     * Scoped to product_nav_graph, so state is shared with the other fragments in that graph,
     * which must be on the back stack when the dialog opens.
     */
    private val viewModel by hiltNavGraphViewModels<ProductViewModel>(R.id.product_nav_graph)
    /**
     * Reading this before onCreateView assigns it throws, because of the notNull delegate.
     */
    private var productId by Delegates.notNull<Int>()


    companion object {
        fun newInstance() = DeleteCartDialogFragment()

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentDeleteCartDialogBinding.inflate(inflater)
        parent = requireActivity() as MainActivity
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.round_corners_dialog)
        // requireArguments throws when no bundle was passed; a missing "id" key reads as 0.
        productId = requireArguments().getInt("id")

        setupUI()
        onClick()
        observeData()

        return binding.root
    }

    private fun onClick() {
        binding.cancel.setOnClickListener { dismiss() }
        binding.delete.setOnClickListener { viewModel.deleteCart() }
    }

    private fun setupUI() {
        // Dialog takes 92% of the screen width
        val width = (resources.displayMetrics.widthPixels * 0.92).toInt()
        dialog!!.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onStart() {
        super.onStart()
        // super.onStart shows the dialog, so the width is applied after the window is shown.
        setupUI()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after cancel as well as after a successful delete, so the cart reloads either way.
        viewModel.getCart()
    }
    private fun observeData() {
        // Collection pauses while the view is below STARTED and resumes when it starts again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.deleteCartFlow.collectLatest {
                // Hidden on every emission, so the indicator stays visible only while the latest
                // value is Loading.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> ToastUtils.showToast(requireContext(),
                        getString(R.string.cart_items_deleted)).also { dismiss() }
                    is Resource.Idle -> {}
                }
            }
        }
    }

}
