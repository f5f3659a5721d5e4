package com.soldebex.snail.ui.main.fragments.profile

import androidx.fragment.app.Fragment
import com.soldebex.snail.R

/** The edit-profile destination, in its plainest form: a title. */
class EditProfileFragment : Fragment(R.layout.fragment_edit_profile)
