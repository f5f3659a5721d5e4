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
import com.soldebex.snail.R
import com.soldebex.snail.databinding.FragmentReceiptBinding
import com.soldebex.snail.ui.main.MainActivity

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import kotlin.properties.Delegates

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ReceiptSheetFragment : Hilt_ReceiptSheetFragment() {

    private lateinit var binding: FragmentReceiptBinding // late init never equal null
    private lateinit var parent: MainActivity
    /**
     * Reading total before onCreateView assigns it throws IllegalStateException.
     */
    private var total by Delegates.notNull<String>() // this means that the value assigned later using args

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReceiptBinding.inflate(inflater)
        parent = requireActivity() as MainActivity
        //read the total price from args
        total = requireArguments().getString("total_fees").toString()
        setupUI()
        onClick()
        // Back presses and taps outside no longer dismiss the sheet, so btnDone is the only way
        // out.
        isCancelable = false
        return binding.root
    }
    private fun setupUI() {
        //show the total amount and the current date and time
        binding.paymentAmount.text = "${total} ${getString(R.string.Rs)}"
        // A single now() call feeds both formatters, so the date and time come from the same
        // instant in the device's default time zone. The time is 24-hour, e.g. "14:05:09".
        val dateTime = LocalDateTime.now()
        val formatterForDate = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val formatterForTime = DateTimeFormatter.ofPattern("HH:mm:ss")
        val formattedTime = dateTime.format(formatterForTime)
        val formattedDate = dateTime.format(formatterForDate)
        binding.transactionDate.text = formattedDate
        binding.tvDate.text = formattedDate
        binding.processingTime.text = formattedTime
    }
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        /* Skip the collapsed state and open the bottom sheet directly in the expanded state. */
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val parentLayout =
                dialog.findViewById<FrameLayout>(com.cybefen.sdk.R.id.design_bottom_sheet)
            val behaviour = BottomSheetBehavior.from(parentLayout!!)
            behaviour.skipCollapsed = true
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED  // open it directly in full mode
        }
        return dialog
    }


    private fun onClick() {
        binding.btnDone.setOnClickListener {
            //go back to the home screen
            parent.navController.popBackStack(R.id.homeFragment, false)
        }
    }



}
