package com.soldebex.snail.ui.main.fragments.cart

import androidx.fragment.app.Fragment
import com.soldebex.snail.R

/** The cart destination, in its plainest form: a title. */
class CartFragment : Fragment(R.layout.fragment_cart)
