/*
 * Shows the payment screen with the bottom navigation hidden; back pops the navigation stack and
 * pay opens the successful payment sheet with this fragment's own arguments.
 */
package com.soldebex.snail.ui.main.fragments.payment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.soldebex.snail.R
import com.soldebex.snail.databinding.FragmentPaymentBinding
import com.soldebex.snail.ui.main.MainActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class PaymentFragment : Hilt_PaymentFragment(R.layout.fragment_payment) {

    private lateinit var binding: FragmentPaymentBinding
    private lateinit var parent: MainActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view already inflated from the layout given to the superclass; binding and
        // parent must be set before setupUI and onClick read them.
        binding = FragmentPaymentBinding.bind(requireView());
        parent = requireActivity() as MainActivity
        setupUI()
        onClick()


    }
    private fun onClick() {

        binding.ivBack.setOnClickListener {
            parent.navController.popBackStack()
        }
        // The success sheet calls requireArguments and reads total_fees, so these arguments must
        // hold it.
        binding.btnPay.setOnClickListener {
            //navigate to the success sheet fragment
            parent.navController.navigate(R.id.action_paymentFragment_to_successfulPaymentSheetFragment, arguments)
        }


    }

    private fun setupUI() {
        parent.showBottomNav(false)


    }
}
