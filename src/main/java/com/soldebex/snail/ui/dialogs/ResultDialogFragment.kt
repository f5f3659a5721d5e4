/*
 * Shows a message and an image taken from its arguments. newInstance writes them into the argument
 * bundle, which the fragment manager keeps when the fragment is recreated.
 */
package com.soldebex.snail.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.soldebex.snail.databinding.DialogResultBinding

/**
 * Tells the outcome of an action: a message under an image.
 */
class ResultDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogResultBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment was built without arguments, so create it
        // through newInstance.
        binding.resultTv.text = requireArguments().getString(TEXT)
        binding.resultImg.setImageResource(requireArguments().getInt(DRAWABLE))
        return binding.root
    }

    companion object {
        private const val TEXT = "text"
        private const val DRAWABLE = "drawable"

        /**
         * drawable must be a drawable resource id, because it is passed straight to
         * setImageResource.
         */
        fun newInstance(text: String, @DrawableRes drawable: Int) =
            ResultDialogFragment().apply { arguments = bundleOf(TEXT to text, DRAWABLE to drawable) }
    }
}
