/*
 * Shows a contact email loaded through ContactViewModel and lets the user start an email to it.
 * Each contactFlow result drives the host activity's loading indicator, fills both email labels or
 * shows an error toast, and the stored contact is the one a tap on either label mails.
 */
package com.soldebex.snail.ui.main.fragments.contact_us

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.soldebex.snail.R
import com.soldebex.snail.databinding.FragmentContactUsBinding
import com.soldebex.snail.pojo.Contact
import com.soldebex.snail.ui.main.MainActivity
import com.soldebex.snail.utils.Resource
import com.soldebex.snail.utils.ToastUtils
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(Fragment::class)
class ContactUsFragment : Hilt_ContactUsFragment(R.layout.fragment_contact_us) {
    private lateinit var binding: FragmentContactUsBinding
    private lateinit var parent: MainActivity
    private val viewModel: ContactViewModel by viewModels()
    private lateinit var contact: Contact

    /**
     * binding and parent must be assigned before the three setup calls, because all of them read
     * these lateinit fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentContactUsBinding.bind(requireView())
        // The cast throws if the fragment is hosted by any activity other than MainActivity.
        parent = (requireActivity() as MainActivity)
        setupUI()
        observeData()
        onClick()
    }

    private fun onClick() {
        binding.ivBack.setOnClickListener { parent.navController.popBackStack() }
        binding.tv3.setOnClickListener { sendEmail() }
        binding.t2v3.setOnClickListener { sendEmail() }
    }

    private fun sendEmail() {
        val intentEmail = Intent(Intent.ACTION_SENDTO)
        // contact is set only when a Success result arrives; until then a tap opens nothing.
        if (!::contact.isInitialized) return
        intentEmail.data = Uri.parse("mailto:${contact.email}")
        startActivity(
            Intent.createChooser(
                intentEmail,
                "Send feedback"
            )
        )
    }

    private fun setupUI() {
        parent.showBottomNav(false)
    }

    private fun observeData() {
        // Collection pauses while the view is below STARTED, resumes when it is started again and
        // ends with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels the handling of a result that is still running when a newer
            // one arrives.
            viewModel.contactFlow.collectLatest { result ->
                parent.hideLoading()
                when (result) {
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> {
                        // Throws if a Success carries null data.
                        contact = result.data!!
                        binding.tv3.text = contact.email
                        binding.t2v3.text = contact.email
                    }
                    is Resource.Error -> ToastUtils.showToast(
                        requireContext(),
                        result.message.toString()
                    )
                    else -> Unit
                }
            }
        }
    }
}
