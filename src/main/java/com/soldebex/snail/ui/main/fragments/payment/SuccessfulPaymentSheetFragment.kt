package com.soldebex.snail.ui.main.fragments.payment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cybefen.sdk.R
import com.soldebex.snail.databinding.FragmentSuccessfulPaymentSheetBinding
import com.soldebex.snail.ui.main.MainActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlin.properties.Delegates

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SuccessfulPaymentSheetFragment : Hilt_SuccessfulPaymentSheetFragment() {

    private lateinit var binding: FragmentSuccessfulPaymentSheetBinding //late init never equal null
    private lateinit var parent: MainActivity
    /**
     * Throws IllegalStateException if read before onCreateView assigns it.
     */
    private var total by Delegates.notNull<String>()


    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSuccessfulPaymentSheetBinding.inflate(inflater)
        parent = requireActivity() as MainActivity
        // requireArguments throws when no bundle was passed. A missing "total_fees" key becomes
        // the text "null" rather than an error.
        total = requireArguments().getString("total_fees").toString()
        onClick()
        // The sheet can only be left through btnBill, because back presses and taps outside are
        // ignored.
        isCancelable = false

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        /* Skip the collapsed state and open the bottom sheet directly in the expanded state. */
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            // R is com.cybefen.sdk.R in this file, so the app's own resources are written with
            // their full package name.
            val parentLayout = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behaviour = BottomSheetBehavior.from(parentLayout!!)
            behaviour.skipCollapsed = true
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED  // open it directly in full mode
        }
        return dialog
    }

    private fun onClick() {
        binding.btnBill.setOnClickListener {
            //to receiptSheetfragment
            parent.navController.navigate(com.soldebex.snail.R.id.receiptSheetFragment, bundleOf("total_fees" to total))


        }


    }


    override fun getTheme(): Int { // theme applied to the bottom sheet dialog
        return com.soldebex.snail.R.style.CustomBottomSheetDialogTheme
    }


}
