package com.soldebex.snail.pojo

/**
 * The envelope of every API answer: status false carries the reason in msg and no data.
 */
data class BaseResponse<T>(
    val status: Boolean,
    val msg: String,
    val data: T?
)
