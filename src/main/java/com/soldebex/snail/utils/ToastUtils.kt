/*
 * Shows a short toast; the companion lets callers use it without creating an instance.
 */
package com.soldebex.snail.utils

import android.content.Context
import android.widget.Toast

class ToastUtils {
    companion object {
        fun showToast(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
