/*
 * A clinic as it appears nested inside a consultation.
 */
package com.soldebex.snail.pojo

data class Clinic(
    val id: Int,
    val name: String,
    val image_clinic: String
)
