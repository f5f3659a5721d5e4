/*
 * Holds one subcategory with its own id, a name and a vendor id.
 */
package com.soldebex.snail.pojo

data class SubCategory(
    val id: Int,
    val name: String,
    val vendor_id: Int
)
