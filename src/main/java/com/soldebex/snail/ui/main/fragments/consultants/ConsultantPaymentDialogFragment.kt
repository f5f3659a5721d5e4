/*
 * Runs a payment dialog for a consultant's fees. It reads the fee total, clinic and consultant
 * from its arguments, shows the total, and starts a payment through MFSDK when one of three
 * options is tapped, each passing its own method id. A successful SDK payment triggers the view
 * model's payFees call. That call's outcome comes back through payFeesFlow, which is collected for
 * the view's lifetime. Success there moves on to the success sheet with the same total.
 */
package com.soldebex.snail.ui.main.fragments.consultants

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.views.MFResult
import com.cybefen.sdk.views.MFSDK
import com.soldebex.snail.R
import com.soldebex.snail.databinding.FragmentConsultantPaymentDialogBinding
import com.soldebex.snail.ui.main.MainActivity
import com.soldebex.snail.utils.Resource
import com.soldebex.snail.utils.ToastUtils
import com.soldebex.snail.utils.WebViewLocaleHelper
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(DialogFragment::class)
class ConsultantPaymentDialogFragment :
    Hilt_ConsultantPaymentDialogFragment(R.layout.fragment_consultant_payment_dialog) {
    private lateinit var binding: FragmentConsultantPaymentDialogBinding
    lateinit var parent: MainActivity

    private val viewModel: MyConsultantsViewModel by viewModels()

    /**
     * Readable from outside but set only here. The notNull delegate throws if this is read before
     * onCreateView assigns it.
     */
    var total: String by Delegates.notNull()
        private set
    private var clinicId: String by Delegates.notNull()

    private var consultantId: String by Delegates.notNull()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentConsultantPaymentDialogBinding.inflate(inflater)
        parent = requireActivity() as MainActivity
        // A missing argument becomes the text "null" through toString rather than staying null.
        total = requireArguments().getString("total_fees").toString()
        clinicId = requireArguments().getString("clinic").toString()
        consultantId = requireArguments().getString("id").toString()
        onClick()
        observeData()
        setupUI()
        return binding.root
    }

    private fun setupUI() {
        binding.tvTotal.text = total + " " + getString(R.string.Rs)


    }

    private fun observeData() {
        // Collection pauses while the view is below STARTED and is cancelled with the view's
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.payFeesFlow.collectLatest {
                // The spinner is cleared on every emission, and Loading shows it again, so it
                // tracks only the latest state.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Idle -> {
                    }
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> {
                        // The total forwarded here is the same string charged in checkOut.
                        parent.navController.navigate(
                            R.id.successfulPaymentSheetFragment,
                            bundleOf("total_fees" to total)
                        )

                    }
                }

            }
        }
    }

    private fun onClick() {
        binding.llVisa.setOnClickListener {
            checkOut(2)

        }

        binding.llMada.setOnClickListener {
            checkOut(6)

        }

        binding.llStc.setOnClickListener {
            checkOut(14)

        }

        binding.ivBack.setOnClickListener {
            parent.navController.popBackStack()
        }


    }

    private fun checkOut(paymentMethodId: Int) {
        // The locale workaround runs on the host activity before the SDK opens its payment web
        // view.
        WebViewLocaleHelper(parent).implementWorkaround()
        parent.showLoading()
        val request = MFExecutePaymentRequest(paymentMethodId, total.toDouble())
        request.displayCurrencyIso = "SAR"
        MFSDK.executePayment(parent, request, "en", { invoiceId: String ->
            Log.d("tester", "invoiceId: " + invoiceId)
        })
        { _: String, it: MFResult<MFGetPaymentStatusResponse> ->
            parent.hideLoading()
            // hideLoading runs first on every callback, so only Loading leaves the spinner
            // visible.
            when (it) {
                is MFResult.Loading -> {
                    parent.showLoading()
                }
                is MFResult.Success -> {
                    Log.d(
                        "tester",
                        "Response: " + Gson().toJson(it.response)
                    )
                    // The fee is recorded with the view model only after the SDK reports success;
                    // its result arrives in observeData.
                    viewModel.payFees(consultantId, clinicId)
                }
                is MFResult.Fail -> {
                    Log.d(
                        "tester",
                        "Fail: " + Gson().toJson(it.error)
                    )
                    // On failure the SDK's error message is shown, and payFees is not called.
                    ToastUtils.showToast(parent, it.error.errorMessage)
                }
                else -> {
                }
            }
        }
    }


}
