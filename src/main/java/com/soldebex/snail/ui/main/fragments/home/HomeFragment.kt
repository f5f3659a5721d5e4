package com.soldebex.snail.ui.main.fragments.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.soldebex.snail.R
import com.soldebex.snail.ui.main.MainActivity

/**
 * The start destination, in its plainest form: a title, with the bottom navigation shown that
 * the inner screens hide.
 */
class HomeFragment : Fragment(R.layout.fragment_home) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).showBottomNav(true)
    }
}
