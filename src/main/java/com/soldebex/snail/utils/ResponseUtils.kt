package com.soldebex.snail.utils

import com.google.gson.Gson
import com.soldebex.snail.pojo.BaseResponse
import retrofit2.Response

/**
 * The API's envelope, from the body, or from the error body of a failed status (401 and the
 * like), whose msg says why; status is then false and data null.
 */
fun <T> Response<BaseResponse<T>>.handleResponse(): BaseResponse<T> {
    body()?.let { return it }
    val error = errorBody()?.string()?.let {
        runCatching { Gson().fromJson(it, BaseResponse::class.java) }.getOrNull()
    }
    return BaseResponse(false, error?.msg ?: message(), null)
}
