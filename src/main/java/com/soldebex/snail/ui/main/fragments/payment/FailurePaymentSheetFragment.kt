package com.soldebex.snail.ui.main.fragments.payment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cybefen.sdk.R
import com.soldebex.snail.databinding.FragmentFailurePaymentSheetBinding
import com.soldebex.snail.ui.main.MainActivity

// Dialog fragment that displays a failure message to the user.
class FailurePaymentSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentFailurePaymentSheetBinding  // late init never equal null
    private lateinit var parent: MainActivity

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFailurePaymentSheetBinding.inflate(inflater)
        // The cast throws ClassCastException if this sheet is shown from any activity other than
        // MainActivity.
        parent = requireActivity() as MainActivity
        onClick()
        return binding.root
    }
    override fun getTheme(): Int { // theme applied to the bottom sheet dialog
        return com.soldebex.snail.R.style.CustomBottomSheetDialogTheme
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        /* Skip the collapsed state and open the bottom sheet directly in the expanded state. */
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // This runs each time the dialog is shown, so the expanded state is applied again on every
        // show.
        dialog.setOnShowListener {
            // R here is com.cybefen.sdk.R, while the theme above uses the app's R by full name.
            // The !! below throws if no such view is found.
            val parentLayout = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behaviour = BottomSheetBehavior.from(parentLayout!!)
            // With skipCollapsed set, dragging the sheet down hides it instead of stopping at the
            // peek height.
            behaviour.skipCollapsed = true
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED  // open it directly in full mode
        }
        return dialog
    }

    private fun onClick() { // when ok is clicked close the sheet
        binding.btnOk.setOnClickListener {
            dismiss()
        }
    }

}
