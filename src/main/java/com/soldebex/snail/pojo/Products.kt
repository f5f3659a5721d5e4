/*
 * The data list inside a page of search results.
 */
package com.soldebex.snail.pojo

data class Products(
    val data: List<Product>
)
