package com.soldebex.snail.pojo

/**
 * One page of search results under "products".
 */
data class SearchProductsResponse(
    val products: Products
)
