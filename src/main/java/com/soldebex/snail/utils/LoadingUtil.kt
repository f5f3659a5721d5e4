/*
 * A modal loading dialog with a transparent background, shown and hidden through paired calls.
 */
package com.soldebex.snail.utils

import android.app.Dialog
import android.content.Context
import com.soldebex.snail.R

class LoadingUtil(context: Context):Dialog(context){
    init {
        setContentView(R.layout.dailog_loading)
        // Back press and outside touches cannot close it, so only hideLoading dismisses it.
        setCancelable(false)
        window!!.setBackgroundDrawableResource(R.color.transparent)
    }

    fun showLoading(){
        show()
    }

    fun hideLoading(){
        dismiss()
        cancel()
    }
}
