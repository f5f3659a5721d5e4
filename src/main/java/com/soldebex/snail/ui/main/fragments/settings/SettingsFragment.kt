/*
 * Settings screen that switches the app between English and Arabic, using a switch or two text
 * labels, and returns through the host's navigation on back. onViewCreated binds the view, caches
 * the host MainActivity, syncs the switch with the stored language, hides the bottom navigation
 * and only then attaches listeners. Each language choice is written to PrefsHelper and followed by
 * updateLang, which restarts MainActivity.
 */
package com.soldebex.snail.ui.main.fragments.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.soldebex.snail.R
import com.soldebex.snail.data.PrefsHelper
import com.soldebex.snail.databinding.FragmentSettingsBinding
import com.soldebex.snail.ui.main.MainActivity
import com.soldebex.snail.utils.updateLanguage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SettingsFragment : Hilt_SettingsFragment(R.layout.fragment_settings) {

    private lateinit var binding: FragmentSettingsBinding
    private lateinit var parent: MainActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSettingsBinding.bind(requireView())
        // The host must be MainActivity; any other activity makes this cast throw.
        parent = (requireActivity() as MainActivity)
        // Only a stored value of exactly "en" checks the switch. This runs before onClick attaches
        // the listener, so it never triggers a restart.
        binding.scLanguageSwitcher.isChecked = PrefsHelper.getLanguage() == "en"

        setupUI()
        onClick()
    }

    private fun onClick() {
        binding.scLanguageSwitcher.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                PrefsHelper.setLanguage("en")
            else
                PrefsHelper.setLanguage("ar")
            updateLang()
        }
        binding.ivBack.setOnClickListener {
            parent.navController.popBackStack()
        }

        binding.arTv.setOnClickListener {
            PrefsHelper.setLanguage("ar")
            updateLang()
        }
        binding.enTv.setOnClickListener {

            PrefsHelper.setLanguage("en")
            updateLang()
        }

    }

    private fun setupUI() {
        parent.showBottomNav(false)
    }

    // Applies the stored language and restarts the main activity so it takes effect
    private fun updateLang() {
        updateLanguage(parent.applicationContext)
        parent.finish()
        startActivity(Intent(parent, MainActivity::class.java))
    }
}
