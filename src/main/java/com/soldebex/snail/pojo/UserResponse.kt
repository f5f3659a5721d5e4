/*
 * Wraps the single user object found under the JSON key user.
 */
package com.soldebex.snail.pojo

data class UserResponse(
    val user: User
)
