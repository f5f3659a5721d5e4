/*
 * Shows the details of one consultation request, whose id is read from the fragment arguments
 * under "id". On view creation it binds the layout, asks MyConsultantsViewModel to load the
 * request, and collects the view model's consultantFlow. Loading emissions show the activity's
 * loading indicator, and Success emissions fill the text fields, visibility and clinic image. The
 * last loaded consultant is kept in a field so the review button can hand its clinic id to the
 * review sheet.
 */
package com.soldebex.snail.ui.main.fragments.consultants

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.soldebex.snail.R
import com.soldebex.snail.databinding.FragmentPreviousConsultationBinding
import com.soldebex.snail.pojo.Consultant
import com.soldebex.snail.ui.main.MainActivity
import com.soldebex.snail.utils.Resource
import com.soldebex.snail.utils.ToastUtils
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlin.properties.Delegates

@AndroidEntryPoint(Fragment::class)
class PreviousConsultationFragment : Hilt_PreviousConsultationFragment
    (R.layout.fragment_previous_consultation) {

    // Delegates.notNull throws if this is read before onViewCreated assigns it, so setupUI must
    // run after that assignment.
    private var requestId by Delegates.notNull<Int>()
    private val viewModel by viewModels<MyConsultantsViewModel>()

    // Stays null until the first Success emission, which is why the review click checks it before
    // using it.
    var consultant: Consultant? = null
    lateinit var binding: FragmentPreviousConsultationBinding
    lateinit var parent: MainActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentPreviousConsultationBinding.bind(requireView())
        // The cast requires the fragment to be hosted by MainActivity, otherwise it throws
        // ClassCastException.
        parent = requireActivity() as MainActivity


        requestId = requireArguments().getInt("id")

        // The load request is sent before observeData starts collecting, and collection only
        // begins once the view lifecycle reaches STARTED.
        setupUI()
        observeData()
        onClick()

    }


    private fun onClick() {


        binding.ivBack.setOnClickListener {
            parent.navController.popBackStack()
        }


        // Navigates only when the user is logged in and a consultant has loaded, and passes the
        // clinic id rather than the consultation id under "review".
        binding.btnReview.setOnClickListener {
            if (parent.checkLogin() && consultant != null) {
                parent.navController.navigate(
                    R.id.reviewSheetFragment,
                    bundleOf("review" to consultant!!.clinic.id)
                )
            }
        }
    }

    private fun setupUI() {
        viewModel.getConsultantById(requestId.toString())
        parent.showBottomNav(false)
    }

    private fun observeData() {
        // Tied to the view lifecycle, so collection pauses while the view is stopped and ends when
        // it is destroyed, while binding still points at a live view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.consultantFlow.collectLatest {
                // Hiding on every emission and re-showing only for Loading makes the indicator
                // follow the latest state.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> {

                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }
                    is Resource.Idle -> {}
                    is Resource.Loading -> {
                        parent.showLoading()
                    }
                    is Resource.Success -> {
                        consultant = it.data!!.consultant

                        // A null fee blanks the price, while a fee of 500 shows as "500 " followed
                        // by the Rs string.
                        if(consultant!!.consultation_fees==null){
                            binding.tvPrice.text =
                                ""
                        }else {
                            binding.tvPrice.text =
                                consultant!!.consultation_fees.toString() + " " + getString(R.string.Rs)
                        }
                        binding.tvStatus.text = consultant!!.statusName
                        binding.tvId.text = "#" + consultant!!.id
                        // Keeps the first ten characters, the date part of a longer timestamp, and
                        // throws if created_at is shorter than ten characters.
                        binding.orderDate.text = consultant!!.created_at.substring(0, 10)

                        binding.tvName.text = consultant!!.clinic.name

                        if (consultant!!.requestType != null) {
                            binding.tvType.text = consultant!!.requestType!!.name
                            binding.tv3.visibility = View.VISIBLE
                            binding.tvType.visibility = View.VISIBLE

                        } else {
                            binding.tv3.visibility = View.GONE
                            binding.tvType.visibility = View.GONE

                        }


                        binding.tvSpecialty.text = consultant!!.specialization
                        binding.tvNameClinic.text = consultant!!.clinic.name
                        // The status check at the end of this branch overwrites this visibility,
                        // so the button shows only when paid is nonzero and status is not 3.
                        binding.btnReview.isVisible = consultant!!.paid != 0

                        // With a null report the view keeps whatever text it already had.
                        if (consultant!!.clinic_report != null)
                            binding.reportEt.text = consultant!!.clinic_report

                        // Each medicine name is followed by a newline and the text is set once,
                        // after the last item, so medicines A and B give "A\nB\n".
                        if (consultant!!.medicines.isNotEmpty()) {
                            var size = consultant!!.medicines.size
                            var added = 0
                            var text: String = ""
                            for (medicine in consultant!!.medicines) {
                                text += medicine.medicine + "\n"
                                added++
                                if (size == added)
                                    binding.descriptionsEt.text = text
                            }
                        } else {
                            binding.descriptionsEt.text =
                                getString(R.string.consultant_no_medicines)
                        }
                        Glide.with(requireContext())
                            .load(consultant!!.clinic.image_clinic).into(binding.clicnicImg)
                        // No review for consultations with status 3
                        binding.btnReview.isGone =
                            consultant!!.status == 3
                    }
                }
            }
        }
    }

}
