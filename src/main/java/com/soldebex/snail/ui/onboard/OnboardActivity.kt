/*
 * Records that onboarding has been seen as soon as the screen is created, then waits for the
 * button to move on to login.
 */
package com.soldebex.snail.ui.onboard

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soldebex.snail.data.PrefsHelper
import com.soldebex.snail.databinding.ActivityOnboardBinding
import com.soldebex.snail.ui.login.LoginActivity

/**
 * Shown on the first launch only; its button goes on to login.
 */
class OnboardActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOnboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This is cleared in onCreate rather than in the button handler, so leaving without
        // pressing the button still counts as onboarded.
        PrefsHelper.setFirst(false)
        binding.nextBtn.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            // finish() keeps onboarding out of the back stack.
            finish()
        }
    }
}
