package com.soldebex.snail.pojo

/**
 * The optional attributes (validity to weight) are null or empty when the product has none.
 */
data class Product(
    val id: Int,
    val name: String,
    val price: String,
    val desc: String,
    val validity: String?,
    val trade_mark: String?,
    val flavor: String?,
    val item_shape: String?,
    val weight: String?,
    val vendor_id: Int,
    val images: List<ProductImages>
)
