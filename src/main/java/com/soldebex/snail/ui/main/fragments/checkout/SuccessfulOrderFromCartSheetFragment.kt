/*
 * Shows a bottom sheet after an order is placed from the cart; the user can leave it only through
 * its OK button. onCreateView inflates the layout, takes the hosting MainActivity and wires the
 * button, and onCreateDialog opens the sheet fully expanded. Pressing OK pops navigation back to
 * the home destination.
 */
package com.soldebex.snail.ui.main.fragments.checkout

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cybefen.sdk.R
import com.soldebex.snail.databinding.FragmentSuccessfulOrderFromCartSheetBinding
import com.soldebex.snail.ui.main.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SuccessfulOrderFromCartSheetFragment : Hilt_SuccessfulOrderFromCartSheetFragment() {

    private lateinit var binding: FragmentSuccessfulOrderFromCartSheetBinding
    /**
     * The cast in onCreateView throws unless the fragment is hosted by MainActivity.
     */
    private lateinit var parent: MainActivity


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSuccessfulOrderFromCartSheetBinding.inflate(inflater)
        parent = requireActivity() as MainActivity
        // Must come after both assignments above, because the listener uses binding and parent.
        onClick()

        // Blocks back-press and outside-tap dismissal, so OK is the only way out.
        isCancelable = false

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Allow the default dialog to be created
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Deferred until the dialog is shown; a missing sheet container throws at the !! below.
        dialog.setOnShowListener {
            // Retrieve the BottomSheet view
            val bottomSheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!

            // Initialize BottomSheetBehavior
            val behavior = BottomSheetBehavior.from(bottomSheet)

            behavior.skipCollapsed = false

            // Opens at full height instead of the peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

        }

        return dialog
    }

    override fun getTheme(): Int {
        return com.soldebex.snail.R.style.CustomBottomSheetDialogTheme
    }

    private fun onClick() {
        binding.btnOk.setOnClickListener {
            // With false, homeFragment stays and everything above it, this sheet included, is
            // popped; if home is not on the stack, nothing is popped.
            parent.navController.popBackStack(com.soldebex.snail.R.id.homeFragment, false)
        }
    }

}
