/*
 * One of a product's images; the adapters hand image to Glide.
 */
package com.soldebex.snail.pojo

data class ProductImages(
    val id: Int,
    val image: String
)
