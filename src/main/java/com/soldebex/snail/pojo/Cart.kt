/*
 * Describes one cart line, giving product, vendor, quantity and image, and keeps the price as text
 * rather than as a number.
 */
package com.soldebex.snail.pojo

data class Cart(

    val id: Int,
    val product_name: String,
    val price: String,
    val quantity: Int,
    val vendor_id: Int,
    val product_id: Int,
    val image: String
)
