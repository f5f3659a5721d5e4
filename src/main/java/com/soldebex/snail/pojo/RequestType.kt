/*
 * A consultation's request type, with an id and a name.
 */
package com.soldebex.snail.pojo

data class RequestType(
    val id: Int,
    val name: String
)
