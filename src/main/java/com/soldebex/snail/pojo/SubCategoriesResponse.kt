/*
 * Wraps a response body that holds a single list of subcategories.
 */
package com.soldebex.snail.pojo

data class SubCategoriesResponse(
    val subcategories: List<SubCategory>
)
