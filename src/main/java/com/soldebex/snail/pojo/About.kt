/*
 * Holds one text value in its about field, with equality and copying provided by the data class.
 */
package com.soldebex.snail.pojo

data class About(

    val about: String
)
