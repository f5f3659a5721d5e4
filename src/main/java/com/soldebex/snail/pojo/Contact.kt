/*
 * The contact call's data: a single email address.
 */
package com.soldebex.snail.pojo

data class Contact(
    val email: String
)
