/*
 * Describes one category by a numeric id, a display name and an image string.
 */
package com.soldebex.snail.pojo

data class Categories(
    val id:Int,
    val name:String,
    val image:String

)
