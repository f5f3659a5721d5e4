/*
 * A failure's numeric code and text, as ErrorsEnum pairs them.
 */
package com.cybefen.sdk.entity

data class MFError(
    val statusCode: Int,
    val errorMessage: String
)
