/*
 * One entry of a consultation's medicines list.
 */
package com.soldebex.snail.pojo

data class Medicine(
    val id: Int,
    val medicine: String
)
