package com.soldebex.snail.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.bumptech.glide.Glide
import com.soldebex.snail.R
import com.soldebex.snail.data.PrefsHelper
import com.soldebex.snail.databinding.ActivityMainBinding
import com.soldebex.snail.databinding.NavHeaderMainBinding
import com.soldebex.snail.utils.LoadingUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * The shell of every main screen: the nav host, the side drawer and the bottom navigation.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
    lateinit var navController: NavController
    private lateinit var binding: ActivityMainBinding
    private val loading by lazy { LoadingUtil(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Drawer and bottom menu items carry the ids of the destinations they open
        NavigationUI.setupActionBarWithNavController(this, navController, binding.drawerLayout)
        NavigationUI.setupWithNavController(binding.navView, navController)
        NavigationUI.setupWithNavController(binding.bottomNavView, navController)
        updateSideNavData()
    }

    override fun onSupportNavigateUp(): Boolean =
        NavigationUI.navigateUp(navController, binding.drawerLayout) || super.onSupportNavigateUp()

    fun showBottomNav(show: Boolean) {
        binding.bottomNavView.isVisible = show
    }

    fun showLoading() = loading.showLoading()

    fun hideLoading() = loading.hideLoading()

    /** True for a logged-in user; a visitor is shown the login sheet instead. */
    fun checkLogin(): Boolean {
        if (PrefsHelper.token.isNotEmpty()) return true
        navController.navigate(R.id.loginFirstSheet)
        return false
    }

    /** The drawer header shows the saved username and image. */
    fun updateSideNavData() {
        val header = NavHeaderMainBinding.bind(binding.navView.getHeaderView(0))
        header.usernameTv.text = PrefsHelper.getUsername()
        Glide.with(this).load(PrefsHelper.getUserImage()).into(header.userImg)
    }
}
