/*
 * Shows the delete-account layout as a bottom sheet; nothing here reacts to its views.
 */
package com.soldebex.snail.ui.main.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soldebex.snail.R

/** The delete-account sheet, in its plainest form: a title. */
class DeleteAccountSheetFragment : BottomSheetDialogFragment() {
    /**
     * The view is inflated without attaching it, because the dialog adds it itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_delete_account_sheet, container, false)
}
