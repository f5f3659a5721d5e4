/*
 * The data of a product lookup by id: a list of products.
 */
package com.soldebex.snail.pojo

data class ProductResponse(
    val products: List<Product>
)
