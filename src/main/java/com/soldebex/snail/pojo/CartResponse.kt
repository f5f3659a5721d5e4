/*
 * Groups cart lines with their totals; every money amount, tax included, is a String, so it must
 * be parsed before any arithmetic.
 */
package com.soldebex.snail.pojo

data class CartResponse(

    val carts: List<Cart>,
    val total: String,
    val tax: String,
    val delivery_cost: String,
    val finalTotal: String,
    val basic_tax: String
)
