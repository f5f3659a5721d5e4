/*
 * Plays a packaged splash video over a Glide-loaded background and logo, then routes the user once
 * playback completes. After a 100 ms delay, stored preferences pick the next screen: onboarding on
 * first run, login when no token is saved, otherwise the main screen. The splash then finishes
 * itself.
 */
package com.soldebex.snail.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.soldebex.snail.R
import com.soldebex.snail.data.PrefsHelper
import com.soldebex.snail.databinding.ActivitySplashBinding
import com.soldebex.snail.ui.login.LoginActivity
import com.soldebex.snail.ui.main.MainActivity
import com.soldebex.snail.ui.onboard.OnboardActivity
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b: ActivitySplashBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(b.root)
        // The android.resource URI built from the package name and raw resource id lets the
        // VideoView play a file bundled in the app.
        val video = Uri.parse("android.resource://" + packageName + "/" + R.raw.splash_animation)

        b.splash.setVideoURI(video)

        Glide.with(this)
            .load(R.drawable.splash)
            .into(b.splashBg)

        Glide.with(this)
            .load(R.drawable.logo)
            .into(b.logo)

        // The listener is attached before start, so navigation happens only after the video
        // finishes playing.
        b.splash.setOnCompletionListener { startNextActivity() }
        b.splash.start()
    }

    private fun startNextActivity() {
        // The `!!` requires the calling thread to have a Looper.
        Handler(Looper.myLooper()!!).postDelayed(Runnable {
            // The first-run check wins over the token, so a new install always sees onboarding
            // first.
            if (PrefsHelper.isFirst()) {
                startActivity(Intent(this, OnboardActivity::class.java))
            } else {
                // An empty token means no saved login.
                if (PrefsHelper.token.isEmpty())
                    startActivity(Intent(this, LoginActivity::class.java))
                else
                    startActivity(Intent(this, MainActivity::class.java))
            }
            // Finishing removes the splash from the back stack.
            finish()
        }, 100)

    }
}
