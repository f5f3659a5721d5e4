/*
 * Shows one consultation request, looked up by the integer id in the fragment arguments, and lets
 * the user cancel it, accept or reject its price offer, or go on to payment. onViewCreated binds
 * the view, caches the host MainActivity and reads the id before anything else runs, then requests
 * the consultation, starts four collectors and wires the buttons. Each button calls a view model
 * action with the id as a string, and the matching flow's collector toggles the activity's loading
 * indicator and reacts to the result. The consultation flow's Success branch fills the fields,
 * stores the Consultant and decides which buttons are visible.
 */
package com.soldebex.snail.ui.main.fragments.consultants

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.soldebex.snail.R
import com.soldebex.snail.databinding.FragmentPendingConsultationBinding
import com.soldebex.snail.pojo.Consultant
import com.soldebex.snail.ui.dialogs.ResultDialogFragment
import com.soldebex.snail.ui.main.MainActivity
import com.soldebex.snail.utils.Resource
import com.soldebex.snail.utils.ToastUtils.Companion.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(Fragment::class)
class PendingConsultationFragment : Hilt_PendingConsultationFragment(R.layout.fragment_pending_consultation) {

    /**
     * Scoped to this fragment, so the four flows collected below live as long as the fragment
     * does.
     */
    private val viewModel: MyConsultantsViewModel by viewModels()
    private lateinit var binding: FragmentPendingConsultationBinding
    private lateinit var parent:MainActivity
    /**
     * Delegates.notNull throws if this is read before onViewCreated assigns it.
     */
    private var requestId: Int by Delegates.notNull()
    private lateinit var consultant: Consultant
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPendingConsultationBinding.bind(requireView())
        parent = requireActivity() as MainActivity
        // Bundle.getInt returns 0 when the "id" key is missing; the value is sent to the view
        // model as a string.
        requestId = requireArguments().getInt("id")
        // Runs after binding, parent and requestId are set, because setupUI, observeData and
        // onClick all read them.
        setupUI()
        observeData()
        onClick()
    }

    private fun onClick() {
        binding.ivBack.setOnClickListener {
            parent.navController.popBackStack()
        }
        binding.cancelBtn.setOnClickListener {
            viewModel.cancelConsultantById(requestId.toString())
        }
        // Reads consultant, which is assigned only in the consultation flow's Success branch; that
        // branch is also the only code here that makes this button visible.
        binding.nextBtn.setOnClickListener {
           parent.navController.navigate(R.id.consultantPaymentDialogFragment, bundleOf(
               "id" to requestId.toString(),
               "clinic" to consultant.clinic_id.toString(),
               "total_fees" to consultant.consultation_fees.toString()
           ))
        }
        binding.acceptBtn.setOnClickListener {
            viewModel.acceptOffer(requestId.toString())

        }
        binding.rejectBtn.setOnClickListener{
            viewModel.rejectOffer(requestId.toString())
        }
    }

    private fun setupUI() {
        viewModel.getConsultantById(requestId.toString())
        // Hides the activity's bottom navigation while this screen is shown.
        parent.showBottomNav(false)
    }

    private fun observeData() {
        // Tied to the view lifecycle and suspended while it is below STARTED; collectLatest
        // cancels an unfinished block when a newer event arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // hideLoading runs for every event, so the indicator disappears on Error, Idle and
            // Success and reappears only when the Loading branch calls showLoading again.
            viewModel.consultantFlow.collectLatest { event ->
                parent.hideLoading()
                when (event) {
                    is Resource.Error -> {
                        showToast(requireContext(), event.message.toString())
                    }
                    is Resource.Idle -> {
                    }
                    is Resource.Loading -> {
                        parent.showLoading()
                    }
                    is Resource.Success -> {
                        // Throws if a Success event carries null data.
                        consultant =  event.data!!.consultant
                        binding.apply {
                            tvFees.text = "${consultant.consultation_fees} ${getString(R.string.Rs)}"
                            if(consultant.paid == 0) {
                                // An unpaid request gets the waiting-for-payment text appended
                                // after its status name.
                                tvStatus.text = "${consultant.statusName}      ${getString(R.string.pay_waiting)}"
                            }else{
                                tvStatus.text = consultant.statusName
                            }
                            tvPrice.text =
                                "${consultant.consultation_fees} ${getString(R.string.Rs)}"
                            tvId.text = "#${consultant.id}"
                            // Keeps the first ten characters of created_at as the order date.
                            orderDate.text = consultant.created_at.substring(0,10)
                            tvName.text = consultant.clinic.name
                            // The type row is shown only when the request has a type, with its
                            // label tv3 hidden or shown alongside it.
                            if(consultant.requestType !=null){
                                tvType.text = consultant.requestType!!.name
                                tv3.visibility = View.VISIBLE
                                tvType.visibility = View.VISIBLE
                            }else{
                                tv3.visibility = View.GONE
                                tvType.visibility = View.GONE
                            }
                            tvSpecialty.text = consultant.specialization
                            tvNameClinic.text = consultant.clinic.name
                            // paid 0 and offer_accepted 1 shows pay and cancel; paid 0 and
                            // offer_accepted 0 shows accept and reject. Any other pair, for
                            // example paid 1, runs neither branch and leaves all four buttons with
                            // the visibility they already had.
                            if(consultant.paid == 0 && consultant.offer_accepted == 1){
                                nextBtn.visibility = View.VISIBLE
                                cancelBtn.visibility = View.VISIBLE
                                rejectBtn.visibility = View.GONE
                                acceptBtn.visibility = View.GONE
                            }else if(consultant.paid == 0 && consultant.offer_accepted == 0){
                                nextBtn.visibility = View.GONE
                                cancelBtn.visibility = View.GONE
                                rejectBtn.visibility = View.VISIBLE
                                acceptBtn.visibility = View.VISIBLE
                            }

                            // Loads the clinic image asynchronously into the view.
                            Glide.with(requireContext()).load(consultant.clinic.image_clinic)
                                .into(binding.clicnicImg)
                        }
                    }
                }

            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.cancelConsultantFlow.collectLatest { event ->
                parent.hideLoading()
                when (event) {
                    is Resource.Error -> {
                        showToast(requireContext(), event.message.toString())
                    }
                    is Resource.Idle -> {
                    }
                    is Resource.Loading -> {
                        parent.showLoading()
                    }
                    is Resource.Success -> {
                       // On a successful cancel a result dialog is shown; the fragment stays on
                       // screen.
                       ResultDialogFragment.newInstance(getString(R.string.done), R.drawable.done
                       ).show(parentFragmentManager,ResultDialogFragment::class.java.canonicalName)
                    }
                }

            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.acceptOfferFlow.collectLatest { event ->
                parent.hideLoading()
                when (event) {
                    is Resource.Error -> {
                        showToast(requireContext(), event.message.toString())
                    }
                    is Resource.Idle -> {
                    }
                    is Resource.Loading -> {
                        parent.showLoading()
                    }
                    is Resource.Success -> {
                      // Shows a fixed toast on a successful accept.
                      showToast(requireContext(),"تم قبول عرض السعر")
                        // Fetching the consultation again makes consultantFlow emit, so its
                        // Success branch re-runs and chooses the buttons from the updated
                        // offer_accepted and paid values.
                        viewModel.getConsultantById(requestId.toString())
                    }
                }

            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.rejectOfferFlow.collectLatest { event ->
                parent.hideLoading()
                when (event) {
                    is Resource.Error -> {
                        showToast(requireContext(), event.message.toString())
                    }
                    is Resource.Idle -> {
                    }
                    is Resource.Loading -> {
                        parent.showLoading()
                    }
                    is Resource.Success -> {
                        showToast(requireContext(),"تم رفض عرض السعر")
                        // Pops back to homeFragment and keeps it, since inclusive is false,
                        // removing this screen and any above home.
                        parent.navController.popBackStack(R.id.homeFragment,false)
                    }
                }

            }
        }
    }
}
