/*
 * A call's state: Loading, a Success with its response, or Fail with an MFError.
 */
package com.cybefen.sdk.views

import com.cybefen.sdk.entity.MFError

sealed class MFResult<out T> {
    object Loading : MFResult<Nothing>()
    class Success<out T>(val response: T) : MFResult<T>()
    class Fail(val error: MFError) : MFResult<Nothing>()
}
