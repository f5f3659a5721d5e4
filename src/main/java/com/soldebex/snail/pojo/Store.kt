/*
 * Holds one store record: ids, username, image, status, category id and creation and update
 * timestamps kept as strings.
 */
package com.soldebex.snail.pojo

data class Store(
    val id: Int,
    val username: String,
    val image: String,
    val status: String,
    val category_id: Int,
    val created_at: String,
    val updated_at: String
)
