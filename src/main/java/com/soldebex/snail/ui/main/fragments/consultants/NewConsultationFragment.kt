/*
 * Shows one consultation request, picked by the integer "id" argument, and lets the user cancel
 * it. onViewCreated binds the view, stores the host activity, reads the id and asks the view model
 * to load the request before launching two collectors. Each collector clears the host's loading
 * indicator on every emission and shows it again only for Loading. Loaded data fills the screen,
 * hiding the fee and type rows when they are absent, and a successful cancel shows a result
 * dialog.
 */
package com.soldebex.snail.ui.main.fragments.consultants

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.soldebex.snail.R
import com.soldebex.snail.databinding.FragmentNewConsultationBinding
import com.soldebex.snail.pojo.Consultant
import com.soldebex.snail.ui.dialogs.ResultDialogFragment
import com.soldebex.snail.ui.main.MainActivity
import com.soldebex.snail.utils.Resource
import com.soldebex.snail.utils.ToastUtils
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlin.properties.Delegates

@AndroidEntryPoint(Fragment::class)
class NewConsultationFragment : Hilt_NewConsultationFragment(R.layout.fragment_new_consultation) {

    lateinit var binding: FragmentNewConsultationBinding
    lateinit var parent: MainActivity
    private val viewModel: MyConsultantsViewModel by viewModels()
    /**
     * Reading this before onViewCreated assigns it throws IllegalStateException. Every reader runs
     * after that.
     */
    private var requestId by Delegates.notNull<Int>()
    lateinit var consultant:Consultant

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind only attaches to the view already inflated from the layout id given to the
        // constructor; nothing is inflated here.
        binding = FragmentNewConsultationBinding.bind(requireView())
        // The cast throws ClassCastException unless the host activity is a MainActivity.
        parent = requireActivity() as MainActivity
        // requireArguments throws when no arguments were set, and getInt returns 0 when the "id"
        // key is missing.
        requestId = requireArguments().getInt("id")
        // The load is requested before the collectors start, and the launchWhenStarted blocks run
        // only once the view lifecycle reaches STARTED.
        setupUI()
        observeData()
        onClick()
    }

    private fun onClick() {
        binding.ivBack.setOnClickListener {
            parent.navController.popBackStack()
        }

        binding.cancelBtn.setOnClickListener {
            // The outcome is shown by the cancelConsultantFlow collector below, not here.
            viewModel.cancelConsultantById(requestId.toString())
        }
    }

    private fun setupUI() {
        viewModel.getConsultantById(requestId.toString())
        // Nothing in this fragment shows the bottom navigation again.
        parent.showBottomNav(false)
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.consultantFlow.collectLatest {
                // This runs for every state, so the indicator stays visible only after a Loading
                // emission.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(
                        requireContext(),
                        it.message.toString()
                    )
                    is Resource.Idle -> Unit
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> {
                        // The !! throws NullPointerException if a Success carries null data.
                        consultant = it.data!!.consultant
                        // A null fee gives the status the "waiting" suffix and hides both fee
                        // views; a fee such as "500" shows "500" plus the Rs string and the
                        // pay-waiting suffix.
                        if (consultant.consultation_fees==null) {
                            binding.tvStatus.setText(consultant.statusName + "    " + getString(R.string.waiting))
                            binding.tv13.visibility = View.GONE
                            binding.tvFees.visibility = View.GONE
                        } else {

                            binding.tv13.visibility = View.VISIBLE
                            binding.tvFees.visibility = View.VISIBLE
                            binding.tvPrice.text = consultant.consultation_fees + " " + getString(R.string.Rs)
                            binding.tvStatus.setText(consultant.statusName + "    " + getString(R.string.pay_waiting))
                        }

                        binding.tvId.text = "#" + consultant.id
                        // This keeps the first ten characters; a shorter created_at throws
                        // StringIndexOutOfBoundsException.
                        binding.orderDate.text = consultant.created_at.substring(0, 10)
                        binding.tvName.text = consultant.clinic.name

                        // The tv3 label and tvType value are always shown or hidden together.
                        if (consultant.requestType!=null){
                            binding.tvType.text = consultant.requestType!!.name
                            binding.tv3.visibility = View.VISIBLE
                            binding.tvType.visibility = View.VISIBLE
                        }else{
                            binding.tv3.visibility = View.GONE
                            binding.tvType.visibility = View.GONE
                        }

                        binding.tvSpecialty.text = consultant.specialization
                        binding.tvNameClinic.text = consultant.clinic.name
                        Glide.with(requireContext())
                            .load(consultant.clinic.image_clinic)
                            .into(binding.clicnicImg)
                    }
                }
            }
        }

        // This runs apart from the first collector, and collectLatest drops any unfinished
        // handling when a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.cancelConsultantFlow.collectLatest {
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(
                        requireContext(),
                        it.message.toString()
                    )
                    is Resource.Idle -> {}
                    is Resource.Loading -> {
                        parent.showLoading()
                    }
                    is Resource.Success -> {
                        val text = getString(R.string.done)
                        // The dialog goes on the parent fragment manager, tagged with its class
                        // name, and this fragment stays on screen.
                        ResultDialogFragment.newInstance(text, R.drawable.done)
                            .show(
                                parentFragmentManager,
                                ResultDialogFragment::class.java.canonicalName
                            )
                    }
                }
            }
        }
    }
}
