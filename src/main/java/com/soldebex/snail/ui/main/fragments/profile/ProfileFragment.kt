/*
 * Shows the user's profile and opens the edit, change-password and delete-account screens.
 * onCreateView binds the layout, keeps the host MainActivity, asks the view model for the profile,
 * then wires clicks and starts collecting profileFlow. Each emitted state first hides the
 * activity's loading indicator: Loading shows it again, Success fills the views and PrefsHelper,
 * and Error shows a toast.
 */
package com.soldebex.snail.ui.main.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.soldebex.snail.R
import com.soldebex.snail.data.PrefsHelper
import com.soldebex.snail.databinding.FragmentProfileBinding
import com.soldebex.snail.ui.main.MainActivity
import com.soldebex.snail.utils.Resource
import com.soldebex.snail.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(Fragment::class)
class ProfileFragment : Hilt_ProfileFragment() {
    private val viewModel: ProfileViewModel by viewModels()
    private lateinit var binding: FragmentProfileBinding
    private lateinit var parent: MainActivity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(inflater)
        // Throws ClassCastException if the host is not MainActivity, and it must run before
        // onClick and observeData, which both use parent.
        parent= requireActivity() as MainActivity
        // Runs on every view creation, so the profile is requested again each time the view is
        // rebuilt.
        viewModel.getProfile()
        parent.checkLogin()
        onClick()
        observeData()
        return binding.root
    }


    private fun onClick() {
        binding.ivBack.setOnClickListener {
            parent.navController.popBackStack()
        }
        // Edit, password and delete navigate only when checkLogin returns true; back always pops.
        binding.editBtn.setOnClickListener {
            if (parent.checkLogin())
                parent.navController.navigate(R.id.action_profileFragment_to_editProfileFragment)
        }
        binding.changePasswordBtn.setOnClickListener {
            if (parent.checkLogin())
                parent.navController.navigate(R.id.changePasswordFragment)
        }

        binding.tvDeleteAccount.setOnClickListener {
            if (parent.checkLogin())
                parent.navController.navigate(R.id.action_profileFragment_to_deleteAccountSheetFragment)
        }
    }


    private fun observeData(){
        // Tied to the view, so a recreated view does not add a collector to the old ones.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.profileFlow.collectLatest {
                // Hiding first means every non-Loading state clears the indicator; collectLatest
                // cancels work on an older state when a newer one arrives.
                parent.hideLoading()
                when(it){
                    is Resource.Loading ->{
                        parent.showLoading()
                    }
                    is Resource.Success ->{
                        // Throws if a Success arrives with null data.
                        val data=it.data!!
                        binding.tvName.text=data.name
                        binding.usernameTv.text=data.name
                        // countryCode must be a numeric string such as "20", or toInt throws.
                        binding.ccp.setCountryForPhoneCode(data.countryCode.toInt())
                        binding.phoneTv.text=data.phone
                        binding.emailTv.text=data.email
                        // The saved name, image and notification flag are written before
                        // updateSideNavData runs.
                        PrefsHelper.setIsNotifiable(data.notifiable)
                        PrefsHelper.setUserImage(data.image)
                        PrefsHelper.setUsername(data.name)
                        Glide.with(requireContext()).load(data.image).into(binding.profileImg)
                       parent.updateSideNavData()
                    }
                    is Resource.Error ->{
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }
                    is Resource.Idle -> {}
                }
            }
        }
    }

}
