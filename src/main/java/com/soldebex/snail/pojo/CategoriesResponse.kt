/*
 * Wraps a list of categories in one object, under the field cats.
 */
package com.soldebex.snail.pojo

data class CategoriesResponse(

    val cats: List<Categories>
)
