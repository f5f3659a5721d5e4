package com.soldebex.snail.ui.main.fragments.profile

import androidx.fragment.app.Fragment
import com.soldebex.snail.R

/** The change-password destination, in its plainest form: a title. */
class ChangePasswordFragment : Fragment(R.layout.fragment_change_password)
