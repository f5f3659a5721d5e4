/*
 * The login screen. A click hands phone and password to LoginViewModel, and this activity collects
 * the view model's flow of states while started. Loading shows a spinner, Error shows a toast, and
 * Success saves the user's token, name and image and then opens MainActivity. A visitor goes
 * straight to MainActivity without a new token.
 */
package com.soldebex.snail.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.soldebex.snail.data.PrefsHelper
import com.soldebex.snail.databinding.ActivityLoginBinding
import com.soldebex.snail.ui.main.MainActivity
import com.soldebex.snail.utils.LoadingUtil
import com.soldebex.snail.utils.Resource
import com.soldebex.snail.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(AppCompatActivity::class)
class LoginActivity : Hilt_LoginActivity() {
    private lateinit var binding: ActivityLoginBinding
    private val viewModel: LoginViewModel by viewModels()
    private val loading by lazy { LoadingUtil(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.loginBtn.setOnClickListener {
            viewModel.login(binding.phoneEt.text.toString(), binding.passwordEt.text.toString())
        }
        // A visitor enters with no token; screens that need one ask to log in
        binding.visitorBtn.setOnClickListener { openMain() }
        observeData()
    }

    private fun observeData() {
        // The flow keeps its latest state, so a new collector, such as one after recreation,
        // receives the last result again.
        lifecycleScope.launchWhenStarted {
            viewModel.loginFlow.collectLatest {
                // Hidden on every state, so only Loading leaves the spinner up.
                loading.hideLoading()
                when (it) {
                    is Resource.Loading -> loading.showLoading()
                    is Resource.Success -> {
                        val user = it.data!!.user
                        // Saved before openMain because AppModule's client reads PrefsHelper.token
                        // on every request that MainActivity makes.
                        PrefsHelper.token = user.token
                        PrefsHelper.setUsername(user.name)
                        PrefsHelper.setUserImage(user.image)
                        openMain()
                    }
                    is Resource.Error -> ToastUtils.showToast(this@LoginActivity, it.message.toString())
                    is Resource.Idle -> {}
                }
            }
        }
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finished so that Back from MainActivity does not return here.
        finish()
    }
}
