/*
 * Holds one page of Store entries with its number and first-page URL.
 */
package com.soldebex.snail.pojo

data class Vendors(
    val current_page: Int,
    val data: List<Store>,
    val first_page_url: String
)
