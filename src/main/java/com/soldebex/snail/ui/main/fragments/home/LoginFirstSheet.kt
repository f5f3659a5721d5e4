/*
 * Offers a visitor a way into login: the button opens the login screen and closes the screen that
 * showed this sheet.
 */
package com.soldebex.snail.ui.main.fragments.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soldebex.snail.databinding.FragmentLoginFirstSheetBinding
import com.soldebex.snail.ui.login.LoginActivity

/**
 * Asks a visitor to log in before an action that needs an account.
 */
class LoginFirstSheet : BottomSheetDialogFragment() {
    /**
     * The binding stays local because nothing outside onCreateView uses these views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLoginFirstSheetBinding.inflate(inflater, container, false)
        binding.btnLogin.setOnClickListener {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            // Finishing the host activity means the main screen does not stay beneath the login
            // screen.
            requireActivity().finish()
        }
        return binding.root
    }
}
